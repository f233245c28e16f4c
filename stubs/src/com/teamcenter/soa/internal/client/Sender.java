// Stand-in for the PLM server's SOA request sender, which can't be had here: marshals a request
// with JAXB, posts it to <host path>/<port>/<operation> and unmarshals the reply.
package com.teamcenter.soa.internal.client;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Sender
{
    private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<String, JAXBContext>();

    private final String hostPath;
    private final HttpClient client = HttpClient.newHttpClient();
    private final ThreadLocal<Deque<String>> requestIds = ThreadLocal.withInitial(ArrayDeque::new);

    public Sender(String hostPath)
    {
        this.hostPath = hostPath;
    }

    /** One context per context path, made once: building one is slow. */
    public static JAXBContext context(String contextPath)
    {
        return CONTEXTS.computeIfAbsent(contextPath, path -> {
            try
            {
                return JAXBContext.newInstance(path);
            }
            catch (JAXBException e)
            {
                throw new IllegalStateException("No JAXB context for " + path, e);
            }
        });
    }

    public void pushRequestId()
    {
        requestIds.get().push(UUID.randomUUID().toString());
    }

    public void popRequestId()
    {
        requestIds.get().poll();
    }

    /**
     * Sends request to the operation of the port and returns the unmarshalled reply. A reply that
     * is not 200 throws with the server's message.
     */
    public Object invoke2(String port, String operation, Object request, String requestContextPath, String responseContextPath)
    {
        try
        {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            context(requestContextPath).createMarshaller().marshal(request, body);
            HttpRequest.Builder post = HttpRequest.newBuilder(URI.create(hostPath + "/" + port + "/" + operation))
                    .header("Content-Type", "application/xml")
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()));
            String requestId = requestIds.get().peek();
            if (requestId != null)
            {
                post.header("X-Request-Id", requestId);
            }
            HttpResponse<byte[]> reply = client.send(post.build(), HttpResponse.BodyHandlers.ofByteArray());
            if (reply.statusCode() != 200)
            {
                throw new IllegalStateException(port + "/" + operation + " failed (" + reply.statusCode() + "): "
                        + new String(reply.body(), StandardCharsets.UTF_8));
            }
            return context(responseContextPath).createUnmarshaller().unmarshal(new ByteArrayInputStream(reply.body()));
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException(port + "/" + operation + ": " + e, e);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(port + "/" + operation + ": " + e, e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(port + "/" + operation + " interrupted", e);
        }
    }
}

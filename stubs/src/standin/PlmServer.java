// Stand-in for the PLM server, which can't be had here: serves the test-management ports on
// loopback at http://localhost:<port>/tc/<port name>/<operation>, working on an in-memory store.
// Run: standin.PlmServer [port] (default 7001).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PlmServer
{
    /** One context for the requests and replies of every port: the six wire packages and the base. */
    static final String CONTEXT_PATH = "com.tm0.schemas.testmanagement._2014_06.activitymanagement"
            + ":com.tm0.schemas.testmanagement._2014_06.instancemanagement"
            + ":com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement"
            + ":com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement"
            + ":com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement"
            + ":com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement"
            + ":com.teamcenter.schemas.soa._2006_03.base";

    private final HttpServer http;
    private final Store store = new Store();
    private final ClientDataModel requestObjects = new ClientDataModel();
    private final Map<String, Function<Object, Object>> operations = new HashMap<String, Function<Object, Object>>();

    /**
     * Listens on loopback; port 0 takes a free one.
     */
    public PlmServer(int port) throws IOException
    {
        // Listens on loopback only, so only clients on this machine reach it, unlike the PLM
        // server, which serves clients over the network.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/tc/", this::handle);
        PopulateModel model = new PopulateModel(requestObjects);
        new PublicOperations(store, model).register(this);
        new InternalOperations(store, model).register(this);
    }

    <T> void operation(String port, String name, Class<T> input, Function<T, Object> handler)
    {
        operations.put(port + "/" + name, request -> handler.apply(input.cast(request)));
    }

    public void start()
    {
        http.start();
    }

    public void stop()
    {
        http.stop(0);
    }

    /** The host path a Connection takes, for example http://localhost:7001/tc. */
    public String getHostPath()
    {
        return "http://localhost:" + http.getAddress().getPort() + "/tc";
    }

    /**
     * Any POST to a known operation is served with no session or login checked, unlike the PLM
     * server, which serves operations only to a logged-in session.
     */
    private void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath().substring("/tc/".length());
        Function<Object, Object> operation = operations.get(path);
        if (operation == null)
        {
            send(exchange, 404, ("No operation " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()))
        {
            send(exchange, 405, ("Only POST is served, not " + exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try
        {
            JAXBContext context = Sender.context(CONTEXT_PATH);
            Object request = context.createUnmarshaller().unmarshal(exchange.getRequestBody());
            Object reply;
            synchronized (store)
            {
                try
                {
                    reply = operation.apply(request);
                }
                finally
                {
                    requestObjects.removeAllObjects();
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            context.createMarshaller().marshal(reply, body);
            send(exchange, 200, body.toByteArray());
        }
        catch (JAXBException | ClassCastException e)
        {
            send(exchange, 400, ("Bad request for " + path + ": " + e).getBytes(StandardCharsets.UTF_8));
        }
        catch (RuntimeException e)
        {
            send(exchange, 500, (path + " failed: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/xml" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException
    {
        PlmServer server = new PlmServer(args.length > 0 ? Integer.parseInt(args[0]) : 7001);
        server.start();
        System.out.println("Stand-in PLM server serving " + server.getHostPath());
    }
}

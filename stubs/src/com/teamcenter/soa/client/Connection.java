// Stand-in for the PLM server's SOA client connection, which can't be had here: holds the host
// path, one Sender, one model manager with its client data model, and the connection options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
    private final Sender sender;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final PopulateModel modelManager = new PopulateModel(clientDataModel);
    private final Map<String, String> options = new HashMap<String, String>();

    /**
     * @param hostPath the server address the ports hang under, for example http://localhost:7001/tc
     */
    public Connection(String hostPath)
    {
        sender = new Sender(hostPath);
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
    }

    public Sender getSender()
    {
        return sender;
    }

    public PopulateModel getModelManager()
    {
        return modelManager;
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}

// Stand-in for the PLM server's SOA client data model, which can't be had here: the client's one
// object for each uid it has seen.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

public class ClientDataModel
{
    private final Map<String, ModelObject> objects = new HashMap<String, ModelObject>();

    /**
     * Returns the object held for uid, making it on first sight.
     */
    public synchronized ModelObject getOrCreate(String uid)
    {
        return objects.computeIfAbsent(uid, ModelObject::new);
    }

    public synchronized void removeAllObjects()
    {
        objects.clear();
    }
}

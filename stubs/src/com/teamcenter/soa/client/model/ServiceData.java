// Stand-in for the PLM server's SOA client service data, which can't be had here: what a call
// created, updated and deleted, and the partial errors of the inputs it refused.
package com.teamcenter.soa.client.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceData
{
    /** One refused input: the clientId (or uid) it concerns and why it was refused. */
    public static class PartialError
    {
        private final String clientId;
        private final String message;

        public PartialError(String clientId, String message)
        {
            this.clientId = clientId;
            this.message = message;
        }

        public String getClientId()
        {
            return clientId;
        }

        public String getMessage()
        {
            return message;
        }
    }

    private final List<ModelObject> created = new ArrayList<ModelObject>();
    private final List<ModelObject> updated = new ArrayList<ModelObject>();
    private final List<String> deleted = new ArrayList<String>();
    private final List<PartialError> partialErrors = new ArrayList<PartialError>();

    public ServiceData(List<ModelObject> created, List<ModelObject> updated, List<String> deleted, List<PartialError> partialErrors)
    {
        this.created.addAll(created);
        this.updated.addAll(updated);
        this.deleted.addAll(deleted);
        this.partialErrors.addAll(partialErrors);
    }

    public int sizeOfCreatedObjects()
    {
        return created.size();
    }

    public ModelObject getCreatedObject(int index)
    {
        return created.get(index);
    }

    public int sizeOfUpdatedObjects()
    {
        return updated.size();
    }

    public ModelObject getUpdatedObject(int index)
    {
        return updated.get(index);
    }

    public int sizeOfDeletedObjects()
    {
        return deleted.size();
    }

    /** Deleted objects are gone from the server, so only their uids come back. */
    public String getDeletedObject(int index)
    {
        return deleted.get(index);
    }

    public int sizeOfPartialErrors()
    {
        return partialErrors.size();
    }

    public PartialError getPartialError(int index)
    {
        return partialErrors.get(index);
    }
}

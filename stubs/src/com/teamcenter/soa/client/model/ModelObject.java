// Stand-in for the PLM server's SOA client model object, which can't be had here: the client's
// handle on one server object, known by its uid.
package com.teamcenter.soa.client.model;

public class ModelObject
{
    private final String uid;

    public ModelObject(String uid)
    {
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }

    @Override
    public String toString()
    {
        return uid;
    }
}

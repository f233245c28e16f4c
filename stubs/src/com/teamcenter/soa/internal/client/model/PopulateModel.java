// Stand-in for the PLM server's SOA client model manager, which can't be had here: turns wire
// references and service data into the client's objects, under one model lock.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PopulateModel
{
    /** The uid the stubs send for a null reference. */
    public static final String PLACEHOLDER_UID = "AAAAAAAAAAAAAA";

    private final ClientDataModel clientDataModel;
    private final ReentrantLock lock = new ReentrantLock();

    public PopulateModel(ClientDataModel clientDataModel)
    {
        this.clientDataModel = clientDataModel;
    }

    /**
     * Returns null for no reference or the placeholder uid, else the client data model's one
     * object for the uid.
     */
    public ModelObject loadObjectData(com.teamcenter.schemas.soa._2006_03.base.ModelObject wire)
    {
        if (wire == null || wire.getUid() == null || PLACEHOLDER_UID.equals(wire.getUid()))
        {
            return null;
        }
        return clientDataModel.getOrCreate(wire.getUid());
    }

    public ServiceData loadServiceData(com.teamcenter.schemas.soa._2006_03.base.ServiceData wire)
    {
        List<ModelObject> created = new ArrayList<ModelObject>();
        List<ModelObject> updated = new ArrayList<ModelObject>();
        List<ServiceData.PartialError> errors = new ArrayList<ServiceData.PartialError>();
        if (wire == null)
        {
            return new ServiceData(created, updated, new ArrayList<String>(), errors);
        }
        for (com.teamcenter.schemas.soa._2006_03.base.ModelObject object : wire.getCreated())
        {
            created.add(loadObjectData(object));
        }
        for (com.teamcenter.schemas.soa._2006_03.base.ModelObject object : wire.getUpdated())
        {
            updated.add(loadObjectData(object));
        }
        for (com.teamcenter.schemas.soa._2006_03.base.ServiceData.PartialErrors error : wire.getPartialErrors())
        {
            errors.add(new ServiceData.PartialError(error.getClientId(), error.getMessage()));
        }
        return new ServiceData(created, updated, wire.getDeleted(), errors);
    }

    public void lockModel()
    {
        lock.lock();
    }

    /** Does nothing when this thread does not hold the lock, as after a call that failed before locking. */
    public void unlockModel()
    {
        if (lock.isHeldByCurrentThread())
        {
            lock.unlock();
        }
    }
}

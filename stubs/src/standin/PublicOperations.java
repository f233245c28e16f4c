// Part of the stand-in PLM server, which can't be had here: the operations of the ports
// TestManagement-2014-06-InstanceManagement and TestManagement-2014-06-ActivityManagement.
package standin;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.CreateTestActivitiesInput;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.DeleteTestActivitiesInput;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.EditTestActivitiesInput;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.GetTestActivitiesInput;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResponse;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestInstanceActivitiesResponse;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.CreateTestInstancesFromTemplateInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.CreateTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.DeleteTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.GetTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResponse;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse;
import com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub;
import com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub;
import com.tm0.services.loose.testmanagement._2014_06.ActivityManagement;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PublicOperations
{
    static final String INSTANCES = "TestManagement-2014-06-InstanceManagement";
    static final String ACTIVITIES = "TestManagement-2014-06-ActivityManagement";

    private final Store store;
    private final PopulateModel model;

    PublicOperations(Store store, PopulateModel model)
    {
        this.store = store;
        this.model = model;
    }

    void register(PlmServer server)
    {
        server.operation(INSTANCES, "createTestInstances", CreateTestInstancesInput.class, this::createTestInstances);
        server.operation(INSTANCES, "createTestInstancesFromTemplate", CreateTestInstancesFromTemplateInput.class, this::createTestInstancesFromTemplate);
        server.operation(INSTANCES, "editTestInstances", EditTestInstancesInput.class, this::editTestInstances);
        server.operation(INSTANCES, "deleteTestInstances", DeleteTestInstancesInput.class, this::deleteTestInstances);
        server.operation(INSTANCES, "getTestInstances", GetTestInstancesInput.class, this::getTestInstances);
        server.operation(ACTIVITIES, "createTestActivities", CreateTestActivitiesInput.class, this::createTestActivities);
        server.operation(ACTIVITIES, "editTestActivities", EditTestActivitiesInput.class, this::editTestActivities);
        server.operation(ACTIVITIES, "deleteTestActivities", DeleteTestActivitiesInput.class, this::deleteTestActivities);
        server.operation(ACTIVITIES, "getTestActivities", GetTestActivitiesInput.class, this::getTestActivities);
    }

    /** Each step: its description as a text segment, then each placemark as a place mark. */
    static List<List<Store.Content>> steps(InstanceManagement.TestStepInfo[] infos)
    {
        List<List<Store.Content>> steps = new ArrayList<List<Store.Content>>();
        for (InstanceManagement.TestStepInfo info : infos)
        {
            List<Store.Content> step = new ArrayList<Store.Content>();
            step.add(new Store.Content(Store.TEXT_SEGMENT, info.stepDesc, info.allowedTypes, info.multipleObjects, new ArrayList<String>()));
            for (String placemark : info.testPlacemarks)
            {
                step.add(new Store.Content(Store.PLACE_MARK, placemark, "", false, new ArrayList<String>()));
            }
            steps.add(step);
        }
        return steps;
    }

    static ModelObject[] objects(List<Store.Obj> found)
    {
        ModelObject[] objects = new ModelObject[found.size()];
        for (int i = 0; i < objects.length; ++i)
        {
            objects[i] = new ModelObject(found.get(i).uid);
        }
        return objects;
    }

    private Object createTestInstances(CreateTestInstancesInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestInstancesResponse response = new TestInstancesResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj instance = store.newTestInstance(info.testName, info.testType, info.executionSystem, info.executionScope,
                    store.uid(info.owningObject, "owningObject"));
            instance.fields.put("steps", steps(info.testSteps));
            reply.created(instance);
            response.getTestInstances().add(Store.Reply.wire(instance.uid));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object createTestInstancesFromTemplate(CreateTestInstancesFromTemplateInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestInstancesResponse response = new TestInstancesResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj template = store.required(info.testTemplate, "testTemplate");
            Store.Obj instance = store.newTestInstance(info.testName, info.testType, info.executionSystem, info.executionScope,
                    store.uid(info.owningObject, "owningObject"));
            instance.fields.put("template", template.uid);
            instance.fields.put("steps", new ArrayList<List<Store.Content>>(store.stepsHolder(template).steps()));
            instance.fields.put("placemarks", new ArrayList<String>(Arrays.asList(info.testPlacemarks)));
            reply.created(instance);
            response.getTestInstances().add(Store.Reply.wire(instance.uid));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object editTestInstances(EditTestInstancesInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestInstancesResponse response = new TestInstancesResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj instance = store.required(info.testInstance, "testInstance");
            Store.editTestInstance(instance, info.testName, info.testType, info.executionSystem, info.executionScope,
                    store.uid(info.owningObject, "owningObject"));
            if (info.testSteps.length > 0)
            {
                instance.fields.put("steps", steps(info.testSteps));
            }
            reply.updated(instance);
            response.getTestInstances().add(Store.Reply.wire(instance.uid));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object deleteTestInstances(DeleteTestInstancesInput input)
    {
        Store.Reply reply = new Store.Reply();
        Store.each(reply, input.getInputs(), wire -> wire, wire -> wire.getUid(), wire ->
        {
            Store.Obj instance = store.required(model.loadObjectData(wire), "test instance");
            for (Store.Obj activity : store.activities(instance))
            {
                store.remove(activity.uid);
                reply.deleted(activity.uid);
            }
            store.remove(instance.uid);
            reply.deleted(instance.uid);
        });
        return reply.serviceData;
    }

    private Object getTestInstances(GetTestInstancesInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestInstanceSearchResponse response = new TestInstanceSearchResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            String template = store.uid(info.testTemplate, "testTemplate");
            String scope = store.uid(info.searchScope, "searchScope");
            List<String> referred = store.uids(info.referredObjects, "referred object");
            List<Store.Obj> found = new ArrayList<Store.Obj>();
            for (Store.Obj instance : store.all(Store.TEST_INSTANCE))
            {
                if (Store.matches(instance, "name", info.testName) && Store.matches(instance, "testType", info.testType)
                        && Store.matches(instance, "executionSystem", info.executionSystem)
                        && Store.matches(instance, "executionScope", info.executionScope)
                        && (template == null || template.equals(instance.ref("template")))
                        && (scope == null || instance.refersTo(scope))
                        && (referred.isEmpty() || referred.stream().anyMatch(instance::refersTo)))
                {
                    found.add(instance);
                }
            }
            InstanceManagement.TestInstanceSearchResult result = new InstanceManagement.TestInstanceSearchResult();
            result.clientId = info.clientId;
            result.testInstances = objects(found);
            response.getSearchResults().add(InstanceManagementRestBindingStub.toWire(result));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    /**
     * Sets the non-empty values of an activity; each comma-separated transient file ticket becomes
     * a result dataset of it.
     */
    private void setActivity(Store.Obj activity, ActivityManagement.TestActivityInfo info, Store.Reply reply)
    {
        Store.setText(activity, "activityId", info.activityId);
        Store.setText(activity, "activityType", info.activityType);
        Store.setText(activity, "activityComment", info.activityComment);
        Store.setText(activity, "executionResultStatus", info.executionResultStatus);
        Store.setText(activity, "transientFileTickets", info.transientFileTickets);
        if (info.activityDate != null)
        {
            activity.fields.put("activityDate", info.activityDate.getTimeInMillis());
        }
        List<Object> results = new ArrayList<Object>(activity.values("results"));
        for (String ticket : info.transientFileTickets.split(","))
        {
            if (!ticket.trim().isEmpty())
            {
                Store.Obj dataset = store.create(Store.DATASET);
                dataset.fields.put("name", ticket.trim());
                dataset.fields.put("activity", activity.uid);
                reply.created(dataset);
                results.add(dataset.uid);
            }
        }
        activity.fields.put("results", results);
    }

    /** The reply's map of test instance to activities, in the order the instances came. */
    private static TestInstanceActivitiesResponse activitiesResponse(Store.Reply reply, Map<String, List<Store.Obj>> byInstance)
    {
        Map<ModelObject, ModelObject[]> map = new LinkedHashMap<ModelObject, ModelObject[]>();
        for (Map.Entry<String, List<Store.Obj>> entry : byInstance.entrySet())
        {
            map.put(new ModelObject(entry.getKey()), objects(entry.getValue()));
        }
        TestInstanceActivitiesResponse response = new TestInstanceActivitiesResponse();
        response.setServiceData(reply.serviceData);
        ActivityManagementRestBindingStub.toWireTestInstance2ActivitiesMap(map, response.getTestInst2ActivsMap());
        return response;
    }

    private Object createTestActivities(CreateTestActivitiesInput input)
    {
        Store.Reply reply = new Store.Reply();
        Map<String, List<Store.Obj>> byInstance = new LinkedHashMap<String, List<Store.Obj>>();
        Store.each(reply, input.getInputs(), wire -> ActivityManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj instance = store.required(info.testInstance, "testInstance");
            for (ActivityManagement.TestActivityInfo activityInfo : info.activityInfoList)
            {
                Store.Obj activity = store.create(Store.TEST_ACTIVITY);
                activity.fields.put("testInstance", instance.uid);
                activity.fields.put("activityDate", System.currentTimeMillis());
                reply.created(activity);
                setActivity(activity, activityInfo, reply);
                byInstance.computeIfAbsent(instance.uid, uid -> new ArrayList<Store.Obj>()).add(activity);
            }
        });
        return activitiesResponse(reply, byInstance);
    }

    private Object editTestActivities(EditTestActivitiesInput input)
    {
        Store.Reply reply = new Store.Reply();
        Map<String, List<Store.Obj>> byInstance = new LinkedHashMap<String, List<Store.Obj>>();
        Store.each(reply, input.getInputs(), wire -> ActivityManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj activity = store.required(info.testActivity, "testActivity");
            setActivity(activity, info.newActivityInfo, reply);
            reply.updated(activity);
            byInstance.computeIfAbsent(activity.ref("testInstance"), uid -> new ArrayList<Store.Obj>()).add(activity);
        });
        return activitiesResponse(reply, byInstance);
    }

    private Object deleteTestActivities(DeleteTestActivitiesInput input)
    {
        Store.Reply reply = new Store.Reply();
        for (com.tm0.schemas.testmanagement._2014_06.activitymanagement.DeleteTestActivityInfo wire : input.getInputs())
        {
            ActivityManagement.DeleteTestActivityInfo info = ActivityManagementRestBindingStub.toLocal(wire, model);
            Store.Obj instance;
            try
            {
                instance = store.required(info.testInstance, "testInstance");
            }
            catch (Store.Refused refused)
            {
                reply.refused(wire.getTestInstance().getUid(), refused.getMessage());
                continue;
            }
            for (int i = 0; i < info.testActivities.length; ++i)
            {
                Store.Obj activity = info.testActivities[i] == null ? null : store.get(info.testActivities[i].getUid());
                if (activity == null || !instance.uid.equals(activity.ref("testInstance")))
                {
                    reply.refused(wire.getTestActivities().get(i).getUid(), "not an activity of test instance " + instance.uid);
                    continue;
                }
                store.remove(activity.uid);
                reply.deleted(activity.uid);
            }
        }
        return reply.serviceData;
    }

    private Object getTestActivities(GetTestActivitiesInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestActivitySearchResponse response = new TestActivitySearchResponse();
        Store.each(reply, input.getInputs(), wire -> ActivityManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            String instance = store.uid(info.testInstance, "testInstance");
            String scope = store.uid(info.searchScope, "searchScope");
            List<Store.Obj> found = new ArrayList<Store.Obj>();
            for (Store.Obj activity : store.all(Store.TEST_ACTIVITY))
            {
                Store.Obj owner = store.get(activity.ref("testInstance"));
                if ((instance == null || instance.equals(activity.ref("testInstance")))
                        && (scope == null || (owner != null && owner.refersTo(scope)))
                        && Store.matches(activity, "activityType", info.activityType)
                        && (info.createdBeforeDate == null || (Long) activity.fields.get("activityDate") < info.createdBeforeDate.getTimeInMillis()))
                {
                    found.add(activity);
                }
            }
            ActivityManagement.TestActivitySearchResult result = new ActivityManagement.TestActivitySearchResult();
            result.clientId = info.clientId;
            result.testActivities = objects(found);
            response.getSearchResults().add(ActivityManagementRestBindingStub.toWire(result));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }
}

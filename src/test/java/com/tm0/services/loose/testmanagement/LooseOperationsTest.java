/*
 * Runs the test-management instance and activity operations through REST binding stubs and checks
 * what the server sends back. Each stub is built fresh on the inherited connection, so settings on
 * that connection apply to every later call. Static builders fill request structures. The wrappers
 * send a one-element array and read element 0 of the reply. uids and deleted turn results into
 * lists, so each assertEquals on them checks order as well as content. Most tests create their own
 * instances and activities, call one operation, then confirm the effect with a second search.
 */
package com.tm0.services.loose.testmanagement;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tm0.services.ServerFixture;
import com.tm0.services.loose.testmanagement._2014_06.ActivityManagement;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import standin.PlmServer;

class LooseOperationsTest extends ServerFixture
{
    /**
     * A new binding stub on each call keeps no state between calls; only the shared connection and
     * its options carry over.
     */
    private InstanceManagementRestBindingStub instances()
    {
        return new InstanceManagementRestBindingStub(connection);
    }

    private ActivityManagementRestBindingStub activities()
    {
        return new ActivityManagementRestBindingStub(connection);
    }

    /**
     * Fills every field a plain create needs, with one step and a fixed test type of Functional;
     * getTestInstancesAnswersEachCriteriaByClientId depends on that type not being Endurance.
     */
    private static InstanceManagement.TestInstanceInfo instanceInfo(String name, ModelObject owner)
    {
        InstanceManagement.TestInstanceInfo info = new InstanceManagement.TestInstanceInfo();
        // The clientId is derived from the name so a partial error can be traced to its input;
        // tests that need a fixed id overwrite it afterwards.
        info.clientId = "client-" + name;
        info.testName = name;
        info.testType = "Functional";
        info.executionSystem = "HIL";
        info.executionScope = "Vehicle";
        InstanceManagement.TestStepInfo step = new InstanceManagement.TestStepInfo();
        step.stepDesc = "Press the pedal";
        step.testPlacemarks = new String[] { "pedal" };
        info.testSteps = new InstanceManagement.TestStepInfo[] { step };
        info.owningObject = owner;
        return info;
    }

    private ModelObject createInstance(String name, ModelObject owner)
    {
        // Reads element 0 without checking, so if the server refuses the input and returns no
        // instance, this throws ArrayIndexOutOfBoundsException rather than returning null.
        return instances().createTestInstances(new InstanceManagement.TestInstanceInfo[] { instanceInfo(name, owner) }).testInstances[0];
    }

    private InstanceManagement.TestInstanceSearchResult search(InstanceManagement.TestInstanceSearchCriteria criteria)
    {
        // A single criterion gets a single result, read as searchResults[0].
        return instances().getTestInstances(new InstanceManagement.TestInstanceSearchCriteria[] { criteria }).searchResults[0];
    }

    private InstanceManagement.TestInstanceSearchResult searchByName(String name)
    {
        InstanceManagement.TestInstanceSearchCriteria criteria = new InstanceManagement.TestInstanceSearchCriteria();
        criteria.testName = name;
        return search(criteria);
    }

    /**
     * activityId is always type plus "-1", so two activities of one type share an id;
     * deleteTestActivitiesRemovesOnlyActivitiesOfThatInstance still expects both to be created.
     */
    private static ActivityManagement.TestActivityInfo activityInfo(String type, String tickets, Calendar date)
    {
        ActivityManagement.TestActivityInfo info = new ActivityManagement.TestActivityInfo();
        info.activityId = type + "-1";
        info.activityType = type;
        info.executionResultStatus = "Passed";
        // Tickets are a comma-separated string;
        // createTestActivitiesMapsTheInstanceToItsNewActivities expects one created dataset per
        // ticket and none for an empty string.
        info.transientFileTickets = tickets;
        info.activityDate = date;
        return info;
    }

    private ModelObject[] addActivities(ModelObject instance, ActivityManagement.TestActivityInfo... infos)
    {
        ActivityManagement.CreateTestActivityInfo create = new ActivityManagement.CreateTestActivityInfo();
        create.clientId = "activities";
        create.testInstance = instance;
        create.activityInfoList = infos;
        Map<?, ?> map = activities().createTestActivities(new ActivityManagement.CreateTestActivityInfo[] { create }).testInst2ActivsMap;
        // With one create input the map is expected to hold one entry, and its value is taken as
        // that instance's new activities; an empty map throws NoSuchElementException here.
        return (ModelObject[]) map.values().iterator().next();
    }

    private ModelObject[] findActivities(ModelObject instance, String type, Calendar before)
    {
        ActivityManagement.TestActivitySearchCriteria criteria = new ActivityManagement.TestActivitySearchCriteria();
        criteria.clientId = "find";
        criteria.testInstance = instance;
        criteria.activityType = type;
        // A null date leaves that filter unset; activityDateKeepsItsInstantThroughTheServer treats
        // the filter as strictly before.
        criteria.createdBeforeDate = before;
        return activities().getTestActivities(new ActivityManagement.TestActivitySearchCriteria[] { criteria }).searchResults[0].testActivities;
    }

    private static List<String> uids(ModelObject[] objects)
    {
        // Reduces objects to uids, because separate calls can return distinct ModelObject
        // instances for the same server object.
        return java.util.Arrays.stream(objects).map(ModelObject::getUid).collect(Collectors.toList());
    }

    private static List<String> deleted(ServiceData data)
    {
        // Deleted objects return only as uid strings, gathered here in the order the server
        // reported them.
        return IntStream.range(0, data.sizeOfDeletedObjects()).mapToObj(data::getDeletedObject).collect(Collectors.toList());
    }

    @Test
    void createTestInstancesMakesOneInstancePerInput()
    {
        String name = unique("create");
        InstanceManagement.TestInstancesResponse response = instances().createTestInstances(
                new InstanceManagement.TestInstanceInfo[] { instanceInfo(name, null), instanceInfo(name, null) });

        // Both inputs carry the same name, and both are still expected to be created, so names
        // need not be unique.
        assertEquals(2, response.testInstances.length);
        assertEquals(2, response.srvcData.sizeOfCreatedObjects());
        assertEquals(0, response.srvcData.sizeOfPartialErrors());
        // The created objects in service data must match the returned array in both content and
        // order.
        assertEquals(uids(response.testInstances), List.of(response.srvcData.getCreatedObject(0).getUid(), response.srvcData.getCreatedObject(1).getUid()));
        // Searching by the shared name must return exactly these two instances, in creation order.
        assertEquals(uids(response.testInstances), uids(searchByName(name).testInstances));
    }

    @Test
    void createTestInstancesFromTemplateLinksTheTemplateAndRefusesAMissingOne()
    {
        ModelObject template = createInstance(unique("template"), null);
        InstanceManagement.TestInstanceTemplateInfo fromTemplate = new InstanceManagement.TestInstanceTemplateInfo();
        fromTemplate.clientId = "from-template";
        fromTemplate.testName = unique("copy");
        fromTemplate.testPlacemarks = new String[] { "door" };
        fromTemplate.testTemplate = template;
        InstanceManagement.TestInstanceTemplateInfo noTemplate = new InstanceManagement.TestInstanceTemplateInfo();
        noTemplate.clientId = "no-template";
        noTemplate.testName = unique("orphan");

        InstanceManagement.TestInstancesResponse response = instances().createTestInstancesFromTemplate(
                new InstanceManagement.TestInstanceTemplateInfo[] { fromTemplate, noTemplate });

        // Only fromTemplate succeeds; noTemplate has no testTemplate and becomes the single
        // partial error, found by its clientId.
        assertEquals(1, response.testInstances.length);
        assertEquals(1, response.srvcData.sizeOfPartialErrors());
        assertEquals("no-template", response.srvcData.getPartialError(0).getClientId());
        InstanceManagement.TestInstanceSearchCriteria criteria = new InstanceManagement.TestInstanceSearchCriteria();
        criteria.testTemplate = template;
        // Searching by template must return only the copy, which shows the link to the template
        // was stored.
        assertEquals(uids(response.testInstances), uids(search(criteria).testInstances));
    }

    @Test
    void editTestInstancesRenames()
    {
        String before = unique("before");
        ModelObject instance = createInstance(before, null);
        InstanceManagement.EditTestInstanceInfo edit = new InstanceManagement.EditTestInstanceInfo();
        edit.clientId = "rename";
        edit.testInstance = instance;
        edit.testName = unique("after");

        InstanceManagement.TestInstancesResponse response = instances().editTestInstances(new InstanceManagement.EditTestInstanceInfo[] { edit });

        // A rename reports the edited instance as updated, not as newly created.
        assertEquals(instance.getUid(), response.srvcData.getUpdatedObject(0).getUid());
        // Searching by the old name must find nothing, so the rename replaces the name rather than
        // adding one.
        assertEquals(0, searchByName(before).testInstances.length);
        assertEquals(List.of(instance.getUid()), uids(searchByName(edit.testName).testInstances));
    }

    @Test
    void deleteTestInstancesRemovesTheInstanceAndItsActivities()
    {
        String name = unique("doomed");
        ModelObject instance = createInstance(name, null);
        ModelObject[] made = addActivities(instance, activityInfo("Run", "", null));

        ServiceData data = instances().deleteTestInstances(new ModelObject[] { instance });

        // The instance's activity is deleted with it and reported before the instance itself.
        assertEquals(List.of(made[0].getUid(), instance.getUid()), deleted(data));
        assertEquals(0, searchByName(name).testInstances.length);
    }

    @Test
    void getTestInstancesAnswersEachCriteriaByClientId()
    {
        ModelObject owner = createInstance(unique("owner"), null);
        String name = unique("owned");
        ModelObject owned = createInstance(name, owner);
        // A second instance with the same name but no owner; the byOwner search must exclude it
        // through referredObjects.
        createInstance(name, null);
        InstanceManagement.TestInstanceSearchCriteria byOwner = new InstanceManagement.TestInstanceSearchCriteria();
        byOwner.clientId = "by-owner";
        byOwner.testName = name;
        byOwner.referredObjects = new ModelObject[] { owner };
        InstanceManagement.TestInstanceSearchCriteria byType = new InstanceManagement.TestInstanceSearchCriteria();
        byType.clientId = "by-type";
        byType.testName = name;
        // Every instance here is Functional, so an Endurance filter must match nothing while still
        // returning a result under its own clientId.
        byType.testType = "Endurance";

        InstanceManagement.TestInstanceSearchResponse response = instances().getTestInstances(
                new InstanceManagement.TestInstanceSearchCriteria[] { byOwner, byType });

        // Results come back in input order, each tagged with the clientId of its criterion.
        assertEquals("by-owner", response.searchResults[0].clientId);
        assertEquals(List.of(owned.getUid()), uids(response.searchResults[0].testInstances));
        assertEquals("by-type", response.searchResults[1].clientId);
        assertEquals(0, response.searchResults[1].testInstances.length);
    }

    @Test
    void createTestActivitiesMapsTheInstanceToItsNewActivities()
    {
        ModelObject instance = createInstance(unique("runs"), null);
        ActivityManagement.CreateTestActivityInfo create = new ActivityManagement.CreateTestActivityInfo();
        create.testInstance = instance;
        // Tickets give two datasets for Run and none for Review, so 2 activities + 2 datasets = 4
        // created objects.
        create.activityInfoList = new ActivityManagement.TestActivityInfo[] { activityInfo("Run", "log-1,log-2", null), activityInfo("Review", "", null) };

        ActivityManagement.TestInstanceActivitiesResponse response = activities().createTestActivities(new ActivityManagement.CreateTestActivityInfo[] { create });

        Map.Entry<?, ?> entry = ((Map<?, ?>) response.testInst2ActivsMap).entrySet().iterator().next();
        assertEquals(instance.getUid(), ((ModelObject) entry.getKey()).getUid());
        ModelObject[] made = (ModelObject[]) entry.getValue();
        assertEquals(2, made.length);
        // The second entry in the activity list maps to made[1], and the type search for Review
        // must find only it.
        assertEquals(List.of(made[1].getUid()), uids(findActivities(instance, "Review", null)));
        assertEquals(4, response.srvcData.sizeOfCreatedObjects(), "two activities and a dataset per ticket");
    }

    @Test
    void editTestActivitiesChangesTheGivenFields()
    {
        ModelObject instance = createInstance(unique("edited-runs"), null);
        ModelObject activity = addActivities(instance, activityInfo("Run", "", null))[0];
        ActivityManagement.EditTestActivityInfo edit = new ActivityManagement.EditTestActivityInfo();
        edit.clientId = "retype";
        edit.testActivity = activity;
        // Only activityType is set; the test checks that the activity moves from Run to Rerun
        // under the same uid.
        edit.newActivityInfo.activityType = "Rerun";

        ActivityManagement.TestInstanceActivitiesResponse response = activities().editTestActivities(new ActivityManagement.EditTestActivityInfo[] { edit });

        Map.Entry<?, ?> entry = ((Map<?, ?>) response.testInst2ActivsMap).entrySet().iterator().next();
        assertEquals(instance.getUid(), ((ModelObject) entry.getKey()).getUid());
        assertEquals(List.of(activity.getUid()), uids((ModelObject[]) entry.getValue()));
        // The old type must now match nothing, so the edit replaced the type rather than copying
        // the activity.
        assertEquals(0, findActivities(instance, "Run", null).length);
        assertEquals(List.of(activity.getUid()), uids(findActivities(instance, "Rerun", null)));
    }

    @Test
    void deleteTestActivitiesRemovesOnlyActivitiesOfThatInstance()
    {
        ModelObject instance = createInstance(unique("pruned"), null);
        ModelObject[] made = addActivities(instance, activityInfo("Run", "", null), activityInfo("Run", "", null));
        ModelObject foreign = addActivities(createInstance(unique("other"), null), activityInfo("Run", "", null))[0];
        ActivityManagement.DeleteTestActivityInfo delete = new ActivityManagement.DeleteTestActivityInfo();
        delete.testInstance = instance;
        // Three cases in one call: an activity of this instance, which is deleted; an activity of
        // another instance, which gives a partial error keyed by its uid; and a null, which gives
        // a partial error under a placeholder uid.
        delete.testActivities = new ModelObject[] { made[0], foreign, null };

        ServiceData data = activities().deleteTestActivities(new ActivityManagement.DeleteTestActivityInfo[] { delete });

        assertEquals(List.of(made[0].getUid()), deleted(data));
        assertEquals(2, data.sizeOfPartialErrors());
        assertEquals(foreign.getUid(), data.getPartialError(0).getClientId());
        assertEquals("AAAAAAAAAAAAAA", data.getPartialError(1).getClientId(), "a null reference goes as the placeholder uid");
        // An empty type is expected to match every type, so made[1] is shown to survive the
        // delete.
        assertEquals(List.of(made[1].getUid()), uids(findActivities(instance, "", null)));
    }

    @Test
    void getTestActivitiesFiltersByScopeAndType()
    {
        ModelObject scope = createInstance(unique("scope"), null);
        ModelObject inScope = createInstance(unique("in-scope"), scope);
        // Run and Review in scope make the type filter do work; the Run activity out of scope
        // makes the scope filter do work.
        ModelObject[] made = addActivities(inScope, activityInfo("Run", "", null), activityInfo("Review", "", null));
        addActivities(createInstance(unique("out-of-scope"), null), activityInfo("Run", "", null));
        ActivityManagement.TestActivitySearchCriteria criteria = new ActivityManagement.TestActivitySearchCriteria();
        criteria.clientId = "scoped";
        criteria.searchScope = scope;
        criteria.activityType = "Run";

        ActivityManagement.TestActivitySearchResponse response = activities().getTestActivities(new ActivityManagement.TestActivitySearchCriteria[] { criteria });

        assertEquals("scoped", response.searchResults[0].clientId);
        // Of three activities, only the in-scope Run one passes both filters.
        assertEquals(List.of(made[0].getUid()), uids(response.searchResults[0].testActivities));
    }

    @Test
    void activityDateKeepsItsInstantThroughTheServer()
    {
        ModelObject instance = createInstance(unique("dated"), null);
        // The date is set in a zone other than UTC and the server is queried with a UTC calendar,
        // so only the instant, milliseconds included, can make the two match.
        GregorianCalendar date = new GregorianCalendar(TimeZone.getTimeZone("Asia/Kolkata"));
        date.setTimeInMillis(1_600_000_000_123L);
        ModelObject activity = addActivities(instance, activityInfo("Run", "", date))[0];
        Calendar justAfter = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        justAfter.setTimeInMillis(date.getTimeInMillis() + 1);

        // createdBeforeDate is strict: the stored instant plus 1 ms finds the activity, and the
        // instant itself finds nothing, as the next assertion checks.
        assertEquals(List.of(activity.getUid()), uids(findActivities(instance, "", justAfter)));
        assertEquals(0, findActivities(instance, "", date).length);
    }

    @Test
    void emptyTestNameComesBackAsAPartialErrorWithItsClientId()
    {
        // An empty name is refused with a partial error while the named input in the same call is
        // still created.
        InstanceManagement.TestInstanceInfo unnamed = instanceInfo("", null);
        unnamed.clientId = "unnamed";
        InstanceManagement.TestInstanceInfo named = instanceInfo(unique("named"), null);

        InstanceManagement.TestInstancesResponse response = instances().createTestInstances(new InstanceManagement.TestInstanceInfo[] { unnamed, named });

        assertEquals(1, response.testInstances.length);
        assertEquals(1, response.srvcData.sizeOfPartialErrors());
        assertEquals("unnamed", response.srvcData.getPartialError(0).getClientId());
        // The message text is matched exactly, so changing the server's wording breaks this test.
        assertEquals("testName is empty", response.srvcData.getPartialError(0).getMessage());
    }

    @Test
    void cachedModelObjectsStayOnlyWhenTheOptionIsTrue()
    {
        String name = unique("cached");
        ModelObject uncached = createInstance(name, null);
        // With the connection's default caching option of false, each search yields a new
        // ModelObject even for the same uid.
        assertNotSame(uncached, searchByName(name).testInstances[0]);

        // Set on the shared connection, so every stub built after this line sees caching enabled.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        ModelObject cached = searchByName(name).testInstances[0];
        // With caching on, two searches return the very same object for one uid.
        assertSame(cached, searchByName(name).testInstances[0]);
    }

    @Test
    void aFailedCallThrowsAndTheNextCallWorks() throws Exception
    {
        // A server is started and stopped at once to obtain a host path where nothing is
        // listening, so the first call fails.
        PlmServer own = new PlmServer(0);
        own.start();
        String hostPath = own.getHostPath();
        own.stop();
        // One stub on its own connection is used for both the failing call and the later one, so
        // any state left behind by the failure would show up in the second call.
        InstanceManagementRestBindingStub stub = new InstanceManagementRestBindingStub(new Connection(hostPath));
        String name = unique("after-failure");
        InstanceManagement.TestInstanceInfo[] input = { instanceInfo(name, null) };

        // Any RuntimeException passes, so the test does not depend on which wrapper the failure
        // arrives in.
        assertThrows(RuntimeException.class, () -> stub.createTestInstances(input));

        PlmServer restarted = new PlmServer(Integer.parseInt(hostPath.replaceAll(".*:(\\d+)/tc", "$1")));
        restarted.start();
        try
        {
            assertEquals(1, stub.createTestInstances(input).testInstances.length);
        }
        finally
        {
            // Stopped in finally so the restarted server is shut down even when the assertion
            // fails.
            restarted.stop();
        }
    }
}

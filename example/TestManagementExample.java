/*
 * Runs one fixed sequence of test-management calls against a server whose host path comes from the
 * first argument. Both stubs share one Connection. Objects returned by earlier calls feed later
 * ones, so the steps must run in this order: the two created instances, then the found Run
 * activity. The sequence creates two instances, adds two activities to the first, searches
 * instances by name and activities by type, edits the found activity, and deletes the second
 * instance. It ends by sending a nameless instance to show how a refusal is reported. Each step's
 * ServiceData goes through print.
 */
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub;
import com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub;
import com.tm0.services.loose.testmanagement._2014_06.ActivityManagement;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement;

import java.util.Arrays;
import java.util.Map;

/**
 * Example caller of the 2014-06 services. Run with the server's host path, for example
 * http://localhost:7001/tc.
 */
public class TestManagementExample
{
    public static void main(String[] args)
    {
        // With no argument the example falls back to a server on localhost port 7001.
        Connection connection = new Connection(args.length > 0 ? args[0] : "http://localhost:7001/tc");
        // Both stubs wrap the same Connection, so they share its session and its model objects.
        InstanceManagementRestBindingStub instances = new InstanceManagementRestBindingStub(connection);
        ActivityManagementRestBindingStub activities = new ActivityManagementRestBindingStub(connection);

        // Two instances are created in one request, each tagged with its own clientId, so any
        // partial error can be matched to its input.
        InstanceManagement.TestInstancesResponse created = instances.createTestInstances(new InstanceManagement.TestInstanceInfo[] {
                instance("brakes", "Brake test", "Press the brake pedal"), instance("lights", "Light test", "Switch the headlights on") });
        print("created test instances", created.srvcData);
        // Indexes 0 and 1 assume testInstances lists the instances in request order, brakes first
        // and lights second.
        ModelObject brakeTest = created.testInstances[0];
        ModelObject lightTest = created.testInstances[1];

        ActivityManagement.CreateTestActivityInfo runs = new ActivityManagement.CreateTestActivityInfo();
        runs.clientId = "runs";
        runs.testInstance = brakeTest;
        // Both activities go to brakeTest in a single CreateTestActivityInfo. The Review activity
        // passes an empty string as its third argument.
        runs.activityInfoList = new ActivityManagement.TestActivityInfo[] { activity("Run", "Passed", "brake-log-1"), activity("Review", "Passed", "") };
        ActivityManagement.TestInstanceActivitiesResponse made = activities.createTestActivities(new ActivityManagement.CreateTestActivityInfo[] { runs });
        print("created activities", made.srvcData);
        // testInst2ActivsMap is iterated as raw entries, so each entry is cast. Keys are the test
        // instances and values are ModelObject arrays of their new activities.
        for (Object entry : made.testInst2ActivsMap.entrySet())
        {
            Map.Entry<?, ?> pair = (Map.Entry<?, ?>) entry;
            System.out.println("  test instance " + pair.getKey() + " -> activities " + Arrays.toString((ModelObject[]) pair.getValue()));
        }

        InstanceManagement.TestInstanceSearchCriteria byName = new InstanceManagement.TestInstanceSearchCriteria();
        byName.clientId = "by-name";
        byName.testName = "Brake test";
        // One criteria is sent, so searchResults[0] is its result; found.clientId echoes
        // "by-name".
        InstanceManagement.TestInstanceSearchResult found = instances.getTestInstances(new InstanceManagement.TestInstanceSearchCriteria[] { byName }).searchResults[0];
        System.out.println("found test instances named 'Brake test' (" + found.clientId + "): " + Arrays.toString(found.testInstances));

        ActivityManagement.TestActivitySearchCriteria byType = new ActivityManagement.TestActivitySearchCriteria();
        byType.clientId = "by-type";
        byType.testInstance = brakeTest;
        byType.activityType = "Run";
        // The search is limited to brakeTest, so it returns only activities of type Run on that
        // instance.
        ModelObject[] runActivities = activities.getTestActivities(new ActivityManagement.TestActivitySearchCriteria[] { byType }).searchResults[0].testActivities;
        System.out.println("found activities of type 'Run': " + Arrays.toString(runActivities));

        ActivityManagement.EditTestActivityInfo edit = new ActivityManagement.EditTestActivityInfo();
        edit.clientId = "rerun";
        // This assumes at least one Run activity was found; an empty result throws
        // ArrayIndexOutOfBoundsException here.
        edit.testActivity = runActivities[0];
        // newActivityInfo is written without being allocated, so this depends on
        // EditTestActivityInfo providing a non-null one.
        edit.newActivityInfo.executionResultStatus = "Failed";
        edit.newActivityInfo.activityComment = "Pedal travel too long";
        print("edited activities", activities.editTestActivities(new ActivityManagement.EditTestActivityInfo[] { edit }).srvcData);

        // deleteTestInstances returns a ServiceData directly, not a response structure, so it goes
        // straight to print.
        print("deleted", instances.deleteTestInstances(new ModelObject[] { lightTest }));

        InstanceManagement.TestInstanceInfo unnamed = instance("unnamed", "", "A step");
        // The empty test name is sent so the output under "refused" shows a partial error keyed by
        // clientId "unnamed" rather than a created object.
        print("refused", instances.createTestInstances(new InstanceManagement.TestInstanceInfo[] { unnamed }).srvcData);
    }

    /**
     * Builds one creation entry with a fixed type, execution system and scope, and a single step
     * that holds only a description.
     */
    private static InstanceManagement.TestInstanceInfo instance(String clientId, String name, String step)
    {
        InstanceManagement.TestInstanceInfo info = new InstanceManagement.TestInstanceInfo();
        info.clientId = clientId;
        info.testName = name;
        info.testType = "Functional";
        info.executionSystem = "Test rig";
        info.executionScope = "Vehicle";
        InstanceManagement.TestStepInfo testStep = new InstanceManagement.TestStepInfo();
        testStep.stepDesc = step;
        info.testSteps = new InstanceManagement.TestStepInfo[] { testStep };
        return info;
    }

    /**
     * Builds one activity from its type, result status and the value stored in its
     * transientFileTickets field.
     */
    private static ActivityManagement.TestActivityInfo activity(String type, String status, String tickets)
    {
        ActivityManagement.TestActivityInfo info = new ActivityManagement.TestActivityInfo();
        info.activityType = type;
        info.executionResultStatus = status;
        info.transientFileTickets = tickets;
        return info;
    }

    /**
     * Prints each list in ServiceData by index, from 0 up to its size, so empty lists print
     * nothing but the header. Deleted entries are printed as returned, while created and updated
     * objects are shown by UID. Each partial error shows the clientId of the input it belongs to.
     */
    private static void print(String what, ServiceData data)
    {
        System.out.println(what + ":");
        for (int i = 0; i < data.sizeOfCreatedObjects(); ++i)
        {
            System.out.println("  created " + data.getCreatedObject(i).getUid());
        }
        for (int i = 0; i < data.sizeOfUpdatedObjects(); ++i)
        {
            System.out.println("  updated " + data.getUpdatedObject(i).getUid());
        }
        for (int i = 0; i < data.sizeOfDeletedObjects(); ++i)
        {
            System.out.println("  deleted " + data.getDeletedObject(i));
        }
        for (int i = 0; i < data.sizeOfPartialErrors(); ++i)
        {
            System.out.println("  partial error for '" + data.getPartialError(i).getClientId() + "': " + data.getPartialError(i).getMessage());
        }
    }
}

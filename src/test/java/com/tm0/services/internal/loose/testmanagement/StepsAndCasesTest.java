/*
 * Covers steps, test cases, test instances and test results through the internal
 * InstanceManagement and ActivityManagement stubs, against the fixture's shared server. Some
 * instances are created, found by unique name or deleted through the 2014-06 InstanceManagement
 * stub, so both stub generations work on the same objects. Steps are built from TextSegment and
 * PlaceMark content. They are read back through the 2014-12 getTestSteps, which returns structured
 * steps plus a stepsDescription text, and through the 2015-10 form, which returns uiValue and
 * placeholderStatus per content element. Several tests write steps in one form and read them in
 * the other to show that the two convert.
 */
package com.tm0.services.internal.loose.testmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.teamcenter.soa.client.model.ModelObject;
import com.tm0.services.ServerFixture;
import com.tm0.services.internal.loose.testmanagement._2014_12.ActivityManagement;
import com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstanceInfo;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstanceSearchCriteria;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class StepsAndCasesTest extends ServerFixture
{
    private InstanceManagementRestBindingStub stub()
    {
        return new InstanceManagementRestBindingStub(connection);
    }

    /**
     * Both stub classes share one simple name, so the 2014-06 one is written fully qualified.
     */
    private com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub instances()
    {
        return new com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub(connection);
    }

    /**
     * Calling this with no steps passes an empty array, not null. The window may be null for
     * objects that belong to no BOMWindow.
     */
    private ModelObject createObject(String type, ModelObject window, InstanceManagement.TestStepInfo... steps)
    {
        CreateObjectInfo info = new CreateObjectInfo();
        info.clientId = "made";
        info.typeName = type;
        info.referenceBOMWindow = window;
        info.testSteps = steps;
        return (ModelObject) stub().createObjects(new CreateObjectInfo[] { info }).resultMap.get("made");
    }

    private static InstanceManagement.TextSegmentOrPlaceMarkInfo content(String type, String value, ModelObject... bomlines)
    {
        InstanceManagement.TextSegmentOrPlaceMarkInfo content = new InstanceManagement.TextSegmentOrPlaceMarkInfo();
        content.elementType = type;
        content.textSegOrPlaceMarkValue = value;
        content.bomlines = bomlines;
        return content;
    }

    private static InstanceManagement.TestStepInfo step(InstanceManagement.TextSegmentOrPlaceMarkInfo... contents)
    {
        InstanceManagement.TestStepInfo step = new InstanceManagement.TestStepInfo();
        step.contents = contents;
        return step;
    }

    private InstanceManagement.TestStepsResult steps(ModelObject testObject, ModelObject scope)
    {
        InstanceManagement.TestStepsInputInfo input = new InstanceManagement.TestStepsInputInfo();
        input.clientId = "steps";
        input.testObject = testObject;
        input.bomLineScope = scope;
        return stub().getTestSteps(new InstanceManagement.TestStepsInputInfo[] { input }).stepResults[0];
    }

    /**
     * The 2015-10 input sets no scope, only clientId and testObject.
     */
    private com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult steps1510(ModelObject testObject)
    {
        com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo input =
                new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo();
        input.clientId = "steps-1510";
        input.testObject = testObject;
        return stub().getTestSteps(new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo[] { input }).stepResults[0];
    }

    /**
     * The steps text uses newlines as separators, so "Lift\nLower" is read back as two steps.
     */
    private InstanceManagement.TestCaseResult createTestCase(String itemId, String name, String steps)
    {
        InstanceManagement.TestCaseInputInfo input = new InstanceManagement.TestCaseInputInfo();
        input.clientId = "case";
        input.itemId = itemId;
        input.testCaseName = name;
        input.testType = "Regression";
        input.executionSystem = "Bench";
        input.steps = steps;
        return stub().createTestCases(new InstanceManagement.TestCaseInputInfo[] { input }).testCaseResults[0];
    }

    /**
     * One criteria with no clientId is sent, so searchResults[0] holds every instance with exactly
     * that name.
     */
    private List<String> instancesNamed(String name)
    {
        TestInstanceSearchCriteria criteria = new TestInstanceSearchCriteria();
        criteria.testName = name;
        ModelObject[] found = instances().getTestInstances(new TestInstanceSearchCriteria[] { criteria }).searchResults[0].testInstances;
        return Arrays.stream(found).map(ModelObject::getUid).collect(Collectors.toList());
    }

    /**
     * Takes the text of the first content element of each step, so every step must have at least
     * one.
     */
    private static List<String> values(InstanceManagement.TestStepInfo[] steps)
    {
        return Arrays.stream(steps).map(step -> step.contents[0].textSegOrPlaceMarkValue).collect(Collectors.toList());
    }

    @Test
    void getTestResultsGivesTheDatasetsOfAnActivityOrOfAllActivitiesOfAnInstance()
    {
        TestInstanceInfo info = new TestInstanceInfo();
        info.testName = unique("with-results");
        ModelObject instance = instances().createTestInstances(new TestInstanceInfo[] { info }).testInstances[0];
        com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.TestActivityInfo first = new com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.TestActivityInfo();
        // The first activity gets two comma-separated entries and the second gets one, giving 2
        // datasets for the first activity and 3 for the instance.
        first.transientFileTickets = "log-1, log-2";
        com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.TestActivityInfo second = new com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.TestActivityInfo();
        second.transientFileTickets = "log-3";
        com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.CreateTestActivityInfo create = new com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.CreateTestActivityInfo();
        create.testInstance = instance;
        create.activityInfoList = new com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.TestActivityInfo[] { first, second };
        Map<?, ?> made = new com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub(connection)
                .createTestActivities(new com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.CreateTestActivityInfo[] { create }).testInst2ActivsMap;
        // The single map entry's first element is taken as the first activity, which assumes
        // activities come back in request order.
        ModelObject firstActivity = ((ModelObject[]) made.values().iterator().next())[0];
        ActivityManagement.TestResultsInputInfo byActivity = new ActivityManagement.TestResultsInputInfo();
        byActivity.clientId = "by-activity";
        byActivity.testActivity = firstActivity;
        ActivityManagement.TestResultsInputInfo byInstance = new ActivityManagement.TestResultsInputInfo();
        byInstance.clientId = "by-instance";
        byInstance.testInstance = instance;
        // neither names an activity or an instance, so it must be refused and reported as a
        // partial error.
        ActivityManagement.TestResultsInputInfo neither = new ActivityManagement.TestResultsInputInfo();
        neither.clientId = "neither";

        ActivityManagement.TestResultsResponse response = new ActivityManagementRestBindingStub(connection)
                .getTestResults(new ActivityManagement.TestResultsInputInfo[] { byActivity, byInstance, neither });

        assertEquals("by-activity", response.testResultsOutput[0].clientId);
        assertEquals(2, response.testResultsOutput[0].testResults.length);
        assertEquals("by-instance", response.testResultsOutput[1].clientId);
        assertEquals(3, response.testResultsOutput[1].testResults.length);
        // The instance's second dataset equals the activity's second, so the first activity's
        // datasets come first in the instance result.
        assertEquals(response.testResultsOutput[0].testResults[1].getUid(), response.testResultsOutput[1].testResults[1].getUid());
        assertEquals("neither", response.srvcData.getPartialError(0).getClientId());
    }

    @Test
    void createTestCasesMakesItemAndRevisionAndRefusesAnExistingItemId()
    {
        String itemId = unique("TC");
        InstanceManagement.TestCaseInputInfo first = new InstanceManagement.TestCaseInputInfo();
        first.clientId = "first";
        first.itemId = itemId;
        InstanceManagement.TestCaseInputInfo again = new InstanceManagement.TestCaseInputInfo();
        again.clientId = "again";
        again.itemId = itemId;
        // generated has no itemId, and the test expects the server to supply one.
        InstanceManagement.TestCaseInputInfo generated = new InstanceManagement.TestCaseInputInfo();
        generated.clientId = "generated";

        InstanceManagement.TestCasesResponse response = stub().createTestCases(new InstanceManagement.TestCaseInputInfo[] { first, again, generated });

        // Only first and generated produce results. Each creates an item and a revision, which
        // gives 4 created objects, with item then revision at indexes 0 and 1.
        assertEquals(2, response.testCaseResults.length);
        assertEquals(4, response.srvcData.sizeOfCreatedObjects());
        assertEquals(response.testCaseResults[0].testCaseItem.getUid(), response.srvcData.getCreatedObject(0).getUid());
        assertEquals(response.testCaseResults[0].testCaseRev.getUid(), response.srvcData.getCreatedObject(1).getUid());
        assertEquals("generated", response.testCaseResults[1].clientId);
        assertEquals(1, response.srvcData.sizeOfPartialErrors());
        assertEquals("again", response.srvcData.getPartialError(0).getClientId());
    }

    @Test
    void createTestInstancesFromTestCaseTakesWhatIsNotGivenFromTheTestCase()
    {
        String name = unique("case-name");
        // The case has an empty itemId, a unique name and two step lines. The instance input gives
        // only the case and an executionScope, so the name and steps must come from the case.
        InstanceManagement.TestCaseResult testCase = createTestCase("", name, "Open the door\nClose the door");
        InstanceManagement.TestInstFromTestCaseInfo input = new InstanceManagement.TestInstFromTestCaseInfo();
        input.clientId = "from-case";
        input.testCase = testCase.testCaseItem;
        input.executionScope = "Cabin";

        TestInstancesResponse response = stub().createTestInstancesFromTestCase(new InstanceManagement.TestInstFromTestCaseInfo[] { input });

        ModelObject instance = response.testInstances[0];
        // Finding exactly this instance under the case's unique name shows the instance took its
        // name from the test case.
        assertEquals(List.of(instance.getUid()), instancesNamed(name));
        assertEquals("Open the door\nClose the door", steps(instance, null).stepsDescription);
    }

    @Test
    void editTestInstancesSetsNameAndStepsText()
    {
        TestInstanceInfo info = new TestInstanceInfo();
        info.testName = unique("old");
        ModelObject instance = instances().createTestInstances(new TestInstanceInfo[] { info }).testInstances[0];
        InstanceManagement.EditTestInstanceInfo edit = new InstanceManagement.EditTestInstanceInfo();
        edit.clientId = "edit";
        edit.testInstance = instance;
        edit.testName = unique("new");
        // The steps are given as newline-separated text, and are read back below as two structured
        // steps, "Start" and "Stop".
        edit.testSteps = "Start\nStop";
        edit.owningUserName = "tester";

        TestInstancesResponse response = stub().editTestInstances(new InstanceManagement.EditTestInstanceInfo[] { edit });

        assertEquals(instance.getUid(), response.srvcData.getUpdatedObject(0).getUid());
        assertEquals(List.of(instance.getUid()), instancesNamed(edit.testName));
        assertEquals(List.of("Start", "Stop"), values(steps(instance, null).steps));
    }

    @Test
    void getTestStepsKeepsOnlyPlaceMarkLinesInTheScope()
    {
        ModelObject window = createObject("BOMWindow", null);
        ModelObject inside = createObject("BOMLine", window);
        ModelObject outside = createObject("BOMLine", createObject("BOMWindow", null));
        // The PlaceMark refers to one line inside the window and one line in another window, and
        // sits between two text segments.
        ModelObject instance = createObject("OM_TestInstance", null,
                step(content("TextSegment", "Check "), content("PlaceMark", "wheel", inside, outside), content("TextSegment", " for wear")));

        InstanceManagement.TestStepsResult scoped = steps(instance, window);

        assertEquals("steps", scoped.clientId);
        // stepsDescription joins only TextSegment values: "Check " plus " for wear" gives a double
        // space, and the PlaceMark value "wheel" is left out.
        assertEquals("Check  for wear", scoped.stepsDescription);
        // With the window as scope, only the inside line remains on the PlaceMark.
        assertEquals(List.of(inside.getUid()), Arrays.stream(scoped.steps[0].contents[1].bomlines).map(ModelObject::getUid).collect(Collectors.toList()));
        assertEquals(2, steps(instance, null).steps[0].contents[1].bomlines.length);
    }

    @Test
    void getTestSteps1510GivesTextSegmentsAndPlaceholders()
    {
        ModelObject line = createObject("BOMLine", null);
        // Each step content has a PlaceMark that points at an existing line, so its
        // placeholderStatus is expected to be empty.
        ModelObject instance = createObject("OM_TestInstance", null, step(content("TextSegment", "Turn "), content("PlaceMark", "knob", line)));

        com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult result = steps1510(instance);

        assertEquals("steps-1510", result.clientId);
        // uiValue holds the text of both element kinds, the TextSegment "Turn " and the PlaceMark
        // "knob".
        assertEquals("Turn ", result.steps[0].contents[0].uiValue);
        assertEquals("knob", result.steps[0].contents[1].uiValue);
        assertEquals(line.getUid(), result.steps[0].contents[1].bomlines[0].getUid());
        assertEquals("", result.steps[0].contents[1].placeholderStatus);
    }

    @Test
    void stepsWrittenAsTextReadStructuredAndBack()
    {
        // The case's steps are written as text, "Lift\nLower", and read back as two structured
        // steps.
        InstanceManagement.TestCaseResult testCase = createTestCase("", unique("text-case"), "Lift\nLower");
        InstanceManagement.TestStepsResult asStructured = steps(testCase.testCaseRev, null);
        assertEquals(List.of("Lift", "Lower"), values(asStructured.steps));

        // Those structured steps are stored on a new instance, and reading them as text must give
        // the same newline-joined string.
        ModelObject copy = createObject("OM_TestInstance", null, asStructured.steps);
        assertEquals("Lift\nLower", steps(copy, null).stepsDescription);
    }

    @Test
    void aPlaceMarkWhoseObjectIsGoneIsReportedMissing()
    {
        TestInstanceInfo info = new TestInstanceInfo();
        info.testName = unique("marked");
        ModelObject marked = instances().createTestInstances(new TestInstanceInfo[] { info }).testInstances[0];
        // The PlaceMark points at another test instance, which is deleted before the steps are
        // read.
        ModelObject instance = createObject("OM_TestInstance", null, step(content("PlaceMark", "fixture", marked)));
        instances().deleteTestInstances(new ModelObject[] { marked });

        // The 2015-10 read reports a PlaceMark whose object is gone with placeholderStatus
        // "missing".
        assertEquals("missing", steps1510(instance).steps[0].contents[0].placeholderStatus);
    }
}

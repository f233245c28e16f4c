/*
 * Runs the internal InstanceManagement stub's object and search operations against the fixture's
 * shared server. The operations are createObjects, editObjects, the 2015-03 getTestInstances and
 * getBOMLinesFromCloneStableIdChain. Objects are made through create, which gives each one a
 * unique name. Property searches also filter on a unique tag, so objects left by other tests
 * cannot match. found reduces a search response to the UIDs found for each clientId, and
 * addActivity attaches activities through the 2014-06 ActivityManagement stub so searches on
 * result status and date have data. Each test builds its own objects and depends on no other test.
 */
package com.tm0.services.internal.loose.testmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tm0.services.ServerFixture;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.EditObjectInfo;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult;
import com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement.BOMLineCloneStableIdChainInputInfo;
import com.tm0.services.loose.testmanagement._2014_06.ActivityManagement;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * ServerFixture starts the server once and supplies a new connection per test, which every stub
 * here wraps.
 */
class ObjectOperationsTest extends ServerFixture
{
    private InstanceManagementRestBindingStub stub()
    {
        return new InstanceManagementRestBindingStub(connection);
    }

    /**
     * The clientId can be the fixed "made" because each call sends exactly one entry. fill runs
     * after the defaults, so it may override the type or name. If the server refuses the entry,
     * resultMap has no "made" key and the result is null.
     */
    private ModelObject create(String type, Consumer<CreateObjectInfo> fill)
    {
        CreateObjectInfo info = new CreateObjectInfo();
        info.clientId = "made";
        info.typeName = type;
        info.objectName = unique(type);
        fill.accept(info);
        return (ModelObject) stub().createObjects(new CreateObjectInfo[] { info }).resultMap.get("made");
    }

    private static TestInstancesSearchCriteria criteria(String clientId, Consumer<TestInstancesSearchCriteria> fill)
    {
        TestInstancesSearchCriteria criteria = new TestInstancesSearchCriteria();
        criteria.clientId = clientId;
        // The clientId is set before fill runs, so fill could still overwrite it.
        fill.accept(criteria);
        return criteria;
    }

    /** The test instances each criteria found, by clientId. */
    private Map<String, List<String>> found(TestInstancesSearchCriteria... criteria)
    {
        // resultMap maps each criteria's clientId to its TestInstancesSearchResult array. Refused
        // criteria have no entry, so found(...).get returns null for them, while a search with no
        // matches yields an empty list.
        TestInstancesSearchResponse response = stub().getTestInstances(criteria);
        return ((Map<?, ?>) response.resultMap).entrySet().stream().collect(Collectors.toMap(entry -> (String) entry.getKey(),
                entry -> Arrays.stream((TestInstancesSearchResult[]) entry.getValue()).map(result -> result.testInstance.getUid()).collect(Collectors.toList())));
    }

    /**
     * One activity is created for one instance, so the response map has a single entry and [0] is
     * the new activity; date may be null.
     */
    private ModelObject addActivity(ModelObject instance, String status, Calendar date)
    {
        ActivityManagement.TestActivityInfo activity = new ActivityManagement.TestActivityInfo();
        activity.executionResultStatus = status;
        activity.activityDate = date;
        ActivityManagement.CreateTestActivityInfo create = new ActivityManagement.CreateTestActivityInfo();
        create.testInstance = instance;
        create.activityInfoList = new ActivityManagement.TestActivityInfo[] { activity };
        Map<?, ?> map = new com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub(connection)
                .createTestActivities(new ActivityManagement.CreateTestActivityInfo[] { create }).testInst2ActivsMap;
        return ((ModelObject[]) map.values().iterator().next())[0];
    }

    /**
     * Builds a Calendar in the default time zone at the given epoch milliseconds, so criteria and
     * stored values compare the same instant.
     */
    private static Calendar at(long millis)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Test
    void createObjectsMapsEachClientIdToItsObjectAndRefusesAnEmptyType()
    {
        // window has a valid type. untyped has only a clientId, so it must be refused without
        // stopping window from being created.
        CreateObjectInfo window = new CreateObjectInfo();
        window.clientId = "window";
        window.typeName = "BOMWindow";
        CreateObjectInfo untyped = new CreateObjectInfo();
        untyped.clientId = "untyped";

        CreateObjectsResponse response = stub().createObjects(new CreateObjectInfo[] { window, untyped });

        // Only "window" may appear as a key; the refused entry leaves no slot in resultMap.
        assertEquals(List.of("window"), List.copyOf(((Map<?, ?>) response.resultMap).keySet()));
        // The object mapped to "window" is also the first created object reported in srvcData.
        assertEquals(((ModelObject) response.resultMap.get("window")).getUid(), response.srvcData.getCreatedObject(0).getUid());
        assertEquals(1, response.srvcData.sizeOfPartialErrors());
        // The refusal is reported as the single partial error and carries the refused entry's
        // clientId.
        assertEquals("untyped", response.srvcData.getPartialError(0).getClientId());
    }

    @Test
    void editObjectsSetsReferencesAndMergesProperties()
    {
        ModelObject line = create("BOMLine", info -> { });
        // The instance starts with stage=draft. The edit adds owner=qa, so finding it by both
        // properties shows the edit merged properties instead of replacing them.
        ModelObject instance = create("OM_TestInstance", info -> info.stringProps.put("stage", new String[] { "draft" }));
        EditObjectInfo edit = new EditObjectInfo();
        edit.clientId = "edit";
        edit.objectToEdit = instance;
        edit.assignedToLine = line;
        edit.stringProps.put("owner", new String[] { "qa" });

        ServiceData data = stub().editObjects(new EditObjectInfo[] { edit });

        // The edited instance is reported as the first updated object.
        assertEquals(instance.getUid(), data.getUpdatedObject(0).getUid());
        // This takes result [0], so it assumes at least one instance has both stage=draft and
        // owner=qa.
        TestInstancesSearchResult result = ((TestInstancesSearchResult[]) stub().getTestInstances(new TestInstancesSearchCriteria[] { criteria("both", c -> {
            c.stringProps.put("stage", new String[] { "draft" });
            c.stringProps.put("owner", new String[] { "qa" });
        }) }).resultMap.get("both"))[0];
        assertEquals(instance.getUid(), result.testInstance.getUid());
        // assignedToLine on the edit comes back as assignedTo in the search result.
        assertEquals(line.getUid(), result.assignedTo.getUid());
    }

    @Test
    void getTestInstancesFindsByScopeLineTestCaseAndResultStatus()
    {
        ModelObject scopeLine = create("BOMLine", info -> { });
        ModelObject testCase = create("OM_TestCase", info -> { });
        ModelObject wanted = create("OM_TestInstance", info -> {
            info.executionScopeLine = scopeLine;
            info.testCase = testCase;
        });
        // A second instance shares the scope line but has no test case and no activity, so it must
        // not appear in either result.
        create("OM_TestInstance", info -> info.executionScopeLine = scopeLine);
        ModelObject activity = addActivity(wanted, "Passed", null);

        // Two criteria go in one request and are answered separately under their own clientIds.
        TestInstancesSearchResponse response = stub().getTestInstances(new TestInstancesSearchCriteria[] { criteria("wanted", c -> {
            c.executionScope = scopeLine;
            c.testCase = testCase;
            c.resultStatus = "Passed";
        }), criteria("failed", c -> {
            c.executionScope = scopeLine;
            c.resultStatus = "Failed";
        }) });

        TestInstancesSearchResult[] results = (TestInstancesSearchResult[]) response.resultMap.get("wanted");
        assertEquals(1, results.length);
        assertEquals(wanted.getUid(), results[0].testInstance.getUid());
        assertEquals(scopeLine.getUid(), results[0].executionScope.getUid());
        // The message documents the rule: a reference never set on the object comes back null.
        assertNull(results[0].assignedTo, "an unset reference comes back null");
        assertEquals(activity.getUid(), results[0].activities[0].getUid());
        // "failed" is present with an empty array, meaning no instance on the line has a Failed
        // activity. That is different from a refused criteria, which is absent.
        assertEquals(0, ((TestInstancesSearchResult[]) response.resultMap.get("failed")).length);
    }

    @Test
    void getBOMLinesFromCloneStableIdChainMatchesWindowAndChain()
    {
        ModelObject window = create("BOMWindow", info -> { });
        ModelObject otherWindow = create("BOMWindow", info -> { });
        // Of the three lines, only wanted matches both the window and the chain "a1/b2". One
        // sibling in the same window has chain "a1/c3", and one line in another window has
        // "a1/b2".
        ModelObject wanted = create("BOMLine", info -> {
            info.referenceBOMWindow = window;
            info.stringProps.put("cloneStableIdChain", new String[] { "a1/b2" });
        });
        create("BOMLine", info -> {
            info.referenceBOMWindow = window;
            info.stringProps.put("cloneStableIdChain", new String[] { "a1/c3" });
        });
        create("BOMLine", info -> {
            info.referenceBOMWindow = otherWindow;
            info.stringProps.put("cloneStableIdChain", new String[] { "a1/b2" });
        });
        BOMLineCloneStableIdChainInputInfo input = new BOMLineCloneStableIdChainInputInfo();
        input.clientId = "chain";
        input.bomWindow = window;
        input.cloneStableIdChain = "a1/b2";

        com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement.BOMLineCloneStableIdChainOutput output =
                stub().getBOMLinesFromCloneStableIdChain(new BOMLineCloneStableIdChainInputInfo[] { input }).bomLinesOutput[0];

        assertEquals("chain", output.clientId);
        assertEquals(1, output.bomLines.length);
        assertEquals(wanted.getUid(), output.bomLines[0].getUid());
    }

    @Test
    void eachTypedPropertyIsStoredAndFoundAgain()
    {
        ModelObject related = create("Item", info -> { });
        String tag = unique("tag");
        ModelObject instance = create("OM_TestInstance", info -> {
            info.boolProps.put("automated", new boolean[] { true });
            info.dateProps.put("due", new Calendar[] { at(1_650_000_000_000L) });
            info.doubleProps.put("tolerance", new double[] { 0.25 });
            info.intProps.put("runs", new int[] { 3 });
            info.objectProps.put("related", new ModelObject[] { related });
            info.stringProps.put("tag", new String[] { tag });
        });
        // matching[i] repeats the stored value of property i. other[i] changes only that value: a
        // flipped boolean, a date 1 ms later, 0.5, 4, a different object, or the tag with "x"
        // appended.
        List<Consumer<TestInstancesSearchCriteria>> matching = List.of(
                c -> c.boolProps.put("automated", new boolean[] { true }),
                c -> c.dateProps.put("due", new Calendar[] { at(1_650_000_000_000L) }),
                c -> c.doubleProps.put("tolerance", new double[] { 0.25 }),
                c -> c.intProps.put("runs", new int[] { 3 }),
                c -> c.objectProps.put("related", new ModelObject[] { related }),
                c -> c.stringProps.put("tag", new String[] { tag }));
        List<Consumer<TestInstancesSearchCriteria>> other = List.of(
                c -> c.boolProps.put("automated", new boolean[] { false }),
                c -> c.dateProps.put("due", new Calendar[] { at(1_650_000_000_001L) }),
                c -> c.doubleProps.put("tolerance", new double[] { 0.5 }),
                c -> c.intProps.put("runs", new int[] { 4 }),
                c -> c.objectProps.put("related", new ModelObject[] { instance }),
                c -> c.stringProps.put("tag", new String[] { tag + "x" }));

        for (int i = 0; i < matching.size(); ++i)
        {
            Consumer<TestInstancesSearchCriteria> same = matching.get(i);
            Consumer<TestInstancesSearchCriteria> differs = other.get(i);
            // Both criteria filter on the unique tag first. For index 5 the second put uses the
            // same "tag" key and replaces that filter value.
            Map<String, List<String>> found = found(criteria("same", c -> {
                c.stringProps.put("tag", new String[] { tag });
                same.accept(c);
            }), criteria("other", c -> {
                c.stringProps.put("tag", new String[] { tag });
                differs.accept(c);
            }));
            // The message "property i" shows which of the six typed maps failed.
            assertEquals(List.of(instance.getUid()), found.get("same"), "property " + i);
            assertEquals(List.of(), found.get("other"), "property " + i);
        }
    }

    /**
     * No request goes to the server here. The date map goes through toWire and straight back
     * through toLocal, and the 123 ms fraction must survive.
     */
    @Test
    void dateMapValuesGoOnTheWireAsXmlDates()
    {
        CreateObjectInfo info = new CreateObjectInfo();
        info.dateProps.put("due", new Calendar[] { at(1_650_000_000_123L) });

        CreateObjectInfo back = InstanceManagementRestBindingStub.toLocal(InstanceManagementRestBindingStub.toWire(info), connection.getModelManager());

        assertEquals(1_650_000_000_123L, ((Calendar[]) back.dateProps.get("due"))[0].getTimeInMillis());
    }

    /**
     * The instance has one activity at date. Each criteria compares the activity date with
     * searchDate by its operator: date < date+1 matches, date > date-1 matches, and date = date
     * matches. date > date fails because > is strict.
     */
    @Test
    void searchDateComparesActivityDatesByOperator()
    {
        String tag = unique("dated");
        ModelObject instance = create("OM_TestInstance", info -> info.stringProps.put("tag", new String[] { tag }));
        long date = 1_700_000_000_000L;
        addActivity(instance, "Passed", at(date));
        Consumer<TestInstancesSearchCriteria> tagged = c -> c.stringProps.put("tag", new String[] { tag });

        Map<String, List<String>> found = found(
                criteria("before", c -> { tagged.accept(c); c.searchDate = at(date + 1); c.searchDateOperator = "<"; }),
                criteria("after", c -> { tagged.accept(c); c.searchDate = at(date - 1); c.searchDateOperator = ">"; }),
                criteria("equal", c -> { tagged.accept(c); c.searchDate = at(date); c.searchDateOperator = "="; }),
                criteria("not-after", c -> { tagged.accept(c); c.searchDate = at(date); c.searchDateOperator = ">"; }),
                criteria("unknown", c -> { tagged.accept(c); c.searchDate = at(date); c.searchDateOperator = "~"; }));

        assertEquals(List.of(instance.getUid()), found.get("before"));
        assertEquals(List.of(instance.getUid()), found.get("after"));
        assertEquals(List.of(instance.getUid()), found.get("equal"));
        assertEquals(List.of(), found.get("not-after"));
        // An unknown operator such as "~" gets no entry in resultMap, so found has no key for it.
        assertFalse(found.containsKey("unknown"));
        // A separate request is needed to see the partial error, because found keeps only
        // resultMap and drops srvcData.
        TestInstancesSearchResponse refused = stub().getTestInstances(new TestInstancesSearchCriteria[] {
                criteria("unknown", c -> { c.searchDate = at(date); c.searchDateOperator = "~"; }) });
        assertEquals("unknown", refused.srvcData.getPartialError(0).getClientId());
    }
}

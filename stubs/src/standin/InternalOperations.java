// Part of the stand-in PLM server, which can't be had here: the operations of the internal ports
// Internal-TestManagement-2014-12-ActivityManagement and Internal-TestManagement-2014-12-,
// 2015-03- and 2015-10-InstanceManagement.
package standin;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.GetTestResultsInput;
import com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsResponse;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestCasesInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestInstancesFromTestCaseInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetBOMLinesFromCloneStableIdChainInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse;
import com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub;
import com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub;
import com.tm0.services.internal.loose.testmanagement._2014_12.ActivityManagement;
import com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class InternalOperations
{
    static final String ACTIVITIES_1412 = "Internal-TestManagement-2014-12-ActivityManagement";
    static final String INSTANCES_1412 = "Internal-TestManagement-2014-12-InstanceManagement";
    static final String INSTANCES_1503 = "Internal-TestManagement-2015-03-InstanceManagement";
    static final String INSTANCES_1510 = "Internal-TestManagement-2015-10-InstanceManagement";

    /** The fixed references of createObjects and editObjects, in the order references(...) takes them. */
    private static final String[] LINE_REFERENCES = { "assignedToLine", "executionScopeLine", "referenceBOMWindow", "testCase" };

    private final Store store;
    private final PopulateModel model;

    InternalOperations(Store store, PopulateModel model)
    {
        this.store = store;
        this.model = model;
    }

    void register(PlmServer server)
    {
        server.operation(ACTIVITIES_1412, "getTestResults", GetTestResultsInput.class, this::getTestResults);
        server.operation(INSTANCES_1412, "createTestCases", CreateTestCasesInput.class, this::createTestCases);
        server.operation(INSTANCES_1412, "createTestInstancesFromTestCase", CreateTestInstancesFromTestCaseInput.class, this::createTestInstancesFromTestCase);
        server.operation(INSTANCES_1412, "editTestInstances",
                com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstancesInput.class, this::editTestInstances);
        server.operation(INSTANCES_1412, "getBOMLinesFromCloneStableIdChain", GetBOMLinesFromCloneStableIdChainInput.class, this::getBOMLinesFromCloneStableIdChain);
        server.operation(INSTANCES_1412, "getTestSteps",
                com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetTestStepsInput.class, this::getTestSteps);
        server.operation(INSTANCES_1503, "createObjects", CreateObjectsInput.class, this::createObjects);
        server.operation(INSTANCES_1503, "editObjects", EditObjectsInput.class, this::editObjects);
        server.operation(INSTANCES_1503, "getTestInstances",
                com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.GetTestInstancesInput.class, this::getTestInstances);
        server.operation(INSTANCES_1510, "getTestSteps",
                com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput.class, this::getTestSteps1510);
    }

    private static ModelObject object(String uid)
    {
        return uid == null ? null : new ModelObject(uid);
    }

    private static ModelObject[] objects(List<String> uids)
    {
        ModelObject[] objects = new ModelObject[uids.size()];
        for (int i = 0; i < objects.length; ++i)
        {
            objects[i] = new ModelObject(uids.get(i));
        }
        return objects;
    }

    private static String or(String given, String fallback)
    {
        return given == null || given.isEmpty() ? fallback : given;
    }

    private Object getTestResults(GetTestResultsInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestResultsResponse response = new TestResultsResponse();
        Store.each(reply, input.getInputs(), wire -> ActivityManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            List<Store.Obj> activities = new ArrayList<Store.Obj>();
            if (info.testActivity != null)
            {
                activities.add(store.required(info.testActivity, "testActivity"));
            }
            else
            {
                activities.addAll(store.activities(store.required(info.testInstance, "testInstance")));
            }
            List<String> results = new ArrayList<String>();
            for (Store.Obj activity : activities)
            {
                for (Object result : activity.values("results"))
                {
                    results.add((String) result);
                }
            }
            ActivityManagement.TestResultsOutput output = new ActivityManagement.TestResultsOutput();
            output.clientId = info.clientId;
            output.testResults = objects(results);
            response.getTestResultsOutput().add(ActivityManagementRestBindingStub.toWire(output));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private boolean testCaseExists(String itemId)
    {
        return store.all(Store.TEST_CASE).stream().anyMatch(item -> item.text("itemId").equals(itemId));
    }

    private Object createTestCases(CreateTestCasesInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestCasesResponse response = new TestCasesResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            String itemId = info.itemId;
            if (itemId.isEmpty())
            {
                for (int n = store.all(Store.TEST_CASE).size() + 1; itemId.isEmpty() || testCaseExists(itemId); ++n)
                {
                    itemId = String.format("TC%06d", n);
                }
            }
            else if (testCaseExists(itemId))
            {
                throw new Store.Refused("test case " + itemId + " exists already");
            }
            Store.Obj item = store.create(Store.TEST_CASE);
            item.fields.put("itemId", itemId);
            Store.setText(item, "name", info.testCaseName);
            Store.Obj revision = store.create(Store.TEST_CASE_REVISION);
            revision.fields.put("item", item.uid);
            revision.fields.put("revisionId", or(info.revisionId, "A"));
            Store.setText(revision, "name", info.testCaseName);
            Store.setText(revision, "testType", info.testType);
            Store.setText(revision, "executionSystem", info.executionSystem);
            Store.setText(revision, "expectedResult", info.expectedResult);
            revision.fields.put("steps", Store.stepsFromText(info.steps));
            item.fields.put("revision", revision.uid);
            reply.created(item);
            reply.created(revision);
            InstanceManagement.TestCaseResult result = new InstanceManagement.TestCaseResult();
            result.clientId = info.clientId;
            result.testCaseItem = object(item.uid);
            result.testCaseRev = object(revision.uid);
            response.getTestCaseResults().add(InstanceManagementRestBindingStub.toWire(result));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object createTestInstancesFromTestCase(CreateTestInstancesFromTestCaseInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestInstancesResponse response = new TestInstancesResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj testCase = store.required(info.testCase, "testCase");
            Store.Obj data = store.stepsHolder(testCase);
            Store.Obj instance = store.newTestInstance(or(info.testName, data.text("name")), or(info.testType, data.text("testType")),
                    or(info.executionSystem, data.text("executionSystem")), info.executionScope, store.uid(info.owningObject, "owningObject"));
            instance.fields.put("testCase", testCase.uid);
            instance.fields.put("steps", info.testSteps.isEmpty() ? new ArrayList<List<Store.Content>>(data.steps()) : Store.stepsFromText(info.testSteps));
            Store.setText(instance, "owningUser", info.owningUserName);
            reply.created(instance);
            response.getTestInstances().add(Store.Reply.wire(instance.uid));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object editTestInstances(com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstancesInput input)
    {
        Store.Reply reply = new Store.Reply();
        TestInstancesResponse response = new TestInstancesResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj instance = store.required(info.testInstance, "testInstance");
            Store.editTestInstance(instance, info.testName, info.testType, info.executionSystem, info.executionScope,
                    store.uid(info.owningObject, "owningObject"));
            if (!info.testSteps.isEmpty())
            {
                instance.fields.put("steps", Store.stepsFromText(info.testSteps));
            }
            Store.setText(instance, "owningUser", info.owningUserName);
            reply.updated(instance);
            response.getTestInstances().add(Store.Reply.wire(instance.uid));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object getBOMLinesFromCloneStableIdChain(GetBOMLinesFromCloneStableIdChainInput input)
    {
        Store.Reply reply = new Store.Reply();
        BOMLineCloneStableIdChainResponse response = new BOMLineCloneStableIdChainResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj window = store.required(info.bomWindow, "bomWindow");
            List<String> found = new ArrayList<String>();
            for (Store.Obj line : store.all(Store.BOM_LINE))
            {
                if (window.uid.equals(line.ref("referenceBOMWindow")) && line.values("string:cloneStableIdChain").contains(info.cloneStableIdChain))
                {
                    found.add(line.uid);
                }
            }
            InstanceManagement.BOMLineCloneStableIdChainOutput output = new InstanceManagement.BOMLineCloneStableIdChainOutput();
            output.clientId = info.clientId;
            output.bomLines = objects(found);
            response.getBomLinesOutput().add(InstanceManagementRestBindingStub.toWire(output));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    /** Structured steps as given by a caller, elementType and all. */
    private static List<List<Store.Content>> steps(InstanceManagement.TestStepInfo[] infos)
    {
        List<List<Store.Content>> steps = new ArrayList<List<Store.Content>>();
        for (InstanceManagement.TestStepInfo info : infos)
        {
            List<Store.Content> step = new ArrayList<Store.Content>();
            for (InstanceManagement.TextSegmentOrPlaceMarkInfo content : info.contents)
            {
                List<String> bomlines = new ArrayList<String>();
                for (ModelObject bomline : content.bomlines)
                {
                    if (bomline != null)
                    {
                        bomlines.add(bomline.getUid());
                    }
                }
                step.add(new Store.Content(content.elementType, content.textSegOrPlaceMarkValue, content.allowedTypes, content.multipleObjects, bomlines));
            }
            steps.add(step);
        }
        return steps;
    }

    private Object getTestSteps(com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetTestStepsInput input)
    {
        Store.Reply reply = new Store.Reply();
        com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse response =
                new com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj holder = store.stepsHolder(store.required(info.testObject, "testObject"));
            String scope = store.uid(info.bomLineScope, "bomLineScope");
            List<List<Store.Content>> steps = holder.steps();
            InstanceManagement.TestStepsResult result = new InstanceManagement.TestStepsResult();
            result.clientId = info.clientId;
            result.stepsDescription = Store.stepsText(steps);
            result.steps = new InstanceManagement.TestStepInfo[steps.size()];
            for (int i = 0; i < steps.size(); ++i)
            {
                result.steps[i] = new InstanceManagement.TestStepInfo();
                result.steps[i].contents = new InstanceManagement.TextSegmentOrPlaceMarkInfo[steps.get(i).size()];
                for (int j = 0; j < steps.get(i).size(); ++j)
                {
                    Store.Content content = steps.get(i).get(j);
                    InstanceManagement.TextSegmentOrPlaceMarkInfo local = new InstanceManagement.TextSegmentOrPlaceMarkInfo();
                    local.elementType = content.elementType;
                    local.textSegOrPlaceMarkValue = content.value;
                    local.allowedTypes = content.allowedTypes;
                    local.multipleObjects = content.multipleObjects;
                    local.bomlines = objects(store.bomlinesIn(content, scope));
                    result.steps[i].contents[j] = local;
                }
            }
            response.getStepResults().add(InstanceManagementRestBindingStub.toWire(result));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    private Object getTestSteps1510(com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput input)
    {
        Store.Reply reply = new Store.Reply();
        com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse response =
                new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj holder = store.stepsHolder(store.required(info.testObject, "testObject"));
            String scope = store.uid(info.bomLineScope, "bomLineScope");
            List<List<Store.Content>> steps = holder.steps();
            com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult result =
                    new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult();
            result.clientId = info.clientId;
            result.steps = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo[steps.size()];
            for (int i = 0; i < steps.size(); ++i)
            {
                result.steps[i] = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo();
                result.steps[i].contents = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo[steps.get(i).size()];
                for (int j = 0; j < steps.get(i).size(); ++j)
                {
                    Store.Content content = steps.get(i).get(j);
                    com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo local =
                            new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo();
                    local.elementType = content.elementType;
                    local.uiValue = content.value;
                    local.allowedTypes = content.allowedTypes;
                    local.bomlines = objects(store.bomlinesIn(content, scope));
                    local.placeholderStatus = content.bomlines.stream().anyMatch(uid -> store.get(uid) == null) ? "missing" : "";
                    result.steps[i].contents[j] = local;
                }
            }
            response.getStepResults().add(InstanceManagementRestBindingStub.toWire(result));
        });
        response.setServiceData(reply.serviceData);
        return response;
    }

    /** The fixed references given, by field; a reference to a missing object is refused. */
    private Map<String, String> references(ModelObject assignedToLine, ModelObject executionScopeLine, ModelObject referenceBOMWindow, ModelObject testCase)
    {
        ModelObject[] given = { assignedToLine, executionScopeLine, referenceBOMWindow, testCase };
        Map<String, String> references = new LinkedHashMap<String, String>();
        for (int i = 0; i < given.length; ++i)
        {
            String uid = store.uid(given[i], LINE_REFERENCES[i]);
            if (uid != null)
            {
                references.put(LINE_REFERENCES[i], uid);
            }
        }
        return references;
    }

    private static Map<String, Map<?, ?>> relations(Map<?, ?> primary, Map<?, ?> secondary)
    {
        Map<String, Map<?, ?>> relations = new LinkedHashMap<String, Map<?, ?>>();
        relations.put("primary", primary);
        relations.put("secondary", secondary);
        return relations;
    }

    private Object createObjects(CreateObjectsInput input)
    {
        Store.Reply reply = new Store.Reply();
        Map<String, ModelObject> resultMap = new LinkedHashMap<String, ModelObject>();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            if (info.typeName.isEmpty())
            {
                throw new Store.Refused("typeName is empty");
            }
            Map<String, String> references = references(info.assignedToLine, info.executionScopeLine, info.referenceBOMWindow, info.testCase);
            Store.Obj obj = store.create(info.typeName);
            Store.setText(obj, "name", info.objectName);
            obj.fields.putAll(references);
            obj.fields.put("steps", steps(info.testSteps));
            Store.setProperties(obj, Store.typed(info.boolProps, info.dateProps, info.doubleProps, info.intProps, info.objectProps, info.stringProps));
            Store.setProperties(obj, relations(info.primaryRelations, info.secondaryRelations));
            reply.created(obj);
            resultMap.put(info.clientId, new ModelObject(obj.uid));
        });
        CreateObjectsResponse response = new CreateObjectsResponse();
        response.setServiceData(reply.serviceData);
        InstanceManagementRestBindingStub.toWireCreateObjectsResultMap(resultMap, response.getResultMap());
        return response;
    }

    private Object editObjects(EditObjectsInput input)
    {
        Store.Reply reply = new Store.Reply();
        Store.each(reply, input.getInputData(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            Store.Obj obj = store.required(info.objectToEdit, "objectToEdit");
            obj.fields.putAll(references(info.assignedToLine, info.executionScopeLine, info.referenceBOMWindow, info.testCase));
            if (info.testSteps.length > 0)
            {
                obj.fields.put("steps", steps(info.testSteps));
            }
            Store.setProperties(obj, Store.typed(info.boolProps, info.dateProps, info.doubleProps, info.intProps, info.objectProps, info.stringProps));
            Store.setProperties(obj, relations(info.primaryRelations, info.secondaryRelations));
            reply.updated(obj);
        });
        return reply.serviceData;
    }

    /** Whether the activity's date stands to the search date as the operator says. */
    private static boolean dated(Store.Obj activity, long searchDate, String operator)
    {
        long date = (Long) activity.fields.get("activityDate");
        return "<".equals(operator) ? date < searchDate : ">".equals(operator) ? date > searchDate : date == searchDate;
    }

    private Object getTestInstances(com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.GetTestInstancesInput input)
    {
        Store.Reply reply = new Store.Reply();
        Map<String, com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[]> resultMap =
                new LinkedHashMap<String, com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[]>();
        Store.each(reply, input.getInputs(), wire -> InstanceManagementRestBindingStub.toLocal(wire, model), info -> info.clientId, info ->
        {
            String operator = info.searchDateOperator;
            if (info.searchDate != null && !("<".equals(operator) || ">".equals(operator) || "=".equals(operator)))
            {
                throw new Store.Refused("searchDateOperator '" + operator + "' is none of <, > and =");
            }
            String scope = store.uid(info.searchScope, "searchScope");
            String executionScope = store.uid(info.executionScope, "executionScope");
            String testCase = store.uid(info.testCase, "testCase");
            List<String> referred = store.uids(info.referredObjects, "referred object");
            Map<String, Map<?, ?>> typed = Store.typed(info.boolProps, info.dateProps, info.doubleProps, info.intProps, info.objectProps, info.stringProps);
            List<com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult> results =
                    new ArrayList<com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult>();
            for (Store.Obj instance : store.all(Store.TEST_INSTANCE))
            {
                List<Store.Obj> activities = store.activities(instance);
                if ((scope == null || instance.refersTo(scope))
                        && (executionScope == null || executionScope.equals(instance.ref("executionScopeLine")))
                        && (testCase == null || testCase.equals(instance.ref("testCase")))
                        && (referred.isEmpty() || referred.stream().anyMatch(instance::refersTo))
                        && (info.resultStatus.isEmpty() || activities.stream().anyMatch(a -> a.text("executionResultStatus").equals(info.resultStatus)))
                        && (info.searchDate == null || activities.stream().anyMatch(a -> dated(a, info.searchDate.getTimeInMillis(), operator)))
                        && Store.holds(instance, typed))
                {
                    com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult result =
                            new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult();
                    result.testInstance = object(instance.uid);
                    result.assignedTo = object(instance.ref("assignedToLine"));
                    result.executionScope = object(instance.ref("executionScopeLine"));
                    result.activities = PublicOperations.objects(activities);
                    results.add(result);
                }
            }
            resultMap.put(info.clientId, results.toArray(new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[0]));
        });
        TestInstancesSearchResponse response = new TestInstancesSearchResponse();
        response.setServiceData(reply.serviceData);
        InstanceManagementRestBindingStub.toWireTestInstancesSearchResultMap(resultMap, response.getResultMap());
        return response;
    }
}

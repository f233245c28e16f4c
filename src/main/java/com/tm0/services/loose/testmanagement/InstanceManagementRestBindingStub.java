/*
 * Translates test-instance service calls between client-side InstanceManagement structures and the
 * generated wire schema types, then sends each request over the connection's Sender. Each public
 * operation follows the same path. It pushes a request id, converts its input array element by
 * element through the static toWire overloads, and calls invoke2 with the port and operation name.
 * It then locks the model manager, converts the reply back through the toLocal overloads,
 * optionally clears the client data model, and in a finally block pops the request id and unlocks
 * the model. The toWire methods replace each model reference with a fresh wire ModelObject
 * carrying only its UID, and the toLocal methods resolve wire references back into client objects
 * through PopulateModel.loadObjectData. The two static object factories are shared by every
 * conversion.
 */
package com.tm0.services.loose.testmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.CreateTestInstancesFromTemplateInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.CreateTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.DeleteTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstancesInput;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.GetTestInstancesInput;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement;

import java.util.List;

/**
 * This service is responsible for creating, editing,
 * retrieving and deleting test instances.
 */
public class InstanceManagementRestBindingStub extends InstanceManagementService {
    /**
     * Taken from the connection in the constructor; every operation pushes and pops a request id
     * on it and sends its request through invoke2.
     */
    private Sender restSender;
    /**
     * The connection's model manager, cast to PopulateModel; it resolves wire references into
     * client objects in every toLocal and is locked while each reply is converted.
     */
    private PopulateModel modelManager;
    /**
     * Kept so each operation can read the object caching option and reach the client data model
     * after converting a reply.
     */
    private Connection localConnection;
    /**
     * Builds the wire ModelObject references; it is static state, so every stub instance uses this
     * one factory.
     */
    static ObjectFactory baseFactory = new ObjectFactory();
    /**
     * Builds the schema-specific request and info types; like baseFactory, one static instance
     * serves all stubs.
     */
    static com.tm0.schemas.testmanagement._2014_06.instancemanagement.ObjectFactory instanceManagementFactory = new com.tm0.schemas.testmanagement._2014_06.instancemanagement.ObjectFactory();
    /**
     * Port name passed as the first argument to every invoke2 call in this class.
     */
    static final String INSTANCEMANAGEMENT_201406_PORT_NAME = "TestManagement-2014-06-InstanceManagement";
    /**
     * Colon-separated list of the two schema packages, passed as both the fourth and the fifth
     * invoke2 argument in every operation.
     */
    static final String INSTANCEMANAGEMENT_201406_CONTEXT_PATH = "com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Caches the sender and model manager from the given connection once, so the connection must
     * already provide both; the cast throws ClassCastException if the model manager is not a
     * PopulateModel.
     */
    public InstanceManagementRestBindingStub(Connection connection) {
        localConnection = connection;
        restSender = localConnection.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();
    }

    /**
     * Converts an edit request to its wire form. Scalars are copied as they are. testInstance and
     * owningObject each become a new wire ModelObject holding only the UID, and a null reference
     * is given the fixed constant UID, so the wire object always gets a UID. Each test step is
     * converted through the TestStepInfo overload and appended in order. testSteps must be
     * non-null: the loop reads its length, so a null array throws NullPointerException.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo toWire(InstanceManagement.EditTestInstanceInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo out = instanceManagementFactory.createEditTestInstanceInfo();
        out.setClientId(original.clientId);
        ModelObject testInstance = baseFactory.createModelObject();
        if (original.testInstance == null) {
            testInstance.setUid("AAAAAAAAAAAAAA");
        } else {
            testInstance.setUid(original.testInstance.getUid());
        }
        out.setTestInstance(testInstance);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        // The steps are added to the list returned by getTestSteps and never set back, so the
        // conversion depends on that list belonging to out.
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> testSteps = out.getTestSteps();
        for (int i = 0; i < original.testSteps.length; i++) {
            testSteps.add(toWire(original.testSteps[i]));
        }
        ModelObject owningObject = baseFactory.createModelObject();
        if (original.owningObject == null) {
            owningObject.setUid("AAAAAAAAAAAAAA");
        } else {
            owningObject.setUid(original.owningObject.getUid());
        }
        out.setOwningObject(owningObject);
        return out;
    }

    /**
     * Reverse of the edit toWire. Scalars are copied, testInstance and owningObject are resolved
     * into client objects through loadObjectData, and the wire step list becomes an array of the
     * same size and order. The same model manager is passed down so nested conversions resolve
     * against one model.
     */
    public static InstanceManagement.EditTestInstanceInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo original, PopulateModel modelManager) {
        InstanceManagement.EditTestInstanceInfo out = new InstanceManagement.EditTestInstanceInfo();
        out.clientId = original.getClientId();
        out.testInstance = modelManager.loadObjectData(original.getTestInstance());
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> testSteps = original.getTestSteps();
        // Sized from the wire list, so the loop bound and the array length agree; an empty list
        // gives a zero-length array rather than null.
        out.testSteps = new InstanceManagement.TestStepInfo[testSteps.size()];
        for (int i = 0; i < out.testSteps.length; i++) {
            out.testSteps[i] = toLocal(testSteps.get(i), modelManager);
        }
        out.owningObject = modelManager.loadObjectData(original.getOwningObject());
        return out;
    }

    /**
     * Creation form of the conversion; it differs from the edit form only in having no
     * testInstance reference. A null owningObject is sent with the fixed constant UID, and a null
     * testSteps array throws NullPointerException.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo toWire(InstanceManagement.TestInstanceInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo out = instanceManagementFactory.createTestInstanceInfo();
        out.setClientId(original.clientId);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> testSteps = out.getTestSteps();
        for (int i = 0; i < original.testSteps.length; i++) {
            testSteps.add(toWire(original.testSteps[i]));
        }
        ModelObject owningObject = baseFactory.createModelObject();
        if (original.owningObject == null) {
            owningObject.setUid("AAAAAAAAAAAAAA");
        } else {
            owningObject.setUid(original.owningObject.getUid());
        }
        out.setOwningObject(owningObject);
        return out;
    }

    /**
     * Mirror of the creation toWire: scalars copied, steps converted in order into an array of the
     * list's size, and owningObject resolved through loadObjectData.
     */
    public static InstanceManagement.TestInstanceInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo original, PopulateModel modelManager) {
        InstanceManagement.TestInstanceInfo out = new InstanceManagement.TestInstanceInfo();
        out.clientId = original.getClientId();
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> testSteps = original.getTestSteps();
        out.testSteps = new InstanceManagement.TestStepInfo[testSteps.size()];
        for (int i = 0; i < out.testSteps.length; i++) {
            out.testSteps[i] = toLocal(testSteps.get(i), modelManager);
        }
        out.owningObject = modelManager.loadObjectData(original.getOwningObject());
        return out;
    }

    /**
     * Converts search criteria. testTemplate, searchScope and each entry of referredObjects become
     * UID-only wire objects, and null references, including null array entries, get the fixed
     * constant UID, so the wire list has exactly one element per input slot. For example,
     * referredObjects of length 3 with a null middle entry produces three wire objects, the second
     * carrying the constant UID. A null referredObjects array itself throws NullPointerException.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria toWire(InstanceManagement.TestInstanceSearchCriteria original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria out = instanceManagementFactory.createTestInstanceSearchCriteria();
        out.setClientId(original.clientId);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        ModelObject testTemplate = baseFactory.createModelObject();
        if (original.testTemplate == null) {
            testTemplate.setUid("AAAAAAAAAAAAAA");
        } else {
            testTemplate.setUid(original.testTemplate.getUid());
        }
        out.setTestTemplate(testTemplate);
        ModelObject searchScope = baseFactory.createModelObject();
        if (original.searchScope == null) {
            searchScope.setUid("AAAAAAAAAAAAAA");
        } else {
            searchScope.setUid(original.searchScope.getUid());
        }
        out.setSearchScope(searchScope);
        // Elements are added to the list returned by getReferredObjects, which is never set back
        // on out.
        List<ModelObject> referredObjects = out.getReferredObjects();
        for (int i = 0; i < original.referredObjects.length; i++) {
            ModelObject value = baseFactory.createModelObject();
            if (original.referredObjects[i] == null) {
                value.setUid("AAAAAAAAAAAAAA");
            } else {
                value.setUid(original.referredObjects[i].getUid());
            }
            referredObjects.add(value);
        }
        return out;
    }

    /**
     * Reverse of the criteria toWire. Every reference, including each referredObjects element,
     * goes through loadObjectData, and the output array keeps the wire list's length and order.
     */
    public static InstanceManagement.TestInstanceSearchCriteria toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria original, PopulateModel modelManager) {
        InstanceManagement.TestInstanceSearchCriteria out = new InstanceManagement.TestInstanceSearchCriteria();
        out.clientId = original.getClientId();
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        out.testTemplate = modelManager.loadObjectData(original.getTestTemplate());
        out.searchScope = modelManager.loadObjectData(original.getSearchScope());
        List<ModelObject> referredObjects = original.getReferredObjects();
        out.referredObjects = new com.teamcenter.soa.client.model.ModelObject[referredObjects.size()];
        for (int i = 0; i < out.referredObjects.length; i++) {
            out.referredObjects[i] = modelManager.loadObjectData(referredObjects.get(i));
        }
        return out;
    }

    /**
     * Builds the search reply. loadServiceData converts the reply's service data, then each search
     * result is converted through the TestInstanceSearchResult overload and kept in the order the
     * server returned it.
     */
    public static InstanceManagement.TestInstanceSearchResponse toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResponse original, PopulateModel modelManager) {
        InstanceManagement.TestInstanceSearchResponse out = new InstanceManagement.TestInstanceSearchResponse();
        out.srvcData = modelManager.loadServiceData(original.getServiceData());
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult> searchResults = original.getSearchResults();
        out.searchResults = new InstanceManagement.TestInstanceSearchResult[searchResults.size()];
        for (int i = 0; i < out.searchResults.length; i++) {
            out.searchResults[i] = toLocal(searchResults.get(i), modelManager);
        }
        return out;
    }

    /**
     * Wire form of a search result: the clientId plus one UID-only wire object per test instance,
     * with null entries given the fixed constant UID and a null testInstances array throwing
     * NullPointerException.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult toWire(InstanceManagement.TestInstanceSearchResult original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult out = instanceManagementFactory.createTestInstanceSearchResult();
        out.setClientId(original.clientId);
        List<ModelObject> testInstances = out.getTestInstances();
        for (int i = 0; i < original.testInstances.length; i++) {
            ModelObject value = baseFactory.createModelObject();
            if (original.testInstances[i] == null) {
                value.setUid("AAAAAAAAAAAAAA");
            } else {
                value.setUid(original.testInstances[i].getUid());
            }
            testInstances.add(value);
        }
        return out;
    }

    /**
     * Resolves each wire test-instance reference through loadObjectData. The array length equals
     * the wire list size, so an empty list gives an empty array.
     */
    public static InstanceManagement.TestInstanceSearchResult toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult original, PopulateModel modelManager) {
        InstanceManagement.TestInstanceSearchResult out = new InstanceManagement.TestInstanceSearchResult();
        out.clientId = original.getClientId();
        List<ModelObject> testInstances = original.getTestInstances();
        out.testInstances = new com.teamcenter.soa.client.model.ModelObject[testInstances.size()];
        for (int i = 0; i < out.testInstances.length; i++) {
            out.testInstances[i] = modelManager.loadObjectData(testInstances.get(i));
        }
        return out;
    }

    /**
     * Reply conversion shared by the create, create-from-template and edit operations. The service
     * data is converted first, then each returned instance reference is resolved through
     * loadObjectData in order.
     */
    public static InstanceManagement.TestInstancesResponse toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse original, PopulateModel modelManager) {
        InstanceManagement.TestInstancesResponse out = new InstanceManagement.TestInstancesResponse();
        out.srvcData = modelManager.loadServiceData(original.getServiceData());
        List<ModelObject> testInstances = original.getTestInstances();
        out.testInstances = new com.teamcenter.soa.client.model.ModelObject[testInstances.size()];
        for (int i = 0; i < out.testInstances.length; i++) {
            out.testInstances[i] = modelManager.loadObjectData(testInstances.get(i));
        }
        return out;
    }

    /**
     * Wire form of a create-from-template request. Placemark strings are copied one by one with
     * new String, so the wire list holds distinct String objects with equal contents. testTemplate
     * and owningObject become UID-only wire objects, and a null reference gets the fixed constant
     * UID. A null testPlacemarks array throws NullPointerException.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo toWire(InstanceManagement.TestInstanceTemplateInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo out = instanceManagementFactory.createTestInstanceTemplateInfo();
        out.setClientId(original.clientId);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        List<String> testPlacemarks = out.getTestPlacemarks();
        for (int i = 0; i < original.testPlacemarks.length; i++) {
            testPlacemarks.add(new String(original.testPlacemarks[i]));
        }
        ModelObject testTemplate = baseFactory.createModelObject();
        if (original.testTemplate == null) {
            testTemplate.setUid("AAAAAAAAAAAAAA");
        } else {
            testTemplate.setUid(original.testTemplate.getUid());
        }
        out.setTestTemplate(testTemplate);
        ModelObject owningObject = baseFactory.createModelObject();
        if (original.owningObject == null) {
            owningObject.setUid("AAAAAAAAAAAAAA");
        } else {
            owningObject.setUid(original.owningObject.getUid());
        }
        out.setOwningObject(owningObject);
        return out;
    }

    /**
     * Reverse of the template toWire. Placemark strings are copied by reference into an array of
     * the list's size, and both references are resolved through loadObjectData.
     */
    public static InstanceManagement.TestInstanceTemplateInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo original, PopulateModel modelManager) {
        InstanceManagement.TestInstanceTemplateInfo out = new InstanceManagement.TestInstanceTemplateInfo();
        out.clientId = original.getClientId();
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        List<String> testPlacemarks = original.getTestPlacemarks();
        out.testPlacemarks = new String[testPlacemarks.size()];
        for (int i = 0; i < out.testPlacemarks.length; i++) {
            out.testPlacemarks[i] = testPlacemarks.get(i);
        }
        out.testTemplate = modelManager.loadObjectData(original.getTestTemplate());
        out.owningObject = modelManager.loadObjectData(original.getOwningObject());
        return out;
    }

    /**
     * Converts a test step. stepDesc, allowedTypes and multipleObjects are copied directly, and
     * each placemark is copied into a new String in the same order. A step holds no model
     * references, so no UID handling is needed. A null testPlacemarks array throws
     * NullPointerException.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo toWire(InstanceManagement.TestStepInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo out = instanceManagementFactory.createTestStepInfo();
        out.setStepDesc(original.stepDesc);
        out.setAllowedTypes(original.allowedTypes);
        out.setMultipleObjects(original.multipleObjects);
        List<String> testPlacemarks = out.getTestPlacemarks();
        for (int i = 0; i < original.testPlacemarks.length; i++) {
            testPlacemarks.add(new String(original.testPlacemarks[i]));
        }
        return out;
    }

    /**
     * Reverse of the step toWire. The multipleObjects flag is read through isMultipleObjects, and
     * placemarks are copied into an array sized from the wire list.
     */
    public static InstanceManagement.TestStepInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo original, PopulateModel modelManager) {
        InstanceManagement.TestStepInfo out = new InstanceManagement.TestStepInfo();
        out.stepDesc = original.getStepDesc();
        out.allowedTypes = original.getAllowedTypes();
        out.multipleObjects = original.isMultipleObjects();
        List<String> testPlacemarks = original.getTestPlacemarks();
        out.testPlacemarks = new String[testPlacemarks.size()];
        for (int i = 0; i < out.testPlacemarks.length; i++) {
            out.testPlacemarks[i] = testPlacemarks.get(i);
        }
        return out;
    }

    /**
     * Sends all creation requests in one call. Each input element is converted through toWire in
     * order, so the request list keeps input order, and a null input array throws
     * NullPointerException. The reply is cast to the wire TestInstancesResponse, so a reply of
     * another type fails with ClassCastException.
     */
    @Deprecated
    @Override
    public InstanceManagement.TestInstancesResponse createTestInstances(InstanceManagement.TestInstanceInfo[] input) {
        try {
            // Pushed before any other work and popped in the finally block, so each push is
            // matched by a pop even when conversion or the call throws.
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.localToWire");
            CreateTestInstancesInput request = instanceManagementFactory.createCreateTestInstancesInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo> inputs = request.getInputs();
            for (int i = 0; i < input.length; i++) {
                inputs.add(toWire(input[i]));
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.localToWire");
            // The remote call. invoke2 returns Object, and the cast in the conversion below
            // decides which reply type is expected.
            Object wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "createTestInstances", request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            // The model is locked only after the call returns, so it is held just while reply
            // references are loaded into the client model; the finally block unlocks it.
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.wireToLocal");
            InstanceManagement.TestInstancesResponse localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse) wireResponse, modelManager);
            // Unless the connection option is exactly the string true, all objects are removed
            // from the client data model after conversion. The returned response still holds
            // references to the objects already loaded into it.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances");
            return localResponse;
        } finally {
            // Runs on success and on failure alike, undoing the request id push and the model lock
            // taken above.
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Same flow as createTestInstances, but each input is a template description converted through
     * the TestInstanceTemplateInfo toWire. The reply goes through the same TestInstancesResponse
     * toLocal.
     */
    @Deprecated
    @Override
    public InstanceManagement.TestInstancesResponse createTestInstancesFromTemplate(InstanceManagement.TestInstanceTemplateInfo[] input) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.localToWire");
            CreateTestInstancesFromTemplateInput request = instanceManagementFactory.createCreateTestInstancesFromTemplateInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo> inputs = request.getInputs();
            for (int i = 0; i < input.length; i++) {
                inputs.add(toWire(input[i]));
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.localToWire");
            Object wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "createTestInstancesFromTemplate", request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.wireToLocal");
            InstanceManagement.TestInstancesResponse localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse) wireResponse, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate");
            return localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Sends the objects to delete as bare UIDs and returns only converted service data, because
     * the wire reply is itself cast to a ServiceData.
     */
    @Override
    public ServiceData deleteTestInstances(com.teamcenter.soa.client.model.ModelObject[] input) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.localToWire");
            DeleteTestInstancesInput request = instanceManagementFactory.createDeleteTestInstancesInput();
            List<ModelObject> inputs = request.getInputs();
            // Each slot yields exactly one wire object, so null entries are sent with the fixed
            // constant UID instead of being skipped; an input of length 2 always produces two wire
            // references.
            for (int i = 0; i < input.length; i++) {
                ModelObject value = baseFactory.createModelObject();
                if (input[i] == null) {
                    value.setUid("AAAAAAAAAAAAAA");
                } else {
                    value.setUid(input[i].getUid());
                }
                inputs.add(value);
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.localToWire");
            Object wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "deleteTestInstances", request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.wireToLocal");
            // Unlike the other operations, no toLocal overload is used: the reply is cast directly
            // to the wire ServiceData and loaded as the result.
            com.teamcenter.soa.client.model.ServiceData localResponse = modelManager.loadServiceData((com.teamcenter.schemas.soa._2006_03.base.ServiceData) wireResponse);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances");
            return localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Same flow as createTestInstances with EditTestInstanceInfo inputs. Each edit carries the UID
     * of the target instance along with its scalar fields and steps.
     */
    @Deprecated
    @Override
    public InstanceManagement.TestInstancesResponse editTestInstances(InstanceManagement.EditTestInstanceInfo[] input) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            EditTestInstancesInput request = instanceManagementFactory.createEditTestInstancesInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo> inputs = request.getInputs();
            for (int i = 0; i < input.length; i++) {
                inputs.add(toWire(input[i]));
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            Object wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "editTestInstances", request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            InstanceManagement.TestInstancesResponse localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse) wireResponse, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            return localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Search operation. Each criteria element is converted and all are sent in one request. The
     * reply goes through the TestInstanceSearchResponse toLocal, which yields service data plus
     * one result per entry of the reply's result list.
     */
    @Override
    public InstanceManagement.TestInstanceSearchResponse getTestInstances(InstanceManagement.TestInstanceSearchCriteria[] input) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            GetTestInstancesInput request = instanceManagementFactory.createGetTestInstancesInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria> inputs = request.getInputs();
            for (int i = 0; i < input.length; i++) {
                inputs.add(toWire(input[i]));
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            Object wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "getTestInstances", request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            InstanceManagement.TestInstanceSearchResponse localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResponse) wireResponse, modelManager);
            // Same caching rule as the other operations: unless caching is on, the client data
            // model is emptied after the search results have been resolved.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            return localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }
}

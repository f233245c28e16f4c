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
    private Sender restSender;
    private PopulateModel modelManager;
    private Connection localConnection;
    /**
     * These factories are shared statics. All instances of the stub create wire objects through
     * them; they hold no per-call state.
     */
    static ObjectFactory baseFactory = new ObjectFactory();
    static com.tm0.schemas.testmanagement._2014_06.instancemanagement.ObjectFactory instanceManagementFactory = new com.tm0.schemas.testmanagement._2014_06.instancemanagement.ObjectFactory();
    /**
     * This port name selects the 2014-06 InstanceManagement service on every invoke2 call in this
     * class.
     */
    static final String INSTANCEMANAGEMENT_201406_PORT_NAME = "TestManagement-2014-06-InstanceManagement";
    static final String INSTANCEMANAGEMENT_201406_CONTEXT_PATH = "com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * The sender and model manager are taken once from the connection. The cast requires the
     * connection's model manager to be a PopulateModel.
     */
    public InstanceManagementRestBindingStub(Connection connection) {
        localConnection = connection;
        restSender = localConnection.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();
    }

    /**
     * Converts a local edit request to its wire form. The instance being edited and the owning
     * object are sent by uid only.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo toWire(InstanceManagement.EditTestInstanceInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo out = null;
        out = instanceManagementFactory.createEditTestInstanceInfo();
        out.setClientId(original.clientId);
        ModelObject __testInstance = null;
        __testInstance = baseFactory.createModelObject();
        // A null model object is never sent as a missing element. It becomes a ModelObject
        // carrying a fixed uid constant, so the server always receives an entry in that position.
        if (original.testInstance == null) {
            __testInstance.setUid("AAAAAAAAAAAAAA");
        } else {
            __testInstance.setUid(original.testInstance.getUid());
        }
        out.setTestInstance(__testInstance);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> __testSteps = out.getTestSteps();
        // The testSteps array must not be null, but it may be empty; steps are sent in array
        // order.
        for (int __i = 0; __i < original.testSteps.length; __i++) {
            com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo __tmp = toWire(original.testSteps[__i]);
            __testSteps.add(__tmp);
        }
        ModelObject __owningObject = null;
        __owningObject = baseFactory.createModelObject();
        if (original.owningObject == null) {
            __owningObject.setUid("AAAAAAAAAAAAAA");
        } else {
            __owningObject.setUid(original.owningObject.getUid());
        }
        out.setOwningObject(__owningObject);
        return out;
    }

    public static InstanceManagement.EditTestInstanceInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo original, PopulateModel factory) {
        InstanceManagement.EditTestInstanceInfo out = new InstanceManagement.EditTestInstanceInfo();
        out.clientId = original.getClientId();
        // The object is resolved through the shared PopulateModel, so the result may be an
        // instance already held in the client data model rather than a new one.
        out.testInstance = factory.loadObjectData(original.getTestInstance());
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> __testSteps = original.getTestSteps();
        // The local array is sized from the wire list, so an empty list gives an empty array
        // rather than null, and the original order is kept index for index.
        out.testSteps = new InstanceManagement.TestStepInfo[__testSteps.size()];
        for (int __i = 0; __i < out.testSteps.length; __i++) {
            out.testSteps[__i] = toLocal(__testSteps.get(__i), factory);
        }
        out.owningObject = factory.loadObjectData(original.getOwningObject());
        return out;
    }

    /**
     * Converts a local create request to its wire form. Unlike the edit form, it has no test
     * instance field.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo toWire(InstanceManagement.TestInstanceInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo out = null;
        out = instanceManagementFactory.createTestInstanceInfo();
        out.setClientId(original.clientId);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> __testSteps = out.getTestSteps();
        for (int __i = 0; __i < original.testSteps.length; __i++) {
            com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo __tmp = toWire(original.testSteps[__i]);
            __testSteps.add(__tmp);
        }
        ModelObject __owningObject = null;
        __owningObject = baseFactory.createModelObject();
        if (original.owningObject == null) {
            __owningObject.setUid("AAAAAAAAAAAAAA");
        } else {
            __owningObject.setUid(original.owningObject.getUid());
        }
        out.setOwningObject(__owningObject);
        return out;
    }

    public static InstanceManagement.TestInstanceInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo original, PopulateModel factory) {
        InstanceManagement.TestInstanceInfo out = new InstanceManagement.TestInstanceInfo();
        out.clientId = original.getClientId();
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo> __testSteps = original.getTestSteps();
        out.testSteps = new InstanceManagement.TestStepInfo[__testSteps.size()];
        for (int __i = 0; __i < out.testSteps.length; __i++) {
            out.testSteps[__i] = toLocal(__testSteps.get(__i), factory);
        }
        out.owningObject = factory.loadObjectData(original.getOwningObject());
        return out;
    }

    /**
     * Converts search criteria to the wire form. The template, the scope and each referred object
     * are reduced to a uid.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria toWire(InstanceManagement.TestInstanceSearchCriteria original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria out = null;
        out = instanceManagementFactory.createTestInstanceSearchCriteria();
        out.setClientId(original.clientId);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        ModelObject __testTemplate = null;
        __testTemplate = baseFactory.createModelObject();
        if (original.testTemplate == null) {
            __testTemplate.setUid("AAAAAAAAAAAAAA");
        } else {
            __testTemplate.setUid(original.testTemplate.getUid());
        }
        out.setTestTemplate(__testTemplate);
        ModelObject __searchScope = null;
        __searchScope = baseFactory.createModelObject();
        if (original.searchScope == null) {
            __searchScope.setUid("AAAAAAAAAAAAAA");
        } else {
            __searchScope.setUid(original.searchScope.getUid());
        }
        out.setSearchScope(__searchScope);
        List<ModelObject> __referredObjects = out.getReferredObjects();
        // Each null entry becomes a placeholder object with the fixed uid instead of being
        // dropped. For example, three referred objects with the middle one null still send three
        // entries, and the positions of the others do not shift.
        for (int __i = 0; __i < original.referredObjects.length; __i++) {
            ModelObject __value = null;
            __value = baseFactory.createModelObject();
            if (original.referredObjects[__i] == null) {
                __value.setUid("AAAAAAAAAAAAAA");
            } else {
                __value.setUid(original.referredObjects[__i].getUid());
            }
            __referredObjects.add(__value);
        }
        return out;
    }

    public static InstanceManagement.TestInstanceSearchCriteria toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria original, PopulateModel factory) {
        InstanceManagement.TestInstanceSearchCriteria out = new InstanceManagement.TestInstanceSearchCriteria();
        out.clientId = original.getClientId();
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        out.testTemplate = factory.loadObjectData(original.getTestTemplate());
        out.searchScope = factory.loadObjectData(original.getSearchScope());
        List<ModelObject> __referredObjects = original.getReferredObjects();
        out.referredObjects = new com.teamcenter.soa.client.model.ModelObject[__referredObjects.size()];
        for (int __i = 0; __i < out.referredObjects.length; __i++) {
            out.referredObjects[__i] = factory.loadObjectData(__referredObjects.get(__i));
        }
        return out;
    }

    public static InstanceManagement.TestInstanceSearchResponse toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResponse original, PopulateModel factory) {
        InstanceManagement.TestInstanceSearchResponse out = new InstanceManagement.TestInstanceSearchResponse();
        // The service data is loaded before the results, so partial errors and updated objects
        // from the server reach the model even when the list of results is empty.
        out.srvcData = factory.loadServiceData(original.getServiceData());
        List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult> __searchResults = original.getSearchResults();
        out.searchResults = new InstanceManagement.TestInstanceSearchResult[__searchResults.size()];
        for (int __i = 0; __i < out.searchResults.length; __i++) {
            out.searchResults[__i] = toLocal(__searchResults.get(__i), factory);
        }
        return out;
    }

    /**
     * Converts a search result to the wire form, sending each test instance as a uid only and
     * keeping its position.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult toWire(InstanceManagement.TestInstanceSearchResult original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult out = null;
        out = instanceManagementFactory.createTestInstanceSearchResult();
        out.setClientId(original.clientId);
        List<ModelObject> __testInstances = out.getTestInstances();
        for (int __i = 0; __i < original.testInstances.length; __i++) {
            ModelObject __value = null;
            __value = baseFactory.createModelObject();
            if (original.testInstances[__i] == null) {
                __value.setUid("AAAAAAAAAAAAAA");
            } else {
                __value.setUid(original.testInstances[__i].getUid());
            }
            __testInstances.add(__value);
        }
        return out;
    }

    /**
     * Converts a wire search result back, loading each instance through the model so shared uids
     * resolve to the same client objects.
     */
    public static InstanceManagement.TestInstanceSearchResult toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResult original, PopulateModel factory) {
        InstanceManagement.TestInstanceSearchResult out = new InstanceManagement.TestInstanceSearchResult();
        out.clientId = original.getClientId();
        List<ModelObject> __testInstances = original.getTestInstances();
        out.testInstances = new com.teamcenter.soa.client.model.ModelObject[__testInstances.size()];
        for (int __i = 0; __i < out.testInstances.length; __i++) {
            out.testInstances[__i] = factory.loadObjectData(__testInstances.get(__i));
        }
        return out;
    }

    public static InstanceManagement.TestInstancesResponse toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse original, PopulateModel factory) {
        InstanceManagement.TestInstancesResponse out = new InstanceManagement.TestInstancesResponse();
        out.srvcData = factory.loadServiceData(original.getServiceData());
        List<ModelObject> __testInstances = original.getTestInstances();
        out.testInstances = new com.teamcenter.soa.client.model.ModelObject[__testInstances.size()];
        for (int __i = 0; __i < out.testInstances.length; __i++) {
            out.testInstances[__i] = factory.loadObjectData(__testInstances.get(__i));
        }
        return out;
    }

    /**
     * Converts a template-based create request. Placemarks are sent in array order, followed by
     * the template and the owning object.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo toWire(InstanceManagement.TestInstanceTemplateInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo out = null;
        out = instanceManagementFactory.createTestInstanceTemplateInfo();
        out.setClientId(original.clientId);
        out.setTestName(original.testName);
        out.setTestType(original.testType);
        out.setExecutionSystem(original.executionSystem);
        out.setExecutionScope(original.executionScope);
        List<String> __testPlacemarks = out.getTestPlacemarks();
        // Every placemark must be non-null; new String would throw NullPointerException on a null
        // element. The array itself must also be non-null.
        for (int __i = 0; __i < original.testPlacemarks.length; __i++) {
            __testPlacemarks.add(new String(original.testPlacemarks[__i]));
        }
        ModelObject __testTemplate = null;
        __testTemplate = baseFactory.createModelObject();
        if (original.testTemplate == null) {
            __testTemplate.setUid("AAAAAAAAAAAAAA");
        } else {
            __testTemplate.setUid(original.testTemplate.getUid());
        }
        out.setTestTemplate(__testTemplate);
        ModelObject __owningObject = null;
        __owningObject = baseFactory.createModelObject();
        if (original.owningObject == null) {
            __owningObject.setUid("AAAAAAAAAAAAAA");
        } else {
            __owningObject.setUid(original.owningObject.getUid());
        }
        out.setOwningObject(__owningObject);
        return out;
    }

    public static InstanceManagement.TestInstanceTemplateInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo original, PopulateModel factory) {
        InstanceManagement.TestInstanceTemplateInfo out = new InstanceManagement.TestInstanceTemplateInfo();
        out.clientId = original.getClientId();
        out.testName = original.getTestName();
        out.testType = original.getTestType();
        out.executionSystem = original.getExecutionSystem();
        out.executionScope = original.getExecutionScope();
        List<String> __testPlacemarks = original.getTestPlacemarks();
        out.testPlacemarks = new String[__testPlacemarks.size()];
        for (int __i = 0; __i < out.testPlacemarks.length; __i++) {
            // The wire list elements are copied into new strings, so a null element in the list
            // throws NullPointerException.
            out.testPlacemarks[__i] = (new String(__testPlacemarks.get(__i).toString())).toString();
        }
        out.testTemplate = factory.loadObjectData(original.getTestTemplate());
        out.owningObject = factory.loadObjectData(original.getOwningObject());
        return out;
    }

    /**
     * Converts one test step. Its scalar fields are passed through unchanged.
     */
    public static com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo toWire(InstanceManagement.TestStepInfo original) {
        com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo out = null;
        out = instanceManagementFactory.createTestStepInfo();
        out.setStepDesc(original.stepDesc);
        out.setAllowedTypes(original.allowedTypes);
        out.setMultipleObjects(original.multipleObjects);
        List<String> __testPlacemarks = out.getTestPlacemarks();
        for (int __i = 0; __i < original.testPlacemarks.length; __i++) {
            __testPlacemarks.add(new String(original.testPlacemarks[__i]));
        }
        return out;
    }

    public static InstanceManagement.TestStepInfo toLocal(com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestStepInfo original, PopulateModel factory) {
        InstanceManagement.TestStepInfo out = new InstanceManagement.TestStepInfo();
        out.stepDesc = original.getStepDesc();
        out.allowedTypes = original.getAllowedTypes();
        // The boolean getter follows the is-prefix form, so this reads the multipleObjects flag.
        out.multipleObjects = original.isMultipleObjects();
        List<String> __testPlacemarks = original.getTestPlacemarks();
        out.testPlacemarks = new String[__testPlacemarks.size()];
        for (int __i = 0; __i < out.testPlacemarks.length; __i++) {
            out.testPlacemarks[__i] = (new String(__testPlacemarks.get(__i).toString())).toString();
        }
        return out;
    }

    @Deprecated
    @Override
    public InstanceManagement.TestInstancesResponse createTestInstances(InstanceManagement.TestInstanceInfo[] inputs1) {
        try {
            // The request id pushed here is popped in the finally block, so every exit path,
            // normal or thrown, leaves the sender's request id stack as it was found.
            restSender.pushRequestId();
            // The Monitor start and end marks are nested in pairs: outer for the whole call, inner
            // for each conversion phase. If an exception is thrown, the matching end marks are
            // skipped.
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.localToWire");
            CreateTestInstancesInput __request = instanceManagementFactory.createCreateTestInstancesInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo> __inputs = __request.getInputs();
            for (int __i = 0; __i < inputs1.length; __i++) {
                com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceInfo __tmp = toWire(inputs1[__i]);
                __inputs.add(__tmp);
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.localToWire");
            // The same context path is passed twice: once to marshal the request and once to
            // unmarshal the response. Both sides need the operation schema package and the base
            // package.
            Object __wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "createTestInstances", __request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            InstanceManagement.TestInstancesResponse __localResponse;
            // The model is locked only after the server call returns, so the network wait does not
            // hold the lock; it is held while the response is turned into client model objects,
            // and the finally block releases it.
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.wireToLocal");
            // The cast assumes this operation always answers with a TestInstancesResponse; any
            // other wire type throws ClassCastException before the model is touched.
            __localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse) __wireResponse, modelManager);
            // Clearing runs after conversion so the returned response keeps its own references to
            // the converted objects even when the client data model is emptied. Unless the
            // connection option is exactly "true", the cache is wiped after every call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstances");
            return __localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    @Deprecated
    @Override
    public InstanceManagement.TestInstancesResponse createTestInstancesFromTemplate(InstanceManagement.TestInstanceTemplateInfo[] inputs1) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.localToWire");
            CreateTestInstancesFromTemplateInput __request = instanceManagementFactory.createCreateTestInstancesFromTemplateInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo> __inputs = __request.getInputs();
            for (int __i = 0; __i < inputs1.length; __i++) {
                com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceTemplateInfo __tmp = toWire(inputs1[__i]);
                __inputs.add(__tmp);
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.localToWire");
            Object __wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "createTestInstancesFromTemplate", __request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            InstanceManagement.TestInstancesResponse __localResponse;
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.wireToLocal");
            __localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse) __wireResponse, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate");
            return __localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    @Override
    public ServiceData deleteTestInstances(com.teamcenter.soa.client.model.ModelObject[] inputs1) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.localToWire");
            DeleteTestInstancesInput __request = instanceManagementFactory.createDeleteTestInstancesInput();
            List<ModelObject> __inputs = __request.getInputs();
            // Objects are identified only by uid; only the uid of each input goes on the wire, and
            // a null slot is sent with the fixed uid constant so it still keeps its position.
            for (int __i = 0; __i < inputs1.length; __i++) {
                ModelObject __value = null;
                __value = baseFactory.createModelObject();
                if (inputs1[__i] == null) {
                    __value.setUid("AAAAAAAAAAAAAA");
                } else {
                    __value.setUid(inputs1[__i].getUid());
                }
                __inputs.add(__value);
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.localToWire");
            Object __wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "deleteTestInstances", __request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            com.teamcenter.soa.client.model.ServiceData __localResponse;
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.wireToLocal");
            // This operation answers with bare ServiceData and no wrapper type, so it is loaded
            // straight into the model with no response converter.
            __localResponse = modelManager.loadServiceData((com.teamcenter.schemas.soa._2006_03.base.ServiceData) __wireResponse);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances");
            return __localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    @Deprecated
    @Override
    public InstanceManagement.TestInstancesResponse editTestInstances(InstanceManagement.EditTestInstanceInfo[] inputs1) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            EditTestInstancesInput __request = instanceManagementFactory.createEditTestInstancesInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo> __inputs = __request.getInputs();
            for (int __i = 0; __i < inputs1.length; __i++) {
                com.tm0.schemas.testmanagement._2014_06.instancemanagement.EditTestInstanceInfo __tmp = toWire(inputs1[__i]);
                __inputs.add(__tmp);
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            Object __wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "editTestInstances", __request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            InstanceManagement.TestInstancesResponse __localResponse;
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            __localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse) __wireResponse, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            return __localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    @Override
    public InstanceManagement.TestInstanceSearchResponse getTestInstances(InstanceManagement.TestInstanceSearchCriteria[] inputs1) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            GetTestInstancesInput __request = instanceManagementFactory.createGetTestInstancesInput();
            List<com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria> __inputs = __request.getInputs();
            for (int __i = 0; __i < inputs1.length; __i++) {
                com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchCriteria __tmp = toWire(inputs1[__i]);
                __inputs.add(__tmp);
            }
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            Object __wireResponse = restSender.invoke2(INSTANCEMANAGEMENT_201406_PORT_NAME, "getTestInstances", __request, INSTANCEMANAGEMENT_201406_CONTEXT_PATH, INSTANCEMANAGEMENT_201406_CONTEXT_PATH);
            InstanceManagement.TestInstanceSearchResponse __localResponse;
            modelManager.lockModel();
            Monitor.markStart("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            // The search response is converted as a whole: the service data first, and then every
            // result with its test instances in server order.
            __localResponse = toLocal((com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstanceSearchResponse) __wireResponse, modelManager);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            return __localResponse;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }
}

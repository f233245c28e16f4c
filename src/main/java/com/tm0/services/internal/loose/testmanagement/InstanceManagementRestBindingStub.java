/*
 * Client-side binding for the test-management instance operations: each service method turns local
 * request structures into wire objects, sends them through the connection's Sender to one of three
 * versioned ports, and turns the wire reply back into local structures. Outbound, the static
 * toWire overloads and toWire*Map helpers build wire objects from the shared static ObjectFactory
 * instances, and model-object references shrink to wire ModelObjects that carry only a UID.
 * Inbound, the toLocal overloads and toLocal*Map helpers resolve each wire ModelObject through
 * PopulateModel.loadObjectData and each ServiceData through loadServiceData. Every service method
 * follows the same order: push a request id, convert the input, call invoke2, lock the model,
 * convert the reply, clear the client data model unless object caching is on, then pop the id and
 * unlock in a finally block. The three instance fields come from one Connection and are shared by
 * all service methods of an instance.
 */
package com.tm0.services.internal.loose.testmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.client.model.TcServerDate;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestCasesInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.CreateTestInstancesFromTestCaseInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstancesInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetBOMLinesFromCloneStableIdChainInput;
import com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.GetTestStepsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.BoolAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResultMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DateAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.DoubleAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectsInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.GetTestInstancesInput;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.IntAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.StringAttributeMap;
import com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResultMap;
import com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.CustomAttributesMap;
import com.tm0.schemas.testmanagement._2014_06.instancemanagement.TestInstancesResponse;
import com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Overrides the service methods declared by InstanceManagementService. Each method needs only the
 * state captured by the constructor, and the static converters can be called without an instance.
 * Overloaded toWire and toLocal names are resolved by the compiler from the static argument type,
 * so adding a type with the same simple name from another schema package needs the fully qualified
 * names used throughout this class.
 */
public class InstanceManagementRestBindingStub extends InstanceManagementService {
    /**
     * Taken from the connection once, in the constructor. Every service method pairs pushRequestId
     * with popRequestId on it, and its invoke2 call does the actual request.
     */
    private Sender restSender;
    /**
     * Resolves wire ModelObject and ServiceData values into client model objects during reply
     * conversion. The service methods lock it before converting a reply and unlock it in their
     * finally blocks.
     */
    private PopulateModel modelManager;
    /**
     * Read after each reply is converted: its OPT_CACHE_MODEL_OBJECTS option decides whether the
     * client data model is emptied before the method returns.
     */
    private Connection localConnection;
    /**
     * Shared by every toWire method and map helper to create the wire ModelObject references that
     * carry one UID each. It is static, so all stub instances use the same factory.
     */
    static ObjectFactory base_Factory = new ObjectFactory();
    /**
     * Builds the 2014_12 wire request and nested types used by createTestCases,
     * createTestInstancesFromTestCase, editTestInstances, getBOMLinesFromCloneStableIdChain and
     * the deprecated getTestSteps.
     */
    static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.ObjectFactory InstanceManagement_201412Factory = new com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.ObjectFactory();
    /**
     * Port passed to invoke2 by the five service methods that send 2014_12 request types.
     */
    static final String INSTANCEMANAGEMENT_201412_PORT_NAME = "Internal-TestManagement-2014-12-InstanceManagement";
    /**
     * Colon-separated list of the five schema packages that hold the wire types any of these
     * operations can send or receive. The 2015_03 and 2015_10 constants hold the same list, so a
     * reply may include types from another version's package.
     */
    static final String INSTANCEMANAGEMENT_201412_CONTEXT_PATH = "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement:com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";
    /**
     * Builds the 2015_03 wire types: create and edit object info, search criteria and results, and
     * the keyed attribute and result map entries.
     */
    static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectFactory InstanceManagement_201503Factory = new com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.ObjectFactory();
    /**
     * Port used by createObjects, editObjects and getTestInstances.
     */
    static final String INSTANCEMANAGEMENT_201503_PORT_NAME = "Internal-TestManagement-2015-03-InstanceManagement";
    static final String INSTANCEMANAGEMENT_201503_CONTEXT_PATH = "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement:com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";
    /**
     * Builds the 2015_10 step, placeholder, custom-attribute and getTestSteps input types.
     */
    static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.ObjectFactory InstanceManagement_201510Factory = new com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.ObjectFactory();
    /**
     * Port used only by the getTestSteps overload that takes 2015_10 input.
     */
    static final String INSTANCEMANAGEMENT_201510_PORT_NAME = "Internal-TestManagement-2015-10-InstanceManagement";
    static final String INSTANCEMANAGEMENT_201510_CONTEXT_PATH = "com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement:com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement:com.tm0.schemas.testmanagement._2014_06.instancemanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Captures the connection's sender and model manager once, so every later call on this
     * instance goes through the same connection objects.
     */
    public InstanceManagementRestBindingStub(final Connection connection) {
        this.localConnection = connection;
        this.restSender = connection.getSender();
        // The cast requires that the connection's model manager is a PopulateModel. If it is not,
        // construction fails with a ClassCastException and no stub is created.
        this.modelManager = (PopulateModel) this.localConnection.getModelManager();
    }

    /**
     * Builds the wire input for one BOM-line lookup. clientId and cloneStableIdChain pass through
     * unchanged, and bomWindow becomes a UID-only wire reference.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo toWire(final InstanceManagement.BOMLineCloneStableIdChainInputInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createBOMLineCloneStableIdChainInputInfo();
        soaArg.setClientId(localArg.clientId);
        soaArg.setCloneStableIdChain(localArg.cloneStableIdChain);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        // A null bomWindow still yields a wire reference: it carries the fixed UID string that
        // this class uses for every absent reference, so the wire field itself is never null.
        if (localArg.bomWindow == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.bomWindow.getUid());
        }
        soaArg.setBomWindow(objectRef);
        return soaArg;
    }

    /**
     * Inverse of the toWire above. The bomWindow reference is handed to loadObjectData, so the
     * result holds whatever client object the model manager resolves for that UID.
     */
    public static InstanceManagement.BOMLineCloneStableIdChainInputInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainInputInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.BOMLineCloneStableIdChainInputInfo localArg = new InstanceManagement.BOMLineCloneStableIdChainInputInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.cloneStableIdChain = soaArg.getCloneStableIdChain();
        localArg.bomWindow = modelMgr.loadObjectData(soaArg.getBomWindow());
        return localArg;
    }

    /**
     * One wire reference is added per element, in the same order. The bomLines array must be
     * non-null, since its length is read directly. A null element becomes a reference with the
     * fixed UID string, so a three-element array with a null in the middle still gives three wire
     * entries.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput toWire(final InstanceManagement.BOMLineCloneStableIdChainOutput localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createBOMLineCloneStableIdChainOutput();
        soaArg.setClientId(localArg.clientId);
        final List wireList = soaArg.getBomLines();
        for (int i = 0; i < localArg.bomLines.length; ++i) {
            final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
            if (localArg.bomLines[i] == null) {
                objectRef.setUid("AAAAAAAAAAAAAA");
            }
            else {
                objectRef.setUid(localArg.bomLines[i].getUid());
            }
            wireList.add(objectRef);
        }
        return soaArg;
    }

    /**
     * The local array is sized from the wire list, so an empty list gives a zero-length array
     * rather than null. Each entry is resolved through loadObjectData in wire order.
     */
    public static InstanceManagement.BOMLineCloneStableIdChainOutput toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.BOMLineCloneStableIdChainOutput localArg = new InstanceManagement.BOMLineCloneStableIdChainOutput();
        localArg.clientId = soaArg.getClientId();
        final List wireList = soaArg.getBomLines();
        localArg.bomLines = new com.teamcenter.soa.client.model.ModelObject[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.bomLines[i] = modelMgr.loadObjectData((ModelObject) wireList.get(i));
        }
        return localArg;
    }

    /**
     * Loads the service data first, then converts each output entry with the
     * BOMLineCloneStableIdChainOutput overload of toLocal. Output order follows the wire list, so
     * index i of bomLinesOutput matches wire entry i.
     */
    public static InstanceManagement.BOMLineCloneStableIdChainResponse toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.BOMLineCloneStableIdChainResponse localArg = new InstanceManagement.BOMLineCloneStableIdChainResponse();
        localArg.srvcData = modelMgr.loadServiceData(soaArg.getServiceData());
        final List wireList = soaArg.getBomLinesOutput();
        localArg.bomLinesOutput = new InstanceManagement.BOMLineCloneStableIdChainOutput[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.bomLinesOutput[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainOutput) wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * Two model references, testInstance and owningObject, are reduced to UID-only wire objects,
     * and a null in either becomes the fixed UID string. The remaining fields, including
     * testSteps, go across as plain values with no per-element conversion.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo toWire(final InstanceManagement.EditTestInstanceInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createEditTestInstanceInfo();
        soaArg.setClientId(localArg.clientId);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testInstance == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.testInstance.getUid());
        }
        soaArg.setTestInstance(objectRef);
        soaArg.setTestName(localArg.testName);
        soaArg.setTestType(localArg.testType);
        soaArg.setExecutionSystem(localArg.executionSystem);
        soaArg.setExecutionScope(localArg.executionScope);
        soaArg.setTestSteps(localArg.testSteps);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.owningObject == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.owningObject.getUid());
        }
        soaArg.setOwningObject(objectRef2);
        soaArg.setOwningUserName(localArg.owningUserName);
        return soaArg;
    }

    /**
     * Mirrors the toWire above. testInstance and owningObject are resolved through loadObjectData,
     * and every other field is copied straight from the wire getters.
     */
    public static InstanceManagement.EditTestInstanceInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.EditTestInstanceInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.EditTestInstanceInfo localArg = new InstanceManagement.EditTestInstanceInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.testInstance = modelMgr.loadObjectData(soaArg.getTestInstance());
        localArg.testName = soaArg.getTestName();
        localArg.testType = soaArg.getTestType();
        localArg.executionSystem = soaArg.getExecutionSystem();
        localArg.executionScope = soaArg.getExecutionScope();
        localArg.testSteps = soaArg.getTestSteps();
        localArg.owningObject = modelMgr.loadObjectData(soaArg.getOwningObject());
        localArg.owningUserName = soaArg.getOwningUserName();
        return localArg;
    }

    /**
     * Carries no model references, so every field is copied directly and the factory object is the
     * only thing created.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo toWire(final InstanceManagement.TestCaseInputInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTestCaseInputInfo();
        soaArg.setClientId(localArg.clientId);
        soaArg.setItemId(localArg.itemId);
        soaArg.setRevisionId(localArg.revisionId);
        soaArg.setTestCaseName(localArg.testCaseName);
        soaArg.setTestType(localArg.testType);
        soaArg.setExecutionSystem(localArg.executionSystem);
        soaArg.setExpectedResult(localArg.expectedResult);
        soaArg.setSteps(localArg.steps);
        return soaArg;
    }

    /**
     * Copies each wire field to the local structure. The model manager is not needed here because
     * no references need resolving.
     */
    public static InstanceManagement.TestCaseInputInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseInputInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestCaseInputInfo localArg = new InstanceManagement.TestCaseInputInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.itemId = soaArg.getItemId();
        localArg.revisionId = soaArg.getRevisionId();
        localArg.testCaseName = soaArg.getTestCaseName();
        localArg.testType = soaArg.getTestType();
        localArg.executionSystem = soaArg.getExecutionSystem();
        localArg.expectedResult = soaArg.getExpectedResult();
        localArg.steps = soaArg.getSteps();
        return localArg;
    }

    /**
     * Builds a result with two UID-only references, testCaseItem and testCaseRev, each falling
     * back to the fixed UID string when null.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult toWire(final InstanceManagement.TestCaseResult localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTestCaseResult();
        soaArg.setClientId(localArg.clientId);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testCaseItem == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.testCaseItem.getUid());
        }
        soaArg.setTestCaseItem(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testCaseRev == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.testCaseRev.getUid());
        }
        soaArg.setTestCaseRev(objectRef2);
        return soaArg;
    }

    /**
     * Resolves the item and revision references through loadObjectData and copies clientId.
     */
    public static InstanceManagement.TestCaseResult toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestCaseResult localArg = new InstanceManagement.TestCaseResult();
        localArg.clientId = soaArg.getClientId();
        localArg.testCaseItem = modelMgr.loadObjectData(soaArg.getTestCaseItem());
        localArg.testCaseRev = modelMgr.loadObjectData(soaArg.getTestCaseRev());
        return localArg;
    }

    /**
     * Converts the reply of createTestCases: service data is loaded first, then each wire
     * TestCaseResult becomes a local one at the same index.
     */
    public static InstanceManagement.TestCasesResponse toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestCasesResponse localArg = new InstanceManagement.TestCasesResponse();
        localArg.srvcData = modelMgr.loadServiceData(soaArg.getServiceData());
        final List wireList = soaArg.getTestCaseResults();
        localArg.testCaseResults = new InstanceManagement.TestCaseResult[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.testCaseResults[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCaseResult) wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * Reads the plain test fields first, then the testCase and owningObject references. As in the
     * other converters, a null reference is sent with the fixed UID string rather than left unset.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo toWire(final InstanceManagement.TestInstFromTestCaseInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTestInstFromTestCaseInfo();
        soaArg.setClientId(localArg.clientId);
        soaArg.setTestName(localArg.testName);
        soaArg.setTestType(localArg.testType);
        soaArg.setExecutionSystem(localArg.executionSystem);
        soaArg.setExecutionScope(localArg.executionScope);
        soaArg.setTestSteps(localArg.testSteps);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testCase == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.testCase.getUid());
        }
        soaArg.setTestCase(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.owningObject == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.owningObject.getUid());
        }
        soaArg.setOwningObject(objectRef2);
        soaArg.setOwningUserName(localArg.owningUserName);
        return soaArg;
    }

    /**
     * Copies the plain fields and resolves testCase and owningObject through the model manager.
     */
    public static InstanceManagement.TestInstFromTestCaseInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestInstFromTestCaseInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestInstFromTestCaseInfo localArg = new InstanceManagement.TestInstFromTestCaseInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.testName = soaArg.getTestName();
        localArg.testType = soaArg.getTestType();
        localArg.executionSystem = soaArg.getExecutionSystem();
        localArg.executionScope = soaArg.getExecutionScope();
        localArg.testSteps = soaArg.getTestSteps();
        localArg.testCase = modelMgr.loadObjectData(soaArg.getTestCase());
        localArg.owningObject = modelMgr.loadObjectData(soaArg.getOwningObject());
        localArg.owningUserName = soaArg.getOwningUserName();
        return localArg;
    }

    /**
     * Converts a 2014_12 step element by element: each contents entry goes through the
     * TextSegmentOrPlaceMarkInfo overload, so a step with three contents gives three wire entries
     * in the same order. contents must be non-null.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo toWire(final InstanceManagement.TestStepInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTestStepInfo();
        final List wireList = soaArg.getContents();
        for (int i = 0; i < localArg.contents.length; ++i) {
            wireList.add(toWire(localArg.contents[i]));
        }
        return soaArg;
    }

    /**
     * Rebuilds the contents array at the size of the wire list, converting each entry with the
     * TextSegmentOrPlaceMarkInfo overload of toLocal.
     */
    public static InstanceManagement.TestStepInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestStepInfo localArg = new InstanceManagement.TestStepInfo();
        final List wireList = soaArg.getContents();
        localArg.contents = new InstanceManagement.TextSegmentOrPlaceMarkInfo[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.contents[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo) wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * The 2014_12 step query input holds two references, bomLineScope and testObject, each sent as
     * a UID-only wire object or the fixed UID string when null.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo toWire(final InstanceManagement.TestStepsInputInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTestStepsInputInfo();
        soaArg.setClientId(localArg.clientId);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.bomLineScope == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.bomLineScope.getUid());
        }
        soaArg.setBomLineScope(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testObject == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.testObject.getUid());
        }
        soaArg.setTestObject(objectRef2);
        return soaArg;
    }

    /**
     * Resolves both references through loadObjectData and copies clientId.
     */
    public static InstanceManagement.TestStepsInputInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsInputInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestStepsInputInfo localArg = new InstanceManagement.TestStepsInputInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.bomLineScope = modelMgr.loadObjectData(soaArg.getBomLineScope());
        localArg.testObject = modelMgr.loadObjectData(soaArg.getTestObject());
        return localArg;
    }

    /**
     * Converts the reply of the deprecated getTestSteps: service data is loaded first, then each
     * step result is rebuilt through the 2014_12 TestStepsResult overload.
     */
    public static InstanceManagement.TestStepsResponse toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestStepsResponse localArg = new InstanceManagement.TestStepsResponse();
        localArg.srvcData = modelMgr.loadServiceData(soaArg.getServiceData());
        final List wireList = soaArg.getStepResults();
        localArg.stepResults = new InstanceManagement.TestStepsResult[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.stepResults[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult) wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * Copies clientId and stepsDescription, then converts each step through the 2014_12
     * TestStepInfo overload. The steps array must be non-null.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult toWire(final InstanceManagement.TestStepsResult localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTestStepsResult();
        soaArg.setClientId(localArg.clientId);
        soaArg.setStepsDescription(localArg.stepsDescription);
        final List wireList = soaArg.getSteps();
        for (int i = 0; i < localArg.steps.length; ++i) {
            wireList.add(toWire(localArg.steps[i]));
        }
        return soaArg;
    }

    /**
     * Rebuilds steps at the wire list's size through the 2014_12 TestStepInfo overload, so nesting
     * is result to steps to contents.
     */
    public static InstanceManagement.TestStepsResult toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResult soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TestStepsResult localArg = new InstanceManagement.TestStepsResult();
        localArg.clientId = soaArg.getClientId();
        localArg.stepsDescription = soaArg.getStepsDescription();
        final List wireList = soaArg.getSteps();
        localArg.steps = new InstanceManagement.TestStepInfo[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.steps[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo) wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * Copies elementType, the value, allowedTypes and the multipleObjects flag, then adds one
     * UID-only reference per bomlines element in order. bomlines must be non-null, and a null
     * element becomes the fixed UID string.
     */
    public static com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo toWire(final InstanceManagement.TextSegmentOrPlaceMarkInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createTextSegmentOrPlaceMarkInfo();
        soaArg.setElementType(localArg.elementType);
        soaArg.setTextSegOrPlaceMarkValue(localArg.textSegOrPlaceMarkValue);
        soaArg.setAllowedTypes(localArg.allowedTypes);
        soaArg.setMultipleObjects(localArg.multipleObjects);
        final List wireList = soaArg.getBomlines();
        for (int i = 0; i < localArg.bomlines.length; ++i) {
            final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
            if (localArg.bomlines[i] == null) {
                objectRef.setUid("AAAAAAAAAAAAAA");
            }
            else {
                objectRef.setUid(localArg.bomlines[i].getUid());
            }
            wireList.add(objectRef);
        }
        return soaArg;
    }

    /**
     * multipleObjects is read through an is-style getter, the form generated for boolean
     * properties. Each bomlines entry is resolved through loadObjectData.
     */
    public static InstanceManagement.TextSegmentOrPlaceMarkInfo toLocal(final com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TextSegmentOrPlaceMarkInfo soaArg, final PopulateModel modelMgr) {
        final InstanceManagement.TextSegmentOrPlaceMarkInfo localArg = new InstanceManagement.TextSegmentOrPlaceMarkInfo();
        localArg.elementType = soaArg.getElementType();
        localArg.textSegOrPlaceMarkValue = soaArg.getTextSegOrPlaceMarkValue();
        localArg.allowedTypes = soaArg.getAllowedTypes();
        localArg.multipleObjects = soaArg.isMultipleObjects();
        final List wireList = soaArg.getBomlines();
        localArg.bomlines = new com.teamcenter.soa.client.model.ModelObject[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.bomlines[i] = modelMgr.loadObjectData((ModelObject) wireList.get(i));
        }
        return localArg;
    }

    /**
     * Sends all inputs in one createTestCases request on the 2014_12 port. Every service method
     * below follows the same sequence. The finally block pops the request id and unlocks the model
     * manager whether the call returns or throws. A null inputInfo array fails with a
     * NullPointerException before any request is sent.
     */
    @Override
    public InstanceManagement.TestCasesResponse createTestCases(final InstanceManagement.TestCaseInputInfo[] inputInfo) {
        try {
            // Pushed before any work, so the id is in place for the invoke2 call below, and
            // matched by popRequestId in the finally block.
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestCases");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestCases.localToWire");
            final CreateTestCasesInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createCreateTestCasesInput();
            final List wireList = soaArg.getInputs();
            // Inputs keep their order, so wire entry i comes from inputInfo[i]. An empty array
            // sends a request with an empty inputs list.
            for (int i = 0; i < inputInfo.length; ++i) {
                wireList.add(toWire(inputInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestCases.localToWire");
            // The port name selects the service version and the string names the operation. The
            // same context path is passed for both context-path arguments, so the reply is
            // expected to be one of the listed schema types.
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201412_PORT_NAME, "createTestCases", soaArg, INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);
            // Locked after the network call and before any reply object is loaded, so the
            // loadObjectData and loadServiceData calls in toLocal run while the model is locked.
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestCases.wireToLocal");
            // The cast fixes the reply type for this operation. A reply of any other type fails
            // here with a ClassCastException, after the lock has been taken.
            final InstanceManagement.TestCasesResponse returnArg = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestCasesResponse)wireResponse, this.modelManager);
            // Unless the option reads exactly "true", every object is removed from the client data
            // model. This happens after toLocal, so the returned structure has already been built
            // from the loaded objects.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestCases.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestCases");
            return returnArg;
        }
        finally {
            // Runs on success and on exception, so every pushRequestId in this class is matched by
            // a pop.
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * Same sequence as createTestCases, with a 2014_12 request but a reply of the 2014_06
     * TestInstancesResponse wire type.
     */
    @Override
    public com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse createTestInstancesFromTestCase(final InstanceManagement.TestInstFromTestCaseInfo[] inputInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.localToWire");
            final CreateTestInstancesFromTestCaseInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createCreateTestInstancesFromTestCaseInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < inputInfo.length; ++i) {
                wireList.add(toWire(inputInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.localToWire");
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201412_PORT_NAME, "createTestInstancesFromTestCase", soaArg, INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.wireToLocal");
            // The reply is converted by the static toLocal of the
            // InstanceManagementRestBindingStub in com.tm0.services.loose.testmanagement, which
            // handles the 2014_06 TestInstancesResponse type, and it is given this stub's model
            // manager.
            final com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse returnArg = com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.toLocal((TestInstancesResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * Sends each EditTestInstanceInfo through the EditTestInstanceInfo overload of toWire, then
     * converts the TestInstancesResponse reply with the same outside toLocal that
     * createTestInstancesFromTestCase uses.
     */
    @Override
    public com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse editTestInstances(final InstanceManagement.EditTestInstanceInfo[] inputInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            final EditTestInstancesInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createEditTestInstancesInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < inputInfo.length; ++i) {
                wireList.add(toWire(inputInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.localToWire");
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201412_PORT_NAME, "editTestInstances", soaArg, INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            final com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse returnArg = com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.toLocal((TestInstancesResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * Looks up BOM lines for each clone stable id chain in one request. The reply's bomLinesOutput
     * entries follow the wire order of the server's reply list.
     */
    @Override
    public InstanceManagement.BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain(final InstanceManagement.BOMLineCloneStableIdChainInputInfo[] inputInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.localToWire");
            final GetBOMLinesFromCloneStableIdChainInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createGetBOMLinesFromCloneStableIdChainInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < inputInfo.length; ++i) {
                wireList.add(toWire(inputInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.localToWire");
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201412_PORT_NAME, "getBOMLinesFromCloneStableIdChain", soaArg, INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.wireToLocal");
            final InstanceManagement.BOMLineCloneStableIdChainResponse returnArg = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.BOMLineCloneStableIdChainResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * 2014_12 form of getTestSteps, sent to the 2014_12 port with 2014_12 input and reply types.
     * Its Monitor labels are the same strings as those of the 2015_10 overload, so timings of both
     * overloads are recorded under the same names.
     */
    @Deprecated
    @Override
    public InstanceManagement.TestStepsResponse getTestSteps(final InstanceManagement.TestStepsInputInfo[] inputInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");
            final GetTestStepsInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201412Factory.createGetTestStepsInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < inputInfo.length; ++i) {
                wireList.add(toWire(inputInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201412_PORT_NAME, "getTestSteps", soaArg, INSTANCEMANAGEMENT_201412_CONTEXT_PATH, INSTANCEMANAGEMENT_201412_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            final InstanceManagement.TestStepsResponse returnArg = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepsResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * Builds a 2015_03 create request entry: four model references go as UID-only objects, each
     * set to the fixed UID string when null. testSteps reuse the 2014_12 TestStepInfo conversion,
     * and then eight map fields become keyed wire lists. testSteps and every map must be non-null,
     * since their length or size is read.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo toWire(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createCreateObjectInfo();
        soaArg.setClientId(localArg.clientId);
        soaArg.setTypeName(localArg.typeName);
        soaArg.setObjectName(localArg.objectName);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.assignedToLine == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.assignedToLine.getUid());
        }
        soaArg.setAssignedToLine(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.executionScopeLine == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.executionScopeLine.getUid());
        }
        soaArg.setExecutionScopeLine(objectRef2);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef3 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.referenceBOMWindow == null) {
            objectRef3.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef3.setUid(localArg.referenceBOMWindow.getUid());
        }
        soaArg.setReferenceBOMWindow(objectRef3);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef4 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testCase == null) {
            objectRef4.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef4.setUid(localArg.testCase.getUid());
        }
        soaArg.setTestCase(objectRef4);
        final List wireList = soaArg.getTestSteps();
        for (int i = 0; i < localArg.testSteps.length; ++i) {
            wireList.add(toWire(localArg.testSteps[i]));
        }
        // The primitive-array maps, then the object-reference maps. primaryRelations and
        // secondaryRelations have the same shape as objectProps, a key to a ModelObject array, so
        // they share toWireObjectAttributeMap.
        toWireBoolAttributeMap(localArg.boolProps, soaArg.getBoolProps());
        toWireDateAttributeMap(localArg.dateProps, soaArg.getDateProps());
        toWireDoubleAttributeMap(localArg.doubleProps, soaArg.getDoubleProps());
        toWireIntAttributeMap(localArg.intProps, soaArg.getIntProps());
        toWireObjectAttributeMap(localArg.objectProps, soaArg.getObjectProps());
        toWireStringAttributeMap(localArg.stringProps, soaArg.getStringProps());
        toWireObjectAttributeMap(localArg.primaryRelations, soaArg.getPrimaryRelations());
        toWireObjectAttributeMap(localArg.secondaryRelations, soaArg.getSecondaryRelations());
        return soaArg;
    }

    /**
     * Mirrors the toWire above. testSteps come back as 2014_12 TestStepInfo objects, and each map
     * is rebuilt as a HashMap keyed by the wire key strings.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo toLocal(final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectInfo soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo localArg = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.typeName = soaArg.getTypeName();
        localArg.objectName = soaArg.getObjectName();
        localArg.assignedToLine = modelMgr.loadObjectData(soaArg.getAssignedToLine());
        localArg.executionScopeLine = modelMgr.loadObjectData(soaArg.getExecutionScopeLine());
        localArg.referenceBOMWindow = modelMgr.loadObjectData(soaArg.getReferenceBOMWindow());
        localArg.testCase = modelMgr.loadObjectData(soaArg.getTestCase());
        final List wireList = soaArg.getTestSteps();
        localArg.testSteps = new InstanceManagement.TestStepInfo[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.testSteps[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo)wireList.get(i), modelMgr);
        }
        localArg.boolProps = toLocalBoolAttributeMap(soaArg.getBoolProps(), modelMgr);
        localArg.dateProps = toLocalDateAttributeMap(soaArg.getDateProps(), modelMgr);
        localArg.doubleProps = toLocalDoubleAttributeMap(soaArg.getDoubleProps(), modelMgr);
        localArg.intProps = toLocalIntAttributeMap(soaArg.getIntProps(), modelMgr);
        localArg.objectProps = toLocalObjectAttributeMap(soaArg.getObjectProps(), modelMgr);
        localArg.stringProps = toLocalStringAttributeMap(soaArg.getStringProps(), modelMgr);
        localArg.primaryRelations = toLocalObjectAttributeMap(soaArg.getPrimaryRelations(), modelMgr);
        localArg.secondaryRelations = toLocalObjectAttributeMap(soaArg.getSecondaryRelations(), modelMgr);
        return localArg;
    }

    /**
     * Loads the service data, then rebuilds the result map so that each key maps to one resolved
     * model object.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse toLocal(final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse localArg = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse();
        localArg.srvcData = modelMgr.loadServiceData(soaArg.getServiceData());
        localArg.resultMap = toLocalCreateObjectsResultMap(soaArg.getResultMap(), modelMgr);
        return localArg;
    }

    /**
     * Same layout as CreateObjectInfo but with objectToEdit in place of typeName and objectName,
     * giving five UID-only references, each sent with the fixed UID string when null.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo toWire(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.EditObjectInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createEditObjectInfo();
        soaArg.setClientId(localArg.clientId);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.objectToEdit == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.objectToEdit.getUid());
        }
        soaArg.setObjectToEdit(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.assignedToLine == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.assignedToLine.getUid());
        }
        soaArg.setAssignedToLine(objectRef2);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef3 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.executionScopeLine == null) {
            objectRef3.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef3.setUid(localArg.executionScopeLine.getUid());
        }
        soaArg.setExecutionScopeLine(objectRef3);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef4 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.referenceBOMWindow == null) {
            objectRef4.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef4.setUid(localArg.referenceBOMWindow.getUid());
        }
        soaArg.setReferenceBOMWindow(objectRef4);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef5 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testCase == null) {
            objectRef5.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef5.setUid(localArg.testCase.getUid());
        }
        soaArg.setTestCase(objectRef5);
        final List wireList = soaArg.getTestSteps();
        for (int i = 0; i < localArg.testSteps.length; ++i) {
            wireList.add(toWire(localArg.testSteps[i]));
        }
        toWireBoolAttributeMap(localArg.boolProps, soaArg.getBoolProps());
        toWireDateAttributeMap(localArg.dateProps, soaArg.getDateProps());
        toWireDoubleAttributeMap(localArg.doubleProps, soaArg.getDoubleProps());
        toWireIntAttributeMap(localArg.intProps, soaArg.getIntProps());
        toWireObjectAttributeMap(localArg.objectProps, soaArg.getObjectProps());
        toWireStringAttributeMap(localArg.stringProps, soaArg.getStringProps());
        toWireObjectAttributeMap(localArg.primaryRelations, soaArg.getPrimaryRelations());
        toWireObjectAttributeMap(localArg.secondaryRelations, soaArg.getSecondaryRelations());
        return soaArg;
    }

    /**
     * Resolves all five references through loadObjectData, converts the steps with the 2014_12
     * overload, and rebuilds the eight maps with the same helpers as CreateObjectInfo.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.EditObjectInfo toLocal(final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.EditObjectInfo soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.EditObjectInfo localArg = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.EditObjectInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.objectToEdit = modelMgr.loadObjectData(soaArg.getObjectToEdit());
        localArg.assignedToLine = modelMgr.loadObjectData(soaArg.getAssignedToLine());
        localArg.executionScopeLine = modelMgr.loadObjectData(soaArg.getExecutionScopeLine());
        localArg.referenceBOMWindow = modelMgr.loadObjectData(soaArg.getReferenceBOMWindow());
        localArg.testCase = modelMgr.loadObjectData(soaArg.getTestCase());
        final List wireList = soaArg.getTestSteps();
        localArg.testSteps = new InstanceManagement.TestStepInfo[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.testSteps[i] = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.instancemanagement.TestStepInfo)wireList.get(i), modelMgr);
        }
        localArg.boolProps = toLocalBoolAttributeMap(soaArg.getBoolProps(), modelMgr);
        localArg.dateProps = toLocalDateAttributeMap(soaArg.getDateProps(), modelMgr);
        localArg.doubleProps = toLocalDoubleAttributeMap(soaArg.getDoubleProps(), modelMgr);
        localArg.intProps = toLocalIntAttributeMap(soaArg.getIntProps(), modelMgr);
        localArg.objectProps = toLocalObjectAttributeMap(soaArg.getObjectProps(), modelMgr);
        localArg.stringProps = toLocalStringAttributeMap(soaArg.getStringProps(), modelMgr);
        localArg.primaryRelations = toLocalObjectAttributeMap(soaArg.getPrimaryRelations(), modelMgr);
        localArg.secondaryRelations = toLocalObjectAttributeMap(soaArg.getSecondaryRelations(), modelMgr);
        return localArg;
    }

    /**
     * Search criteria carry three single references and a referredObjects array, a date with its
     * operator, a result status, and six attribute maps. Unlike the create and edit inputs, there
     * are no relation maps.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria toWire(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createTestInstancesSearchCriteria();
        soaArg.setClientId(localArg.clientId);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.searchScope == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.searchScope.getUid());
        }
        soaArg.setSearchScope(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.executionScope == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.executionScope.getUid());
        }
        soaArg.setExecutionScope(objectRef2);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef3 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testCase == null) {
            objectRef3.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef3.setUid(localArg.testCase.getUid());
        }
        soaArg.setTestCase(objectRef3);
        // TcServerDate converts the local Calendar into the wire date form. It is the same helper
        // used for date attribute maps.
        soaArg.setSearchDate(TcServerDate.toWire(localArg.searchDate));
        soaArg.setSearchDateOperator(localArg.searchDateOperator);
        soaArg.setResultStatus(localArg.resultStatus);
        final List wireList = soaArg.getReferredObjects();
        // referredObjects must be non-null. A null element is sent with the fixed UID string, so
        // the wire list has exactly referredObjects.length entries.
        for (int i = 0; i < localArg.referredObjects.length; ++i) {
            final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef4 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
            if (localArg.referredObjects[i] == null) {
                objectRef4.setUid("AAAAAAAAAAAAAA");
            }
            else {
                objectRef4.setUid(localArg.referredObjects[i].getUid());
            }
            wireList.add(objectRef4);
        }
        toWireBoolAttributeMap(localArg.boolProps, soaArg.getBoolProps());
        toWireDateAttributeMap(localArg.dateProps, soaArg.getDateProps());
        toWireDoubleAttributeMap(localArg.doubleProps, soaArg.getDoubleProps());
        toWireIntAttributeMap(localArg.intProps, soaArg.getIntProps());
        toWireObjectAttributeMap(localArg.objectProps, soaArg.getObjectProps());
        toWireStringAttributeMap(localArg.stringProps, soaArg.getStringProps());
        return soaArg;
    }

    /**
     * Reverse conversion: searchDate goes back through TcServerDate.toLocal, referredObjects are
     * resolved one by one, and the six maps are rebuilt.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria toLocal(final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchCriteria soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria localArg = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria();
        localArg.clientId = soaArg.getClientId();
        localArg.searchScope = modelMgr.loadObjectData(soaArg.getSearchScope());
        localArg.executionScope = modelMgr.loadObjectData(soaArg.getExecutionScope());
        localArg.testCase = modelMgr.loadObjectData(soaArg.getTestCase());
        localArg.searchDate = TcServerDate.toLocal(soaArg.getSearchDate());
        localArg.searchDateOperator = soaArg.getSearchDateOperator();
        localArg.resultStatus = soaArg.getResultStatus();
        final List wireList = soaArg.getReferredObjects();
        localArg.referredObjects = new com.teamcenter.soa.client.model.ModelObject[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.referredObjects[i] = modelMgr.loadObjectData((ModelObject)wireList.get(i));
        }
        localArg.boolProps = toLocalBoolAttributeMap(soaArg.getBoolProps(), modelMgr);
        localArg.dateProps = toLocalDateAttributeMap(soaArg.getDateProps(), modelMgr);
        localArg.doubleProps = toLocalDoubleAttributeMap(soaArg.getDoubleProps(), modelMgr);
        localArg.intProps = toLocalIntAttributeMap(soaArg.getIntProps(), modelMgr);
        localArg.objectProps = toLocalObjectAttributeMap(soaArg.getObjectProps(), modelMgr);
        localArg.stringProps = toLocalStringAttributeMap(soaArg.getStringProps(), modelMgr);
        return localArg;
    }

    /**
     * Loads the service data, then rebuilds the result map, where each key maps to an array of
     * search results.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse toLocal(final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse localArg = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse();
        localArg.srvcData = modelMgr.loadServiceData(soaArg.getServiceData());
        localArg.resultMap = toLocalTestInstancesSearchResultMap(soaArg.getResultMap(), modelMgr);
        return localArg;
    }

    /**
     * A search result holds three single references and an activities array, all sent as UID-only
     * wire objects with the fixed UID string standing for null. activities must be non-null.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult toWire(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createTestInstancesSearchResult();
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testInstance == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.testInstance.getUid());
        }
        soaArg.setTestInstance(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.assignedTo == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.assignedTo.getUid());
        }
        soaArg.setAssignedTo(objectRef2);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef3 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.executionScope == null) {
            objectRef3.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef3.setUid(localArg.executionScope.getUid());
        }
        soaArg.setExecutionScope(objectRef3);
        final List wireList = soaArg.getActivities();
        for (int i = 0; i < localArg.activities.length; ++i) {
            final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef4 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
            if (localArg.activities[i] == null) {
                objectRef4.setUid("AAAAAAAAAAAAAA");
            }
            else {
                objectRef4.setUid(localArg.activities[i].getUid());
            }
            wireList.add(objectRef4);
        }
        return soaArg;
    }

    /**
     * Resolves the three references and each activities entry through loadObjectData, giving an
     * activities array of the wire list's size.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult toLocal(final com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult localArg = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult();
        localArg.testInstance = modelMgr.loadObjectData(soaArg.getTestInstance());
        localArg.assignedTo = modelMgr.loadObjectData(soaArg.getAssignedTo());
        localArg.executionScope = modelMgr.loadObjectData(soaArg.getExecutionScope());
        final List wireList = soaArg.getActivities();
        localArg.activities = new com.teamcenter.soa.client.model.ModelObject[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.activities[i] = modelMgr.loadObjectData((ModelObject)wireList.get(i));
        }
        return localArg;
    }

    /**
     * Turns a local map of key to boolean[] into keyed wire entries, one per map entry. Keys are
     * written with toString, so a null key fails, and each value must be a boolean[] or the cast
     * throws. The same key and value pattern is used by every toWire*Map helper below.
     */
    public static void toWireBoolAttributeMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        // The i-th key is paired with the i-th value from two separate toArray calls, so the map
        // must not change between them, and its key and value views must iterate in the same
        // order.
        for (int i = 0; i < localMap.size(); ++i) {
            final BoolAttributeMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createBoolAttributeMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            // Each element is boxed with Boolean.valueOf. For example, key "a" with {true, false}
            // becomes one wire entry with key "a" and values [TRUE, FALSE]; an empty array gives
            // an entry with an empty value list.
            final boolean[] b = (boolean[])localVals[i];
            for (int j = 0; j < b.length; ++j) {
                wireValues.add(Boolean.valueOf(b[j]));
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Rebuilds a HashMap of String to boolean[] from the wire entries. If two entries share a key,
     * the later one replaces the earlier: ("a",[true]) then ("a",[false]) leaves a mapped to
     * [false]. The model manager takes no part here.
     */
    public static Map toLocalBoolAttributeMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, boolean[]> localMap = new HashMap<String, boolean[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final BoolAttributeMap wireMap = (BoolAttributeMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final boolean[] localVals = new boolean[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                // The cast unboxes each value to a primitive, so a null element in the wire list
                // throws a NullPointerException.
                localVals[j] = (Boolean)wireValues.get(j);
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Unlike the array-valued maps, each entry here holds one model reference. A null value is
     * sent with the fixed UID string, otherwise it is cast to a client ModelObject and its UID is
     * used.
     */
    public static void toWireCreateObjectsResultMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final CreateObjectsResultMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createCreateObjectsResultMap();
            wireMap.setKey(localKeys[i].toString());
            final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
            if (localVals[i] == null) {
                objectRef.setUid("AAAAAAAAAAAAAA");
            }
            else {
                objectRef.setUid(((com.teamcenter.soa.client.model.ModelObject)localVals[i]).getUid());
            }
            wireMap.setValue(objectRef);
            wireList.add(wireMap);
        }
    }

    /**
     * Resolves each entry's single wire reference through loadObjectData and stores it under the
     * entry's key. A repeated key keeps the last resolved object.
     */
    public static Map toLocalCreateObjectsResultMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, com.teamcenter.soa.client.model.ModelObject> localMap = new HashMap<String, com.teamcenter.soa.client.model.ModelObject>();
        for (int i = 0; i < wireList.size(); ++i) {
            final CreateObjectsResultMap wireMap = (CreateObjectsResultMap)wireList.get(i);
            final String key = wireMap.getKey();
            final com.teamcenter.soa.client.model.ModelObject value = modelMgr.loadObjectData(wireMap.getValue());
            localMap.put(key, value);
        }
        return localMap;
    }

    /**
     * Each value must be a Calendar[]. Each Calendar goes on the wire list as the
     * XMLGregorianCalendar that TcServerDate makes of it.
     */
    public static void toWireDateAttributeMap(final Map localMap, final List wireList) {
        // The same key and value pairing as the other map helpers: both arrays come from the one
        // map, read in matching order.
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final DateAttributeMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createDateAttributeMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final Calendar[] d = (Calendar[])localVals[i];
            for (int j = 0; j < d.length; ++j) {
                wireValues.add(TcServerDate.toWire(d[j]));
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Each wire XMLGregorianCalendar is turned back into a Calendar through TcServerDate.toLocal,
     * giving arrays that keep the wire order under each key.
     */
    public static Map toLocalDateAttributeMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, Calendar[]> localMap = new HashMap<String, Calendar[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final DateAttributeMap wireMap = (DateAttributeMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final Calendar[] localVals = new Calendar[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                localVals[j] = TcServerDate.toLocal((XMLGregorianCalendar)wireValues.get(j));
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Each value must be a double[]; each element is boxed with Double.valueOf. For example, key
     * "w" with {1.5} gives a wire entry of key "w" and value [1.5].
     */
    public static void toWireDoubleAttributeMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final DoubleAttributeMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createDoubleAttributeMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final double[] d = (double[])localVals[i];
            for (int j = 0; j < d.length; ++j) {
                wireValues.add(Double.valueOf(d[j]));
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Each wire value is cast to Double and unboxed, so a null element throws a
     * NullPointerException. A repeated key keeps the last entry's array.
     */
    public static Map toLocalDoubleAttributeMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, double[]> localMap = new HashMap<String, double[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final DoubleAttributeMap wireMap = (DoubleAttributeMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final double[] localVals = new double[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                localVals[j] = (Double)wireValues.get(j);
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Each value must be an int[]; each element goes on the wire as a BigInteger.
     */
    public static void toWireIntAttributeMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final IntAttributeMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createIntAttributeMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final int[] d = (int[])localVals[i];
            for (int j = 0; j < d.length; ++j) {
                // Builds the BigInteger from the decimal string: -42 becomes "-42" and then
                // BigInteger -42. Any int value converts exactly.
                wireValues.add(new BigInteger(Integer.toString(d[j])));
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Rebuilds int arrays from wire BigInteger values, keyed by the wire key strings.
     */
    public static Map toLocalIntAttributeMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, int[]> localMap = new HashMap<String, int[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final IntAttributeMap wireMap = (IntAttributeMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final int[] localVals = new int[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                // intValue keeps only the low 32 bits, so a wire value outside the int range wraps
                // around: 4294967301 (2^32 + 5) becomes 5.
                localVals[j] = ((BigInteger)wireValues.get(j)).intValue();
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Each value must be a ModelObject[]. Each element goes on the wire as a UID-only reference,
     * and the wire list under a key has one entry per array element.
     */
    public static void toWireObjectAttributeMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final ObjectAttributeMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createObjectAttributeMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final com.teamcenter.soa.client.model.ModelObject[] o = (com.teamcenter.soa.client.model.ModelObject[])localVals[i];
            for (int j = 0; j < o.length; ++j) {
                final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
                // getUid is called directly on the element, so every element must be non-null; a
                // null element throws a NullPointerException here instead of getting the fixed UID
                // string.
                objectRef.setUid(o[j].getUid());
                wireValues.add(objectRef);
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Each wire reference is resolved through loadObjectData, giving a ModelObject array per key
     * in wire order. Used for objectProps and for both relation maps.
     */
    public static Map toLocalObjectAttributeMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, com.teamcenter.soa.client.model.ModelObject[]> localMap = new HashMap<String, com.teamcenter.soa.client.model.ModelObject[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final ObjectAttributeMap wireMap = (ObjectAttributeMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final com.teamcenter.soa.client.model.ModelObject[] localVals = new com.teamcenter.soa.client.model.ModelObject[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                localVals[j] = modelMgr.loadObjectData((ModelObject)wireValues.get(j));
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Each value must be a String[]. The strings are added as they are, so null elements go into
     * the wire list unchanged.
     */
    public static void toWireStringAttributeMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final StringAttributeMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createStringAttributeMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final String[] s = (String[])localVals[i];
            for (int j = 0; j < s.length; ++j) {
                wireValues.add(s[j]);
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Copies the wire strings into a String[] per key. Casting a null element to String is
     * allowed, so null entries are kept as null.
     */
    public static Map toLocalStringAttributeMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, String[]> localMap = new HashMap<String, String[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final StringAttributeMap wireMap = (StringAttributeMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final String[] localVals = new String[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                localVals[j] = (String)wireValues.get(j);
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Each value must be an array of local TestInstancesSearchResult objects. Each element is
     * converted through the TestInstancesSearchResult overload of toWire.
     */
    public static void toWireTestInstancesSearchResultMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final TestInstancesSearchResultMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createTestInstancesSearchResultMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[] t = (com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[])localVals[i];
            for (int j = 0; j < t.length; ++j) {
                // The overload is picked from the static element type, which is the 2015_03
                // TestInstancesSearchResult.
                wireValues.add(toWire(t[j]));
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Rebuilds the search result map for getTestInstances: each key's wire list becomes an array
     * of local search results, each converted through toLocal with the same model manager.
     */
    public static Map toLocalTestInstancesSearchResultMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[]> localMap = new HashMap<String, com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final TestInstancesSearchResultMap wireMap = (TestInstancesSearchResultMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[] localVals = new com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                // The explicit cast to the 2015_03 wire type selects the TestInstancesSearchResult
                // overload of toLocal.
                localVals[j] = toLocal((com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResult)wireValues.get(j), modelMgr);
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * Sends all create requests to the 2015_03 port in one call. The reply's result map keys come
     * from the server.
     */
    @Override
    public com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse createObjects(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectInfo[] createInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createObjects");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createObjects.localToWire");
            final CreateObjectsInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createCreateObjectsInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < createInfo.length; ++i) {
                wireList.add(toWire(createInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createObjects.localToWire");
            // Same invoke2 pattern as the 2014_12 methods, but with the 2015_03 port and context
            // path.
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201503_PORT_NAME, "createObjects", soaArg, INSTANCEMANAGEMENT_201503_CONTEXT_PATH, INSTANCEMANAGEMENT_201503_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createObjects.wireToLocal");
            final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse returnArg = toLocal((com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.CreateObjectsResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createObjects.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.createObjects");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * Unlike the other operations, the reply is a plain ServiceData with no extra payload, so it
     * is loaded directly instead of through a toLocal overload.
     */
    @Override
    public ServiceData editObjects(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.EditObjectInfo[] editInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editObjects");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editObjects.localToWire");
            final EditObjectsInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createEditObjectsInput();
            // The edit request keeps its entries under inputData, not inputs, so entries are added
            // through getInputData.
            final List wireList = soaArg.getInputData();
            for (int i = 0; i < editInfo.length; ++i) {
                wireList.add(toWire(editInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editObjects.localToWire");
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201503_PORT_NAME, "editObjects", soaArg, INSTANCEMANAGEMENT_201503_CONTEXT_PATH, INSTANCEMANAGEMENT_201503_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editObjects.wireToLocal");
            // The cast requires the reply to be the base ServiceData wire type. loadServiceData
            // runs while the model is locked.
            final ServiceData returnArg = this.modelManager.loadServiceData((com.teamcenter.schemas.soa._2006_03.base.ServiceData)wireResponse);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editObjects.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.editObjects");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * Sends every search criterion in one getTestInstances request. Results come back as a map
     * from key to arrays of search results.
     */
    @Override
    public com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse getTestInstances(final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria[] searchCriteria) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            final GetTestInstancesInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201503Factory.createGetTestInstancesInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < searchCriteria.length; ++i) {
                wireList.add(toWire(searchCriteria[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.localToWire");
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201503_PORT_NAME, "getTestInstances", soaArg, INSTANCEMANAGEMENT_201503_CONTEXT_PATH, INSTANCEMANAGEMENT_201503_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            final com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse returnArg = toLocal((com.tm0.schemas.internal.testmanagement._2015_03.instancemanagement.TestInstancesSearchResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }

    /**
     * 2015_10 form of a test step: each contents entry goes through the
     * TextSegmentOrPlaceholderInfo overload, and contents must be non-null.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo toWire(final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201510Factory.createTestStepInfo();
        final List wireList = soaArg.getContents();
        for (int i = 0; i < localArg.contents.length; ++i) {
            wireList.add(toWire(localArg.contents[i]));
        }
        return soaArg;
    }

    /**
     * Rebuilds the contents array from the wire list through the 2015_10
     * TextSegmentOrPlaceholderInfo overload of toLocal.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo toLocal(final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo localArg = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo();
        final List wireList = soaArg.getContents();
        localArg.contents = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.contents[i] = toLocal((com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo)wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * Like the 2014_12 input, bomLineScope and testObject are UID-only references with the fixed
     * UID string for null. customProps must be a non-null map of key to String[].
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo toWire(final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201510Factory.createTestStepsInputInfo();
        soaArg.setClientId(localArg.clientId);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.bomLineScope == null) {
            objectRef.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef.setUid(localArg.bomLineScope.getUid());
        }
        soaArg.setBomLineScope(objectRef);
        final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef2 = InstanceManagementRestBindingStub.base_Factory.createModelObject();
        if (localArg.testObject == null) {
            objectRef2.setUid("AAAAAAAAAAAAAA");
        }
        else {
            objectRef2.setUid(localArg.testObject.getUid());
        }
        soaArg.setTestObject(objectRef2);
        toWireCustomAttributesMap(localArg.customProps, soaArg.getCustomProps());
        return soaArg;
    }

    /**
     * Resolves the two references and rebuilds customProps as a HashMap of String to String[].
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo toLocal(final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsInputInfo soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo localArg = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo();
        localArg.clientId = soaArg.getClientId();
        localArg.bomLineScope = modelMgr.loadObjectData(soaArg.getBomLineScope());
        localArg.testObject = modelMgr.loadObjectData(soaArg.getTestObject());
        localArg.customProps = toLocalCustomAttributesMap(soaArg.getCustomProps(), modelMgr);
        return localArg;
    }

    /**
     * Converts the reply of the 2015_10 getTestSteps: service data is loaded first, then each step
     * result is rebuilt with the 2015_10 TestStepsResult overload.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResponse toLocal(final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResponse localArg = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResponse();
        localArg.srvcData = modelMgr.loadServiceData(soaArg.getServiceData());
        final List wireList = soaArg.getStepResults();
        localArg.stepResults = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.stepResults[i] = toLocal((com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult)wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * The 2015_10 result has no stepsDescription. Only clientId is copied, and each step is
     * converted through the 2015_10 TestStepInfo overload; steps must be non-null.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult toWire(final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult soaArg = InstanceManagementRestBindingStub.InstanceManagement_201510Factory.createTestStepsResult();
        soaArg.setClientId(localArg.clientId);
        final List wireList = soaArg.getSteps();
        for (int i = 0; i < localArg.steps.length; ++i) {
            wireList.add(toWire(localArg.steps[i]));
        }
        return soaArg;
    }

    /**
     * Rebuilds steps through the 2015_10 TestStepInfo overload, so nesting is result to steps to
     * placeholder contents.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult toLocal(final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResult soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult localArg = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResult();
        localArg.clientId = soaArg.getClientId();
        final List wireList = soaArg.getSteps();
        localArg.steps = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepInfo[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.steps[i] = toLocal((com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepInfo)wireList.get(i), modelMgr);
        }
        return localArg;
    }

    /**
     * Unlike the 2014_12 place-mark type, this carries uiValue, a placeholderStatus and a
     * customProps map, and no multipleObjects flag. bomlines must be non-null, and a null element
     * becomes the fixed UID string.
     */
    public static com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo toWire(final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo localArg) {
        final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo soaArg = InstanceManagementRestBindingStub.InstanceManagement_201510Factory.createTextSegmentOrPlaceholderInfo();
        soaArg.setElementType(localArg.elementType);
        soaArg.setUiValue(localArg.uiValue);
        soaArg.setAllowedTypes(localArg.allowedTypes);
        final List wireList = soaArg.getBomlines();
        for (int i = 0; i < localArg.bomlines.length; ++i) {
            final com.teamcenter.schemas.soa._2006_03.base.ModelObject objectRef = InstanceManagementRestBindingStub.base_Factory.createModelObject();
            if (localArg.bomlines[i] == null) {
                objectRef.setUid("AAAAAAAAAAAAAA");
            }
            else {
                objectRef.setUid(localArg.bomlines[i].getUid());
            }
            wireList.add(objectRef);
        }
        soaArg.setPlaceholderStatus(localArg.placeholderStatus);
        toWireCustomAttributesMap(localArg.customProps, soaArg.getCustomProps());
        return soaArg;
    }

    /**
     * Copies the plain fields, resolves each bomlines reference in order, and rebuilds customProps
     * with toLocalCustomAttributesMap.
     */
    public static com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo toLocal(final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TextSegmentOrPlaceholderInfo soaArg, final PopulateModel modelMgr) {
        final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo localArg = new com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TextSegmentOrPlaceholderInfo();
        localArg.elementType = soaArg.getElementType();
        localArg.uiValue = soaArg.getUiValue();
        localArg.allowedTypes = soaArg.getAllowedTypes();
        final List wireList = soaArg.getBomlines();
        localArg.bomlines = new com.teamcenter.soa.client.model.ModelObject[wireList.size()];
        for (int i = 0; i < wireList.size(); ++i) {
            localArg.bomlines[i] = modelMgr.loadObjectData((ModelObject)wireList.get(i));
        }
        localArg.placeholderStatus = soaArg.getPlaceholderStatus();
        localArg.customProps = toLocalCustomAttributesMap(soaArg.getCustomProps(), modelMgr);
        return localArg;
    }

    /**
     * Same key and value pairing as the string map helper, but builds 2015_10 CustomAttributesMap
     * entries. Each value must be a String[]; a map with two keys gives two wire entries.
     */
    public static void toWireCustomAttributesMap(final Map localMap, final List wireList) {
        final Object[] localKeys = localMap.keySet().toArray();
        final Object[] localVals = localMap.values().toArray();
        for (int i = 0; i < localMap.size(); ++i) {
            final CustomAttributesMap wireMap = InstanceManagementRestBindingStub.InstanceManagement_201510Factory.createCustomAttributesMap();
            wireMap.setKey(localKeys[i].toString());
            final List wireValues = wireMap.getValue();
            final String[] s = (String[])localVals[i];
            for (int j = 0; j < s.length; ++j) {
                wireValues.add(s[j]);
            }
            wireList.add(wireMap);
        }
    }

    /**
     * Rebuilds the custom attribute map as String to String[]. A repeated wire key keeps the last
     * entry's values.
     */
    public static Map toLocalCustomAttributesMap(final List wireList, final PopulateModel modelMgr) {
        final Map<String, String[]> localMap = new HashMap<String, String[]>();
        for (int i = 0; i < wireList.size(); ++i) {
            final CustomAttributesMap wireMap = (CustomAttributesMap)wireList.get(i);
            final String key = wireMap.getKey();
            final List wireValues = wireMap.getValue();
            final String[] localVals = new String[wireValues.size()];
            for (int j = 0; j < wireValues.size(); ++j) {
                localVals[j] = (String)wireValues.get(j);
            }
            localMap.put(key, localVals);
        }
        return localMap;
    }

    /**
     * 2015_10 form of getTestSteps, sent to the 2015_10 port with 2015_10 input and reply types.
     * It follows the same request-id, lock and cache-clearing sequence as the other service
     * methods.
     */
    @Override
    public com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResponse getTestSteps(final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo[] inputInfo) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps");
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");
            final com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.GetTestStepsInput soaArg = InstanceManagementRestBindingStub.InstanceManagement_201510Factory.createGetTestStepsInput();
            final List wireList = soaArg.getInputs();
            for (int i = 0; i < inputInfo.length; ++i) {
                wireList.add(toWire(inputInfo[i]));
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.localToWire");
            // Uses the 2015_10 port constant, which is the only thing that routes this call
            // differently from the deprecated overload with the same operation name.
            final Object wireResponse = this.restSender.invoke2(INSTANCEMANAGEMENT_201510_PORT_NAME, "getTestSteps", soaArg, INSTANCEMANAGEMENT_201510_CONTEXT_PATH, INSTANCEMANAGEMENT_201510_CONTEXT_PATH);
            this.modelManager.lockModel();
            Monitor.markStart("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            final com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsResponse returnArg = toLocal((com.tm0.schemas.internal.testmanagement._2015_10.instancemanagement.TestStepsResponse)wireResponse, this.modelManager);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps.wireToLocal");
            Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.getTestSteps");
            return returnArg;
        }
        finally {
            this.restSender.popRequestId();
            this.modelManager.unlockModel();
        }
    }
}

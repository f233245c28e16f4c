/*
 * Client-side REST binding for the getTestResults operation. It converts local input structures
 * into factory-built wire objects, sends them through the connection's sender, and converts the
 * reply back into local structures whose model objects are resolved by the model manager. The
 * static toWire and toLocal overloads do the conversion one structure at a time and need no
 * instance. The instance holds the sender, model manager and connection captured in the
 * constructor. During a call a request id is pushed and the model is locked, and both are undone
 * in a finally block.
 */
package com.tm0.services.internal.loose.testmanagement;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.services.internal.loose.testmanagement._2014_12.ActivityManagement;

@SuppressWarnings("all")
public class ActivityManagementRestBindingStub extends ActivityManagementService {

	/**
	 * Pushes and pops the request id around each call and performs the remote invocation.
	 */
	private Sender restSender;
	/**
	 * The connection's model manager, cast to PopulateModel; it resolves wire references into
	 * client model objects and is locked while the response is converted.
	 */
	private PopulateModel modelManager;
	/**
	 * Kept after construction to read the cache option and to reach the client data model once a
	 * call returns.
	 */
	private Connection localConnection;
	
	/**
	 * Static so the static toWire methods can build base ModelObject references without an
	 * instance.
	 */
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory baseFactory =
	  new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
	/**
	 * Builds the operation-specific wire structures, such as request inputs and
	 * TestResultsInputInfo entries.
	 */
	static com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.ObjectFactory activityManagementFactory= 
		 new com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.ObjectFactory();
	
	
	/**
	 * Passed as the first argument to invoke2 to name the service port the request goes to.
	 */
	static final String ACTIVITYMANAGEMENT_201412_PORT_NAME = "Internal-TestManagement-2014-12-ActivityManagement";
	/**
	 * Colon-separated pair of schema packages, the operation's own and the base one, passed twice
	 * to invoke2.
	 */
	static final String ACTIVITYMANAGEMENT_201412_CONTEXT_PATH = "com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement:com.teamcenter.schemas.soa._2006_03.base";
	
	/**
	 * The cast fails with a ClassCastException here if the connection's model manager is not a
	 * PopulateModel.
	 */
	public ActivityManagementRestBindingStub(Connection conn) {
		this.localConnection = conn;
		this.restSender = conn.getSender();
		this.modelManager = (PopulateModel)localConnection.getModelManager();
	}


	//Conversion methods between local and wire types


	
	public static com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsInputInfo toWire(ActivityManagement.TestResultsInputInfo var) {
		// Copies clientId, then turns each of the two model object references into a base
		// ModelObject that carries only its uid.
		com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsInputInfo returnVal = activityManagementFactory.createTestResultsInputInfo();

		returnVal.setClientId( var.clientId );
		com.teamcenter.schemas.soa._2006_03.base.ModelObject mobj1 = baseFactory.createModelObject();
		// A null reference still yields a ModelObject, holding the fixed uid literal below, so
		// both elements are present on the wire.
		if ( var.testActivity == null )
		{
			mobj1.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			mobj1.setUid(var.testActivity.getUid());
		}
		
		returnVal.setTestActivity(mobj1);

		com.teamcenter.schemas.soa._2006_03.base.ModelObject mobj2 = baseFactory.createModelObject();
		if ( var.testInstance == null )
		{
			mobj2.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			mobj2.setUid(var.testInstance.getUid());
		}
		
		returnVal.setTestInstance(mobj2);

		return returnVal;
	}

	/**
	 * Each wire reference is handed to loadObjectData, so the local fields hold the objects that
	 * the model manager returns rather than new copies.
	 */
	public static ActivityManagement.TestResultsInputInfo toLocal(com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsInputInfo wireVal, PopulateModel modelMgr) {
		ActivityManagement.TestResultsInputInfo localVal =
			new ActivityManagement.TestResultsInputInfo();

		localVal.clientId = wireVal.getClientId();
		localVal.testActivity = modelMgr.loadObjectData( wireVal.getTestActivity() );
		localVal.testInstance = modelMgr.loadObjectData( wireVal.getTestInstance() );

		return localVal;

	}

	/**
	 * One wire ModelObject per array element, kept in order; null elements get the fixed uid
	 * literal, and an empty array gives an empty list.
	 */
	public static com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsOutput toWire(ActivityManagement.TestResultsOutput var) {
		com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsOutput returnVal = activityManagementFactory.createTestResultsOutput();

		returnVal.setClientId( var.clientId );
		// The getter returns the structure's own list, so adding to it fills returnVal directly.
		java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> list = returnVal.getTestResults();
		for(int i1=0; i1<var.testResults.length; i1++)
		{
			com.teamcenter.schemas.soa._2006_03.base.ModelObject mobj1 = baseFactory.createModelObject();
			if ( var.testResults[i1] == null )
			{
				mobj1.setUid("AAAAAAAAAAAAAA");
			}
			else
			{
				mobj1.setUid(var.testResults[i1].getUid());
			}
			
			list.add(mobj1);
		}

		return returnVal;
	}

	public static ActivityManagement.TestResultsOutput toLocal(com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsOutput wireVal, PopulateModel modelMgr) {
		ActivityManagement.TestResultsOutput localVal =
			new ActivityManagement.TestResultsOutput();

		localVal.clientId = wireVal.getClientId();
		java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> list = wireVal.getTestResults();

		// The array is sized to the wire list so index i maps one to one; for example, three wire
		// results give a three-element array.
		localVal.testResults = new com.teamcenter.soa.client.model.ModelObject[list.size()];
		for( int i=0; i<list.size(); i++ )
		{
			localVal.testResults[i] = modelMgr.loadObjectData( list.get(i) );
		}
		return localVal;

	}

	public static ActivityManagement.TestResultsResponse toLocal(com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsResponse wireVal, PopulateModel modelMgr) {
		ActivityManagement.TestResultsResponse localVal =
			new ActivityManagement.TestResultsResponse();

		// Service data is loaded before the outputs are converted.
		localVal.srvcData = modelMgr.loadServiceData( wireVal.getServiceData() );
		java.util.List<com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsOutput> list = wireVal.getTestResultsOutput();

		localVal.testResultsOutput = new ActivityManagement.TestResultsOutput[list.size()];
		for( int i=0; i<list.size(); i++ )
		{
			// Delegates to the TestResultsOutput overload.
			localVal.testResultsOutput[i] = toLocal(list.get(i), modelMgr);
		}
		return localVal;

	}

	//Method definitions


	@Override
	public ActivityManagement.TestResultsResponse getTestResults(ActivityManagement.TestResultsInputInfo[] testResultsInput) {
		// Order: push id, convert inputs, invoke, lock model, convert reply, optionally clear the
		// data model, return; the finally block pops the id and unlocks on both success and
		// exception.
		try
		{
			// Paired with popRequestId in the finally block, so the request id stack is restored
			// even if the call throws.
			restSender.pushRequestId();
			// Timing marks nest: the outer pair spans the whole call, with inner pairs for the
			// localToWire and wireToLocal phases; the end marks are reached only on success.
			Monitor.markStart("com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.getTestResults");
			Monitor.markStart("com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.getTestResults.localToWire");
			com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.GetTestResultsInput getTestResultsInputVal = activityManagementFactory.createGetTestResultsInput();
			java.util.List<com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsInputInfo> list = getTestResultsInputVal.getInputs();
			// Inputs are converted in order; a null element throws a NullPointerException inside
			// toWire when it reads clientId.
			for(int i=0 ; i<testResultsInput.length; i++)
			{
				list.add(toWire(testResultsInput[i]));
			}
			Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.getTestResults.localToWire");

			// invoke2 returns Object, and the cast to TestResultsResponse happens during
			// conversion below.
			Object retVal = restSender.invoke2(ACTIVITYMANAGEMENT_201412_PORT_NAME, "getTestResults", getTestResultsInputVal, ACTIVITYMANAGEMENT_201412_CONTEXT_PATH, ACTIVITYMANAGEMENT_201412_CONTEXT_PATH);
			// The model stays locked from here until the finally block, covering the conversion
			// and the optional cache clear.
			modelManager.lockModel();
			Monitor.markStart("com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.getTestResults.wireToLocal");
			ActivityManagement.TestResultsResponse testResultsResponseVal = toLocal((com.tm0.schemas.internal.testmanagement._2014_12.activitymanagement.TestResultsResponse)retVal, modelManager);
			// Unless the option is exactly "true", every object is removed from the client data
			// model; the response has already been built by then.
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.getTestResults.wireToLocal");
			Monitor.markEnd("com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.getTestResults");
			return testResultsResponseVal;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
	}
}

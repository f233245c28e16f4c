/*
 * Converts test-activity requests and replies between the client's local ActivityManagement
 * structures and the generated wire schema classes, and sends them through the connection's Sender
 * for four activity operations. Each public service method copies its local input array into a
 * wire input object with the static toWire overloads, calls invoke2 with the port name and
 * operation name, then rebuilds the reply with the matching toLocal overload while the model
 * manager is locked. Model-object references travel as wire ModelObjects that carry only a uid,
 * and come back through loadObjectData. The request id push and the model lock are undone in a
 * finally block.
 */
package com.tm0.services.loose.testmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.client.model.TcServerDate;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestInstance2ActivitiesMap;
import com.tm0.services.loose.testmanagement._2014_06.ActivityManagement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// This class is used for Loose Binding
public class ActivityManagementRestBindingStub extends ActivityManagementService {
	/**
	 * Sender, model manager and connection are taken once in the constructor and shared by every
	 * service call on this stub.
	 */
	private Sender restSender;
	private PopulateModel modelManager;
	private Connection localConnection;

	/**
	 * Static factories, created once per class and used by all toWire helpers to build wire
	 * objects.
	 */
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
	static com.tm0.schemas.testmanagement._2014_06.activitymanagement.ObjectFactory ActivityManagement_201406Factory = new com.tm0.schemas.testmanagement._2014_06.activitymanagement.ObjectFactory();
	/**
	 * Port name passed as the first argument of every invoke2 call in this class.
	 */
	static final String ACTIVITYMANAGEMENT_201406_PORT_NAME = "TestManagement-2014-06-ActivityManagement";
	/**
	 * Colon-separated list of the activity-management schema package and the base schema package;
	 * passed as both context-path arguments to invoke2.
	 */
	static final String ACTIVITYMANAGEMENT_201406_CONTEXT_PATH = "com.tm0.schemas.testmanagement._2014_06.activitymanagement" + ":" + "com.teamcenter.schemas.soa._2006_03.base";


	/**
	 * The connection must already supply a Sender and a model manager that is a PopulateModel, or
	 * the cast fails with ClassCastException.
	 */
	public ActivityManagementRestBindingStub(Connection connection)
	{
		this.localConnection = connection;
		this.restSender = this.localConnection.getSender();
		this.modelManager = (PopulateModel)this.localConnection.getModelManager();
	}

	/**
	 * Builds a wire CreateTestActivityInfo, converting each nested TestActivityInfo with its own
	 * toWire overload; with 3 activities the wire list ends with 3 entries.
	 */
	public static com.tm0.schemas.testmanagement._2014_06.activitymanagement.CreateTestActivityInfo toWire( ActivityManagement.CreateTestActivityInfo local ) {
		com.tm0.schemas.testmanagement._2014_06.activitymanagement.CreateTestActivityInfo wire = ActivityManagement_201406Factory.createCreateTestActivityInfo();
		wire.setClientId( local.clientId );
		ModelObject wire_testInstance = base_Factory.createModelObject();
		// A null test instance is sent as the fixed uid string in the code instead of being
		// dereferenced, so the wire object always carries a uid.
		if( local.testInstance == null)
		{
			wire_testInstance.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			wire_testInstance.setUid( local.testInstance.getUid() );
		}
		wire.setTestInstance( wire_testInstance );
		// No setter is called for the list: items go into the list the getter returns, so that
		// must be the list the wire object holds.
		List wire_activityInfoList = wire.getActivityInfoList();
		// The local activity array must be non-null; an empty array yields an empty wire list.
		for( int i=0; i < local.activityInfoList.length; ++i )
		{
			wire_activityInfoList.add( toWire(local.activityInfoList[i]) );
		}
		return wire;
	}

	/**
	 * Reverses toWire: the test instance is resolved through the model manager, and the local
	 * array is sized to the wire list before each entry is converted.
	 */
	public static ActivityManagement.CreateTestActivityInfo toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.CreateTestActivityInfo wire, PopulateModel modelManager )
	{
		ActivityManagement.CreateTestActivityInfo local = new ActivityManagement.CreateTestActivityInfo();

		local.clientId = wire.getClientId();
		local.testInstance = modelManager.loadObjectData( wire.getTestInstance() );
		List wire_activityInfoList = wire.getActivityInfoList();
		local.activityInfoList = new ActivityManagement.TestActivityInfo[wire_activityInfoList.size()];
		for( int i=0; i < local.activityInfoList.length; ++i )
		{
			local.activityInfoList[i] = toLocal( (com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivityInfo) wire_activityInfoList.get(i), modelManager);
		}
		return local;
	}

	/**
	 * Same shape as the create conversion, but every entry in the testActivities array gets its
	 * own wire ModelObject, with the same null rule as the test instance.
	 */
	public static com.tm0.schemas.testmanagement._2014_06.activitymanagement.DeleteTestActivityInfo toWire( ActivityManagement.DeleteTestActivityInfo local ) {
		com.tm0.schemas.testmanagement._2014_06.activitymanagement.DeleteTestActivityInfo wire = ActivityManagement_201406Factory.createDeleteTestActivityInfo();
		ModelObject wire_testInstance = base_Factory.createModelObject();
		if( local.testInstance == null)
		{
			wire_testInstance.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			wire_testInstance.setUid( local.testInstance.getUid() );
		}
		wire.setTestInstance( wire_testInstance );
		List wire_testActivities = wire.getTestActivities();
		for( int i=0; i < local.testActivities.length; ++i )
		{
			ModelObject arrElement = base_Factory.createModelObject();
			// A null element is kept in position, so the wire list has exactly as many entries as
			// the local array.
			if( local.testActivities[i] == null)
			{
				arrElement.setUid("AAAAAAAAAAAAAA");
			}
			else
			{
				arrElement.setUid( local.testActivities[i].getUid() );
			}
			wire_testActivities.add( arrElement );
		}
		return wire;
	}

	/**
	 * Each wire reference, the test instance and every activity, is turned back into a client
	 * model object by loadObjectData, in list order.
	 */
	public static ActivityManagement.DeleteTestActivityInfo toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.DeleteTestActivityInfo wire, PopulateModel modelManager )
	{
		ActivityManagement.DeleteTestActivityInfo local = new ActivityManagement.DeleteTestActivityInfo();

		local.testInstance = modelManager.loadObjectData( wire.getTestInstance() );
		List wire_testActivities = wire.getTestActivities();
		local.testActivities = new com.teamcenter.soa.client.model.ModelObject[wire_testActivities.size()];
		for( int i=0; i < local.testActivities.length; ++i )
		{
			local.testActivities[i] = modelManager.loadObjectData( (ModelObject) wire_testActivities.get(i) );
		}
		return local;
	}

	/**
	 * Plain field copy; the activity date alone needs TcServerDate to convert between local and
	 * wire date forms.
	 */
	public static com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivityInfo toWire( ActivityManagement.TestActivityInfo local ) {
		com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivityInfo wire = ActivityManagement_201406Factory.createTestActivityInfo();
		wire.setActivityId( local.activityId );
		wire.setActivityType( local.activityType );
		wire.setActivityComment( local.activityComment );
		wire.setExecutionResultStatus( local.executionResultStatus );
		wire.setActivityDate( TcServerDate.toWire( local.activityDate) );
		wire.setTransientFileTickets( local.transientFileTickets );
		return wire;
	}

	/**
	 * The modelManager argument goes unused here; it keeps the same signature as the other toLocal
	 * overloads.
	 */
	public static ActivityManagement.TestActivityInfo toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivityInfo wire, PopulateModel modelManager )
	{
		ActivityManagement.TestActivityInfo local = new ActivityManagement.TestActivityInfo();

		local.activityId = wire.getActivityId();
		local.activityType = wire.getActivityType();
		local.activityComment = wire.getActivityComment();
		local.executionResultStatus = wire.getExecutionResultStatus();
		local.activityDate = TcServerDate.toLocal( wire.getActivityDate() );
		local.transientFileTickets = wire.getTransientFileTickets();
		return local;
	}

	/**
	 * The edited activity is sent as a uid reference, while the new values are a nested
	 * TestActivityInfo converted by its own overload.
	 */
	public static com.tm0.schemas.testmanagement._2014_06.activitymanagement.EditTestActivityInfo toWire( ActivityManagement.EditTestActivityInfo local ) {
		com.tm0.schemas.testmanagement._2014_06.activitymanagement.EditTestActivityInfo wire = ActivityManagement_201406Factory.createEditTestActivityInfo();
		wire.setClientId( local.clientId );
		ModelObject wire_testActivity = base_Factory.createModelObject();
		if( local.testActivity == null)
		{
			wire_testActivity.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			wire_testActivity.setUid( local.testActivity.getUid() );
		}
		wire.setTestActivity( wire_testActivity );
		wire.setNewActivityInfo( toWire(local.newActivityInfo) );
		return wire;
	}

	/**
	 * Mirrors the edit toWire: the activity reference is loaded, and the nested info is rebuilt
	 * through the TestActivityInfo overload.
	 */
	public static ActivityManagement.EditTestActivityInfo toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.EditTestActivityInfo wire, PopulateModel modelManager )
	{
		ActivityManagement.EditTestActivityInfo local = new ActivityManagement.EditTestActivityInfo();

		local.clientId = wire.getClientId();
		local.testActivity = modelManager.loadObjectData( wire.getTestActivity() );
		local.newActivityInfo = toLocal( wire.getNewActivityInfo(), modelManager );
		return local;
	}

	/**
	 * Two references, test instance and search scope, are each null-checked on their own, so
	 * either may be null while the other is sent normally.
	 */
	public static com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchCriteria toWire( ActivityManagement.TestActivitySearchCriteria local ) {
		com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchCriteria wire = ActivityManagement_201406Factory.createTestActivitySearchCriteria();
		wire.setClientId( local.clientId );
		ModelObject wire_testInstance = base_Factory.createModelObject();
		if( local.testInstance == null)
		{
			wire_testInstance.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			wire_testInstance.setUid( local.testInstance.getUid() );
		}
		wire.setTestInstance( wire_testInstance );
		ModelObject wire_searchScope = base_Factory.createModelObject();
		if( local.searchScope == null)
		{
			wire_searchScope.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			wire_searchScope.setUid( local.searchScope.getUid() );
		}
		wire.setSearchScope( wire_searchScope );
		wire.setCreatedBeforeDate( TcServerDate.toWire( local.createdBeforeDate) );
		wire.setActivityType( local.activityType );
		return wire;
	}

	/**
	 * Both references are resolved through loadObjectData, and the date is converted back with
	 * TcServerDate.
	 */
	public static ActivityManagement.TestActivitySearchCriteria toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchCriteria wire, PopulateModel modelManager )
	{
		ActivityManagement.TestActivitySearchCriteria local = new ActivityManagement.TestActivitySearchCriteria();

		local.clientId = wire.getClientId();
		local.testInstance = modelManager.loadObjectData( wire.getTestInstance() );
		local.searchScope = modelManager.loadObjectData( wire.getSearchScope() );
		local.createdBeforeDate = TcServerDate.toLocal( wire.getCreatedBeforeDate() );
		local.activityType = wire.getActivityType();
		return local;
	}

	/**
	 * The service data is loaded first, then each wire search result is converted in order into an
	 * array of the same size.
	 */
	public static ActivityManagement.TestActivitySearchResponse toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResponse wire, PopulateModel modelManager )
	{
		ActivityManagement.TestActivitySearchResponse local = new ActivityManagement.TestActivitySearchResponse();

		local.srvcData = modelManager.loadServiceData( wire.getServiceData() );
		List wire_searchResults = wire.getSearchResults();
		local.searchResults = new ActivityManagement.TestActivitySearchResult[wire_searchResults.size()];
		for( int i=0; i < local.searchResults.length; ++i )
		{
			local.searchResults[i] = toLocal( (com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResult) wire_searchResults.get(i), modelManager);
		}
		return local;
	}

	/**
	 * Like the delete conversion, each activity reference becomes a wire ModelObject, with null
	 * elements sent as the fixed uid string.
	 */
	public static com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResult toWire( ActivityManagement.TestActivitySearchResult local ) {
		com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResult wire = ActivityManagement_201406Factory.createTestActivitySearchResult();
		wire.setClientId( local.clientId );
		List wire_testActivities = wire.getTestActivities();
		for( int i=0; i < local.testActivities.length; ++i )
		{
			ModelObject arrElement = base_Factory.createModelObject();
			if( local.testActivities[i] == null)
			{
				arrElement.setUid("AAAAAAAAAAAAAA");
			}
			else
			{
				arrElement.setUid( local.testActivities[i].getUid() );
			}
			wire_testActivities.add( arrElement );
		}
		return wire;
	}

	public static ActivityManagement.TestActivitySearchResult toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResult wire, PopulateModel modelManager )
	{
		ActivityManagement.TestActivitySearchResult local = new ActivityManagement.TestActivitySearchResult();

		local.clientId = wire.getClientId();
		List wire_testActivities = wire.getTestActivities();
		local.testActivities = new com.teamcenter.soa.client.model.ModelObject[wire_testActivities.size()];
		for( int i=0; i < local.testActivities.length; ++i )
		{
			local.testActivities[i] = modelManager.loadObjectData( (ModelObject) wire_testActivities.get(i) );
		}
		return local;
	}

	/**
	 * The response map arrives as a list of key/value entries and is rebuilt into a Map by
	 * toLocalTestInstance2ActivitiesMap.
	 */
	public static ActivityManagement.TestInstanceActivitiesResponse toLocal( com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestInstanceActivitiesResponse wire, PopulateModel modelManager )
	{
		ActivityManagement.TestInstanceActivitiesResponse local = new ActivityManagement.TestInstanceActivitiesResponse();

		local.srvcData = modelManager.loadServiceData( wire.getServiceData() );
		local.testInst2ActivsMap = toLocalTestInstance2ActivitiesMap( wire.getTestInst2ActivsMap(), modelManager);
		return local;
	}


	/**
	 * Flattens a map from test instance to activity array into wire entries appended to wireList;
	 * a map with 2 keys holding arrays of 3 and 0 objects adds 2 entries, with 3 and 0 values.
	 */
	public static void toWireTestInstance2ActivitiesMap( Map localMap, List wireList)
	{
		// Index i of keys pairs with index i of values only because keySet and values iterate the
		// map in the same order.
		Object[] keys = localMap.keySet().toArray();
		Object[] values = localMap.values().toArray();

		for( int i=0; i < localMap.size(); ++i)
		{
			TestInstance2ActivitiesMap elem = ActivityManagement_201406Factory.createTestInstance2ActivitiesMap();
			ModelObject wire_key = base_Factory.createModelObject();
			// A null key is sent as the fixed uid string, as in the other toWire helpers.
			if( keys[i] == null)
			{
				wire_key.setUid("AAAAAAAAAAAAAA");
			}
			else
			{
				wire_key.setUid( ((com.teamcenter.soa.client.model.ModelObject)keys[i]).getUid() );
			}
			elem.setKey( wire_key );
			List wire_value = elem.getValue();
			// Each value must be a model-object array; unlike the key, its elements are read with
			// getUid directly, so they must be non-null.
			com.teamcenter.soa.client.model.ModelObject[] vals = (com.teamcenter.soa.client.model.ModelObject[]) values[i];
			for( int j=0; j < vals.length; ++j )
			{
				ModelObject arrElement = base_Factory.createModelObject();
				arrElement.setUid( vals[j].getUid() );
				wire_value.add( arrElement );
			}
			wireList.add( elem );
		}
	}


	/**
	 * Rebuilds the map from wire entries, loading each key and each value through the model
	 * manager into a new HashMap.
	 */
	public static Map toLocalTestInstance2ActivitiesMap( List wireMapList, PopulateModel modelManager)
	{
		Map localMap = new HashMap();
		for( int i=0; i < wireMapList.size(); ++i)
		{
			TestInstance2ActivitiesMap elem =  (TestInstance2ActivitiesMap) wireMapList.get(i);
			com.teamcenter.soa.client.model.ModelObject key = modelManager.loadObjectData( elem.getKey() );
			List vals = elem.getValue();
			com.teamcenter.soa.client.model.ModelObject[] modelObjArray = new com.teamcenter.soa.client.model.ModelObject[ vals.size() ];
			for( int j=0; j < vals.size(); ++j)
			{
				modelObjArray[j] = modelManager.loadObjectData( (ModelObject)vals.get(j) );
			}
			// If two entries yield equal keys, put keeps the later entry's array.
			localMap.put( key, modelObjArray );
		}
		return localMap;
	}

	/**
	 * Sends all create requests in one call; two infos holding 3 and 1 activities become a wire
	 * input with 2 entries, whose activity lists hold 3 and 1 items.
	 */
	@Override
	public ActivityManagement.TestInstanceActivitiesResponse createTestActivities( ActivityManagement.CreateTestActivityInfo[] createTestActivityInfo )
	{
		Object wireObj = null;
		ActivityManagement.TestInstanceActivitiesResponse localRet = null;
		try
		{
			// Pushed before any work and popped in the finally block, so the request id stack is
			// restored even when conversion or the call throws.
			restSender.pushRequestId();
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.createTestActivities");
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.createTestActivities.localToWire");

			com.tm0.schemas.testmanagement._2014_06.activitymanagement.CreateTestActivitiesInput wireInp = ActivityManagement_201406Factory.createCreateTestActivitiesInput();
			List wire_inputs = wireInp.getInputs();
			for( int i=0; i < createTestActivityInfo.length; ++i )
			{
				wire_inputs.add( toWire(createTestActivityInfo[i]) );
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.createTestActivities.localToWire");
			
			// The same context path is passed for both the request and the reply.
			wireObj = restSender.invoke2( ACTIVITYMANAGEMENT_201406_PORT_NAME, "createTestActivities", wireInp, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH );
			// The model is locked only after the server returns, so the reply's objects are loaded
			// into the client data model while it is locked.
			modelManager.lockModel();
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.createTestActivities.wireToLocal");
			
			localRet = toLocal( (com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestInstanceActivitiesResponse) wireObj , modelManager );
			// Unless the caching option is exactly the string "true", the client data model is
			// cleared; this runs after toLocal, so the response is built before the clear.
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.createTestActivities.wireToLocal");
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.createTestActivities");
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
		return localRet;
	}

	/**
	 * Follows the same sequence as createTestActivities; the reply is a plain ServiceData, so no
	 * response structure is built.
	 */
	@Override
	public ServiceData deleteTestActivities( ActivityManagement.DeleteTestActivityInfo[] deleteTestActivityInfo )
	{
		Object wireObj = null;
		ServiceData localRet = null;
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities");
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities.localToWire");

			com.tm0.schemas.testmanagement._2014_06.activitymanagement.DeleteTestActivitiesInput wireInp = ActivityManagement_201406Factory.createDeleteTestActivitiesInput();
			List wire_inputs = wireInp.getInputs();
			for( int i=0; i < deleteTestActivityInfo.length; ++i )
			{
				wire_inputs.add( toWire(deleteTestActivityInfo[i]) );
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities.localToWire");
			
			wireObj = restSender.invoke2( ACTIVITYMANAGEMENT_201406_PORT_NAME, "deleteTestActivities", wireInp, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH );
			modelManager.lockModel();
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities.wireToLocal");
			
			// The reply object is cast straight to the base ServiceData wire type and loaded by
			// the model manager.
			localRet = this.modelManager.loadServiceData( (com.teamcenter.schemas.soa._2006_03.base.ServiceData ) wireObj );
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities.wireToLocal");
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities");
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
		return localRet;
	}

	/**
	 * Same request, lock and cleanup sequence as createTestActivities, with edit inputs and the
	 * same response type.
	 */
	@Override
	public ActivityManagement.TestInstanceActivitiesResponse editTestActivities( ActivityManagement.EditTestActivityInfo[] modifyTestActivityInfo )
	{
		Object wireObj = null;
		ActivityManagement.TestInstanceActivitiesResponse localRet = null;
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.editTestActivities");
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.editTestActivities.localToWire");

			com.tm0.schemas.testmanagement._2014_06.activitymanagement.EditTestActivitiesInput wireInp = ActivityManagement_201406Factory.createEditTestActivitiesInput();
			List wire_inputs = wireInp.getInputs();
			for( int i=0; i < modifyTestActivityInfo.length; ++i )
			{
				wire_inputs.add( toWire(modifyTestActivityInfo[i]) );
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.editTestActivities.localToWire");
			
			wireObj = restSender.invoke2( ACTIVITYMANAGEMENT_201406_PORT_NAME, "editTestActivities", wireInp, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH );
			modelManager.lockModel();
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.editTestActivities.wireToLocal");
			
			localRet = toLocal( (com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestInstanceActivitiesResponse) wireObj , modelManager );
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.editTestActivities.wireToLocal");
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.editTestActivities");
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
		return localRet;
	}

	/**
	 * Same sequence once more; each search criteria entry becomes one wire input, and the reply is
	 * built by the search-response toLocal.
	 */
	@Override
	public ActivityManagement.TestActivitySearchResponse getTestActivities( ActivityManagement.TestActivitySearchCriteria[] testActivitySearchCriteriaArray )
	{
		Object wireObj = null;
		ActivityManagement.TestActivitySearchResponse localRet = null;
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.getTestActivities");
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.getTestActivities.localToWire");

			com.tm0.schemas.testmanagement._2014_06.activitymanagement.GetTestActivitiesInput wireInp = ActivityManagement_201406Factory.createGetTestActivitiesInput();
			List wire_inputs = wireInp.getInputs();
			for( int i=0; i < testActivitySearchCriteriaArray.length; ++i )
			{
				wire_inputs.add( toWire(testActivitySearchCriteriaArray[i]) );
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.getTestActivities.localToWire");
			
			wireObj = restSender.invoke2( ACTIVITYMANAGEMENT_201406_PORT_NAME, "getTestActivities", wireInp, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH, ACTIVITYMANAGEMENT_201406_CONTEXT_PATH );
			modelManager.lockModel();
			
			Monitor.markStart("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.getTestActivities.wireToLocal");
			
			localRet = toLocal( (com.tm0.schemas.testmanagement._2014_06.activitymanagement.TestActivitySearchResponse) wireObj , modelManager );
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.getTestActivities.wireToLocal");
			
			Monitor.markEnd("com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.getTestActivities");
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
		return localRet;
	}
}

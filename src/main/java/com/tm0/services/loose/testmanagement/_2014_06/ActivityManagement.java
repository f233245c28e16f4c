package com.tm0.services.loose.testmanagement._2014_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Test activity management CRUD operations
 * 
 * @ConstantFields
 * 
 */
public interface ActivityManagement
{
    	/**
    	 * Input for createTestActivities: the activities in activityInfoList are created under
    	 * testInstance. The defaults leave testInstance null, so a caller has to set it before
    	 * passing this in.
    	 */
    	public class CreateTestActivityInfo
	{
		public String 		clientId;
		public ModelObject 	testInstance;
		public TestActivityInfo[]	activityInfoList;
		
		public CreateTestActivityInfo()
		{
			clientId = "";
		    testInstance = null;
		    // Defaults to an empty array, not null, so a caller that adds no activities still
		    // sends a valid list.
		    activityInfoList = new TestActivityInfo[0];		    
		}	
	}; 
    
	/**
 	 * This method can be used to create test activities under a given OM_TestInstance object
	 */
	public TestInstanceActivitiesResponse createTestActivities(CreateTestActivityInfo[] input);
	
 	/**
 	 * Input for deleteTestActivities: the activities in testActivities are removed from
 	 * testInstance. Both fields start empty, so they have to be filled in before use.
 	 */
 	public class DeleteTestActivityInfo
	{
		public ModelObject 		testInstance;
		public ModelObject[]	testActivities;
		
		public DeleteTestActivityInfo()
		{
		    testInstance = null;
		    testActivities = new ModelObject[0];
		}
	}; 
    
	/**
	 * This method can be used to delete test activities from a given OM_TestInstance object
	 */
	public ServiceData deleteTestActivities(DeleteTestActivityInfo[] input);
	
	/**
	 * Input for editTestActivities. newActivityInfo holds the new values for testActivity and
	 * starts as a TestActivityInfo with empty strings.
	 */
	public class EditTestActivityInfo
	{
		public String 			clientId;
		public ModelObject  	testActivity;
		public TestActivityInfo newActivityInfo;
		
		public EditTestActivityInfo()
		{
			clientId = "";
			testActivity = null;
			newActivityInfo = new TestActivityInfo();
		}
	}; 
    
	/**
 	 * This method can be used to edit test activities properties
	 */
	public TestInstanceActivitiesResponse editTestActivities(EditTestActivityInfo[] input);
	
	/**
	 * Values of one test activity. Every String starts as "" and activityDate starts as null, so
	 * code reading a default instance has to handle a null date.
	 */
	public class TestActivityInfo
	{
	    public String 		activityId;
	    public String 		activityType;
	    public String 		activityComment;
	    public String 		executionResultStatus;
	    public Calendar 	activityDate;
	    public String 		transientFileTickets;
	    
	    public TestActivityInfo()
	    {
	        activityId = "";
	        activityType = "";
	        activityComment = "";
	        executionResultStatus = "";
	        transientFileTickets = "";
	    }
	};
	
  	
 	/**
 	 * Filter for getTestActivities. createdBeforeDate is left null by the constructor, and
 	 * searchScope and testInstance start null as well.
 	 */
 	public class TestActivitySearchCriteria
	{
		public String 		clientId;
		public ModelObject 	testInstance;
		public ModelObject 	searchScope;
		public Calendar 	createdBeforeDate;
		public String 		activityType;
		
		public TestActivitySearchCriteria()
		{
		    clientId = "";
	        testInstance = null;
	        searchScope = null;
	        activityType = "";	    
		}
	}; 
    
	/**
	 * This method can be used to search test activities in the given scope and restricting to the criteria provided
	 */
	public TestActivitySearchResponse getTestActivities(TestActivitySearchCriteria[] input);
	
	/**
	 * TestActivitySearchResult is a struct that is used to hold the
	 * test activities found for one search criteria
	 * 
	 * @ConstantFields
	 */
	public class TestActivitySearchResult
	{
		/**
		 * The client ID is a arbitrary string that is used
		 * by the client to uniquely identify the criteria input data.
		 */
		public String 		clientId;
		public ModelObject[]testActivities;
		
		public TestActivitySearchResult()
		{
		    clientId = "";
		    testActivities = new ModelObject[0];
		}
		
	}	
	
	
	/**
	 * TestInstanceActivitiesResponse is a struct that holds the service data
	 * and the test activities per test instance
	 * 
	 * @ConstantFields
	 */
	public class TestInstanceActivitiesResponse
	{
		public ServiceData  srvcData;
		/**
		 * Raw Map: keys and values are not type-checked, so readers have to cast each entry
		 * themselves.
		 */
		public Map 	    	testInst2ActivsMap;		// mapping of test(s) (modelObject) as key as an value a array of test activities
		/**
		 * srvcData is not initialized here and stays null until it is assigned.
		 */
		public TestInstanceActivitiesResponse()
		{
		    testInst2ActivsMap = new HashMap();
		}
	}
	
	/**
	 * TestActivitySearchResponse is a struct that holds the service data
	 * and the search results
	 * 
	 * @ConstantFields
	 */
	public class TestActivitySearchResponse
	{
		public ServiceData  srvcData;
		public TestActivitySearchResult[]	searchResults;
		
		/**
		 * srvcData stays null until it is assigned, while searchResults starts as an empty array.
		 */
		public TestActivitySearchResponse()
		{
		    searchResults = new TestActivitySearchResult[0];
		}
	}
}

package com.tm0.services.loose.testmanagement._2014_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

/**
 * The test instance management CUD activities
 *
 */
public interface InstanceManagement
{    
	/**
	 * Input for the deprecated createTestInstancesFromTemplate. It has no test steps, and it
	 * carries testPlacemarks and testTemplate instead.
	 */
	public class TestInstanceTemplateInfo
	{	
		/**
		 * Each field comment here comes after its field on the same line, so it is a Javadoc
		 * comment placed before the next field and is attached to that field in generated docs;
		 * the stray ";" after some of them does nothing.
		 */
		public String 			clientId;/**An arbitrary string identifier. Client can use this to map response. */
		public String 			testName;/**Name of the test to be created */
		public String 			testType;/**Type of test to be created */;
		public String 			executionSystem;/**Name of the system where the test is executed */
		public String 			executionScope;/**Scope/usage of the test in terms of where it can be used */;
		public String[] 		testPlacemarks;/**Arbitrary Placemarks associated with the test. From users perspective, it is an arbitrary string-marking to the test for easier search */;
		public ModelObject  	testTemplate;/**Test template associated with this test */;
		public ModelObject  	owningObject;/**Target as a product/part or a requirement */;
		
		/**
		 * Initializes member variables
		 */
		public TestInstanceTemplateInfo()
		{
		    clientId = "";
		    testName = "";
		    testType = "";
		    executionSystem = "";
		    executionScope = "";
		    // Arrays start empty and object references start null, so a default instance has no
		    // template and no owner.
		    testPlacemarks = new String[0];
		    testTemplate = null;
		    owningObject = null;
		}
	}
	
	/**
	 * Input parameters to create a new Test
	 * 
	 * @ConstantFields
	 */
	public class TestInstanceInfo
	{	
		/**
		 * Arbitrary string identifier
		 */
		public String clientId;/**An arbitrary string identifier. Client can use this to map response. */
		/**Name of the test to be created */
		public String testName;
		/**Type of test to be created */;
		/**
		 * The comments in this class sit above their fields, while the ones in
		 * TestInstanceTemplateInfo sit after them on the same line; when moving fields, keep each
		 * comment next to its own field.
		 */
		public String testType;
		/**Name of the system where the test is executed */
		public String executionSystem;
		/**Scope/usage of the test in terms of where it can be used */;
		public String executionScope;
		/**Test steps associated with the test */;
		/**
		 * Starts as an empty array. Each TestStepInfo in it describes one step of the test being
		 * created.
		 */
		public TestStepInfo[] testSteps;
		/**Target as a product/part or a requirement */;
		public ModelObject  owningObject;
		
		/**
		 * Strings start as "", testSteps starts as an empty array and owningObject starts null.
		 */
		public TestInstanceInfo()
		{
		    clientId = "";
		    testName = "";
		    testType = "";
		    executionSystem = "";
		    executionScope = "";
		    testSteps = new TestStepInfo[0];
			owningObject = null;	    
		}
	};
	
	/**
	 * Input parameters to create a new Test step
	 * 
	 * @ConstantFields
	 */
	public class TestStepInfo
	{	
		public String 		stepDesc; 			/**Description of the step */
		public String 		allowedTypes;		/**Types of object allowed for the test step if reference is allowed */ 
		/**
		 * Not set in the constructor, so it keeps Java's default of false.
		 */
		public boolean 		multipleObjects;    /**True/False for multiple objects selected */ 
		/**
		 * Starts as an empty array, not null.
		 */
		public String[] 	testPlacemarks;		/**Arbitrary Placemarks associated with the method. From users perspective, it is an arbitrary string-marking to the method for easier search */;
	    
		public TestStepInfo()
		{
		    stepDesc = "";
		    allowedTypes = "";
		    testPlacemarks = new String[0];
		}
	};
	
	/**
	 * EditTestInstanceInfo is a struct that is used to hold the
	 * information pertaining to edit test instance.
	 * 
	 * @ConstantFields
	 */
	public class EditTestInstanceInfo
	{	
		/**
		 * An arbitrary string identifier. Client can use this to map response.
		 */
		public String 		clientId;
		/**
		 * test type object to be edited
		 */
		public ModelObject  testInstance;
		/**
		 * Name of the test to be edited
		 */
		public String 		testName;
		/**
		 * New Type of test
		 */
		public String 		testType;
		/**
		 * New name of the system where the test is executed
		 */
		public String 		executionSystem;
		/**
		 * New scope/usage of the test in terms of where it can be used
		 */
		public String 		executionScope;
		/**
		 * New test steps for the test
		 */
		public TestStepInfo[] testSteps;
		/**
		 * New Target as a product/part or a requirement
		 */
		public ModelObject  owningObject;
		
		/**
		 * Initializes member variables
		 */
		public EditTestInstanceInfo()
		{
		    // testInstance, the object to edit, starts null and has to be set. The other fields
		    // hold the new values to write.
		    clientId = "";
		    testInstance = null;
		    testName = "";
		    testType = "";
		    executionSystem = "";
		    executionScope = "";
		    testSteps = new TestStepInfo[0];
			owningObject = null;	    
		}
	};
    
	/** 
	 * The operation to create from a given Test template and user input in existing structure context.
	 */
	@Deprecated
	public TestInstancesResponse createTestInstancesFromTemplate (TestInstanceTemplateInfo[] testTmplInfo);
	
	/**
	 * Creates an instance of the OM_TestInstance business object with the supplied data.
	 * 
	 * @param input   an array of instances to create.
	 */
	@Deprecated
	public TestInstancesResponse createTestInstances(TestInstanceInfo[] input);
	
	/**
	 * Supported to delete test instances.
	 * 
	 * @param input an array of test instances to delete
	 * 
	 */
	public ServiceData deleteTestInstances(ModelObject[] input);
	/**
	 * Supported to edit test instance object properties.
	 * 
	 * @param input an array of test instances to edit
	 */
	@Deprecated
	public TestInstancesResponse editTestInstances(EditTestInstanceInfo[] input);
		
	
	/**
	 * Search criteria to retrieve information for a specific Test object.
	 */	
	public class TestInstanceSearchCriteria
	{
		/**
		 * An arbitrary string identifier. Client can use this to map response.
		 */
		public String 	clientId;
		/**
		 * provide test name to use it as first search filter criteria
		 */
		public String 	testName;
		/**
		 * provide test type as second search filter criteria
		 */
		public String 	testType;
		/**
		 * provide system name where test should be executed
		 */
		public String 	executionSystem;
		/**
		 * for which scope the given test should be used
		 */
		public String 	executionScope;
		/**
		 * provide the test template from where test was 
		 * created and to be searched as the search criteria
		 */
		public ModelObject testTemplate;
		/**
		 * scope for search -- do not set for global search
		 * within the LOV
		 */
		public ModelObject searchScope;
		/**
		 * objects to which the test applies
		 */
		public ModelObject[] referredObjects;
		
		/**
		 * Initializes member variables
		 */
		public TestInstanceSearchCriteria()
		{
		    // Strings start as "" and arrays start empty. searchScope stays null, which its own
		    // comment describes as a global search.
		    clientId = "";
		    testName = "";
		    testType = "";
		    executionSystem = "";
		    executionScope = "";
			testTemplate = null;	
			searchScope = null;
			referredObjects = new ModelObject[0];
		}
	};
	
	/**
	 * Search the test instances matching to the GIVEN input collaboration contexts 
	 * and other supported criteria
	 */
	public TestInstanceSearchResponse getTestInstances(TestInstanceSearchCriteria[] input);
	
	/**
	 * TestInstanceSearchResult is a struct that is used to hold the
	 * test instances found for one search criteria
	 * 
	 * @ConstantFields
	 */
	public class TestInstanceSearchResult
	{
		/**
		 * The client ID is a arbitrary string that is used
		 * by the client to uniquely identify the criteria input data.
		 */
		public String clientId;
		/**
		 * all OM_TestInstance objects that matched to the search criteria
		 * for a given collaboration context
		 */
		public ModelObject[] testInstances;
		
		
		public TestInstanceSearchResult()
		{
		    clientId = "";
		    testInstances = new ModelObject[0];
		}
	}	
	

 
	
	
	/**
	 * TestInstancesResponse is a struct that holds the service data
	 * and the affected test instances
	 * 
	 * @ConstantFields
	 */
	public class TestInstancesResponse
	{
		/**
		 * srvcData is not set by the constructor and stays null until it is assigned.
		 */
		public ServiceData  srvcData;
		public ModelObject[]testInstances;
		
		public TestInstancesResponse()
		{
		    // Starts empty, so a response in which no instance was affected still returns an array
		    // rather than null.
		    testInstances = new ModelObject[0];
		}
		
	}
	
	/**
	 * TestInstanceSearchResponse is a struct that holds the service data
	 * and the search results
	 * 
	 * @ConstantFields
	 */
	public class TestInstanceSearchResponse
	{
		public ServiceData  srvcData;
		public TestInstanceSearchResult[] searchResults;
		
		/**
		 * Like the other response types, srvcData starts null and only searchResults is
		 * initialized, to an empty array.
		 */
		public TestInstanceSearchResponse()
		{
		    searchResults = new TestInstanceSearchResult[0];
		}
		
	}
}

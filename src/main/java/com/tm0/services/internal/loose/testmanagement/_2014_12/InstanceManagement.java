/*
 * Declares five test-management operations and the plain data holders they take and return.
 * Strings default to "", arrays to empty, object references to null, and srvcData has no
 * initializer. Request and result types carry a clientId, and two operations return a response
 * type taken from the 2014_06 InstanceManagement interface instead of one declared here. Test
 * steps nest: a step holds an ordered array of text segment or place mark entries, and each entry
 * can carry BOM line objects.
 */
package com.tm0.services.internal.loose.testmanagement._2014_12;

public interface InstanceManagement
{

	public static class BOMLineCloneStableIdChainInputInfo
	{

		public String clientId = "";
	
		/**
		 * The id chain is sent as one string and paired with the bomWindow object below.
		 */
		public String cloneStableIdChain = "";
	
		public com.teamcenter.soa.client.model.ModelObject bomWindow = null;
	
	}

	public static class BOMLineCloneStableIdChainOutput
	{

		public String clientId = "";
	
		public com.teamcenter.soa.client.model.ModelObject[] bomLines = {};
	
	}

	public static class BOMLineCloneStableIdChainResponse
	{

		/**
		 * Holds one output per request entry, each identified by its clientId.
		 */
		public BOMLineCloneStableIdChainOutput[] bomLinesOutput = {};
	
		public com.teamcenter.soa.client.model.ServiceData srvcData;
	
	}

	public static class EditTestInstanceInfo
	{

		public String clientId = "";
	
		public com.teamcenter.soa.client.model.ModelObject testInstance = null;
	
		public String testName = "";
	
		public String testType = "";
	
		public String executionSystem = "";
	
		public String executionScope = "";
	
		public String testSteps = "";
	
		/**
		 * The owner can be given as an object here or by the user name below.
		 */
		public com.teamcenter.soa.client.model.ModelObject owningObject = null;
	
		public String owningUserName = "";
	
	}

	public static class TestCaseInputInfo
	{

		public String clientId = "";
	
		public String itemId = "";
	
		public String revisionId = "";
	
		public String testCaseName = "";
	
		public String testType = "";
	
		public String executionSystem = "";
	
		public String expectedResult = "";
	
		public String steps = "";
	
	}

	public static class TestCaseResult
	{

		public String clientId = "";
	
		public com.teamcenter.soa.client.model.ModelObject testCaseItem = null;
	
		public com.teamcenter.soa.client.model.ModelObject testCaseRev = null;
	
	}

	public static class TestCasesResponse
	{

		public TestCaseResult[] testCaseResults = {};
	
		public com.teamcenter.soa.client.model.ServiceData srvcData;
	
	}

	public static class TestInstFromTestCaseInfo
	{

		public String clientId = "";
	
		public String testName = "";
	
		public String testType = "";
	
		public String executionSystem = "";
	
		public String executionScope = "";
	
		public String testSteps = "";
	
		public com.teamcenter.soa.client.model.ModelObject testCase = null;
	
		public com.teamcenter.soa.client.model.ModelObject owningObject = null;
	
		public String owningUserName = "";
	
	}

	public static class TestStepInfo
	{

		/**
		 * An ordered array of entries that together make up one step.
		 */
		public TextSegmentOrPlaceMarkInfo[] contents = {};
	
	}

	public static class TestStepsInputInfo
	{

		public String clientId = "";
	
		public com.teamcenter.soa.client.model.ModelObject bomLineScope = null;
	
		public com.teamcenter.soa.client.model.ModelObject testObject = null;
	
	}

	public static class TestStepsResponse
	{

		public TestStepsResult[] stepResults = {};
	
		public com.teamcenter.soa.client.model.ServiceData srvcData;
	
	}

	public static class TestStepsResult
	{

		public String clientId = "";
	
		public String stepsDescription = "";
	
		public TestStepInfo[] steps = {};
	
	}

	public static class TextSegmentOrPlaceMarkInfo
	{

		public String elementType = "";
	
		public String textSegOrPlaceMarkValue = "";
	
		public String allowedTypes = "";
	
		/**
		 * Has no initializer, so it defaults to false.
		 */
		public boolean multipleObjects;
	
		/**
		 * Defaults to an empty array when no BOM lines are attached.
		 */
		public com.teamcenter.soa.client.model.ModelObject[] bomlines = {};
	
	}


	public TestCasesResponse createTestCases(TestCaseInputInfo[] testCaseInput);

	/**
	 * Returns a response type from the 2014_06 package, as editTestInstances does.
	 */
	com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse createTestInstancesFromTestCase(TestInstFromTestCaseInfo[] testInstInput);

	com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstancesResponse editTestInstances(EditTestInstanceInfo[] editTestInstanceInputs);

	public BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain(BOMLineCloneStableIdChainInputInfo[] bomv1CloneStableIdChainInputs);

	/**
	 * Marked deprecated, so callers get a compiler warning.
	 */
	@Deprecated
	public TestStepsResponse getTestSteps(TestStepsInputInfo[] testStepsInput);

}

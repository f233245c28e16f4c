/*
 * Declares the getTestResults operation and its plain data holders. Each input pairs a client id
 * with an activity object and an instance object. Each output echoes a client id together with its
 * result objects, and the response adds service data.
 */
package com.tm0.services.internal.loose.testmanagement._2014_12;

public interface ActivityManagement
{

	public static class TestResultsInputInfo
	{

		public String clientId = "";
	
		public com.teamcenter.soa.client.model.ModelObject testActivity = null;
	
		public com.teamcenter.soa.client.model.ModelObject testInstance = null;
	
	}

	public static class TestResultsOutput
	{

		public String clientId = "";
	
		public com.teamcenter.soa.client.model.ModelObject[] testResults = {};
	
	}

	public static class TestResultsResponse
	{

		public TestResultsOutput[] testResultsOutput = {};
	
		public com.teamcenter.soa.client.model.ServiceData srvcData;
	
	}


	public TestResultsResponse getTestResults(TestResultsInputInfo[] testResultsInput);

}

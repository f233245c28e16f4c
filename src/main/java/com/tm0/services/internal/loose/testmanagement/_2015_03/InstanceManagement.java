/*
 * Declares create, edit and search operations for test objects, each taking an array of command or
 * criteria entries. Properties travel in open-ended raw maps split by value kind (boolean, date,
 * double, int, object, string), each starting as an empty HashMap, so key and value types are not
 * checked at compile time. Test steps reuse TestStepInfo from the 2014_12 interface. editObjects
 * returns only ServiceData, while create and search return ServiceData plus a raw resultMap.
 */
package com.tm0.services.internal.loose.testmanagement._2015_03;

import java.util.HashMap;

public interface InstanceManagement {

	public static class CreateObjectInfo {

		public String clientId = "";

		/**
		 * Names the type of object to create, paired with objectName below.
		 */
		public String typeName = "";

		public String objectName = "";

		public com.teamcenter.soa.client.model.ModelObject assignedToLine = null;

		public com.teamcenter.soa.client.model.ModelObject executionScopeLine = null;

		public com.teamcenter.soa.client.model.ModelObject referenceBOMWindow = null;

		public com.teamcenter.soa.client.model.ModelObject testCase = null;

		/**
		 * Reuses the step structure from the 2014_12 interface, so steps keep their ordered
		 * segment and place mark entries.
		 */
		public com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps = {};

		/**
		 * Raw Map: any keys or values compile, and a mismatch surfaces only when the map is read.
		 */
		public java.util.Map boolProps = new HashMap();

		public java.util.Map dateProps = new HashMap();

		public java.util.Map doubleProps = new HashMap();

		public java.util.Map intProps = new HashMap();

		public java.util.Map objectProps = new HashMap();

		public java.util.Map stringProps = new HashMap();

		/**
		 * Relation maps are also raw and start empty; the edit structure has the same pair.
		 */
		public java.util.Map primaryRelations = new HashMap();

		public java.util.Map secondaryRelations = new HashMap();

	}

	public static class CreateObjectsResponse {

		public com.teamcenter.soa.client.model.ServiceData srvcData;

		/**
		 * Raw map, empty until filled, so its key and value types are not fixed by this
		 * declaration.
		 */
		public java.util.Map resultMap = new HashMap();

	}

	/**
	 * Same fields as the create structure, except that objectToEdit takes the place of typeName
	 * and objectName.
	 */
	public static class EditObjectInfo {

		public String clientId = "";

		public com.teamcenter.soa.client.model.ModelObject objectToEdit = null;

		public com.teamcenter.soa.client.model.ModelObject assignedToLine = null;

		public com.teamcenter.soa.client.model.ModelObject executionScopeLine = null;

		public com.teamcenter.soa.client.model.ModelObject referenceBOMWindow = null;

		public com.teamcenter.soa.client.model.ModelObject testCase = null;

		public com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps = {};

		public java.util.Map boolProps = new HashMap();

		public java.util.Map dateProps = new HashMap();

		public java.util.Map doubleProps = new HashMap();

		public java.util.Map intProps = new HashMap();

		public java.util.Map objectProps = new HashMap();

		public java.util.Map stringProps = new HashMap();

		public java.util.Map primaryRelations = new HashMap();

		public java.util.Map secondaryRelations = new HashMap();

	}

	public static class TestInstancesSearchCriteria {

		public String clientId = "";

		public com.teamcenter.soa.client.model.ModelObject searchScope = null;

		public com.teamcenter.soa.client.model.ModelObject executionScope = null;

		public com.teamcenter.soa.client.model.ModelObject testCase = null;

		/**
		 * Has no initializer, so it is null unless set, unlike the string fields that default to
		 * "".
		 */
		public java.util.Calendar searchDate;

		/**
		 * Operator string kept next to searchDate; both default independently.
		 */
		public String searchDateOperator = "";

		public String resultStatus = "";

		/**
		 * Defaults to an empty array, so an unset criterion sends no referred objects.
		 */
		public com.teamcenter.soa.client.model.ModelObject[] referredObjects = {};

		public java.util.Map boolProps = new HashMap();

		public java.util.Map dateProps = new HashMap();

		public java.util.Map doubleProps = new HashMap();

		public java.util.Map intProps = new HashMap();

		public java.util.Map objectProps = new HashMap();

		public java.util.Map stringProps = new HashMap();

	}

	public static class TestInstancesSearchResponse {

		public com.teamcenter.soa.client.model.ServiceData srvcData;

		/**
		 * Raw map, like resultMap in CreateObjectsResponse.
		 */
		public java.util.Map resultMap = new HashMap();

	}

	public static class TestInstancesSearchResult {

		public com.teamcenter.soa.client.model.ModelObject testInstance = null;

		public com.teamcenter.soa.client.model.ModelObject assignedTo = null;

		public com.teamcenter.soa.client.model.ModelObject executionScope = null;

		/**
		 * Defaults to an empty array, like the other array fields here.
		 */
		public com.teamcenter.soa.client.model.ModelObject[] activities = {};

	}


	public CreateObjectsResponse createObjects(CreateObjectInfo[] createCmds);

	/**
	 * Returns only service data, with no per-entry result map.
	 */
	public com.teamcenter.soa.client.model.ServiceData editObjects(EditObjectInfo[] updateCmds);

	public TestInstancesSearchResponse getTestInstances(TestInstancesSearchCriteria[] searchCriteria);

}

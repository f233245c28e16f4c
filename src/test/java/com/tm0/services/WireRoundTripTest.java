/*
 * Checks one request structure per stub package by sending it through toWire, JAXB marshalling to
 * XML text and back, and toLocal. No request goes over the network; the Connection only supplies
 * the model manager that toLocal resolves references against. The assertions cover strings,
 * booleans, calendar instants to the millisecond, and unset references that must come back null.
 * They also cover null array elements, int and string property maps, and a repeated UID that must
 * resolve to one shared ModelObject. Each of the three stub classes is used, and the internal
 * InstanceManagement stub is checked with its 2014-12, 2015-03 and 2015-10 structures.
 */
package com.tm0.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.tm0.services.internal.loose.testmanagement._2014_12.ActivityManagement;
import com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement;
import com.tm0.services.loose.testmanagement._2014_06.InstanceManagement.TestInstanceSearchCriteria;
import com.tm0.services.loose.testmanagement._2014_06.ActivityManagement.EditTestActivityInfo;
import com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria;
import com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo;

import jakarta.xml.bind.JAXBElement;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/**
 * A structure of each wire package goes through the stub's toWire, XML and back, and toLocal.
 */
class WireRoundTripTest
{
    /**
     * The port-1 Connection is only asked for its model manager, which toLocal uses to turn wire
     * UIDs back into ModelObjects.
     */
    private final PopulateModel model = new Connection("http://localhost:1/tc").getModelManager();
    /**
     * The asserts identify these two objects after the round trip only by their UIDs, "uid-first"
     * and "uid-second".
     */
    private final ModelObject first = new ModelObject("uid-first");
    private final ModelObject second = new ModelObject("uid-second");

    /** Marshals a wire structure to XML text and reads it back as a new object. */
    @SuppressWarnings("unchecked")
    private static <T> T throughXml(T wire)
    {
        try
        {
            // The runtime class is used so unmarshalling rebuilds the exact wire type that toWire
            // produced.
            Class<T> type = (Class<T>) wire.getClass();
            // The JAXB context path joins the wire class's package and the shared base schema
            // package with a colon, so both sets of bound types are known.
            String path = type.getPackageName() + ":com.teamcenter.schemas.soa._2006_03.base";
            StringWriter xml = new StringWriter();
            // Wrapping the object in a JAXBElement with an arbitrary QName lets a type with no
            // root-element declaration be marshalled.
            Sender.context(path).createMarshaller().marshal(new JAXBElement<T>(new QName("urn:test", "root"), type, wire), xml);
            // Unmarshalling with an explicit declared type binds the content to the wire class
            // whatever the root element is named.
            return Sender.context(path).createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), type).getValue();
        }
        catch (Exception e)
        {
            // JAXB's checked exceptions become an AssertionError, so the test fails and keeps the
            // cause.
            throw new AssertionError(e);
        }
    }

    @Test
    void eachWirePackageKeepsValuesAndNullReferences()
    {
        // Only clientId and the nested activity info are set, and testActivity is left unset to
        // check that a missing reference survives as null.
        EditTestActivityInfo edit = new EditTestActivityInfo();
        edit.clientId = "edit-1";
        edit.newActivityInfo.activityType = "Run";
        // The calendar uses UTC with a 456 ms fraction, and the check below compares
        // getTimeInMillis. That tests the instant, including milliseconds, and not the time zone.
        GregorianCalendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(1_700_000_123_456L);
        edit.newActivityInfo.activityDate = date;
        EditTestActivityInfo editBack = com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.toLocal(
                throughXml(com.tm0.services.loose.testmanagement.ActivityManagementRestBindingStub.toWire(edit)), model);
        assertEquals("edit-1", editBack.clientId);
        assertNull(editBack.testActivity);
        assertEquals("Run", editBack.newActivityInfo.activityType);
        assertEquals(date.getTimeInMillis(), editBack.newActivityInfo.activityDate.getTimeInMillis());

        TestInstanceSearchCriteria search = new TestInstanceSearchCriteria();
        search.testName = "Brake test";
        search.searchScope = first;
        // The array holds second, a null and first, so the round trip must keep its length of 3,
        // keep the null at index 1, and resolve index 2 to the same object as searchScope.
        search.referredObjects = new ModelObject[] { second, null, first };
        TestInstanceSearchCriteria searchBack = com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.toLocal(
                throughXml(com.tm0.services.loose.testmanagement.InstanceManagementRestBindingStub.toWire(search)), model);
        assertEquals("Brake test", searchBack.testName);
        assertNull(searchBack.testTemplate);
        assertEquals("uid-first", searchBack.searchScope.getUid());
        assertEquals(3, searchBack.referredObjects.length);
        assertEquals("uid-second", searchBack.referredObjects[0].getUid());
        assertNull(searchBack.referredObjects[1]);
        // assertSame shows that toLocal hands back one ModelObject per UID for repeated references
        // within a structure.
        assertSame(searchBack.searchScope, searchBack.referredObjects[2]);

        // The internal 2014-12 ActivityManagement stub sets only testInstance, so the unset
        // testActivity must come back null.
        ActivityManagement.TestResultsInputInfo results = new ActivityManagement.TestResultsInputInfo();
        results.clientId = "results-1";
        results.testInstance = first;
        ActivityManagement.TestResultsInputInfo resultsBack = com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.toLocal(
                throughXml(com.tm0.services.internal.loose.testmanagement.ActivityManagementRestBindingStub.toWire(results)), model);
        assertEquals("results-1", resultsBack.clientId);
        assertNull(resultsBack.testActivity);
        assertEquals("uid-first", resultsBack.testInstance.getUid());

        // The nested content array checks that element type, text value, the multipleObjects flag
        // and bomline references all convert inside a TestStepInfo.
        InstanceManagement.TextSegmentOrPlaceMarkInfo mark = new InstanceManagement.TextSegmentOrPlaceMarkInfo();
        mark.elementType = "PlaceMark";
        mark.textSegOrPlaceMarkValue = "wheel";
        mark.multipleObjects = true;
        mark.bomlines = new ModelObject[] { second };
        InstanceManagement.TestStepInfo step = new InstanceManagement.TestStepInfo();
        step.contents = new InstanceManagement.TextSegmentOrPlaceMarkInfo[] { mark };
        InstanceManagement.TestStepInfo stepBack = com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.toLocal(
                throughXml(com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.toWire(step)), model);
        assertEquals("PlaceMark", stepBack.contents[0].elementType);
        assertEquals("wheel", stepBack.contents[0].textSegOrPlaceMarkValue);
        assertTrue(stepBack.contents[0].multipleObjects);
        assertEquals("uid-second", stepBack.contents[0].bomlines[0].getUid());

        // A 2015-03 criteria goes through the same internal InstanceManagement stub class as the
        // 2014-12 step. The int array includes a negative value.
        TestInstancesSearchCriteria criteria = new TestInstancesSearchCriteria();
        criteria.clientId = "criteria-1";
        criteria.searchDate = date;
        criteria.searchDateOperator = ">";
        criteria.intProps.put("runs", new int[] { -5, 7 });
        criteria.testCase = second;
        TestInstancesSearchCriteria criteriaBack = com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.toLocal(
                throughXml(com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.toWire(criteria)), model);
        assertEquals(">", criteriaBack.searchDateOperator);
        assertEquals(date.getTimeInMillis(), criteriaBack.searchDate.getTimeInMillis());
        // Property map values come back typed as Object, so each is cast to its array type before
        // comparing.
        assertArrayEquals(new int[] { -5, 7 }, (int[]) criteriaBack.intProps.get("runs"));
        assertNull(criteriaBack.searchScope);
        assertEquals("uid-second", criteriaBack.testCase.getUid());

        // The 2015-10 TestStepsInputInfo leaves bomLineScope unset and carries a two-element
        // string array in customProps.
        TestStepsInputInfo steps = new TestStepsInputInfo();
        steps.clientId = "steps-1";
        steps.testObject = first;
        steps.customProps.put("view", new String[] { "full", "short" });
        TestStepsInputInfo stepsBack = com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.toLocal(
                throughXml(com.tm0.services.internal.loose.testmanagement.InstanceManagementRestBindingStub.toWire(steps)), model);
        assertEquals("steps-1", stepsBack.clientId);
        assertNull(stepsBack.bomLineScope);
        assertEquals("uid-first", stepsBack.testObject.getUid());
        assertArrayEquals(new String[] { "full", "short" }, (String[]) stepsBack.customProps.get("view"));
    }
}

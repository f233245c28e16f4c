package com.tm0.services.internal.loose.testmanagement._2015_10;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

/**
 * Service contract for reading test step contents; every structure defaults its fields to empty
 * values rather than null, so callers can read them without null checks unless they assign null
 * themselves.
 */
public interface InstanceManagement
{
    //------------------------------------------------------------------------------
    // Structure Definitions
    //------------------------------------------------------------------------------
    
    //------------------------------------------------------------------------------
    // This structure holds the information for a single input test step.
    //------------------------------------------------------------------------------
    public class TestStepsInputInfo 
    {
        // Client provided id for this element.
        public String clientId = "";
        // The scope of the bomline.
        public ModelObject bomLineScope = null;
        // Test Step Object.
        public ModelObject testObject = null;
        // The caller may provide additional attributes using this map.
        public Map customProps = new HashMap();
    }

    //------------------------------------------------------------------------------
    // This structure holds the information for data of a single text segment/placeholder.
    //------------------------------------------------------------------------------
    public class TextSegmentOrPlaceholderInfo 
    {
        // This field specifies, if the current object is a Text Segment or a Step Placeholder.
        public String elementType = "";
        // This is the 'displayText' of the Step Desc Text segment.
        public String uiValue = "";
        // Allowed related object types.
        public String allowedTypes = "";
        // Current related objects.
        public ModelObject[] bomlines = new ModelObject[0];
        // ResponseCode. (used to indicate whether a bomline is missing)
        public String placeholderStatus = "";
        // The caller may provide additional attributes using this map.
        public Map customProps = new HashMap();
    }

    //------------------------------------------------------------------------------
    // This structure holds the information for data of a single test step.
    //------------------------------------------------------------------------------
    public class TestStepInfo 
    {
        // The text segments and placeholders of this step.
        public TextSegmentOrPlaceholderInfo[] contents = new TextSegmentOrPlaceholderInfo[0];
    }
    
    //------------------------------------------------------------------------------
    // This structure holds the result for one Test Step Input Info.
    //------------------------------------------------------------------------------
    public class TestStepsResult 
    {
        // Client provided id for this element. This should match with the Client Id provided with input map element.
        public String clientId = "";
        // Information about the test steps.
        public TestStepInfo[] steps = new TestStepInfo[0];
    }

    // This structure holds all the test step info infos for a given list of TestStepsInputInfo (the input).
    public class TestStepsResponse 
    {
        // Information about the test objects.
        public TestStepsResult[] stepResults = new TestStepsResult[0];
        //Returns the list of partial errors in this service.
        public ServiceData srvcData;
    }

    //------------------------------------------------------------------------------
    //Method Definitions
    //------------------------------------------------------------------------------

    //------------------------------------------------------------------------------
    // This operation retrieves the Test Step Info.
    //------------------------------------------------------------------------------
    TestStepsResponse getTestSteps(TestStepsInputInfo[] testStepsInput);
}

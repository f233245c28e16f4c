package com.tm0.services.loose.testmanagement;

/**
 * Base of the 2014-06 ActivityManagement service; ActivityManagementRestBindingStub carries out
 * its operations.
 */
public abstract class ActivityManagementService implements com.tm0.services.loose.testmanagement._2014_06.ActivityManagement
{
}

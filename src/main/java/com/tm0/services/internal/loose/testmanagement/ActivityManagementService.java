package com.tm0.services.internal.loose.testmanagement;

/**
 * Base of the internal 2014-12 ActivityManagement service; ActivityManagementRestBindingStub
 * carries out its operation.
 */
public abstract class ActivityManagementService implements com.tm0.services.internal.loose.testmanagement._2014_12.ActivityManagement
{
}

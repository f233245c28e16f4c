package com.tm0.services.loose.testmanagement;

/**
 * Base of the 2014-06 InstanceManagement service; InstanceManagementRestBindingStub carries out
 * its operations.
 */
public abstract class InstanceManagementService implements com.tm0.services.loose.testmanagement._2014_06.InstanceManagement
{
}

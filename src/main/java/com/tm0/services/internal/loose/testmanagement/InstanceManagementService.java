package com.tm0.services.internal.loose.testmanagement;

/**
 * Base of the internal InstanceManagement service in its 2014-12, 2015-03 and 2015-10 versions;
 * InstanceManagementRestBindingStub carries out their operations.
 */
public abstract class InstanceManagementService implements com.tm0.services.internal.loose.testmanagement._2014_12.InstanceManagement,
        com.tm0.services.internal.loose.testmanagement._2015_03.InstanceManagement,
        com.tm0.services.internal.loose.testmanagement._2015_10.InstanceManagement
{
}

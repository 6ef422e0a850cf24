/*
 * Read-only configuration values of a pen, each exposed as an int or a String. Several getters
 * declare throws Exception, so callers must handle or propagate a checked exception for those
 * reads.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

public interface RalneNexConfiguration {
    String getSoftwareRevision();

    int getOperationalState() throws Exception;

    int getDevConfigurationId();

    int getUnitOfMeasure() throws Exception;

    int getClearTimeout();

    int getStoreUsageCount() throws Exception;

    int getStoreCapacityCount() throws Exception;

    int getStoreSampleAlgorithm() throws Exception;

    int getPMStoreCapability() throws Exception;

    int getPMStoreNumberOfSegments() throws Exception;

    String getPmStoreLabelString() throws Exception;

    int getRtc();

    String getManufacturer();
    
    String getModel();
}

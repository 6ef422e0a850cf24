package com.meldalio.monitoring.compliance

/**
 * Checks whether a bucket of compliance obligations has been fulfilled
 */
interface ComplianceChecker {

    /**
     * Returns whether the obligations associated with a compliance bucket have been fulfilled.
     */
    fun isCompliant(bucket: ComplianceBucket): Boolean
}

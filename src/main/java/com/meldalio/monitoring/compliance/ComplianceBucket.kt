/*
 * Groups compliance obligations; third-party calls carry whether they are compliant.
 */
package com.meldalio.monitoring.compliance

sealed class ComplianceBucket {
    data class ThirdPartyCalls(val isCompliant: Boolean) : ComplianceBucket()
}

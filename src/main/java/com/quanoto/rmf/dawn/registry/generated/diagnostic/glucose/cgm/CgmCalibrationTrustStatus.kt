/*
 * Lists the four trust states of a CGM calibration, each paired with the exact text it is written
 * as.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

public enum class CgmCalibrationTrustStatus(internal val serialName: String) {
    TRUSTED_AUTOMATICALLY("TRUSTED_AUTOMATICALLY"),

    TRUSTED_BY_USER("TRUSTED_BY_USER"),

    UNTRUSTED("UNTRUSTED"),

    UNKNOWN_STATUS("UNKNOWN_STATUS");

    public companion object
}

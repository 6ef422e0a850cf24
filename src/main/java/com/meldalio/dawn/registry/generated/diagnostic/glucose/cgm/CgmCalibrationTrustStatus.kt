/*
 * Lists the calibration trust states; each serialName is the string that
 * CgmCalibrationTrustStatusV1KSerializer writes and accepts.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

public enum class CgmCalibrationTrustStatus(
    internal val serialName: String
) {
    TRUSTED_AUTOMATICALLY("TRUSTED_AUTOMATICALLY"),

    TRUSTED_BY_USER("TRUSTED_BY_USER"),

    UNTRUSTED("UNTRUSTED"),

    UNKNOWN_STATUS("UNKNOWN_STATUS");

    public companion object
}

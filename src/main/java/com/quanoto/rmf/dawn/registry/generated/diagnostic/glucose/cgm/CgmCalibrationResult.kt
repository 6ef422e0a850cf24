/*
 * Lists the four outcomes of a CGM calibration, each paired with the exact text it is written as
 * when serialized.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

public enum class CgmCalibrationResult(internal val serialName: String) {
    CALIBRATION_SUCCESS("CALIBRATION_SUCCESS"),

    CALIBRATION_ERROR("CALIBRATION_ERROR"),

    CALIBRATION_REJECTED("CALIBRATION_REJECTED"),

    CALIBRATION_OUT_OF_RANGE("CALIBRATION_OUT_OF_RANGE");

    public companion object
}

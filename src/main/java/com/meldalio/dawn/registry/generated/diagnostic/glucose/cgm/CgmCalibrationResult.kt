/*
 * Lists the calibration outcomes; each serialName is the exact string that
 * CgmCalibrationResultV1KSerializer writes and accepts.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

public enum class CgmCalibrationResult(
    internal val serialName: String
) {
    CALIBRATION_SUCCESS("CALIBRATION_SUCCESS"),

    CALIBRATION_ERROR("CALIBRATION_ERROR"),

    CALIBRATION_REJECTED("CALIBRATION_REJECTED"),

    CALIBRATION_OUT_OF_RANGE("CALIBRATION_OUT_OF_RANGE");

    public companion object
}

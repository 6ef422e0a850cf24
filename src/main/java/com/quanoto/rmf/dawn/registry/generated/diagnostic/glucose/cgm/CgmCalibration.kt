package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Represents the result of a continuous glucose monitoring calibration
 *
 * @property glucoseConcentration measured BG concentration
 * @property status BG calibration result
 * @property trustStatus BG calibration status
 */
public data class CgmCalibration(
    public val glucoseConcentration: GlucoseConcentration,
    public val status: CgmCalibrationResult,
    public val trustStatus: CgmCalibrationTrustStatus
) : DataPointValue {
    /**
     * The empty companion gives extensions declared elsewhere a CgmCalibration.Companion receiver,
     * so they can be added without changing this class.
     */
    public companion object
}

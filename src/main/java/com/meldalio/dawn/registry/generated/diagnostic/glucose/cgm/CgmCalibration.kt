/*
 * Holds one calibration data point: a glucose concentration together with the calibration's
 * outcome and trust status.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

public data class CgmCalibration(
    public val glucoseConcentration: GlucoseConcentration,
    public val status: CgmCalibrationResult,
    public val trustStatus: CgmCalibrationTrustStatus
) : DataPointValue {
    public companion object
}

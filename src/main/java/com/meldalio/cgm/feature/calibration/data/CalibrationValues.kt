/*
 * Pairs a safety-wrapped two-channel glucose concentration with the unit it is displayed in.
 */
package com.meldalio.cgm.feature.calibration.data

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

public data class CalibrationValues internal constructor(
    val safeGlucoseConcentration: SafeGlucoseConcentration,
    val gcDisplayUnit: GlucoseConcentrationUnit,
)

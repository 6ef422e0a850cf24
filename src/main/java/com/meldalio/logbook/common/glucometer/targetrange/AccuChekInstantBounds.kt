/*
 * Fixed capability bounds for one meter model: the low target bound may lie between 60 and 140
 * mg/dL, the high bound between 90 and 300 mg/dL, and the two may not be equal.
 */
package com.meldalio.logbook.common.glucometer.targetrange

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

object AccuChekInstantBounds: MeterTargetRangeBounds {

    private val LOWER_LOWEST = BloodGlucose.from(60.0, BloodGlucoseConcentration.MG_DL)
    private val LOWER_HIGHEST = BloodGlucose.from(140.0, BloodGlucoseConcentration.MG_DL)
    private val HIGHER_LOWEST = BloodGlucose.from(90.0, BloodGlucoseConcentration.MG_DL)
    private val HIGHER_HIGHEST = BloodGlucose.from(300.0, BloodGlucoseConcentration.MG_DL)

    /**
     * Each read builds a new range from the private constants.
     */
    override val capabilityLow get() = MeasurementRange(LOWER_LOWEST, LOWER_HIGHEST)
    override val capabilityHigh get() = MeasurementRange(HIGHER_LOWEST, HIGHER_HIGHEST)
    override val supportsEqualBounds get() = false
}

/*
 * Fixed limits for each end of the user's target range: the low end must lie within 60–140 mg/dL
 * and the high end within 90–300 mg/dL, so the two windows overlap between 90 and 140.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal object AccuChekInstantBounds : MeterTargetRangeBounds {
    private val LOWER_LOWEST = GlucoseConcentration.from(60.0, GlucoseConcentrationUnit.MG_DL)
    private val LOWER_HIGHEST = GlucoseConcentration.from(140.0, GlucoseConcentrationUnit.MG_DL)

    private val HIGHER_LOWEST = GlucoseConcentration.from(90.0, GlucoseConcentrationUnit.MG_DL)
    private val HIGHER_HIGHEST = GlucoseConcentration.from(300.0, GlucoseConcentrationUnit.MG_DL)

    /**
     * False makes a range whose low and high ends are equal unsupported, even when both ends sit
     * inside their windows.
     */
    override val supportsEqualBounds: Boolean get() = false
    override val capabilityLow: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        get() = MeasurementRange(LOWER_LOWEST, LOWER_HIGHEST)
    override val capabilityHigh: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        get() = MeasurementRange(HIGHER_LOWEST, HIGHER_HIGHEST)
}

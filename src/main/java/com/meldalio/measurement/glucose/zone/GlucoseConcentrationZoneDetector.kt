/*
 * Sorts one glucose reading into a zone using two ranges: a hypo/hyper range for the outer limits
 * and a target range for the inner ones. Comparisons run through range extension functions in the
 * caller's display unit.
 */
package com.meldalio.measurement.glucose.zone

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isAboveTarget
import com.meldalio.measurement.glucose.extensions.isBelowTarget
import com.meldalio.measurement.glucose.extensions.isHyper
import com.meldalio.measurement.glucose.extensions.isHypo

class GlucoseConcentrationZoneDetector(
    private val targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    private val hypoHyperRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
) {
    /**
     * Branches are tried in order: a missing or NaN value first, then hypo and hyper, then the
     * target bounds. A reading beyond both limits therefore reports HYPO or HYPER, never
     * BELOW_TARGET or ABOVE_TARGET.
     */
    fun getGlucoseZone(
        glucoseConcentration: GlucoseConcentration?,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): GlucoseConcentrationZone = when {
        // NaN is checked in the value's own unit, so no conversion happens before this test.
        glucoseConcentration == null || glucoseConcentration.to(glucoseConcentration.unit).isNaN() -> GlucoseConcentrationZone.UNKNOWN
        glucoseConcentration.isHypo(hypoHyperRange, gcDisplayUnit) -> GlucoseConcentrationZone.HYPO
        glucoseConcentration.isHyper(hypoHyperRange, gcDisplayUnit) -> GlucoseConcentrationZone.HYPER
        glucoseConcentration.isBelowTarget(targetRange, gcDisplayUnit) -> GlucoseConcentrationZone.BELOW_TARGET
        glucoseConcentration.isAboveTarget(targetRange, gcDisplayUnit) -> GlucoseConcentrationZone.ABOVE_TARGET
        else -> GlucoseConcentrationZone.IN_TARGET_RANGE
    }
}

/*
 * Maps a glucose reading to a zone from two ranges held in the measurement store: a wider therapy
 * range and a target range. Both ranges and the display unit are read again on each call, so store
 * changes apply at once. A null or NaN reading gives UNKNOWN.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.isAboveTarget
import com.meldalio.measurement.glucose.extensions.isBelowTarget
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import javax.inject.Inject

class AgpGlucoseConcentrationZoneEvaluator
@Inject constructor(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) : GlucoseConcentrationZoneEvaluator {

    override fun getZone(glucoseConcentration: GlucoseConcentration?): GlucoseConcentrationZone {
        val therapyTargetRange = glucoseConcentrationMeasurementStore.therapyTargetRange
        val therapyRange = glucoseConcentrationMeasurementStore.therapyRange
        val therapyDisplayUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit

        // The reading is converted into its own unit only to get its numeric value for the NaN
        // test.
        return if (glucoseConcentration == null ||
            glucoseConcentration.to(unit = glucoseConcentration.unit).isNaN()
        ) {
            GlucoseConcentrationZone.UNKNOWN
        } else {
            // Order matters. The therapy range is checked first, so a reading outside it is HYPO
            // or HYPER even though it also lies outside the target range. Only readings within the
            // therapy range reach the target checks. For example, with therapy 3.9–10.0 and target
            // 5.0–8.0, 3.0 gives HYPO, 4.5 BELOW_TARGET, 9.0 ABOVE_TARGET and 6.0 IN_TARGET_RANGE.
            when {
                glucoseConcentration.isBelowTarget(
                    targetRange = therapyRange,
                    unit = therapyDisplayUnit
                ) -> GlucoseConcentrationZone.HYPO
                glucoseConcentration.isAboveTarget(
                    targetRange = therapyRange,
                    unit = therapyDisplayUnit
                ) -> GlucoseConcentrationZone.HYPER
                glucoseConcentration.isBelowTarget(
                    targetRange = therapyTargetRange,
                    unit = therapyDisplayUnit
                ) -> GlucoseConcentrationZone.BELOW_TARGET
                glucoseConcentration.isAboveTarget(
                    targetRange = therapyTargetRange,
                    unit = therapyDisplayUnit
                ) -> GlucoseConcentrationZone.ABOVE_TARGET
                else -> GlucoseConcentrationZone.IN_TARGET_RANGE
            }
        }
    }
}

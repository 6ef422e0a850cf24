/*
 * Hands zone classification to a GlucoseConcentrationZoneDetector. A new detector is built on each
 * call from the store's current target and therapy ranges, so range changes take effect
 * immediately. The store's display unit is passed along, and null and NaN handling are left to the
 * detector.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZoneDetector
import javax.inject.Inject

class DefaultGlucoseConcentrationZoneEvaluator
@Inject constructor(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) : GlucoseConcentrationZoneEvaluator {

    override fun getZone(glucoseConcentration: GlucoseConcentration?): GlucoseConcentrationZone {
        return GlucoseConcentrationZoneDetector(
            targetRange = glucoseConcentrationMeasurementStore.therapyTargetRange,
            hypoHyperRange = glucoseConcentrationMeasurementStore.therapyRange,
        ).getGlucoseZone(
            glucoseConcentration = glucoseConcentration,
            gcDisplayUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit,
        )
    }
}

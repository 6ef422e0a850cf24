/*
 * Classifies a glucose concentration into a zone by building the library zone detector from the
 * measurement store's therapy target range and therapy range, then asking it for the zone in the
 * store's therapy display unit.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class GlucoseConcentrationZoneDetector(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {

    private fun getZone(glucoseConcentration: GlucoseConcentration): GlucoseConcentrationZone {
        // Rebuilt on every call, so the store's current ranges are always used.
        val glucoseConcentrationZoneDetector = glucoseConcentrationMeasurementStore.run {
            com.meldalio.measurement.glucose.zone.GlucoseConcentrationZoneDetector(
                therapyTargetRange,
                therapyRange,
            )
        }
        return glucoseConcentrationMeasurementStore.run {
            glucoseConcentrationZoneDetector.getGlucoseZone(glucoseConcentration, therapyDisplayUnit)
        }
    }

    fun getGlucoseZone(glucoseConcentration: GlucoseConcentration) = getZone(glucoseConcentration)
}

/*
 * Classifies a glucose concentration into a zone using the therapy settings currently held in the
 * measurement store.
 */
package com.meldalio.logbook.common.measurement.glucose.logic

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import javax.inject.Inject

class GlucoseConcentrationZoneDetector @Inject constructor(
        private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {

    /**
     * A new library detector is built on every call, so changes to the store's target range,
     * therapy range or display unit apply to the next lookup.
     */
    fun getGlucoseZone(glucoseConcentration: GlucoseConcentration): GlucoseConcentrationZone =
            com.meldalio.measurement.glucose.zone.GlucoseConcentrationZoneDetector(
                    glucoseConcentrationMeasurementStore.therapyTargetRange,
                    glucoseConcentrationMeasurementStore.therapyRange
            ).getGlucoseZone(glucoseConcentration, glucoseConcentrationMeasurementStore.therapyDisplayUnit)
}

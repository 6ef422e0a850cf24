/*
 * Decides whether a glucose value is hyper or hypo. It uses the therapy range and display unit
 * taken from the measurement store.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.isHyper
import com.meldalio.measurement.glucose.extensions.isHypo

class DefaultHyperHypoCounter(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) : HyperHypoCounter {

    /**
     * The range and unit are read once, when the counter is built. Both checks then use the values
     * the store returned at that moment.
     */
    private val therapyRange = glucoseConcentrationMeasurementStore.therapyRange
    private val therapyDisplayUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit

    override fun isHyper(glucoseConcentration: GlucoseConcentration): Boolean {
        return glucoseConcentration.isHyper(therapyRange, therapyDisplayUnit)
    }

    override fun isHypo(glucoseConcentration: GlucoseConcentration): Boolean {
        return glucoseConcentration.isHypo(therapyRange, therapyDisplayUnit)
    }
}

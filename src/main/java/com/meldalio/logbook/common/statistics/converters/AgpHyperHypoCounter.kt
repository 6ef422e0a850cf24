/*
 * Decides whether a glucose concentration lies above or below the therapy target range. The
 * comparison is made in the therapy display unit. Both the range and the unit are captured once
 * from the measurement store when the counter is constructed.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isAbove
import com.meldalio.measurement.glucose.extensions.isBelow

class AgpHyperHypoCounter(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore
) : HyperHypoCounter {

    private val therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> =
        glucoseConcentrationMeasurementStore.therapyTargetRange

    private val therapyDisplayUnit: GlucoseConcentrationUnit =
        glucoseConcentrationMeasurementStore.therapyDisplayUnit

    /**
     * Hyper is judged only against the upper end of the range.
     */
    override fun isHyper(glucoseConcentration: GlucoseConcentration): Boolean =
        glucoseConcentration
            .isAbove(therapyTargetRange.endInclusive, therapyDisplayUnit)

    /**
     * Hypo is judged only against the start of the range.
     */
    override fun isHypo(glucoseConcentration: GlucoseConcentration): Boolean =
        glucoseConcentration
            .isBelow(therapyTargetRange.start, therapyDisplayUnit)
}

/*
 * Decides whether a glucose reading counts as a hyper or a hypo by testing it against the user's
 * therapy target range. The bounds are the range's upper end for hyper and its lower end for hypo,
 * and comparisons use the therapy display unit.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.statistics.converters.HyperHypoCounter
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isAbove
import com.meldalio.measurement.glucose.extensions.isBelow

class AgpHyperHypoCounter(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) : HyperHypoCounter {

    /**
     * The range and display unit are read from the store once, at construction. Later changes in
     * the store reach this counter only if a new instance is built.
     */
    private val therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> =
        glucoseConcentrationMeasurementStore.therapyTargetRange
    private val therapyDisplayUnit: GlucoseConcentrationUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit

    override fun isHyper(glucoseConcentration: GlucoseConcentration): Boolean =
        glucoseConcentration.isAbove(therapyTargetRange.endInclusive, therapyDisplayUnit)

    override fun isHypo(glucoseConcentration: GlucoseConcentration): Boolean =
        glucoseConcentration.isBelow(therapyTargetRange.start, therapyDisplayUnit)
}

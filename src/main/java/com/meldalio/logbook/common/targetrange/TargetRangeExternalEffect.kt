/*
 * Defines the effects that ask the screen to open a glucose picker, one for the target range and
 * one for the very-high value.
 */
package com.meldalio.logbook.common.targetrange

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

sealed interface TargetRangeExternalEffect {
    /**
     * Carries the unit, the span that can be chosen and the range the picker starts on.
     */
    data class ShowTargetRangePicker(
        val glucoseConcentrationUnit: GlucoseConcentrationUnit,
        val availableTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        val preSelectedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    ) : TargetRangeExternalEffect

    /**
     * Keeps the high target value separate from the value the picker starts on.
     */
    data class ShowVeryHighPicker(
        val glucoseConcentrationUnit: GlucoseConcentrationUnit,
        val highTargetRangeValue: GlucoseConcentration,
        val preSelectedValue: GlucoseConcentration,
    ) : TargetRangeExternalEffect
}

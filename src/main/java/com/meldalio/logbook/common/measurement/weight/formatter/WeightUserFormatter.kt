/*
 * Formats weights in the unit chosen for therapy display. It reads that unit from the measurement
 * store and passes it to the shared WeightFormatter.
 */
package com.meldalio.logbook.common.measurement.weight.formatter

import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore
import com.meldalio.logbook.common.measurement.weight.WeightUnit

class WeightUserFormatter(
    private val weightFormatter: WeightFormatter,
    private val weightMeasurementStore: WeightMeasurementStore,
) {

    /**
     * This is a getter, so a changed display unit applies on the very next format call.
     */
    private val displayUnit get() = weightMeasurementStore.therapyDisplayUnit

    fun formatValueOnly(value: Weight): String = weightFormatter.formatValueOnly(value, displayUnit)

    fun formatUnit() = weightFormatter.formatUnit(displayUnit)

    fun formatValueWithUnit(value: Weight) = weightFormatter.formatValueWithUnit(value, displayUnit)
}

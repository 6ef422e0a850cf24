/*
 * Formats weights as text by converting the value into the requested unit and rendering it with a
 * number format from the base class. The unit label comes from the delegated unit formatter and is
 * joined to the value by the base class's combine step.
 */
package com.meldalio.logbook.common.measurement.weight.formatter

import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

class WeightFormatter(
    private val unitFormatter: MeasurementUnitFormatter<WeightUnit>,
    resourceProvider: ResourceProvider,
) : MeasurementFormatter<WeightUnit, Weight>(resourceProvider), MeasurementUnitFormatter<WeightUnit> by unitFormatter {

    /**
     * Both formats are getters, so each read calls getNumberFormat again rather than reusing a
     * cached format.
     */
    private val integerFormat: NumberFormat
        get() = getNumberFormat(0, 0)
    private val numberFormat: NumberFormat
        get() = getNumberFormat(0, 1)

    override fun formatValueOnly(value: Weight, unit: WeightUnit): String = value
        .to(unit)
        .run(numberFormat::format)

    override fun formatValueWithUnit(value: Weight, unit: WeightUnit): String =
        combineValueWithUnit(formatValueOnly(value, unit), unitFormatter.formatUnit(unit))

    /**
     * Follows the same path as formatValueOnly, but uses integerFormat (0, 0) instead of
     * numberFormat (0, 1).
     */
    fun formatIntegerValue(value: Weight, unit: WeightUnit): String = value
        .to(unit)
        .run(integerFormat::format)
}

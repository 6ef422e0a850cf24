/*
 * Formats Carbs amounts for a given unit: it first converts the value with value.to(unit), then
 * formats the number and appends the short symbol from the injected CarbsUnitFormatter. Grams use
 * getNumberFormat(0, 0) and every other unit uses getNumberFormat(1, 1), both inherited from
 * MeasurementFormatter.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter

import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

/**
 * The by clause forwards formatUnit, formatFullUnit and formatFullUnitSingular to unitFormatter,
 * so unit names come out exactly as the injected formatter gives them.
 */
class CarbsFormatter(
    private val unitFormatter: CarbsUnitFormatter,
    resourceProvider: ResourceProvider,
) :
    MeasurementFormatter<CarbsUnit, Carbs>(resourceProvider),
    CarbsUnitFormatter by unitFormatter {

    override fun formatValueOnly(value: Carbs, unit: CarbsUnit): String =
        getNumberFormat(unit).format(value.to(unit))

    /**
     * The choice is a type check, so Custom and every exchange-style unit share the second branch.
     */
    private fun getNumberFormat(unit: CarbsUnit): NumberFormat =
        if (unit is CarbsUnit.Grams) {
            getNumberFormat(0, 0)
        } else {
            getNumberFormat(1, 1)
        }

    override fun formatValueWithUnit(value: Carbs, unit: CarbsUnit): String =
        combineValueWithUnit(formatValueOnly(value, unit), unitFormatter.formatUnit(unit))
}

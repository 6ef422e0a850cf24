/*
 * Turns a GMI value into localized text: the number gets at most one fraction digit, the unit is
 * the locale's percent sign, and formatValueWithUnit joins both through the base class.
 */
package com.meldalio.cgm.feature.gmi.format

import com.meldalio.cgm.common.gmi.result.Gmi
import com.meldalio.cgm.common.gmi.result.GmiUnit
import java.text.DecimalFormatSymbols
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider

class GmiFormatter(
    resourceProvider: ResourceProvider,
) : MeasurementFormatter<GmiUnit, Gmi>(resourceProvider) {

    // No minimum and at most one fraction digit
    private val numberFormatter by lazy { getNumberFormat(resourceProvider.locale, 0, 1) }

    override fun formatUnit(unit: GmiUnit): String {
        return when (unit) {
            GmiUnit.PERCENT -> DecimalFormatSymbols.getInstance(resourceProvider.locale).percent.toString()
        }
    }

    override fun formatValueOnly(value: Gmi, unit: GmiUnit): String {
        // For example 6.84 gives 6.8 and 7.0 gives 7.
        return numberFormatter.format(value.to(unit))
    }

    override fun formatValueWithUnit(value: Gmi, unit: GmiUnit): String {
        return combineValueWithUnit(
            formatValueOnly(value, unit),
            formatUnit(unit),
            "",
        )
    }
}

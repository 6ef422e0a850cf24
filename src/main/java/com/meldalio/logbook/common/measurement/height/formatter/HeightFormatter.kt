/*
 * Formats Height values as whole numbers in the provider's locale, and takes unit symbols from the
 * HeightUnitFormatter it delegates to. Centimetres become the value plus the unit through the base
 * class's combineValueWithUnit. Feet or inch values alone join number and symbol with an empty
 * separator. The full imperial form splits the height into a feet and inches pair and joins the
 * two parts with a space.
 */
package com.meldalio.logbook.common.measurement.height.formatter

import com.meldalio.logbook.common.measurement.height.Height
import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.logbook.common.measurement.height.pairFeetInchValue
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

internal class HeightFormatter(
    private val unitFormatter: HeightUnitFormatter,
    resourceProvider: ResourceProvider
) : MeasurementFormatter<HeightUnit, Height>(resourceProvider),
    HeightUnitFormatter by unitFormatter {

    /**
     * A new instance is built on each read, so a change to the provider's locale applies on the
     * next format call.
     */
    private val numberFormat: NumberFormat
        get() = NumberFormat.getIntegerInstance(resourceProvider.locale)

    fun formatCentimeterValueOnly(value: Height) =
        formatValueOnly(value, HeightUnit.CM)

    fun formatFeetWithUnit(value: Height) =
        formatFeetOrInchValueWithUnit(value, HeightUnit.FT)

    fun formatInchWithUnit(value: Height) =
        formatFeetOrInchValueWithUnit(value, HeightUnit.IN)

    private fun formatFeetOrInchValueWithUnit(value: Height, unit: HeightUnit): String =
        combineValueWithUnit(
            formatValueOnly(value, unit),
            formatUnit(unit),
            ""
        )

    override fun formatValueOnly(value: Height, unit: HeightUnit): String =
        numberFormat.format(value.to(unit))

    override fun formatValueWithUnit(value: Height, unit: HeightUnit): String = when (unit) {
        HeightUnit.CM -> combineValueWithUnit(
            formatValueOnly(value, unit),
            formatUnit(unit)
        )

        // FT and IN both give the combined form. For example, a pair of (5, 10) becomes 5' 10".
        HeightUnit.FT, HeightUnit.IN -> {
            val (feet, inches) = value.pairFeetInchValue
            val feetUnit = formatUnit(HeightUnit.FT)
            val inchUnit = formatUnit(HeightUnit.IN)

            val feetAndUnitValue =
                combineValueWithUnit(numberFormat.format(feet), feetUnit, "")

            val inchAndUnitValue = combineValueWithUnit(
                numberFormat.format(inches),
                inchUnit,
                ""
            )

            feetAndUnitValue + " " + inchAndUnitValue
        }
    }
}

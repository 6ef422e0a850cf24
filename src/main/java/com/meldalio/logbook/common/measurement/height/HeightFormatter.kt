/*
 * Formats a Height as whole numbers in a unit fixed through Builder. Centimetres come out as
 * number, space and unit mark, while both FT and IN give a combined feet-and-inches reading. Each
 * build creates the number format once from the builder's locale, and every format call reuses it.
 */
package com.meldalio.logbook.common.measurement.height

import java.text.NumberFormat
import java.util.Locale

class HeightFormatter private constructor(
    private val numberFormat: NumberFormat,
    private val unitFormatter: HeightUnitFormatter,
    private val unit: HeightUnit,
) {

    fun format(measurement: Height): String {
        return when (unit) {
            HeightUnit.CM -> {
                val cm = measurement.toCm().value
                "${numberFormat.format(cm)} ${unitFormatter.format(unit)}"
            }
            // FT and IN take the same path, so for example feet 5 and inches 11 become 5' 11" with
            // no space before either mark.
            HeightUnit.FT, HeightUnit.IN -> {
                val (feet, inches) = measurement.pairFeetInchValue
                val ft = unitFormatter.format(HeightUnit.FT)
                val inch = unitFormatter.format(HeightUnit.IN)
                "${numberFormat.format(feet)}$ft ${numberFormat.format(inches)}$inch"
            }
        }
    }

    class Builder(private val heightUnitFormatter: HeightUnitFormatter) {
        private var locale: Locale = Locale.getDefault()
        private var unit: HeightUnit = HeightUnit.CM

        fun withLocale(locale: Locale) = apply {
            this.locale = locale
        }

        fun withUnit(unit: HeightUnit) = apply {
            this.unit = unit
        }

        fun build(): HeightFormatter {
            val numberFormat = NumberFormat.getIntegerInstance(locale)

            return HeightFormatter(
                numberFormat,
                heightUnitFormatter,
                unit
            )
        }
    }
}

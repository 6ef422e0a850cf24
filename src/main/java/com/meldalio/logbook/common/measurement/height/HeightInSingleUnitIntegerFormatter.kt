/*
 * Converts a Height to one unit and formats it as a single locale-aware whole number, with or
 * without its unit mark. The six public methods only choose the unit and whether the mark is
 * appended.
 */
package com.meldalio.logbook.common.measurement.height

import java.text.NumberFormat
import java.util.Locale

class HeightInSingleUnitIntegerFormatter(
    private val heightUnitFormatter: HeightUnitFormatter,
    locale: Locale
) {
    /**
     * Uses an integer instance, so fractional converted heights are rounded to whole numbers
     * before display.
     */
    private val numberFormat = NumberFormat.getIntegerInstance(locale)

    fun formatCentimeterWithUnit(height: Height): String = format(height, HeightUnit.CM, true)
    fun formatFeetWithUnit(height: Height): String = format(height, HeightUnit.FT, true)
    fun formatInchWithUnit(height: Height): String = format(height, HeightUnit.IN, true)

    fun formatCentimeterWithoutUnit(height: Height): String = format(height, HeightUnit.CM, false)
    fun formatFeetWithoutUnit(height: Height): String = format(height, HeightUnit.FT, false)
    fun formatInchWithoutUnit(height: Height): String = format(height, HeightUnit.IN, false)

    private fun format(height: Height, unit: HeightUnit, withUnit: Boolean): String {
        return buildString {
            append(numberFormat.format(height.to(unit)))
            if (withUnit) {
                append(formatWithSeparator(unit))
            }
        }
    }

    /**
     * Only centimetres get a space before the mark. So 180 cm reads as 180, a space, then the cm
     * string, while 72 inches reads as 72" with the mark attached directly.
     */
    private fun formatWithSeparator(unit: HeightUnit): String {
        return when (unit) {
            HeightUnit.CM -> " ${heightUnitFormatter.format(HeightUnit.CM)}"
            HeightUnit.FT -> heightUnitFormatter.format(HeightUnit.FT)
            HeightUnit.IN -> heightUnitFormatter.format(HeightUnit.IN)
        }
    }
}

/*
 * Turns a TimeInRangeWindow into a label made of a localized whole-number day count and a singular
 * or plural day word, both read through ResourceProvider.
 */
package com.meldalio.cgm.feature.timeinrange.graph.formatter

import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import java.time.temporal.ChronoUnit

class TimeInRangeWindowFormatter(private val resourceProvider: ResourceProvider) {

    /**
     * For a window whose DAYS value is 14, this returns "14", a space, and the plural day string.
     */
    fun format(timeInRangeWindow: TimeInRangeWindow): String {
        val numberFormat = getDecimalFormat()
        val valuePart: String =
            numberFormat.format(timeInRangeWindow.window.get(ChronoUnit.DAYS))
        val unitPart = formatUnit(timeInRangeWindow)

        return "$valuePart $unitPart"
    }

    /**
     * Only Day takes the singular string; every other window takes the plural one.
     */
    private fun formatUnit(timeInRangeWindow: TimeInRangeWindow): String {
        return when (timeInRangeWindow) {
            TimeInRangeWindow.Day -> resourceProvider.getString(R.string.CGM_day)
            else -> resourceProvider.getString(R.string.CGM_days)
        }
    }

    private fun getDecimalFormat(): NumberFormat = getNumberFormat(
        locale = resourceProvider.locale,
        minFractionDigits = 0,
        maxFractionDigits = 0,
    )
}

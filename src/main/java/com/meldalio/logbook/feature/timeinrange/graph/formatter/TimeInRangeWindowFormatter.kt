/*
 * Builds a label for a time-in-range window from two parts: a day count and a unit word. The count
 * comes from the window's DAYS field and is printed as a whole number in the resource provider's
 * locale. The unit is a localized string chosen by the window's type.
 */
package com.meldalio.logbook.feature.timeinrange.graph.formatter

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.timeinrange.TimeInRangeWindow
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import java.time.temporal.ChronoUnit

class TimeInRangeWindowFormatter(private val resourceProvider: ResourceProvider) {

    fun format(timeInRangeWindow: TimeInRangeWindow): String {
        // The number and the unit are joined with one space, so the label reads as the count
        // followed by the word.
        return "${getDecimalFormat().format(timeInRangeWindow.window.get(ChronoUnit.DAYS))} ${formatUnit(timeInRangeWindow)}"
    }

    private fun formatUnit(timeInRangeWindow: TimeInRangeWindow): String {
        // Only the Day variant gets the singular string. Every other window type gets the plural,
        // whatever its length.
        return when (timeInRangeWindow) {
            is TimeInRangeWindow.Day -> resourceProvider.getString(R.string.day)
            else -> resourceProvider.getString(R.string.days)
        }
    }

    private fun getDecimalFormat(): NumberFormat {
        // Setting both the minimum and the maximum fraction digits to zero makes the count print
        // with no decimal part.
        return getNumberFormat(locale = resourceProvider.locale, minFractionDigits = 0, maxFractionDigits = 0)
    }

}

/*
 * Formats hour-line label times for the graph, choosing a 24-hour or 12-hour pattern once at
 * construction and applying the resource locale to both the text and the digits.
 */
package com.meldalio.ui.components.therapygraph.internal.limitlines

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateFormatProvider
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle

internal class GraphTimeFormatter(
    private val resourceProvider: ResourceProvider,
    dateFormatProvider: DateFormatProvider,
) {
    /**
     * Read only at construction, so a later change of the 24-hour setting does not affect this
     * instance; 14:00 stays 14:00 in 24-hour mode and otherwise becomes a day-period form such as
     * 2:00 PM in an English locale.
     */
    private val timeFormatter =
        if (dateFormatProvider.is24HourFormat()) {
            PATTERN_TIME_LEADING_ZERO
        } else {
            PATTERN_TIME_WITH_DAY_PERIOD
        }.let(::getTimeFormatterBy)

    private fun getTimeFormatterBy(pattern: String): DateTimeFormatter = DateTimeFormatter
        .ofPattern(pattern, resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    fun formatTime(localTime: LocalTime): String = localTime
        .format(timeFormatter)

    private companion object {
        const val PATTERN_TIME_LEADING_ZERO = "H:mm"
        const val PATTERN_TIME_WITH_DAY_PERIOD = "h:mm a"
    }
}

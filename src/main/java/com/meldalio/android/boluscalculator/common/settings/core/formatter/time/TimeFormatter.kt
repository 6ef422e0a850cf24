/*
 * Turns time-of-day offsets into display text. A minute count becomes a fixed "H:mm h" string. A
 * pair of second offsets is read as instants on the UTC epoch day and shown as a range in the
 * locale's short time style.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.time

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class TimeFormatter {

    private val formatter = DateTimeFormatter.ofPattern("H:mm 'h'")

    /**
     * Example: 90 minutes gives 5400 seconds, formatted as "1:30 h".
     */
    fun formatTime(minutes: Short): String {
        return LocalTime
            .ofSecondOfDay((minutes * SECONDS_IN_MINUTE).toLong())
            .format(formatter)
    }

    fun formatTime(startTimeSeconds: Int, endTimeSeconds: Int) : String {
        val formatter = DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)
            .withZone(ZoneOffset.UTC)

        val startDate = Instant.ofEpochMilli((1000 * startTimeSeconds.toLong()))
        val endDate = Instant.ofEpochMilli((1000 * endTimeSeconds.toLong()))
        val startTime = formatter.format(startDate)
        val endTime = formatter.format(endDate)
        return "$startTime - $endTime"
    }

    companion object {
        private const val SECONDS_IN_MINUTE = 60
        const val HALF_HOUR_SECONDS = 1800
        /**
         * 84600 seconds, which is 23:30, the start of the last half-hour slot of a day.
         */
        const val LAST_ENTRY_OF_A_DAY_SECONDS = 86400 - HALF_HOUR_SECONDS
    }
}

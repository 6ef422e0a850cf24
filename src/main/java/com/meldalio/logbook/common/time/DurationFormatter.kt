/*
 * Renders a duration as locale-formatted hours and two-digit minutes, after toMinutesRounded
 * rounds it to the nearest minute.
 */
package com.meldalio.logbook.common.time

import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import java.time.Duration

public class DurationFormatter(private val resourceProvider: ResourceProvider) {

    public fun format(duration: Duration): String {
        // Minutes are padded to two digits, so 7500 s (125 minutes) becomes 2:05. Hours get no
        // padding but use the locale's number style.
        val minuteFormat = NumberFormat.getInstance(resourceProvider.locale).apply { minimumIntegerDigits = 2 }
        val hourFormat = NumberFormat.getInstance(resourceProvider.locale)
        val totalMinutes = duration.toMinutesRounded()
        val minutesInHour = 60L
        val hours = totalMinutes / minutesInHour
        val minutes = totalMinutes % minutesInHour
        return "${hourFormat.format(hours)}:${minuteFormat.format(minutes)}"
    }
}

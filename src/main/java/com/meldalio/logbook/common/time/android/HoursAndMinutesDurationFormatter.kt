package com.meldalio.logbook.common.time.android

import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

/**
 * A [DurationFormatter] implementation that displays a [Duration] as
 * whole hours, followed by the remaining minutes if there are any.
 */
public object HoursAndMinutesDurationFormatter : DurationFormatter() {
    override fun toString(
        duration: Duration,
        resourceProvider: ResourceProvider
    ): String {
        // Hours and minutes are truncated and seconds dropped. For example, 90 min 50 s gives
        // "1:30" and exactly 120 min gives "2".
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()

        // Converts the digits to the locale's numerals.
        val formattedHours = DefaultNumberConverter(resourceProvider.locale).localized(hours.toString())
        val formattedMinutes = DefaultNumberConverter(resourceProvider.locale).localized(minutes.toString().padStart(2, '0'))

        return if (minutes > 0) {
            "$formattedHours:$formattedMinutes"
        } else {
            formattedHours
        }
    }
}

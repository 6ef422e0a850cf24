/*
 * Pairs a reminder delay with two formatters: one for the short label under the slider, one for
 * the predicted reminder time shown when that label is picked. generateDefault builds the standard
 * six stops. The first is a zero-duration entry whose texts mark the reminder as off, followed by
 * 15 and 30 minutes and 1, 2 and 3 hours.
 */
package com.meldalio.logbook.features.editentry.timereminder

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.time.Duration
import java.time.ZonedDateTime

data class TimeReminderViewLabel(
    val remindInDuration: Duration,
    val durationFormatter: (Duration) -> String,
    val timeInFutureFormatter: (ZonedDateTime) -> String
) {
    companion object {
        @JvmStatic
        fun generateDefault(
            resourceProvider: ResourceProvider,
            timeFormatter: ZonedDateTimeFormatter
        ): List<TimeReminderViewLabel> {
            // All non-zero stops share this formatter; TimeReminderView passes it the current time
            // plus the stop's duration.
            val formatFutureTime: (ZonedDateTime) -> String = { time -> timeFormatter.formatTime(time) }
            // Fills a resource format string with the whole number of minutes, so 30 minutes gives
            // 30.
            val formatMinutesDuration: (Duration) -> String = { duration ->
                String.format(
                    resourceProvider.getString(R.string.value_and_minutes_short_unit),
                    duration.toMinutes()
                )
            }
            // toHours truncates, so this suits whole hours only: 2 hours gives 2, while 90 minutes
            // would give 1.
            val formatHoursDuration: (Duration) -> String = { duration ->
                String.format(
                    resourceProvider.getString(R.string.value_and_hours_short_unit),
                    duration.toHours()
                )
            }
            // Order matters because TimeReminderView selects index 0 first and maps bar position n
            // to entry n. The off entry is therefore the default, and the bar runs from shortest
            // to longest delay.
            return listOf(
                TimeReminderViewLabel(
                    Duration.ZERO,
                    { _ -> "-" },
                    { _ -> resourceProvider.getString(R.string.entryItemBGReminderOff) }
                ),
                TimeReminderViewLabel(
                    Duration.ofMinutes(15),
                    formatMinutesDuration,
                    formatFutureTime
                ),
                TimeReminderViewLabel(
                    Duration.ofMinutes(30),
                    formatMinutesDuration,
                    formatFutureTime
                ),
                TimeReminderViewLabel(
                    Duration.ofHours(1),
                    formatHoursDuration,
                    formatFutureTime
                ),
                TimeReminderViewLabel(
                    Duration.ofHours(2),
                    formatHoursDuration,
                    formatFutureTime
                ),
                TimeReminderViewLabel(
                    Duration.ofHours(3),
                    formatHoursDuration,
                    formatFutureTime
                )
            )
        }
    }
}

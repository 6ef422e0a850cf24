/*
 * Builds the fixed list of reminder choices offered when editing an entry. Each choice pairs an
 * offset with one function that renders the offset and one that renders a target time.
 * generateDefault creates these functions once from the given resource provider and time formatter
 * and shares them across choices.
 */
package com.meldalio.logbook.editentry.timereminder

import com.meldalio.logbook.R
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Formatters are held as functions so each choice renders its own way.
 */
data class TimeReminderViewLabel(
    val remindInDuration: Duration,
    val durationFormatter: (Duration) -> String,
    val timeInFutureFormatter: (ZonedDateTime) -> String,
) {

    companion object {

        @JvmStatic
        fun generateDefault(
            resourceProvider: ResourceProvider,
            timeFormatter: ZonedDateTimeFormatter
        ): List<TimeReminderViewLabel> {

            val timeDisplayFormatter: (ZonedDateTime) -> String = { zonedDateTime -> timeFormatter.formatTime(zonedDateTime) }

            // toMinutes truncates, so Duration.ofMinutes(15) formats as 15 with the minutes unit.
            val minutesFormatter: (Duration) -> String = { duration ->
                String.format(
                    resourceProvider.getString(R.string.value_and_minutes_short_unit),
                    duration.toMinutes(),
                )
            }

            // toHours also truncates: 90 minutes would show 1, but only whole hours are passed
            // below.
            val hoursFormatter: (Duration) -> String = { duration ->
                String.format(
                    resourceProvider.getString(R.string.value_and_hours_short_unit),
                    duration.toHours(),
                )
            }

            val zeroDuration = Duration.ZERO
            // A zero offset marks the "off" choice, which shows a dash for any duration.
            val zeroDurationFormatter: (Duration) -> String = { duration ->  "-" }

            val emptyTimeDisplayFormatter: (ZonedDateTime) -> String = { zonedDateTime -> resourceProvider.getString(R.string.entryItemBGReminderOff) }

            // The off choice comes first, then offsets ascend.
            return listOf(
                TimeReminderViewLabel(zeroDuration, zeroDurationFormatter, emptyTimeDisplayFormatter),
                TimeReminderViewLabel(Duration.ofMinutes(15), minutesFormatter, timeDisplayFormatter),
                TimeReminderViewLabel(Duration.ofMinutes(30), minutesFormatter, timeDisplayFormatter),
                TimeReminderViewLabel(Duration.ofHours(1), hoursFormatter, timeDisplayFormatter),
                TimeReminderViewLabel(Duration.ofHours(2), hoursFormatter, timeDisplayFormatter),
                TimeReminderViewLabel(Duration.ofHours(3), hoursFormatter, timeDisplayFormatter),
            )
        }
    }
}

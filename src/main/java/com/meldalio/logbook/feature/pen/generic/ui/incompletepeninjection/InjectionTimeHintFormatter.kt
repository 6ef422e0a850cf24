/*
 * Turns log entries into Markdown-rendered hints telling when a pen injection happened: before a
 * time, at an exact time, or between two entries on the same or on different days. Each public
 * method formats instants with TimeFormatter and fills a string resource. It then appends a
 * time-zone warning when any entry involved lies outside the current time zone, and renders the
 * joined text through Markdown. The class keeps no state beyond its injected dependencies.
 */
package com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import com.meldalio.time.core.extensions.isToday
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import javax.inject.Inject
import org.threeten.bp.Instant

class InjectionTimeHintFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val markdown: Markdown,
) {
    /**
     * Returns null when every passed entry's dateTime is in the current time zone; one entry
     * outside it is enough to add the timeZoneCheck text. For a range, a start in another zone and
     * an end in the current one still yield the warning.
     */
    private fun generateTimeZoneHintOrNull(vararg involvedLogEntries: LogEntry): String? {
        return if (involvedLogEntries.all { it.dateTime.isInCurrentTimeZone() }) {
            null
        } else {
            resourceProvider.getString(R.string.timeZoneCheck)
        }
    }

    /**
     * Chooses the template for single-time and same-day hints: the WordAndTime resource for today
     * or yesterday, and the DateAndTime resource for any other day.
     */
    private fun isTodayOrYesterday(logEntry: LogEntry) =
        logEntry.dateTime.isToday() || logEntry.dateTime.isYesterday()

    private fun joinStringsToMarkdown(
        timeHint: String,
        zoneHint: String?,
    ): CharSequence {
        // The time and zone hints are joined by one space before rendering, so a time hint A and
        // zone hint B become "A B"; without a zone hint, the time hint is rendered alone.
        return if (zoneHint == null) {
            markdown.markdown(timeHint)
        } else {
            markdown.markdown("$timeHint $zoneHint")
        }
    }

    /**
     * TimeFormatter takes instants, so entries are converted here, while the zone check reads
     * dateTime itself, since an Instant carries no zone.
     */
    private val LogEntry.asInstant: Instant
        get() = this.dateTime.toInstant()

    fun formatBeforeTime(logEntry: LogEntry): CharSequence {
        val dateWithinDay = timeFormatter.formatDateTime(
            logEntry.asInstant,
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        // Unlike formatExactTime, this uses the same template whatever the day.
        val timeHint = resourceProvider.getString(R.string.injectionBeforeDateTime, dateWithinDay)
        val timeZoneHint = generateTimeZoneHintOrNull(logEntry)
        return joinStringsToMarkdown(timeHint, timeZoneHint)
    }

    fun formatExactTime(logEntry: LogEntry): CharSequence {
        val dateWithinDay = timeFormatter.formatDateTime(
            logEntry.asInstant,
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        val timeHint = if (isTodayOrYesterday(logEntry))
            resourceProvider.getString(R.string.injectionExactWordAndTime, dateWithinDay)
        else
            resourceProvider.getString(R.string.injectionExactDateAndTime, dateWithinDay)

        val timeZoneHint = generateTimeZoneHintOrNull(logEntry)
        return joinStringsToMarkdown(timeHint, timeZoneHint)
    }

    fun formatMultipleDaysBetweenTimes(
        logEntryStart: LogEntry,
        logEntryEnd: LogEntry
    ): CharSequence {
        val dateStart = timeFormatter.formatDateTime(
            logEntryStart.asInstant,
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        // Each end is formatted on its own, and a single template takes both dates regardless of
        // how many days lie between them.
        val dateEnd = timeFormatter.formatDateTime(
            logEntryEnd.asInstant,
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        val timeHint = resourceProvider.getString(R.string.injectionBetweenDates, dateStart, dateEnd)
        val timeZoneHint = generateTimeZoneHintOrNull(logEntryStart, logEntryEnd)
        return joinStringsToMarkdown(timeHint, timeZoneHint)
    }

    fun formatSameDayBetweenTimes(logEntryStart: LogEntry, logEntryEnd: LogEntry): CharSequence {
        // Both ends go into one span string, and only the start entry's day decides which template
        // wraps it.
        val timeSpan = timeFormatter.formatTimeSpan(
            logEntryStart.asInstant,
            logEntryEnd.asInstant,
            FormattingStyle.TimeSpanFormattingStyle.YesterdayTomorrowTodayBetweenTimes
        )
        val timeHint = if (isTodayOrYesterday(logEntryStart))
            resourceProvider.getString(R.string.injectionExactWordAndTime, timeSpan)
        else
            resourceProvider.getString(R.string.injectionExactDateAndTime, timeSpan)

        val timeZoneHint = generateTimeZoneHintOrNull(logEntryStart, logEntryEnd)
        return joinStringsToMarkdown(timeHint, timeZoneHint)
    }
}

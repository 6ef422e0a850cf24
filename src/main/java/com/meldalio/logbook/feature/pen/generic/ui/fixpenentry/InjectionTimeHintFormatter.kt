/*
 * Builds the markdown hint that says when a pen injection happened. The entry-based overload pulls
 * the instants and the missing-time flag from the log entries and hands them to the instant-based
 * overload. That overload picks one of four wordings: an exact time, a time before which the
 * injection happened, a span within one day, or a span across days. Day boundaries and
 * today/yesterday checks use the zone of CurrentTime.clock. The date text comes from
 * TimeFormatter, and the sentence around it comes from string resources.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.common.entity.insulin.missesTime
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.isToday
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.format.api.FormattingStyle.DateTimeFormattingStyle
import com.meldalio.time.format.api.FormattingStyle.TimeSpanFormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Instant

class InjectionTimeHintFormatter(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
) {

    /**
     * requireNotNull throws IllegalArgumentException when the missesTime chain yields null, for
     * example when the entry has no pen extension or no current origins. Only entries that carry
     * pen origins may be passed; previousEntry may be null.
     */
    fun generateLogEntryHint(incompleteEntry: LogEntry, previousEntry: LogEntry?): CharSequence {
        val entryInstant = incompleteEntry.dateTime.toInstant()
        val previousEntryInstant = previousEntry?.dateTime?.toInstant()
        val missesTime = incompleteEntry.penExtension?.currentOrigins?.missesTime()
        return generateLogEntryHint(entryInstant, previousEntryInstant, requireNotNull(missesTime))
    }

    // Without an exact injection time, the hint spans from the previous entry (if any) up to this entry.
    fun generateLogEntryHint(entryInstant: Instant, previousEntryInstant: Instant?, missesTime: Boolean): CharSequence {
        return if (missesTime) {
            if (previousEntryInstant != null) {
                // Both ends are reduced to local dates in the clock's zone. For example, previous
                // 22:00 and entry 23:30 on the same day give a same-day span, while previous 22:00
                // and entry 01:00 the next day fall through to the multi-day format.
                val start = previousEntryInstant.atZone(CurrentTime.clock.zone).toLocalDate()
                val end = entryInstant.atZone(CurrentTime.clock.zone).toLocalDate()
                if (start == end) {
                    formatSameDayBetweenTimes(previousEntryInstant, entryInstant)
                } else {
                    formatMultipleDaysBetweenTimes(previousEntryInstant, entryInstant)
                }
            } else {
                formatBeforeTime(entryInstant)
            }
        } else {
            formatExactTime(entryInstant)
        }
    }

    private fun formatMultipleDaysBetweenTimes(start: Instant, end: Instant): CharSequence {
        val format = timeFormatter.formatDateTime(
            start,
            DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        val format2 = timeFormatter.formatDateTime(
            end,
            DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        return resourceProvider.getMarkdown(R.string.injectionBetweenDates, format, format2)
    }

    private fun formatBeforeTime(instant: Instant): CharSequence {
        val format = timeFormatter.formatDateTime(
            instant,
            DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        return resourceProvider.getMarkdown(R.string.injectionBeforeDateTime, format)
    }

    private fun formatExactTime(instant: Instant): CharSequence {
        val format = timeFormatter.formatDateTime(
            instant,
            DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        )
        // A date of today or yesterday reads as a word, so the word variant of the resource is
        // chosen; any other day uses the date variant.
        return if (isTodayOrYesterday(instant)) {
            resourceProvider.getMarkdown(R.string.injectionExactWordAndTime, format)
        } else {
            resourceProvider.getMarkdown(R.string.injectionExactDateAndTime, format)
        }
    }

    private fun formatSameDayBetweenTimes(start: Instant, end: Instant): CharSequence {
        val format = timeFormatter.formatTimeSpan(
            start,
            end,
            TimeSpanFormattingStyle.YesterdayTomorrowTodayBetweenTimes
        )
        // Only the start instant decides the wording, since both ends share its date on this path.
        return if (isTodayOrYesterday(start)) {
            resourceProvider.getMarkdown(R.string.injectionExactWordAndTime, format)
        } else {
            resourceProvider.getMarkdown(R.string.injectionExactDateAndTime, format)
        }
    }

    private fun isTodayOrYesterday(instant: Instant): Boolean {
        val zonedTime = instant.atZone(CurrentTime.clock.zone)
        return zonedTime.isToday || zonedTime.isYesterday
    }
}

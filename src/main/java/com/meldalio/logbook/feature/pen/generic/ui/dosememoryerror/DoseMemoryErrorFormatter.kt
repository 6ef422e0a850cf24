/*
 * Builds user-facing texts about a pen's untrustworthy dose-memory time range, with TimeFormatter
 * for the dates and times and ResourceProvider for the wording around them.
 * generateDetectedAtInfoText describes when the range ended. generateUntrustworthyRangeErrorText
 * picks one of three markdown messages, depending on whether the range start is unknown, on the
 * same date as the end, or on an earlier date. For the detected-at text and for the same-day
 * range, isTodayOrYesterday chooses between the relative-word and explicit-date variants of the
 * string.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.OffsetDateTime

class DoseMemoryErrorFormatter(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
) {
    fun generateDetectedAtInfoText(untrustworthyRangeEnd: OffsetDateTime): CharSequence {
        val detectedOnText = timeFormatter.formatDateTime(
            untrustworthyRangeEnd.toInstant(),
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime,
            false,
        )

        // The formatted text is the same in both branches; only the surrounding template changes.
        // For example, an end earlier today uses the ExactWordAndTime string, while an end three
        // days ago uses the ExactDateAndTime string.
        return if (isTodayOrYesterday(untrustworthyRangeEnd)) {
            resourceProvider.getString(R.string.penErrorInformationExactWordAndTime, detectedOnText)
        } else {
            resourceProvider.getString(R.string.penErrorInformationExactDateAndTime, detectedOnText)
        }
    }

    fun generateUntrustworthyRangeErrorText(
        untrustworthyRangeStart: OffsetDateTime?,
        untrustworthyRangeEnd: OffsetDateTime,
    ): CharSequence {
        return when {
            // With no known start, the message only says the entries are before the range end.
            untrustworthyRangeStart == null -> {
                formatBeforeTime(untrustworthyRangeEnd)
            }

            // Dates are compared in each value's own offset. A start at 23:00 and an end at 01:00
            // the next day fall through to the multi-day branch.
            untrustworthyRangeStart.toLocalDate() == untrustworthyRangeEnd.toLocalDate() -> {
                formatSameDayBetweenTimes(
                    untrustworthyRangeStart,
                    untrustworthyRangeEnd,
                )
            }

            else -> {
                // Formats start and end separately and fills both into the between-dates template.
                formatMultipleDaysBetweenTimes(
                    untrustworthyRangeStart,
                    untrustworthyRangeEnd,
                )
            }
        }
    }

    private fun formatBeforeTime(untrustworthyRangeEnd: OffsetDateTime): CharSequence {
        val beforeTimeText = timeFormatter.formatDateTime(
            instant = untrustworthyRangeEnd.toInstant(),
            formattingStyle = FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime,
        )
        return resourceProvider.getMarkdown(R.string.addInjectionBeforeDateTime, beforeTimeText)
    }

    private fun formatMultipleDaysBetweenTimes(
        untrustworthyRangeStart: OffsetDateTime,
        untrustworthyRangeEnd: OffsetDateTime,
    ): CharSequence {
        val format = FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime
        val startDateText = timeFormatter.formatDateTime(
            untrustworthyRangeStart.toInstant(),
            format,
            false,
        )
        val endDateText = timeFormatter.formatDateTime(
            untrustworthyRangeEnd.toInstant(),
            format,
            false,
        )
        return resourceProvider.getMarkdown(R.string.addInjectionBetweenDates, startDateText, endDateText)
    }

    private fun formatSameDayBetweenTimes(
        untrustworthyRangeStart: OffsetDateTime,
        untrustworthyRangeEnd: OffsetDateTime,
    ): CharSequence {
        // Start and end go into one time span text in a single call, instead of being formatted
        // separately as in the multi-day case.
        val currentTimeText = timeFormatter.formatTimeSpan(
            untrustworthyRangeStart.toInstant(),
            untrustworthyRangeEnd.toInstant(),
            FormattingStyle.TimeSpanFormattingStyle.YesterdayTomorrowTodayBetweenTimes,
            false,
        )
        // Only the start is checked, because this branch is reached only when start and end share
        // a local date.
        return if (isTodayOrYesterday(untrustworthyRangeStart)) {
            resourceProvider.getMarkdown(R.string.addInjectionExactWordAndTime, currentTimeText)
        } else {
            resourceProvider.getMarkdown(R.string.addInjectionExactDateAndTime, currentTimeText)
        }
    }

    /**
     * Compares calendar dates only, so any time on yesterday's date counts. Today comes from
     * CurrentTime's zoned now, while the given value's date is read in its own offset. A value
     * from two days ago returns false.
     */
    private fun isTodayOrYesterday(dateTime: OffsetDateTime): Boolean {
        val today = CurrentTime.getNowZonedDateTime().toLocalDate()
        val yesterday = today.minusDays(1)
        val localDate = dateTime.toLocalDate()
        return localDate.isEqual(today) || localDate.isEqual(yesterday)
    }
}

/*
 * Formats a session description as the date, then " | ", then the duration, handing both parts to
 * the injected TimeFormatter.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter

import java.time.OffsetDateTime

import kotlin.time.Duration
import kotlin.time.toJavaDuration

internal class ActivityPatternSessionFormatter(
    private val timeFormatter: TimeFormatter
) {
    fun formatDescription(timestamp: OffsetDateTime, duration: Duration): String {
        val now = CurrentTime.getNowZonedDateTime()

        // The instant is moved into the current zone before the date is taken, so a session logged
        // near midnight in another offset lands on the local calendar day that the
        // TodayYesterdayDate style then formats.
        val date = timestamp.atZoneSameInstant(now.zone).toLocalDate()

        return timeFormatter.formatLocalDate(date, FormattingStyle.DateFormattingStyle.TodayYesterdayDate) +
                " | " +
                timeFormatter.formatDuration(
                    duration.toJavaDuration(),
                    FormattingStyle.DurationFormattingStyle.SpecificTime
                )
    }
}

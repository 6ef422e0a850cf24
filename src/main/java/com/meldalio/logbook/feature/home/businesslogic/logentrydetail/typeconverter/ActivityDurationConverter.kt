/*
 * Wraps an activity duration and an optional verifier name into an ActivityDuration detail value,
 * with the duration formatted in the SpecificTime style. A null verifier gives a value with no
 * verification.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Duration

class ActivityDurationConverter(
    private val durationFormatter: TimeFormatter
) {
    fun toDurationDetailValue(
        duration: Duration,
        verifiedBy: String?,
    ): LogEntryDetailValue {
        return LogEntryDetailValue.ActivityDuration(
            formattedValue = format(duration),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }

    /**
     * Uses the same style as ActivityConverter, so the standalone duration matches the duration
     * inside activity details.
     */
    private fun format(duration: Duration) =
        durationFormatter.formatDuration(duration, FormattingStyle.DurationFormattingStyle.SpecificTime)
}

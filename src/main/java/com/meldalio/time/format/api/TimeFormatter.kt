package com.meldalio.time.format.api

import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDateTime
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDuration
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfLocalDate
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfTimeSpan
import com.meldalio.time.format.api.FormattingStyle.DateTimeFormattingStyle
import com.meldalio.time.format.api.FormattingStyle.DurationFormattingStyle
import com.meldalio.time.format.api.FormattingStyle.TimeSpanFormattingStyle
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow as j

public interface TimeFormatter {

    /**
     * Converts a specific date-time to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatDateTime(
        instant: Instant,
        formattingStyle: DateTimeFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatDateTime(
        instant,
        formattingStyle as FormattingStyle<AppliesIfDateTime>,
        capitaliseResult
    )

    /**
     * Converts a specific date-time to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatDateTime(
        instant: Instant,
        formattingStyle: FormattingStyle<AppliesIfDateTime>,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Converts a specific date-time to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatDateTime(
        offsetDateTime: OffsetDateTime,
        formattingStyle: DateTimeFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatDateTime(
        offsetDateTime,
        formattingStyle as FormattingStyle<AppliesIfDateTime>,
        capitaliseResult
    )

    /**
     * Converts a specific date-time to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatDateTime(
        offsetDateTime: OffsetDateTime,
        formattingStyle: FormattingStyle<AppliesIfDateTime>,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Converts a duration into a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatDuration(
        duration: Duration,
        formattingStyle: DurationFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatDuration(
        duration,
        formattingStyle as FormattingStyle<AppliesIfDuration>,
        capitaliseResult
    )

    /**
     * Converts a duration into a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatDuration(
        duration: Duration,
        formattingStyle: FormattingStyle<AppliesIfDuration>,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Converts difference between two dates into a user-friendly string representation according to the provided
     * [formattingStyle].
     */
    public fun formatDuration(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: DurationFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatDuration(
        from,
        to,
        formattingStyle as FormattingStyle<AppliesIfDuration>,
        capitaliseResult
    )

    /**
     * Converts difference between two dates into a user-friendly string representation according to the provided
     * [formattingStyle].
     */
    public fun formatDuration(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfDuration>,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Formats a duration that keeps updating as time passes.
     */
    public fun formatDurationContinuously(
        startAt: Duration,
        timeCountingMode: TimeCountingMode,
        formattingStyle: DurationFormattingStyle,
        capitaliseStrings: Boolean = false,
    ): j<String> = formatDurationContinuously(
        startAt,
        timeCountingMode,
        formattingStyle as FormattingStyle<AppliesIfDuration>,
        capitaliseStrings,
    )

    /**
     * Formats a duration that keeps updating as time passes.
     */
    public fun formatDurationContinuously(
        startAt: Duration,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle<AppliesIfDuration>,
        capitaliseStrings: Boolean = false,
    ): j<String>

    /**
     * Formats a duration that keeps updating as time passes.
     */
    public fun formatDurationContinuously(
        from: ZonedDateTime,
        to: ZonedDateTime,
        timeCountingMode: TimeCountingMode,
        formattingStyle: DurationFormattingStyle,
        capitaliseStrings: Boolean = false,
    ): j<String> = formatDurationContinuously(
        from,
        to,
        timeCountingMode,
        formattingStyle as FormattingStyle<AppliesIfDuration>,
        capitaliseStrings,
    )

    /**
     * Formats a duration that keeps updating as time passes.
     */
    public fun formatDurationContinuously(
        from: ZonedDateTime,
        to: ZonedDateTime,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle<AppliesIfDuration>,
        capitaliseStrings: Boolean = false
    ): j<String>

    /**
     * Converts a `LocalDate` to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatLocalDate(
        date: LocalDate,
        formattingStyle: FormattingStyle<AppliesIfLocalDate>,
    ): String

    /**
     * Unlike the other members, this takes no formatting style and no capitalisation flag, so the
     * output shape rests wholly on the implementation. formatLocalDate above likewise offers only
     * the generic-style overload, with no specific-style shortcut.
     */
    public fun formatLocalTime(time: LocalTime): String

    /**
     * Converts difference between two date-times into a user-friendly string representation according to the provided
     * [formattingStyle].
     */
    public fun formatTimeSpan(
        from: Instant,
        to: Instant,
        formattingStyle: TimeSpanFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatTimeSpan(
        from,
        to,
        formattingStyle as FormattingStyle<AppliesIfTimeSpan>,
        capitaliseResult
    )

    /**
     * Converts difference between two date-times into a user-friendly string representation according to the provided
     * [formattingStyle].
     */
    public fun formatTimeSpan(
        from: Instant,
        to: Instant,
        formattingStyle: FormattingStyle<AppliesIfTimeSpan>,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Converts a zoned date-time to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatZonedDateTime(
        zonedDateTime: ZonedDateTime,
        formattingStyle: DateTimeFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatZonedDateTime(
        zonedDateTime,
        formattingStyle as FormattingStyle<AppliesIfDateTime>,
        capitaliseResult,
    )

    /**
     * Converts a zoned date-time to a user-friendly string representation according to the provided [formattingStyle].
     */
    public fun formatZonedDateTime(
        zonedDateTime: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfDateTime>,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Converts difference between two zoned date-times into a user-friendly string representation.
     */
    public fun formatZonedTimeSpan(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: TimeSpanFormattingStyle,
        capitaliseResult: Boolean = false
    ): String = formatZonedTimeSpan(
        from,
        to,
        formattingStyle as FormattingStyle<AppliesIfTimeSpan>,
        capitaliseResult
    )

    /**
     * Converts difference between two zoned date-times into a user-friendly string representation.
     */
    public fun formatZonedTimeSpan(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfTimeSpan>,
        capitaliseResult: Boolean = false
    ): String
}

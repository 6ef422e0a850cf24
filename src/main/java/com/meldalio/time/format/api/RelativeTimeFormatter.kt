package com.meldalio.time.format.api

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Formats points in time and time spans as display text. Each kind of input has two overloads.
 * Instants can be given as an Instant or an OffsetDateTime. Durations can be given as a Duration
 * or as two ZonedDateTime values. Capitalisation is opt-in, and every method defaults it to false.
 * The continuous variants return a Flow of strings instead of a single string, and they also need
 * a TimeCountingMode. Their flag is named capitaliseStrings rather than capitaliseResult, so
 * callers using named arguments must use the matching name.
 */
interface RelativeTimeFormatter {

    /**
     * Formats an [Instant] with a specified [FormattingStyle.InstantFormattingStyle].
     */
    fun formatInstant(
        instant: Instant,
        formattingStyle: FormattingStyle.InstantFormattingStyle,
        capitaliseResult: Boolean = false,
    ): String

    /**
     * Formats an [OffsetDateTime] with a specified [FormattingStyle.InstantFormattingStyle].
     */
    fun formatInstant(
        offsetDateTime: OffsetDateTime,
        formattingStyle: FormattingStyle.InstantFormattingStyle,
        capitaliseResult: Boolean = false,
    ): String

    /**
     * Formats a duration based on the provided [FormattingStyle.DurationFormattingStyle].
     *
     * @param duration The duration to format.
     * @param formattingStyle The style used to format the duration.
     * @param capitaliseResult Specifies whether the resulting string should be capitalised.
     * @return A formatted string representation of the duration.
     */
    fun formatDuration(
        duration: Duration,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseResult: Boolean = false
    ): String

    /**
     * Formats the time difference between two ZonedDateTime instances based on the provided [FormattingStyle.DurationFormattingStyle].
     *
     * @param from The starting instant as a ZonedDateTime.
     * @param to The ending instant as a ZonedDateTime.
     * @param formattingStyle The style used to format the time difference.
     * @param capitaliseResult Specifies whether the resulting string should be capitalised.
     * @return A formatted string representation of the duration between the two instants.
     */
    fun formatDuration(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseResult: Boolean = false,
    ): String

    /**
     * Continuously formats a duration based on the specified time counting mode, providing updates as a Flow.
     *
     * @param startAt Initial duration from which counting begins.
     * @param timeCountingMode Mode for counting time.
     * @param formattingStyle Style used to format the ongoing duration output.
     * @param capitaliseStrings Whether formatted duration strings should be capitalised.
     * @return A Flow emitting formatted string representations of the duration.
     */
    fun formatDurationContinuously(
        startAt: Duration,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseStrings: Boolean = false
    ): Flow<String>

    /**
     * Continuously formats the time difference between two instants as a continuous Flow.
     *
     * @param from The starting instant.
     * @param to The ending instant.
     * @param timeCountingMode The mode used to count time.
     * @param formattingStyle The style used to format the duration.
     * @param capitaliseStrings Specifies whether the resulting strings should be capitalised.
     * @return A Flow emitting formatted string representations of the duration between the two instants.
     */
    fun formatDurationContinuously(
        from: ZonedDateTime,
        to: ZonedDateTime,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseStrings: Boolean = false,
    ): Flow<String>
}

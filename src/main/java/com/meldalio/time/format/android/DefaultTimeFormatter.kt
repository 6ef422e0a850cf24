/*
 * Formats dates, times, time spans and durations as text by building a configuration from the
 * given formatting style, picking the entry whose predicate matches the input, and casting that
 * entry's formatter to the kind the input needs. Instant and OffsetDateTime inputs are turned into
 * ZonedDateTime values (Instants in the zone of CurrentTime's clock) and then follow the same
 * path. Durations are always formatted by their absolute value. The continuous variant emits a
 * freshly formatted duration in a flow and sleeps between emissions for a time derived from the
 * active entry, stopping when that time is negative.
 */
package com.meldalio.time.format.android

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.android.configuration.TimeOnly
import com.meldalio.time.format.android.configuration.capitalize
import com.meldalio.time.format.android.configuration.getActiveEntryBy
import com.meldalio.time.format.android.configuration.getActiveEntryByDuration
import com.meldalio.time.format.android.configuration.getRemainingTimeForEntry
import com.meldalio.time.format.android.configuration.isLastEntry
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.DateFormatter
import com.meldalio.time.format.api.DateTimeFormatter
import com.meldalio.time.format.api.DurationFormatter
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.time.format.api.TimeSpanFormatter
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class DefaultTimeFormatter(
    private val formatterConfigurationFactory: FormatterConfigurationFactory,
    private val resourceProvider: ResourceProvider
) : TimeFormatter {

    private fun formatLocalDateInternal(
        date: LocalDate,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfLocalDate>,
    ): String {
        // A new configuration is built on each call, and the `as` cast requires the matching entry
        // of a local-date style to carry a DateFormatter, otherwise a ClassCastException is
        // thrown.
        val configuration = formatterConfigurationFactory.create(formattingStyle)
        val entry = configuration.getActiveEntryBy(date)
        return (entry.appliedFormatter as DateFormatter).format(date, resourceProvider)
    }

    private fun formatZonedDateTimeInternal(
        zonedDateTime: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDateTime>,
        capitaliseResult: Boolean
    ): String {

        val configuration = formatterConfigurationFactory.create(formattingStyle)
        val entry = configuration.getActiveEntryBy(zonedDateTime)
        // Same cast rule as for dates: entries of a date-time style must hold a DateTimeFormatter.
        val formatter = entry.appliedFormatter as DateTimeFormatter

        val result = formatter.format(zonedDateTime, resourceProvider)
        return if (capitaliseResult) {
            result.capitalize()
        } else {
            result
        }
    }

    // A negative result means no further update is needed.
    internal fun calculateDurationUntilNextUpdate(
        currentDuration: Duration,
        timeCountingMode: TimeCountingMode,
        configuration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration>,
    ): Duration {
        // The active entry and the time left before another entry applies are both derived from
        // the same duration, so they always refer to the same entry.
        val activeEntry = configuration.getActiveEntryByDuration(currentDuration)
        val remainingTime = configuration.getRemainingTimeForEntry(currentDuration, timeCountingMode)
        // One negative second is the stop signal; the caller only checks that the value in
        // milliseconds is below zero.
        val negativeDuration = Duration.ofSeconds(1).negated()

        val isLastEntry = configuration.isLastEntry(activeEntry, timeCountingMode)
        // An update frequency of zero counts as never ticking, so such an entry waits out its
        // remaining time or, if it is the last entry, stops.
        val isUpdateFrequencyLessThanRemainingTime =
            activeEntry.updateFrequency != Duration.ZERO &&
                activeEntry.updateFrequency < remainingTime

        // Example: frequency 1 s and remaining 30 s gives 1 s. Frequency 60 s and remaining 30 s
        // on a non-last entry gives 30 s, so the next emission lands when the next entry starts.
        // The same values on the last entry give −1 s and updates end.
        return when {
            isLastEntry && !isUpdateFrequencyLessThanRemainingTime -> negativeDuration
            !isLastEntry && !isUpdateFrequencyLessThanRemainingTime -> remainingTime
            else -> activeEntry.updateFrequency
        }
    }

    override fun formatLocalTime(time: LocalTime): String {
        // Only the time of day is given, so today's date and the zone are taken from the shared
        // clock. The style-free TimeOnly formatter is always used.
        val clock = CurrentTime.getClock()
        val today = LocalDate.now(clock)
        val dateTime = time.atDate(today).atZone(clock.zone)
        return TimeOnly.format(dateTime, resourceProvider)
    }

    override fun formatZonedDateTime(
        zonedDateTime: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDateTime>,
        capitaliseResult: Boolean
    ): String = formatZonedDateTimeInternal(zonedDateTime, formattingStyle, capitaliseResult)

    override fun formatLocalDate(
        date: LocalDate,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfLocalDate>,
    ): String = formatLocalDateInternal(date, formattingStyle)

    override fun formatZonedTimeSpan(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfTimeSpan>,
        capitaliseResult: Boolean
    ): String {
        val configuration = formatterConfigurationFactory.create(formattingStyle)
        // The entry is chosen from both ends of the span, and its formatter must be a
        // TimeSpanFormatter.
        val entry = configuration.getActiveEntryBy(from, to)
        val formatter = entry.appliedFormatter as TimeSpanFormatter

        val result = formatter.format(from, to, resourceProvider)
        return if (capitaliseResult) {
            result.capitalize()
        } else {
            result
        }
    }

    override fun formatTimeSpan(
        from: Instant,
        to: Instant,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfTimeSpan>,
        capitaliseResult: Boolean
    ): String {
        // Both instants use the same clock zone, so the span covers the same real interval as the
        // instants.
        val zone = CurrentTime.getClock().zone
        return formatZonedTimeSpan(from.atZone(zone), to.atZone(zone), formattingStyle, capitaliseResult)
    }

    override fun formatDateTime(
        instant: Instant,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDateTime>,
        capitaliseResult: Boolean
    ): String = formatZonedDateTime(instant.atZone(CurrentTime.getClock().zone), formattingStyle, capitaliseResult)

    override fun formatDuration(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDuration>,
        capitaliseResult: Boolean
    ): String = formatDuration(Duration.between(from, to), formattingStyle, capitaliseResult)

    override fun formatDurationContinuously(
        from: ZonedDateTime,
        to: ZonedDateTime,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDuration>,
        capitaliseStrings: Boolean
    ): Flow<String> =
        formatDurationContinuously(Duration.between(from, to), timeCountingMode, formattingStyle, capitaliseStrings)

    override fun formatDateTime(
        offsetDateTime: OffsetDateTime,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDateTime>,
        capitaliseResult: Boolean
    ): String = formatZonedDateTime(offsetDateTime.toZonedDateTime(), formattingStyle, capitaliseResult)

    override fun formatDuration(
        duration: Duration,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDuration>,
        capitaliseResult: Boolean
    ): String {
        // The absolute value is used for both entry lookup and formatting, so −5 minutes and 5
        // minutes give the same text.
        val absoluteDuration = duration.abs()
        val configuration = formatterConfigurationFactory.create(formattingStyle)
        val entry = configuration.getActiveEntryByDuration(absoluteDuration)
        val formatter = entry.appliedFormatter as DurationFormatter

        val result = formatter.format(absoluteDuration, resourceProvider)
        return if (capitaliseResult) {
            result.capitalize()
        } else {
            result
        }
    }

    override fun formatDurationContinuously(
        startAt: Duration,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle<AppliesIfPredicate.AppliesIfDuration>,
        capitaliseStrings: Boolean
    ): Flow<String> {
        // This configuration is built once and only drives scheduling; each emitted string comes
        // from formatDuration, which builds its own.
        val appliedConfiguration = formatterConfigurationFactory.create(formattingStyle)
        val relativeTo = CurrentTime.getNowZonedDateTime()
        // Moving the start back by |startAt| makes forward counting begin at that duration and
        // grow with real time.
        val relativeFrom = relativeTo.minus(startAt.abs())
        return flow {
            // Zero on the first pass means the first value is emitted at once, without waiting.
            var delayMillis = 0L
            while (true) {
                delay(delayMillis)
                val currentDuration = when (timeCountingMode) {
                    TimeCountingMode.Forwards ->
                        Duration.between(relativeFrom, CurrentTime.getNowZonedDateTime())
                    // Backwards subtracts the elapsed time from startAt: with startAt 10 minutes,
                    // 3 minutes later the value is 7 minutes.
                    TimeCountingMode.Backwards ->
                        startAt.minus(Duration.between(relativeTo, CurrentTime.getNowZonedDateTime()))
                }
                emit(formatDuration(currentDuration, formattingStyle, capitaliseStrings))
                // toMillis drops any sub-millisecond part, so the −1 s signal becomes −1000, and a
                // remaining time under a millisecond gives 0 and an immediate next pass.
                delayMillis = calculateDurationUntilNextUpdate(
                    currentDuration,
                    timeCountingMode,
                    appliedConfiguration,
                ).toMillis()
                // Returning from the flow builder completes the flow, so collectors stop receiving
                // values.
                if (delayMillis < 0L) {
                    return@flow
                }
            }
        }
    }
}

/*
 * Turns durations and instants into text. Each call builds a formatter configuration for the
 * requested style, picks the configuration entry that matches the value, and passes the value to
 * that entry's applied formatter together with the resource provider, capitalizing the result when
 * asked. Continuous formatting returns a cold Flow. The Flow emits a string, asks
 * calculateDurationUntilNextUpdate how long to wait, sleeps for that long, recomputes the duration
 * from the clock, and repeats. It stops when the wait comes back negative. The time anchors are
 * captured when the Flow is built, not when it is collected.
 */
package com.meldalio.time.format.android.formatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.android.configuration.getActiveEntryByDuration
import com.meldalio.time.format.android.configuration.getActiveEntryByInstant
import com.meldalio.time.format.android.configuration.getRemainingTimeForEntry
import com.meldalio.time.format.android.configuration.isLastEntry
import com.meldalio.time.format.android.formatter.internal.capitalize
import com.meldalio.time.format.api.DurationFormatter
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.InstantFormatter
import com.meldalio.time.format.api.RelativeTimeFormatter
import com.meldalio.time.format.api.TimeCountingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

open class DefaultRelativeTimeFormatter(
    private val formatterConfigurationFactory: FormatterConfigurationFactory,
    private val resourceProvider: ResourceProvider,
) : RelativeTimeFormatter {

    override fun formatDuration(
        duration: Duration,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseResult: Boolean
    ): String {
        // Taking the absolute value makes a negative duration pick the same entry and text as its
        // positive counterpart.
        val absoluteDuration = duration.abs()
        val configuration = formatterConfigurationFactory.create(formattingStyle)

        val entry = configuration.getActiveEntryByDuration(absoluteDuration)
        val formatter = entry.appliedFormatter
        // The cast requires the entries of a duration style to hold a DurationFormatter; any other
        // formatter type throws ClassCastException here.
        return (formatter as DurationFormatter).toString(absoluteDuration, resourceProvider)
            .let { if (capitaliseResult) capitalize(it) else it }
    }

    override fun formatDuration(
        from: ZonedDateTime,
        to: ZonedDateTime,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseResult: Boolean
    ): String {
        // The duration is negative when to precedes from; the overload above formats its absolute
        // value.
        val duration = Duration.between(from, to)
        return formatDuration(duration, formattingStyle, capitaliseResult)
    }

    override fun formatDurationContinuously(
        startAt: Duration,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseStrings: Boolean
    ): Flow<String> {
        val configuration = formatterConfigurationFactory.create(formattingStyle)

        // This is captured when the method is called, so time spent before collection starts
        // already counts as elapsed.
        val now = CurrentTime.getNowZonedDateTime()
        val relativeFrom: ZonedDateTime
        var duration: Duration

        duration = startAt
        // Forwards counts up from this point; for example, with startAt of 90s the first value is
        // 90s plus any time elapsed since the call.
        relativeFrom = now.minus(startAt.abs())

        return flow {

            var shouldEmit = when (timeCountingMode) {
                TimeCountingMode.Backwards -> {
                    // Backwards subtracts the elapsed time from startAt; for example, startAt of
                    // 60s collected 15s after the call gives 45s. The value may go below zero.
                    duration = startAt - Duration.between(now, CurrentTime.getNowZonedDateTime())
                    true
                }
                TimeCountingMode.Forwards -> {
                    duration = Duration.between(relativeFrom, CurrentTime.getNowZonedDateTime())
                    true
                }
            }

            // This suspends briefly before the first emission, which lets cancellation be observed
            // and other coroutines run.
            delay(0)
            while (shouldEmit) {
                emit(formatDuration(duration, formattingStyle, capitaliseStrings))
                val remainingTimeForNextEmission =
                    calculateDurationUntilNextUpdate(
                        duration,
                        timeCountingMode,
                        configuration
                    ).toMillis()
                // A negative wait is the stop signal from calculateDurationUntilNextUpdate, so the
                // Flow completes after the last string it emitted.
                if (remainingTimeForNextEmission < 0) {
                    break
                }
                delay(remainingTimeForNextEmission)
                duration = when (timeCountingMode) {
                    TimeCountingMode.Backwards ->
                        startAt - Duration.between(now, CurrentTime.getNowZonedDateTime())

                    TimeCountingMode.Forwards -> {
                        shouldEmit = true
                        Duration.between(relativeFrom, CurrentTime.getNowZonedDateTime())
                    }
                }
            }
        }
    }

    /**
     * Picks the next wait. It returns the entry's update frequency, the time until the next entry
     * takes over, or a negative sentinel meaning stop. For example, a non-last entry with a 60s
     * frequency and 20s remaining yields 20s, so the switch to the next entry is shown on time.
     */
    internal fun calculateDurationUntilNextUpdate(
        currentDuration: Duration,
        timeCountingMode: TimeCountingMode,
        configuration: FormatterConfiguration
    ): Duration {
        val currentEntry = configuration.getActiveEntryByDuration(currentDuration)
        val currentEntryRemainingTime =
            configuration.getRemainingTimeForEntry(currentDuration, timeCountingMode)

        // Any negative value would stop the loop; this one is returned only in the stop case.
        val shouldStop = Duration.ofSeconds(1).negated()

        val isCurrentEntryLastInConfiguration =
            configuration.isLastEntry(currentEntry, timeCountingMode)

        // A zero frequency is handled like a frequency that reaches past the entry's remaining
        // time, meaning the entry never refreshes on its own.
        val updateFrequencyGreaterThanRemainingTimeForCurrentEntry =
            currentEntry.updateFrequency == Duration.ZERO ||
                currentEntry.updateFrequency >= currentEntryRemainingTime

        return when {
            isCurrentEntryLastInConfiguration && updateFrequencyGreaterThanRemainingTimeForCurrentEntry ->
                // uses Duration.negated() as an indicator for the collector to stop collection
                shouldStop

            // This branch applies to a last entry whose frequency is shorter than its remaining
            // time, and to any entry whose frequency is shorter than its remaining time.
            isCurrentEntryLastInConfiguration || !updateFrequencyGreaterThanRemainingTimeForCurrentEntry ->
                currentEntry.updateFrequency

            else ->
                currentEntryRemainingTime
        }
    }

    override fun formatDurationContinuously(
        from: ZonedDateTime,
        to: ZonedDateTime,
        timeCountingMode: TimeCountingMode,
        formattingStyle: FormattingStyle.DurationFormattingStyle,
        capitaliseStrings: Boolean
    ): Flow<String> {
        val duration = Duration.between(from, to)
        return formatDurationContinuously(duration, timeCountingMode, formattingStyle, capitaliseStrings)
    }

    override fun formatInstant(
        instant: Instant,
        formattingStyle: FormattingStyle.InstantFormattingStyle,
        capitaliseResult: Boolean
    ): String {
        val configuration = formatterConfigurationFactory.create(formattingStyle)

        // As in formatDuration, the cast expects every entry of an instant style to hold an
        // InstantFormatter.
        val entry = configuration.getActiveEntryByInstant(instant)
        val formatter = entry.appliedFormatter

        return (formatter as InstantFormatter).toString(instant, resourceProvider)
            .let { if (capitaliseResult) capitalize(it) else it }
    }

    /**
     * Only the Instant is used, so the offset has no effect on the result.
     */
    override fun formatInstant(
        offsetDateTime: OffsetDateTime,
        formattingStyle: FormattingStyle.InstantFormattingStyle,
        capitaliseResult: Boolean
    ): String =
        formatInstant(offsetDateTime.toInstant(), formattingStyle, capitaliseResult)
}

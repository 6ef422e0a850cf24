/*
 * Emits the time left until an end date, re-emitting only as often as the formatter entries need.
 * After each emission, calculateDurationUntilNextUpdate sets the next sleep, and a non-positive
 * sleep ends the flow.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDuration
import com.meldalio.time.format.api.FormatterConfiguration
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun createCountdownDurationFlow(formatterConfiguration: FormatterConfiguration<AppliesIfDuration>, endDate: ZonedDateTime): Flow<Duration> {
    // The start is taken when the flow is created, not when it is collected, so a late collector's
    // first value already counts elapsed time.
    val startDate = CurrentTime.getNowZonedDateTime()
    val initialDuration = Duration.between(startDate, endDate)
    return flow {
        var nextDelay = Duration.ZERO
        do {
            delay(nextDelay.toMillis())
            val timeSinceStart = Duration.between(startDate, CurrentTime.getNowZonedDateTime())
            val currentDuration = initialDuration.minus(timeSinceStart)
            emit(currentDuration)
            nextDelay = calculateDurationUntilNextUpdate(currentDuration, formatterConfiguration)
        } while (nextDelay.isPositive())
    }
}

private fun calculateDurationUntilNextUpdate(currentDuration: Duration, formatterConfiguration: FormatterConfiguration<AppliesIfDuration>): Duration {
    // Picks the entry with the largest threshold not above the remaining time; a remaining time
    // below every threshold throws.
    val durationEntry = formatterConfiguration.entries
            .filter { it.appliesIfPredicate.duration <= currentDuration }
            .maxByOrNull { it.appliesIfPredicate.duration }
            ?: throw (IllegalArgumentException("No entry found"))
    val lowestEntry = formatterConfiguration.entries.minByOrNull { it.appliesIfPredicate.duration.toMillis() }
    val isAtLowestEntry = durationEntry == lowestEntry
    val durationRemainder = currentDuration.minus(durationEntry.appliesIfPredicate.duration)
    val isNextUpdateInFuture = durationEntry.updateFrequency.isZero || durationEntry.updateFrequency >= durationRemainder
    // Example with thresholds 0 and 1h, where the 1h entry updates each minute: at 1h30m the
    // remainder 30m exceeds 1m, so wait 1m; at 1h00m30s wait 30s to reach the lower entry. At the
    // lowest entry, a zero frequency or a remainder within it returns zero.
    return when {
        isAtLowestEntry && isNextUpdateInFuture -> Duration.ZERO
        isAtLowestEntry || !isNextUpdateInFuture -> durationEntry.updateFrequency
        else -> if (durationRemainder.isPositive()) durationRemainder else Duration.ofMillis(1)
    }
}

/**
 * Sub-millisecond durations count as not positive.
 */
fun Duration.isPositive(): Boolean = toMillis() > 0

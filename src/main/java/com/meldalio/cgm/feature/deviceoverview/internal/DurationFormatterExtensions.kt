/*
 * Produces a countdown of the time left until an end date, re-emitting only when the
 * configuration's current entry calls for it. Each step waits either that entry's update frequency
 * or until the next threshold is crossed, and the flow ends once no wait is positive.
 */
package com.meldalio.cgm.feature.deviceoverview.internal

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDuration
import com.meldalio.time.format.api.FormatterConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.Duration
import java.time.Duration.ZERO
import java.time.ZonedDateTime

fun createCountdownDurationFlow(formatterConfiguration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration>, endDate: ZonedDateTime): Flow<Duration> {
    // Captured at flow creation, not collection, so an end 10 minutes ahead that is collected 2
    // minutes later first emits about 8 minutes.
    val now = CurrentTime.getNowZonedDateTime()
    val diffAtStart = Duration.between(now, endDate)

    return flow {
        delay(ZERO.toMillis())
        while (true) {
            val diffNow = diffAtStart.minus(Duration.between(now, CurrentTime.getNowZonedDateTime()))
            emit(diffNow)
            val nextDuration = calculateDurationUntilNextUpdate(diffNow, formatterConfiguration)
            if (nextDuration.isPositive()) {
                delay(nextDuration.toMillis())
            } else break
        }
    }
}

/**
 * Counts whole milliseconds, so anything under 1ms, zero or negative is not positive.
 */
fun Duration.isPositive() = toMillis() > 0

private fun calculateDurationUntilNextUpdate(
    currentDuration: Duration,
    configuration: FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration>,
): Duration {
    // Throws when the remaining time is below every threshold.
    val currentEntry = configuration.entries
        .filter { it.appliesIfPredicate.duration <= currentDuration }
        .maxByOrNull { it.appliesIfPredicate.duration } ?: throw IllegalArgumentException("No entry found")

    val finalEntry = configuration.entries.minByOrNull {
        it.appliesIfPredicate.duration.toMillis()
    }
    val isLastEntry = currentEntry == finalEntry

    val nextDuration = currentDuration - currentEntry.appliesIfPredicate.duration
    val belowCurrentEntryFrequency = currentEntry.updateFrequency != ZERO && currentEntry.updateFrequency < nextDuration
    return when {
        // With entries 1h every 1min and 0 with no frequency: 1h30m waits 1min, 1h0m30s waits 30s,
        // exactly 1h waits 1ms, and below 1h the zero entry is last, so ZERO ends the flow.
        isLastEntry && !belowCurrentEntryFrequency -> ZERO
        !isLastEntry && !belowCurrentEntryFrequency -> if (nextDuration.isPositive()) nextDuration else Duration.ofMillis(1)
        else -> currentEntry.updateFrequency
    }
}

/*
 * Helpers for night-low predictions: a daily hour window, expiry checks against
 * NightLowService.EXPIRATION_TIMEOUT, the rule for replacing a held prediction, and the mapping of
 * connector results into NightLowPrediction. Expiry is measured from a value's timestamp using
 * CurrentTime. requestFromApi turns expired or failed responses into Error, so any Success it
 * returns was unexpired when checked.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

private const val HOUR_MIN = 2
private const val HOUR_MAX = 21

/**
 * withHour keeps the date and zone, and truncation then zeroes minutes, seconds and nanoseconds.
 */
private fun ZonedDateTime.truncateToHour(value: Int) = withHour(value).truncatedTo(ChronoUnit.HOURS)

/**
 * Builds a range on now's date from 02:00 to 21:00 inclusive; for example, now at 23:30 gives
 * 02:00..21:00 of that day, which 23:30 lies outside.
 */
internal fun createOutOfTimeRange(now: ZonedDateTime = CurrentTime.nowZonedDateTime): ClosedRange<ZonedDateTime> {
    val min = now.truncateToHour(HOUR_MIN)
    val max = now.truncateToHour(HOUR_MAX)
    return min..max
}

val NightLowValue.untilExpire: ZonedDateTime
    get() = timestamp
        .plus(NightLowService.EXPIRATION_TIMEOUT)
        .atZone(CurrentTime.clock.zone)

/**
 * Returns true when the receiver is newer, that is, when another's timestamp is earlier.
 */
fun NightLowValue.isOlder(another: NightLowValue) = another.timestamp < timestamp

/**
 * An Error, or a Success whose value has expired.
 */
fun NightLowPrediction.isErrorOrExpired(): Boolean =
    this is NightLowPrediction.Error || (this is NightLowPrediction.Success && value.isExpired())

fun NightLowValue.isExpired(): Boolean {
    val now = CurrentTime.nowInstant
    // A value expires once its timestamp is before now minus the timeout; a timestamp exactly at
    // that point still counts as fresh.
    val expireTimePoint = now - NightLowService.EXPIRATION_TIMEOUT
    return timestamp.isBefore(expireTimePoint)
}

/**
 * Returns true when this moment falls inside the range built from now.
 */
internal fun ZonedDateTime.isOutOfTime(now: ZonedDateTime = CurrentTime.nowZonedDateTime): Boolean = this in createOutOfTimeRange(now)

internal fun shouldUpdate(lastPrediction: NightLowPrediction, newPrediction: NightLowPrediction): Boolean {
    if (newPrediction is NightLowPrediction.Success) {
        val wasError = lastPrediction is NightLowPrediction.Error
        // A Success replaces an Error or an earlier-timestamped Success, but an equal timestamp
        // does not trigger an update; any Error always updates.
        val isOlder = lastPrediction is NightLowPrediction.Success && newPrediction.value.isOlder(lastPrediction.value)
        if (wasError || isOlder) {
            return true
        }
        return false
    } else {
        return true
    }
}

internal suspend fun requestFromApi(
    connector: NightLowConnector,
    timeSlot: Instant
): NightLowPrediction =
    connector.getNightLowValue(timeSlot).fold(
        onSuccess = { prediction ->
            if (prediction.isExpired()) {
                NightLowPrediction.Error(UnknownException("Prediction already expired"))
            } else {
                NightLowPrediction.Success(prediction)
            }
        },
        onFailure = {
            if (it is NightLowException) {
                NightLowPrediction.Error(it)
            } else {
                // Failures that are not a NightLowException are wrapped, and only their message is
                // kept.
                NightLowPrediction.Error(UnknownException(it.message))
            }
        }
    )

/*
 * Duration helpers on java.time: a zone offset as a Duration, spans of days and fixed-length years
 * from Ints, and rounding to whole minutes.
 */
package com.meldalio.logbook.common.time

import java.time.Duration
import java.time.ZoneOffset
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val ZoneOffset.duration: Duration
    get() {
        val durationComponents = totalSeconds.toDuration(DurationUnit.SECONDS).toComponents { seconds, nanoseconds ->
            seconds to nanoseconds
        }
        return Duration.ofSeconds(durationComponents.first, durationComponents.second.toLong())
    }

val Int.days: Duration
    get() = Duration.ofDays(this.toLong())

/**
 * Leap days are not counted, so 2.years is exactly 730 days.
 */
val Int.years: Duration
    get() = Duration.ofDays(DAYS_IN_YEAR.toLong() * this)

/**
 * Only whole seconds count and nanoseconds are ignored. 89 s leaves remainder 29 and gives 1
 * minute, while 90 s leaves remainder 30, reaches SECONDS_TO_ROUND and gives 2.
 */
public fun Duration.toMinutesRounded(): Long {
    val rounded = (seconds / SECONDS_IN_MINUTE).toLong()
    return if (seconds % SECONDS_IN_MINUTE >= SECONDS_TO_ROUND) {
        rounded + 1
    } else {
        rounded
    }
}

private const val DAYS_IN_YEAR = 365
private const val SECONDS_IN_MINUTE = 60
private const val SECONDS_TO_ROUND = 30

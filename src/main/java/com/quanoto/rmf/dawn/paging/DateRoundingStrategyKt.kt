@file:JvmName("DateRoundingStrategyKt")

package com.quanoto.rmf.dawn.paging

import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp

import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Rounds this date-time with the given strategy (unchanged, start of day or end of day) and returns it as a timestamp.
 */
internal fun ZonedDateTime.roundWith(strategy: DateRoundingStrategy): Timestamp {
    // The date and zone are kept; only the time of day changes.
    return when (strategy) {
        DateRoundingStrategy.NONE -> this
        DateRoundingStrategy.START_OF_DAY -> this.with(LocalTime.MIN)
        // LocalTime.MAX is 23:59:59.999999999, the last instant of the same day, not the next
        // midnight.
        DateRoundingStrategy.END_OF_DAY -> this.with(LocalTime.MAX)
    }.toTimestamp()
}

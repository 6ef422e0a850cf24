@file:JvmName("TimestampKt")

package com.quanoto.rmf.dawn.time

import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Calculates a new timestamp from [Timestamp] minus the duration amount of time.
 *
 * @param [duration] The [Duration] of time to subtract from the original timestamp
 * @return A new [Timestamp] instance of [Timestamp] - duration
 */
public operator fun Timestamp.minus(duration: Duration): Timestamp = Timestamp.fromEpochMilli(
    epochMilli - duration.toMillis(),
)

/**
 * Returns the larger [Timestamp] of the two arguments.
 *
 * @param [a] The first Timestamp
 * @param [b] The second Timestamp
 * @return The larger of [a] and [b]
 */
public fun max(a: Timestamp, b: Timestamp): Timestamp = Timestamp.fromEpochMilli(maxOf(a.epochMilli, b.epochMilli))

/**
 * Returns the smaller [Timestamp] of the two arguments.
 *
 * @param [a] The first Timestamp
 * @param [b] The second Timestamp
 * @return The smaller of [a] and [b]
 */
public fun min(a: Timestamp, b: Timestamp): Timestamp = Timestamp.fromEpochMilli(minOf(a.epochMilli, b.epochMilli))

/**
 * Adds a [Duration] amount of time to the original timestamp and returns the new value.
 *
 * @param [duration] The [Duration] of time to add to the original timestamp
 * @return A new [Timestamp] instance of [Timestamp] + duration
 */
public operator fun Timestamp.plus(duration: Duration): Timestamp = Timestamp.fromEpochMilli(
    duration.toMillis() + epochMilli,
)

/**
 * Subtracts an [Int] in seconds to a [Timestamp]
 *
 * @param [seconds] The integer in seconds to subtract
 * @return The new timestamp value
 */
@Deprecated("Use minus with a Duration instead.")
public fun Timestamp.minusSeconds(seconds: Int): Timestamp = Timestamp.fromEpochMilli(
    epochMilli - (seconds * 1000L),
)

/**
 * Adds an [Int] in seconds to a [Timestamp]
 *
 * @param [seconds] The integer in seconds to add
 * @return The new timestamp value
 */
@Deprecated("Use plus with a Duration instead.")
public fun Timestamp.plusSeconds(seconds: Int): Timestamp = Timestamp.fromEpochMilli(
    (seconds * 1000L) + epochMilli,
)

/**
 * Creates a [Timestamp] from an Instant.
 *
 * @return The timestamp represented by the instant.
 */
public fun Instant.toTimestamp(): Timestamp = Timestamp.fromEpochMilli(this.toEpochMilli())

/**
 * Creates an [Instant] from a timestamp.
 *
 * @return The instant represented by the timestamp.
 */
public fun Timestamp.toInstant(): Instant = Instant.ofEpochMilli(this.epochMilli)

/**
 * Creates a [Timestamp] from a ZonedDateTime.
 *
 * This function drops the time zone data.
 *
 * @return The timestamp represented by the zoned date and time.
 */
public fun ZonedDateTime.toTimestamp(): Timestamp = this.toInstant().toTimestamp()

package com.meldalio.time.core.extensions

import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Creates an [Instant] from an epoch millisecond.
 */
val Long.epochMilliAsInstant: Instant
    get() = Instant.ofEpochMilli(this)

/**
 * Returns the [Instant] representation of the given epoch second.
 */
val Long.epochSecondAsInstant: Instant
    get() = Instant.ofEpochSecond(this)

/**
 * Converts the Int primitive type in presentation of milliseconds to a [Duration]
 */
val Int.milliseconds: Duration get() = Duration.ofMillis(this.toLong())

/**
 * Converts the Int primitive type in presentation of minutes to a [Duration]
 */
val Int.minutes: Duration get() = Duration.ofMinutes(this.toLong())

/**
 * Converts the Int primitive type in presentation of nanoseconds to a [Duration]
 */
val Int.nanoseconds: Duration get() = Duration.ofNanos(this.toLong())

/**
 * Converts the Int primitive type in presentation of seconds to a [Duration]
 */
val Int.seconds: Duration get() = Duration.ofSeconds(this.toLong())

/**
 * Converts the instant to a [ZonedDateTime] representation in the current time zone.
 */
val Instant.withCurrentTimeZone: ZonedDateTime
    get() = ZonedDateTime.ofInstant(this, CurrentTime.clock.zone)

/**
 * Returns the newest [LocalDateTime] if one of the parameters is not null.
 * @return Newest date time or null.
 */
fun newestOrNull(a: LocalDateTime?, b: LocalDateTime?): LocalDateTime? = when {
    // LocalDateTime carries no zone, so this compares wall-clock values, and mixing zones gives a
    // misleading result. On a tie, a is returned.
    a != null && b != null -> if (a.isBefore(b)) b else a
    // Reached with at most one non-null value; when both are null, the else branch returns null.
    a != null -> a
    else -> b
}

/**
 * Creates a [ZonedDateTime] from an [Instant] using the provided [offset] as timezone.
 */
fun Instant.withZoneOffset(offset: Duration): ZonedDateTime =
    withZoneOffsetInSeconds(offset.seconds.toInt())

/**
 * Creates a [ZonedDateTime] from an [Instant] using the provided [offsetInSeconds] as timezone.
 */
fun Instant.withZoneOffsetInSeconds(offsetInSeconds: Int): ZonedDateTime =
    ZonedDateTime.ofInstant(this, ZoneOffset.ofTotalSeconds(offsetInSeconds))

/**
 * Returns the newest [OffsetDateTime] if one of the parameters is not null.
 * @return Newest date time or null.
 */
fun newestOrNull(a: OffsetDateTime?, b: OffsetDateTime?): OffsetDateTime? = when {
    // isBefore compares instants, not local times; for equal instants with different offsets, a is
    // kept along with its offset.
    a != null && b != null -> if (a.isBefore(b)) b else a
    a != null -> a
    else -> b
}

/**
 * Returns the newest [ZonedDateTime] if one of the parameters is not null.
 * @return Newest date time or null.
 */
fun newestOrNull(a: ZonedDateTime?, b: ZonedDateTime?): ZonedDateTime? = when {
    // This compares instants like the OffsetDateTime overload; a tie keeps a and its zone.
    a != null && b != null -> if (a.isBefore(b)) b else a
    a != null -> a
    else -> b
}

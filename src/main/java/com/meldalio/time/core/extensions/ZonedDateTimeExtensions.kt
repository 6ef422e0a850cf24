package com.meldalio.time.core.extensions

import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Returns this [ZonedDateTime] in epoch milliseconds.
 */
val ZonedDateTime.epochMilliseconds: Long
    get() = toInstant().toEpochMilli()

/**
 * Returns the milliseconds until the next minute.
 */
val ZonedDateTime.millisUntilNextMinute: Long
    get() = (60 - second) * 1000L - nano / 1_000_000

/**
 * Returns the time difference between the [ZonedDateTime] and now.
 */
val ZonedDateTime.timeAgo: Duration
    get() = Duration.between(toInstant(), Instant.now(CurrentTime.clock))

/**
 * Returns the total [Duration] offset with this [ZonedDateTime]'s relative `zoneOffset`.
 *
 * @return the total [Duration] offset.
 */
val ZonedDateTime.totalOffset: Duration
    get() = Duration.ofSeconds(zoneOffset.totalSeconds.toLong())

/**
 * Returns the associated [ZoneOffset] of the [ZonedDateTime].
 */
val ZonedDateTime.zoneOffset: ZoneOffset
    get() = zone.rules.getOffset(toInstant())

/**
 * Convenience method for converting a [ZonedDateTime] to UTC.
 *
 * In contrast to [ZonedDateTime.toInstant] the returned [ZonedDateTime] with UTC-Offset
 * still has the same date and time (HH:mm).
 */
val ZonedDateTime.inUtc: ZonedDateTime get() = withZoneSameInstant(ZoneOffset.UTC)

/**
 * Checks if the time zone on a ZonedDateTime is the same as the time zone of the [CurrentTime].
 */
val ZonedDateTime.isInCurrentTimeZone: Boolean
    get() = zone.rules.getOffset(toLocalDateTime()) ==
        CurrentTime.nowZonedDateTime.zone.rules.getOffset(toLocalDateTime())

/**
 * Returns true if [ZonedDateTime] is older than the given [Duration]
 */
fun ZonedDateTime.isOlderThan(duration: Duration) = this.timeAgo > duration

/**
 * Compares two [ZonedDateTime]s by date on the instant (after converting to same zone)
 * @return `true` if both [ZonedDateTime]s are in the same day on the same zone
 */
fun ZonedDateTime.isSameDay(zonedDateTime: ZonedDateTime): Boolean =
    toLocalDate() == zonedDateTime.withZoneSameInstant(zone).toLocalDate()

/**
 * Checks if a [ZonedDateTime] happened today according to the [CurrentTime]
 *
 * @return `true` if the given [ZonedDateTime] happened today, otherwise `false`
 */
val ZonedDateTime.isToday: Boolean
    get() = CurrentTime.nowZonedDateTime.isSameDay(this)

/**
 * Checks if a [ZonedDateTime] happens tomorrow according to the [CurrentTime]
 *
 * @return `true` if the given [ZonedDateTime] happens tomorrow, otherwise `false`
 */
val ZonedDateTime.isTomorrow: Boolean get() = CurrentTime.nowZonedDateTime.plusDays(1).isSameDay(this)

/**
 * Checks if a [ZonedDateTime] happened yesterday according to the [CurrentTime]
 *
 * @return `true` if the given [ZonedDateTime] happened yesterday, otherwise `false`
 */
val ZonedDateTime.isYesterday: Boolean get() = CurrentTime.nowZonedDateTime.minusDays(1).isSameDay(this)

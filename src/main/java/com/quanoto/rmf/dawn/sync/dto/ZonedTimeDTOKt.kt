/*
 * Picks the earlier of two ZonedTimeDTO values and converts ZonedTimeDTO to and from
 * ZonedDateTime, going through epoch milliseconds and the zone id string.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.TimeZoneId
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * A null on either side yields null rather than the other value; only timestamps are compared, and
 * on a tie a is returned.
 */
public fun min(a: ZonedTimeDTO?, b: ZonedTimeDTO?): ZonedTimeDTO? {
    a ?: return null
    b ?: return null
    return if (a.timestamp <= b.timestamp) a else b
}

@InternalDawnApi
public fun ZonedTimeDTO.toZonedDateTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp.epochMilli), ZoneId.of(zone.value))

@InternalDawnApi
public fun ZonedDateTime.toZonedTimeDTO(): ZonedTimeDTO =
    ZonedTimeDTO(
        timestamp = toInstant().toTimestamp(),
        zone = TimeZoneId.of(zone.id)
    )

package com.meldalio.logbook.features.cgm.notification.tracking

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Jackson writes these fields into the stored JSON map unchanged.
 */
data class TrackedCgmEntry(
    val measurementTime: Long,
    val timeOnMeldaLioBackend: Long,
    val receivedTime: Long
)

/**
 * Takes the entry's measurement time and its creation time at the backend as they stand in the
 * [CgmEntry], and [receivedAt] as the moment the app saw it; all in epoch seconds, as
 * [CgmSyncDelayCalculator] reads them.
 */
internal fun toTrackedEntry(entry: CgmEntry, receivedAt: ZonedDateTime): TrackedCgmEntry =
    TrackedCgmEntry(
        measurementTime = entry.dateTime.toEpochSecond(),
        timeOnMeldaLioBackend = entry.createdAt.epochSecond,
        receivedTime = receivedAt.toEpochSecond(),
    )

/**
 * Whether the entry was measured yesterday, in the current time zone.
 */
internal fun TrackedCgmEntry.isYesterday(): Boolean =
    Instant.ofEpochSecond(measurementTime).withCurrentTimeZone.isYesterday

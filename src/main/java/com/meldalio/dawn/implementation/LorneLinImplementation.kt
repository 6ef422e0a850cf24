package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Returns the start of the sync period ([now] minus [syncPeriod]),
 * rounded down to a multiple of [syncPeriodGranularity].
 */
@InternalDawnApi
public fun calculateSyncPeriodStartTimeStamp(
    now: ZonedDateTime,
    syncPeriod: Duration,
    syncPeriodGranularity: Duration,
): Timestamp {
    val syncPeriodGranularityMillis = syncPeriodGranularity.toMillis()
    // Division then multiplication rounds down: 12_345 ms at 1_000 ms granularity becomes 12_000,
    // so nearby calls share one start.
    return Timestamp.fromEpochMilli(
        now
            .minus(syncPeriod)
            .toTimestamp()
            .div(syncPeriodGranularityMillis)
            .times(syncPeriodGranularityMillis)
    )
}

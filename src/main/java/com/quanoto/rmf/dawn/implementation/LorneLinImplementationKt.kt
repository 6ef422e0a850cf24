package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Duration
import java.time.ZonedDateTime

/**
 * calculates a timestamp [syncPeriod] before [now], rounded down to the nearest multiple of [syncPeriodGranularity]
 */
@InternalDawnApi
public fun calculateSyncPeriodStartTimeStamp(now: ZonedDateTime, syncPeriod: Duration, syncPeriodGranularity: Duration): Timestamp {
    // Integer division then multiplication drops the remainder, e.g. d = 3,600,000 turns 7,300,000
    // ms into 7,200,000 ms.
    val d = syncPeriodGranularity.toMillis()
    return now
        .minus(syncPeriod)
        .toTimestamp().epochMilli
        .div(d)
        .times(d)
        .let {
            Timestamp.fromEpochMilli(it)
        }
}

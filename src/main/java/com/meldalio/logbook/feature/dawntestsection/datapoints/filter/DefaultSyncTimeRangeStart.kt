package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import com.quanoto.rmf.dawn.implementation.calculateSyncPeriodStartTimeStamp
import com.quanoto.rmf.dawn.time.toInstant
import java.time.Duration
import java.time.ZonedDateTime

/** The default [DataPointFilter.timeRangeEnd]. */
internal fun defaultSyncTimeRangeEnd(now: ZonedDateTime): ZonedDateTime =
    now.cutoffSecondsAndNanos().plusHours(1)

/** The default [DataPointFilter.timeRangeStart]. */
internal fun defaultSyncTimeRangeStart(
    now: ZonedDateTime,
    currentSyncPeriod: Duration,
    currentSyncPeriodGranularity: Duration
): ZonedDateTime =
    calculateSyncPeriodStartTimeStamp(
        now
            .cutoffSecondsAndNanos(),
        currentSyncPeriod,
        currentSyncPeriodGranularity
    )
        .toInstant()
        .atZone(now.zone)

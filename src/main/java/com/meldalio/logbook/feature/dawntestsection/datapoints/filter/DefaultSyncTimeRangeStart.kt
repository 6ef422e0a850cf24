package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import app.icons2.m_2
import period.reduceToNextEvenValueForTimeUnit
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
    m_2.E(
        now
            .cutoffSecondsAndNanos()
            .reduceToNextEvenValueForTimeUnit(
                currentSyncPeriod,
                currentSyncPeriodGranularity
            )
    )
        .atZone(now.zone)

/*
 * Converts a filter's window into a TimeRange by turning each bound into a Timestamp.
 */
@file:JvmName("DataPointFilterKt")

package com.meldalio.logbook.feature.dawntestsection.filter

import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp

val DataPointFilter.timeRange: TimeRange get() =
    TimeRange(
        timeRangeStart.toTimestamp(),
        timeRangeEnd.toTimestamp(),
    )

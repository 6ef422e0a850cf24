/*
 * Derives a DegenerateTimeRange from the timestamps of a DTO's start and end.
 */
package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.time.DegenerateTimeRange

internal val DataPointDTO.timeRange: DegenerateTimeRange get() = DegenerateTimeRange(
    start = start.timestamp,
    end = end.timestamp
)

/*
 * Derives a DegenerateTimeRange from a data point DTO's start and end timestamps, rebuilt on every
 * access.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.time.DegenerateTimeRange

val DataPointDTO.timeRange get() = DegenerateTimeRange(start.timestamp, end.timestamp)

/*
 * Derives time information from a data point by converting its start and end to timestamps.
 */
@file:JvmName("DataPointKt")

package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.toTimestamp

public val <T> DataPoint<T>.timeRange: DegenerateTimeRange where T : DataPointValue
    get() = DegenerateTimeRange(this.start.toTimestamp(), this.end.toTimestamp())

/**
 * Compares the converted timestamps, not the raw start and end, so equality is judged after
 * conversion.
 */
public val <T> DataPoint<T>.isPointInTime: Boolean where T : DataPointValue
    get() = this.start.toTimestamp() == this.end.toTimestamp()

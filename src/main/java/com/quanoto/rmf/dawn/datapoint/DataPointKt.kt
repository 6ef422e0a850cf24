package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.toTimestamp

/**
 * Construct a [DegenerateTimeRange] from the
 * range represented by the [DataPoint.start]
 * and [DataPoint.end]
 */
val <T : DataPointValue> DataPoint<T>.timeRange: DegenerateTimeRange
  get() = DegenerateTimeRange(start.toTimestamp(), end.toTimestamp())

/**
 * Return true if the [DataPoint] represents a single point in time.
 *
 * In other words, [DataPoint.start] == [DataPoint.end]
 */
fun <T : DataPointValue> DataPoint<T>.isPointInTime(): Boolean {
  // Compares the converted timestamps, the same form timeRange uses, rather than the ZonedDateTime
  // values themselves.
  return start.toTimestamp() == end.toTimestamp()
}

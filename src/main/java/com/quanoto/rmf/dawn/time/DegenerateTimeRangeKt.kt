/*
 * Relates DegenerateTimeRange to TimeRange for containment and overlap, and gives conversion and
 * duration helpers.
 */
package com.quanoto.rmf.dawn.time

import java.time.Duration

/**
 * The extra other.end == end check lets a degenerate range that ends exactly at this range's
 * excluded end count as contained, e.g. this 10 to 20 holds other 15 to 20.
 */
public infix fun TimeRange.fullyContains(other: DegenerateTimeRange): Boolean =
    if (start == other.start && end == other.end) {
        true
    } else {
        this.contains(other.start) && (this.contains(other.end) || other.end == end)
    }

/**
 * A zero-length range is checked as a single point, because TimeRange(start, end) would fail its
 * start < end requirement.
 */
public infix fun DegenerateTimeRange.overlapsWith(other: TimeRange): Boolean =
    if (start == end)
        other.contains(start)
    else
        other overlapsWith TimeRange(start, end)

public fun TimeRange.toDegenerateTimeRange(): DegenerateTimeRange =
    DegenerateTimeRange(start, end)

public fun DegenerateTimeRange.toDuration(): Duration = Duration.between(start.toInstant(), end.toInstant())

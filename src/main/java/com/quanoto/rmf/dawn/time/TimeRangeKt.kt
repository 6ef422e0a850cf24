/*
 * Membership, intersection, overlap test and duration for half-open TimeRange values.
 */
package com.quanoto.rmf.dawn.time

import java.time.Duration

public operator fun TimeRange.contains(t: Timestamp): Boolean = t in start..<end

public infix fun TimeRange.overlapOrNull(other: TimeRange): TimeRange? {
    val start = max(start, other.start)
    val end = min(end, other.end)

    // Ranges that only touch, e.g. 0 to 10 and 10 to 20, give start == end and thus null, which
    // also keeps TimeRange's start < end check from throwing.
    return if (start < end) TimeRange(start, end) else null
}

public infix fun TimeRange.overlapsWith(other: TimeRange): Boolean =
    start < other.end && end > other.start

public fun TimeRange.toDuration(): Duration = Duration.between(start.toInstant(), end.toInstant())

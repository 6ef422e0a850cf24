package com.meldalio.ui.components.timeblockmanagement.merger

import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock

/**
 * Membership uses equals() and a linear scan, so a value equal to one already present is skipped
 * even if it is a different instance.
 */
internal fun <T> MutableList<T>.addIfNotExists(value: T) {
    if (!this.contains(value)) {
        add(value)
    }
}

/**
 * Returns true if the tested [TimeBlock] bounds lay around the [TimeBlock] in compare
 */
internal fun <Value> TimeBlock<Value>.hasContainingBounds(
    otherTimeBlock: TimeBlock<Value>,
): Boolean {
    // Both bounds are inclusive, so a block with identical bounds also counts as containing.
    return start.secondsOfDay <= otherTimeBlock.start.secondsOfDay
            && end.secondsOfDay >= otherTimeBlock.end.secondsOfDay
}

/**
 * Returns the intersection between tested [TimeBlock] bounds and the compared [TimeBlock], or null
 * if they don't overlap, have exactly the same bounds, or the compared [TimeBlock] starts after
 * the tested one and does not end after it.
 * - [TimeBlockIntersectType.Full] as the intersection type means that
 * the compare [TimeBlock] is "outer" the tested
 * - [TimeBlockIntersectType.SingleIntersection.Rear] as the intersection type means that
 * the intersection covers the rear part of the tested [TimeBlock]
 * - [TimeBlockIntersectType.SingleIntersection.Front] as the intersection type means that
 * the intersection covers the front part of the tested [TimeBlock]
 */
internal fun <Value> TimeBlock<Value>.hasIntersectingPart(
    timeBlockInCompare: TimeBlock<Value>,
): TimeBlock.Intersection<Value>? {
    val timeBlock = this

    // Overlap is [max of starts, min of ends], e.g. 28800–43200 against 36000–50400 gives
    // 36000–43200.
    val startIntersection = maxOf(timeBlock.start.secondsOfDay, timeBlockInCompare.start.secondsOfDay)
    val endIntersection = minOf(timeBlock.end.secondsOfDay, timeBlockInCompare.end.secondsOfDay)

    // There is no intersection
    if (startIntersection >= endIntersection) {
        return null
    }

    // The bounds are exactly same
    if (timeBlock.start.secondsOfDay == timeBlockInCompare.start.secondsOfDay
        && timeBlock.end.secondsOfDay == timeBlockInCompare.end.secondsOfDay
    ) {
        return null
    }

    // Full intersection, which means the timeBlockInCompare is "outer" the original one
    val isFull = timeBlockInCompare.start < timeBlock.start &&
            timeBlockInCompare.end > timeBlock.end

    // The result always carries this block's value and status, never those of the compared block.
    if (isFull) {
        return TimeBlock.Intersection(
            intersectingPart = TimeBlock(
                start = Time(startIntersection),
                end = Time(endIntersection),
                value = timeBlock.value,
                status = timeBlock.status,
            ),
            timeBlockIntersectType = TimeBlockIntersectType.Full(),
        )
    }

    // The intersection ends before timeBlockInCompare does, so it covers the rear part
    if (endIntersection != timeBlockInCompare.end.secondsOfDay) {
        return TimeBlock.Intersection(
            intersectingPart = TimeBlock(
                start = Time(startIntersection),
                end = Time(endIntersection),
                value = timeBlock.value,
                status = timeBlock.status,
            ),
            timeBlockIntersectType = TimeBlockIntersectType.SingleIntersection.Rear(),
        )
    }

    // The intersection starts where timeBlock starts, so it covers the front part
    if (startIntersection == timeBlock.start.secondsOfDay) {
        return TimeBlock.Intersection(
            intersectingPart = TimeBlock(
                start = Time(startIntersection),
                end = Time(endIntersection),
                value = timeBlock.value,
                status = timeBlock.status,
            ),
            timeBlockIntersectType = TimeBlockIntersectType.SingleIntersection.Front(),
        )
    }

    // The compared block lies strictly inside this one.
    return null
}

/**
 * Returns true if the tested [TimeBlock] bounds is overlapping with the [TimeBlock] in compare
 */
internal fun <Value> TimeBlock<Value>.hasIntersectionWith(
    otherTimeBlock: TimeBlock<Value>,
): Boolean {
    val startIntersection = maxOf(this.start.secondsOfDay, otherTimeBlock.start.secondsOfDay)
    val endIntersection = minOf(this.end.secondsOfDay, otherTimeBlock.end.secondsOfDay)
    // Unlike hasIntersectingPart, touching bounds count here because the check is <=.
    return startIntersection <= endIntersection
}

/**
 * Splits this block around newTimeBlock in time order. 3600–7200 with 4000–5000 gives 3600–4000,
 * the new block, then 5000–7200. Expects newTimeBlock within this block's bounds.
 */
internal fun <Value> TimeBlock<Value>.shrinkTimeBlock(
    newTimeBlock: TimeBlock<Value>,
): List<TimeBlock<Value>> {
    val list = mutableListOf<TimeBlock<Value>>()

    val start = this.start.secondsOfDay
    val end = this.end.secondsOfDay

    val startTimeBlock = TimeBlock(
        start = Time(start),
        end = Time(newTimeBlock.start.secondsOfDay),
        value = this.value,
        status = this.status,
    )

    // Zero-length leftovers are dropped, so a shared start or end yields no empty piece.
    if (startTimeBlock.start != startTimeBlock.end) list.add(startTimeBlock)
    list.add(newTimeBlock)

    val endTimeBlock = TimeBlock(
        start = Time(newTimeBlock.end.secondsOfDay),
        end = Time(end),
        value = this.value,
        status = this.status,
    )

    if (endTimeBlock.start != endTimeBlock.end) list.add(endTimeBlock)

    return list
}

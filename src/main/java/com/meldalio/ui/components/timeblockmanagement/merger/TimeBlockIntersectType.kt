/*
 * Describes how an intersecting part overlaps a time block and cuts that part out of it. Merger's
 * insert and update get the type from hasIntersectingPart and call
 * subtractIntersectionFromTimeBlock. The single cases return one shortened copy, and Full returns
 * a front copy and a rear copy.
 */
package com.meldalio.ui.components.timeblockmanagement.merger

import com.meldalio.ui.components.timeblockmanagement.TimeBlock

internal sealed interface TimeBlockIntersectType<Value> {

    /**
     * Only one of the 2 time blocks cross the interval of the other.
     */
    interface SingleIntersection<Value>: TimeBlockIntersectType<Value> {
        fun subtractIntersectionFromTimeBlock(currentTimeBlock: TimeBlock<Value>, intersectingPart: TimeBlock<Value>): TimeBlock<Value>

        class Front<Value>: SingleIntersection<Value> {
            override fun subtractIntersectionFromTimeBlock(
                currentTimeBlock: TimeBlock<Value>,
                intersectingPart: TimeBlock<Value>
            ): TimeBlock<Value> {
                // Keeps the part before the overlap, so 0;12 cut by 8;12 becomes 0;8 with the same
                // id, value and status.
                return currentTimeBlock.copy(end = intersectingPart.start)
            }
        }
        class Rear<Value>: SingleIntersection<Value> {
            override fun subtractIntersectionFromTimeBlock(
                currentTimeBlock: TimeBlock<Value>,
                intersectingPart: TimeBlock<Value>
            ): TimeBlock<Value> {
                // Keeps the part after the overlap, so 0;12 cut by 0;4 becomes 4;12.
                return currentTimeBlock.copy(start = intersectingPart.end)
            }
        }
    }

    /**
     * The intersecting part lies within the time block, so subtracting it leaves a front and a rear part.
     */
    class Full<Value>: TimeBlockIntersectType<Value> {
        fun subtractIntersectionFromTimeBlock(
            currentTimeBlock: TimeBlock<Value>,
            intersectingPart: TimeBlock<Value>
        ): List<TimeBlock<Value>> {
            val frontShrinked = currentTimeBlock.copy(end = intersectingPart.start)
            val rearShrinked = currentTimeBlock.copy(start = intersectingPart.end)
            // Front comes first, then rear: 0;24 minus 12;20 gives 0;12 and then 20;24. Both keep
            // the original id, which update replaces with new ones.
            return listOf(frontShrinked, rearShrinked)
        }
    }
}

package com.meldalio.ui.components.timeblockmanagement

import com.meldalio.ui.components.timeblockmanagement.merger.TimeBlockIntersectType
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator

import java.util.UUID

/**
 * Represents a TimeBlock on a day timeline.
 *
 * @param id the id of the TimeBlock
 * @param start the [Time] at which this TimeBlock starts
 * @param end the [Time] at which this TimeBlock ends
 * @param value the [Value] this TimeBlock represents
 */
data class TimeBlock<Value>(
        val id: UUID = UUID.randomUUID(),
        val start: Time,
        val end: Time,
        val value: Value?,
        val status: ValueValidator.Result = ValueValidator.Result.Success
) {
    /**
     * Represents the intersection when comparing two [TimeBlock]s
     */
    internal data class Intersection<Value>(val intersectingPart: TimeBlock<Value>,
                                   val timeBlockIntersectType : TimeBlockIntersectType<Value>)

    // The id is not taken into account when comparing
    override fun equals(other: Any?): Boolean {
        if (other !is TimeBlock<*>) return false
        /**
         * Blocks with different ids but equal start, end, value and status are equal; value
         * comparison uses Value's own equals.
         */
        return other.start == start && other.end == end && other.value == value && other.status == status
    }

    override fun hashCode() = listOf(start, end, value, status).hashCode()

    /**
     * Status and id are left out of the text.
     */
    override fun toString() = "$start - $end: $value"
}

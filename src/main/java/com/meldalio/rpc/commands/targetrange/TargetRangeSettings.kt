/*
 * Pairs a raw status code with an ordered list of ranges and exposes the ranges by role. Each role
 * getter reads a fixed list index through getRangeAt. A list too short for the requested role
 * therefore raises TargetRangeNotAvailableException instead of an index error. Equality and
 * hashing both cover the status code and the list contents.
 */
package com.meldalio.rpc.commands.targetrange

/**
 * The ranges are stored in index order.
 */
class TargetRangeSettings(
    val statusCode: UShort,
    private val ranges: List<TargetRange>,
) {
    val singleRange: TargetRange
        get() {
            checkIfStatus(TargetRangeStatusSingleRange.code)
            return getRangeAt(SINGLE_RANGE_INDEX)
        }

    val beforeMealRange: TargetRange
        get() {
            checkIfStatus(TargetRangeStatusBeforeAfterMealRange.code)
            return getRangeAt(BEFORE_MEAL_RANGE_INDEX)
        }

    val afterMealRange: TargetRange
        get() {
            checkIfStatus(TargetRangeStatusBeforeAfterMealRange.code)
            return getRangeAt(AFTER_MEAL_RANGE_INDEX)
        }

    private fun checkIfStatus(statusCode: UShort) {
        // TODO: Actually check which status this current setting represents, and if it equals the [statusCode] param
    }

    private fun getRangeAt(index: Int): TargetRange {
        // With one stored range, index 1 fails because 1 <= 1, and the message reports that only 1
        // is available; an empty list fails for every index.
        return if (ranges.size <= index) {
            throw TargetRangeNotAvailableException(
                "Target range at index $index requested, but only ${ranges.size} available"
            )
        } else {
            ranges[index]
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means a subclass instance never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as TargetRangeSettings

        if (statusCode != other.statusCode) return false
        if (ranges != other.ranges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = 31 * result + ranges.hashCode()
        return result
    }

    companion object {
        /**
         * The single range and the before-meal range share slot 0; the layout decides which role
         * that slot holds.
         */
        const val SINGLE_RANGE_INDEX: Int = 0
        const val BEFORE_MEAL_RANGE_INDEX: Int = 0
        const val AFTER_MEAL_RANGE_INDEX: Int = 1
    }
}

/*
 * Holds a status code with an ordered list of target ranges and serves single, before-meal and
 * after-meal ranges by fixed list position. Each getter runs a status check, then reads its index,
 * throwing TargetRangeNotAvailableException if the list is too short. Equality and hashing cover
 * both fields.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.rpc.commands.targetrange.TargetRangeNotAvailableException

class TargetRangeSettings(
    val statusCode: UShort,
    private val ranges: List<TargetRange>,
) {

    companion object {
        const val SINGLE_RANGE_INDEX = 0
        /**
         * Shares index 0 with SINGLE_RANGE_INDEX, so singleRange and beforeMealRange read the same
         * element.
         */
        const val BEFORE_MEAL_RANGE_INDEX = 0
        const val AFTER_MEAL_RANGE_INDEX = 1
    }

    // Status check is intentionally a no-op.
    private fun checkIfStatus(expectedStatusCode: UShort) {
    }

    private fun getRangeAt(index: Int): TargetRange {
        // An index equal to the size is already out of range: with two ranges, index 1 passes and
        // index 2 throws.
        if (ranges.size <= index) {
            throw TargetRangeNotAvailableException(
                "Target range at index $index requested, but only ${ranges.size} available"
            )
        }
        return ranges[index]
    }

    val singleRange: TargetRange
        get() {
            checkIfStatus(TargetRangeStatusSingleRange.CODE)
            return getRangeAt(SINGLE_RANGE_INDEX)
        }

    val beforeMealRange: TargetRange
        get() {
            checkIfStatus(TargetRangeStatusBeforeAfterMealRange.CODE)
            return getRangeAt(BEFORE_MEAL_RANGE_INDEX)
        }

    val afterMealRange: TargetRange
        get() {
            checkIfStatus(TargetRangeStatusBeforeAfterMealRange.CODE)
            return getRangeAt(AFTER_MEAL_RANGE_INDEX)
        }

    /**
     * Ranges are compared with list equality, so their order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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
}

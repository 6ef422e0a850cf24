/*
 * Represents the status with separate before-meal and after-meal ranges. Its code, 2, sits in the
 * companion so it can be compared without an instance.
 */
package com.meldalio.rpc.commands.targetrange

data class TargetRangeStatusBeforeAfterMealRange(
    val beforeMealRange: TargetRange,
    val afterMealRange: TargetRange,
) : TargetRangeStatus {
    override val code: UShort
        get() = TargetRangeStatusBeforeAfterMealRange.code

    companion object {
        const val code: UShort = 2u
    }
}

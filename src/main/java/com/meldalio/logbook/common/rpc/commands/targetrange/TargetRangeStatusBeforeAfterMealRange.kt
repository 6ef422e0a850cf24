/*
 * Carries separate before-meal and after-meal ranges as the target range status identified by code
 * 0x02.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

data class TargetRangeStatusBeforeAfterMealRange(
    val beforeMealRange: TargetRange,
    val afterMealRange: TargetRange,
) : TargetRangeStatus {

    companion object {
        const val CODE: UShort = 0x02u
    }

    override val code: UShort
        get() = CODE
}

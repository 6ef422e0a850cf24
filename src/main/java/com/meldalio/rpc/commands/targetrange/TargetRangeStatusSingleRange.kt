/*
 * Represents the status with one target range; its code 1 is also readable from the companion.
 */
package com.meldalio.rpc.commands.targetrange

data class TargetRangeStatusSingleRange(
    val targetRange: TargetRange,
) : TargetRangeStatus {
    override val code: UShort
        get() = TargetRangeStatusSingleRange.code

    companion object {
        const val code: UShort = 1u
    }
}

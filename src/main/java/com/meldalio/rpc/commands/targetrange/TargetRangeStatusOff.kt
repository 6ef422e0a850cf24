/*
 * Represents the off status, which carries no ranges; its code is 0.
 */
package com.meldalio.rpc.commands.targetrange

class TargetRangeStatusOff : TargetRangeStatus {
    override val code: UShort
        get() = TargetRangeStatusOff.code

    companion object {
        const val code: UShort = 0u
    }
}

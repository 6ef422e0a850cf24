/*
 * Target range status carrying one range, reporting code 0x01 through its code property.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

data class TargetRangeStatusSingleRange(
    val targetRange: TargetRange,
) : TargetRangeStatus {

    companion object {
        const val CODE: UShort = 0x01u
    }

    override val code: UShort
        get() = CODE
}

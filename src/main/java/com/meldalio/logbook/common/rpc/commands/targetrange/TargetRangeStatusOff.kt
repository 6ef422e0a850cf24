/*
 * Target range status carrying no ranges, always reporting code 0x00.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

class TargetRangeStatusOff : TargetRangeStatus {

    companion object {
        const val CODE: UShort = 0x00u
    }

    override val code: UShort
        get() = CODE
}

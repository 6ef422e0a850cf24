/*
 * Status types that implement this interface each expose an unsigned 16-bit code.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

sealed interface TargetRangeStatus {
    val code: UShort
}

/*
 * Holds the low and high bounds of a target range as unsigned 16-bit values.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

data class TargetRange(
    val low: UShort,
    val high: UShort,
)

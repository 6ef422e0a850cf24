/*
 * Holds one target range as unsigned 16-bit low and high bounds.
 */
package com.meldalio.rpc.commands.targetrange

data class TargetRange(
    val low: UShort,
    val high: UShort
)

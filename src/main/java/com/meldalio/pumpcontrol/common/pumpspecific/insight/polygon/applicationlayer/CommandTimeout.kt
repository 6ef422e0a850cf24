/*
 * Unsigned millisecond timeout for a command, with preset 1500, 4000 and 5000 ms instances in the
 * companion.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

@OptIn(ExperimentalUnsignedTypes::class)
data class CommandTimeout(val milliseconds: UInt) {
    companion object {
        val TIMEOUT_1500_MS = CommandTimeout(1500u.toUInt())
        val TIMEOUT_4000_MS = CommandTimeout(4000u.toUInt())
        val TIMEOUT_5000_MS = CommandTimeout(5000u.toUInt())
    }
}

/*
 * Typed 16-bit command identifier.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

@OptIn(ExperimentalUnsignedTypes::class)
data class CommandId(val value: UShort) {

    /**
     * Prints unpadded lowercase hex, e.g. 0x0FA5 gives "CommandId(0xfa5)".
     */
    override fun toString() = "CommandId(0x${value.toString(TOSTRING_RADIX)})"

    companion object {
        private const val TOSTRING_RADIX = 16
    }
}

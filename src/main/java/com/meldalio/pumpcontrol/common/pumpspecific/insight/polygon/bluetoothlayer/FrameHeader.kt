/*
 * Holds the three header fields along with the header's wire size, the payload limit and the fixed
 * preamble. fromLength builds a valid header by storing the complement as the inverted length.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

data class FrameHeader(
    val preamble: UInt,
    val length: UShort,
    val invertedLength: UShort,
) {
    companion object {
        const val LENGTH = 8
        const val MAX_LENGTH = 512
        const val PREAMBLE = 0xFFEECC88u

        fun fromLength(length: UShort): FrameHeader {
            return FrameHeader(
                PREAMBLE,
                length,
                length.inv(),
            )
        }
    }
}

/**
 * The result always lies in 0 to 65535.
 */
val FrameHeader.lengthAsInt get(): Int = length.toInt() and 0x0000_FFFF

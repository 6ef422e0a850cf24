/*
 * Checks a decoded frame header and returns the first anomaly found, or null when the header is
 * usable.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

import com.meldalio.pumpcontrol.common.entity.pump.Anomaly

class DefaultFrameHeaderVerifier : FrameHeaderVerifier {

    override fun verify(frameHeader: FrameHeader): Anomaly? {
        if (frameHeader.preamble != FrameHeader.PREAMBLE) {
            return InvalidPreambleAnomaly()
        }

        // inv flips all 16 bits, so a length of 0x0005 must pair with 0xFFFA.
        val invertedLength = frameHeader.length.inv()

        if (invertedLength != frameHeader.invertedLength) {
            return InvalidInvertedLengthAnomaly()
        }

        // This runs only after the two integrity checks pass.
        if (frameHeader.lengthAsInt > FrameHeader.MAX_LENGTH) {
            return TooLongLengthAnomaly()
        }

        return null
    }
}

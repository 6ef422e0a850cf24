/*
 * Reported when a header's inverted length is not the bitwise complement of its length.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

class InvalidInvertedLengthAnomaly : FrameHeaderAnomaly(NAME) {

    companion object {
        private const val NAME = "InvalidInvertedLength"
    }
}

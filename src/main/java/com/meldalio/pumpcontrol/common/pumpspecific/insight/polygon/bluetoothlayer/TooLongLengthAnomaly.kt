/*
 * Reported when a header's length exceeds MAX_LENGTH, which is 512 bytes.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

class TooLongLengthAnomaly : FrameHeaderAnomaly(NAME) {

    companion object {
        private const val NAME = "TooLongLength"
    }
}

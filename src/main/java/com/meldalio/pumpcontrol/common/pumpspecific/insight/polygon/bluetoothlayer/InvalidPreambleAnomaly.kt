/*
 * Reported when a header's leading four bytes do not decode to PREAMBLE.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

class InvalidPreambleAnomaly : FrameHeaderAnomaly(NAME) {

    companion object {
        private const val NAME = "InvalidPreamble"
    }
}

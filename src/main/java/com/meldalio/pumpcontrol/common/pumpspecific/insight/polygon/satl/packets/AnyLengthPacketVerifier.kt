/*
 * Accepts every non-negative length, including zero. Only negative lengths fail.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

class AnyLengthPacketVerifier : PacketLengthVerifier {
    override fun verify(actualLength: Int): Boolean {
        return actualLength >= 0
    }
}

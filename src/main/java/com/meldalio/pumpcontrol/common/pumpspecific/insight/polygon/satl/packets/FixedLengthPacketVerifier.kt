package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

class FixedLengthPacketVerifier(
    private val expectedLength: Int,
) : PacketLengthVerifier {
    /**
     * Only an exact match passes.
     */
    override fun verify(actualLength: Int): Boolean {
        return actualLength == expectedLength
    }
}

/*
 * Length verifier that rejects every length, so any packet checked with it fails construction.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

class AlwaysInvalidPacketLengthVerifier : PacketLengthVerifier {
    override fun verify(actualLength: Int): Boolean = false
}

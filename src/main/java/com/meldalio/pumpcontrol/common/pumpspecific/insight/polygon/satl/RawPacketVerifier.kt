/*
 * Checks a received RawPacket and, if it passes, yields its decrypted form.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.CommunicationDirection

interface RawPacketVerifier {

    /**
     * The direction tells the verifier which way the packet travelled. A failed check throws
     * PacketVerificationException instead of returning.
     */
    @Throws(PacketVerificationException::class)
    fun verify(rawPacket: RawPacket, direction: CommunicationDirection): DecryptedPacket
}

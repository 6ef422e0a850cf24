/*
 * Reports a failed packet check, keeping the header of the rejected packet.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

class PacketVerificationException(
    val header: PacketHeader,
    override val cause: IllegalPacketException,
) : IllegalPacketException("Packet verification failed.", cause) {

    /**
     * The copy keeps the same header and takes this instance as its cause.
     */
    override fun createCopy(): PacketVerificationException {
        return PacketVerificationException(header, this)
    }
}

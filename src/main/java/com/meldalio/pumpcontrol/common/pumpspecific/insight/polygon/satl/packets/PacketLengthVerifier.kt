package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

/**
 * Verifies the length of a [Packet]'s payload.
 *
 * [Packets][Packet] contain a [Packet.payload] that in combination with the [MessageType] determines the rest of the [Packet].
 *
 * See [MessageType] for details on the [Packet] structure.
 */
interface PacketLengthVerifier {
    /**
     * @param [actualLength] the actual length of the [Packet]'s payload
     * @return true if the given [Packet]'s payload length is valid
     */
    fun verify(actualLength: Int): Boolean
}

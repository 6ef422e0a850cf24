/*
 * Converts between typed Packets and their secured or decrypted forms. Outgoing packets go through
 * a security sublayer chosen by the security mode of their message type, for the device-to-pump
 * direction, which authenticates and encrypts the payload into a RawPacket. Incoming packets
 * arrive already decrypted and are rebuilt from their message type and payload, then narrowed to
 * the requested class.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Packet
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.asTypedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.messageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.CommunicationDirection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.SecuritySublayerFactory
import kotlin.reflect.KClass

class DefaultPacketSerializer(
    private val securitySublayerFactory: SecuritySublayerFactory,
) : PacketSerializer {

    override fun deserialize(packet: Packet): RawPacket {
        return securitySublayerFactory
            .create(packet.messageType.securityMode, CommunicationDirection.DEVICE_PUMP)
            .authenticateAndEncrypt(packet.messageType, packet.payload)
    }

    override fun <TPacket : Packet> serialize(
        decryptedPacket: DecryptedPacket,
        packetClass: KClass<TPacket>,
    ): TPacket {
        return Packet.create(
            decryptedPacket.messageType,
            decryptedPacket.decryptedPayload,
        ).asTypedPacket(packetClass)
    }
}

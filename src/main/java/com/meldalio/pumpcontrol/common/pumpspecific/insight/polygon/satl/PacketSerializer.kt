/*
 * Converts between packet forms in two directions. serialize turns an already decrypted packet
 * into the typed packet class the caller asks for. deserialize turns a typed packet back into a
 * RawPacket.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Packet
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.securestorage.StorageException
import kotlin.reflect.KClass

interface PacketSerializer {
    /**
     * The caller names the expected class. The declared exceptions cover a received error, a
     * packet of a different type, and malformed content.
     */
    @Throws(ErrorReceivedException::class, UnexpectedPacketTypeException::class, IllegalPacketException::class)
    fun <TPacket : Packet> serialize(decryptedPacket: DecryptedPacket, packetClass: KClass<TPacket>): TPacket

    @Throws(StorageException::class)
    fun deserialize(packet: Packet): RawPacket
}

/*
 * Splits received bytes into a header and the bytes after it, and flattens a RawPacket back into
 * bytes for writing.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.toUByteArray

class DefaultRawPacketSerializer : RawPacketSerializer {

    override fun deserialize(packetData: UByteArray): RawPacket {
        // 29 is the 21-byte header plus at least 8 further bytes. A 28-byte input throws, and
        // DefaultDataTransportSublayer lets this propagate from receive.
        if (packetData.size < 29) {
            throw IllegalPacketLengthException(
                "Packet length of ${packetData.size} is less than expected 29",
            )
        }
        // The first 21 bytes are the packet header, the rest follows it.
        return RawPacket(
            packetData.sliceArray(0 until 21),
            packetData.sliceArray(21 until packetData.size),
        )
    }

    /**
     * No length check is made on outgoing packets.
     */
    override fun serialize(rawPacket: RawPacket): UByteArray {
        return rawPacket
            .toUByteArray()
    }
}

/*
 * Converts a RawPacket to a byte array and back.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket

interface RawPacketSerializer {
    fun serialize(rawPacket: RawPacket): UByteArray

    /**
     * Throws IllegalPacketLengthException when the input has an unacceptable length.
     */
    @Throws(IllegalPacketLengthException::class)
    fun deserialize(packetData: UByteArray): RawPacket
}

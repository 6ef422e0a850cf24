/*
 * Converts a PacketHeader to its byte form and back again.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

interface PacketHeaderSerializer {
    fun serialize(packetHeader: PacketHeader): UByteArray

    fun deserialize(packetHeaderData: UByteArray): PacketHeader
}

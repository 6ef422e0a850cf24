/*
 * Pairs a typed packet with the RawPacket it was built from.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket

data class PacketWithRaw<TPacket>(
    val packet: TPacket,
    val rawPacket: RawPacket
)

/*
 * Splits payloadAndMac at its size minus MAC_LENGTH: the last eight bytes form the MAC and
 * everything before them is the payload. For example, a 20-byte array gives payload indices 0–11
 * and MAC indices 12–19. Both getters throw IllegalStateException when fewer than eight bytes are
 * present.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

val RawPacket.mac: UByteArray
    get() {
        val macStart = payloadAndMac.size - RawPacket.MAC_LENGTH
        check(macStart >= 0) { "payloadAndMac is too short" }
        return payloadAndMac.sliceArray(macStart until payloadAndMac.size)
    }

val RawPacket.payload: UByteArray
    get() {
        val macStart = payloadAndMac.size - RawPacket.MAC_LENGTH
        check(macStart >= 0) { "payloadAndMac is too short" }
        return payloadAndMac.sliceArray(0 until macStart)
    }

/**
 * Rebuilds the wire order, with the header first and then the payload and MAC.
 */
fun RawPacket.toUByteArray(): UByteArray =
    header + payloadAndMac

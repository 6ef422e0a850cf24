/*
 * Holds an undecrypted packet as its header bytes plus the payload followed by its MAC.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

data class RawPacket(
    val header: UByteArray,
    val payloadAndMac: UByteArray,
) {
    companion object {
        const val MAC_LENGTH = 8
        const val MIN_LENGTH = 29
    }
}

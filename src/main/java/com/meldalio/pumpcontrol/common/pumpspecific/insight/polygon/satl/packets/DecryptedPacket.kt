/*
 * Pairs an already parsed header with the payload bytes obtained after decryption.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeader

data class DecryptedPacket(
    val header: PacketHeader,
    val decryptedPayload: UByteArray,
)

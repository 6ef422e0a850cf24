/*
 * Contract for turning a payload into a framed packet for sending, and for checking a received
 * packet back into its header and payload. Implementations differ in whether the payload is
 * encrypted and how integrity is checked.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers

import com.meldalio.crypto.ccm.MacVerificationFailedException
import com.meldalio.crypto.crc.CrcVerificationFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.securestorage.StorageException

interface SecuritySublayer {
    @Throws(StorageException::class)
    fun authenticateAndEncrypt(
        messageType: MessageType,
        payload: UByteArray
    ): RawPacket

    /**
     * The parsed header goes into the result, while integrity checks use the raw header bytes in
     * rawPacket.
     */
    @Throws(MacVerificationFailedException::class, CrcVerificationFailedException::class)
    fun decryptAndVerify(
        header: PacketHeader,
        rawPacket: RawPacket
    ): DecryptedPacket
}

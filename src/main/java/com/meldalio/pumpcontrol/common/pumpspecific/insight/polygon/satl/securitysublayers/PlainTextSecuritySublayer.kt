/*
 * Frames packets without encryption. The payload travels in clear, followed by a CRC-16 over the
 * header and payload and then a fixed all-zero eight-byte MAC. Receiving splits that trailer off
 * again, checks the CRC against the header bytes as received, and then requires the MAC to be all
 * zeros.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers

import com.meldalio.binarydata.plus
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.crypto.ccm.MacVerificationFailedException
import com.meldalio.crypto.crc.crc16
import com.meldalio.crypto.crc.toBytes
import com.meldalio.crypto.crc.toCrc16
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.crypto.crc.CrcVerificationFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeaderSerializer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.securestorage.StorageException

class PlainTextSecuritySublayer(
    private val connectionProperties: ConnectionProperties,
    private val headerSerializer: PacketHeaderSerializer,
) : SecuritySublayer {
    @Throws(StorageException::class)
    override fun authenticateAndEncrypt(
        messageType: MessageType,
        payload: UByteArray
    ): RawPacket {
        val header = PacketHeader(
            messageType = messageType,
            messageLength = (payload.size + CRC_LENGTH).safeToUInt16(),
            communicationId = connectionProperties.getNextCommunicationIdToSend(messageType.communicationIdCreationMode),
            nonce = connectionProperties.getNextNonceToSend(messageType.nonceCreationMode),
        )
        val serializedHeader = headerSerializer.serialize(header)
        // The CRC covers the serialized header followed by the payload, which is why the header is
        // serialized first.
        val crc = (serializedHeader + payload).crc16()
        // Layout is payload, then 2 CRC bytes, then 8 zero bytes, so a 5-byte payload yields 15
        // bytes.
        val payloadAndMac = payload +
                crc.toBytes() +
                MAC

        return RawPacket(
            header = serializedHeader,
            payloadAndMac = payloadAndMac,
        )
    }

    @Throws(MacVerificationFailedException::class, CrcVerificationFailedException::class)
    override fun decryptAndVerify(
        header: PacketHeader,
        rawPacket: RawPacket
    ): DecryptedPacket {
        val payloadAndMac = rawPacket.payloadAndMac
        // Shorter input would give a negative payload length. Exactly 10 bytes means an empty
        // payload. A failed check throws IllegalArgumentException.
        require(payloadAndMac.size >= MIN_LENGTH) { "messageAndMac must be at least $MIN_LENGTH bytes long" }
        // For example, 15 bytes give 15 - 8 - 2 = 5 payload bytes, with the CRC at indices 5..6
        // and the MAC at 7..14.
        val payloadLength = payloadAndMac.size - MAC.size - CRC_LENGTH
        val payload = payloadAndMac.sliceArray(0 ..< payloadLength)
        val crc = payloadAndMac.sliceArray(payload.size ..< payload.size + CRC_LENGTH)
            .toCrc16()
        val mac = payloadAndMac.sliceArray(payload.size + CRC_LENGTH ..< payloadAndMac.size)

        (rawPacket.header + payload).verifyCrc16(crc)

        // The MAC is compared only after the CRC check, so a packet failing both reports the CRC
        // error.
        if (!mac.contentEquals(MAC)) {
            throw MacVerificationFailedException("MAC Verification failed")
        }

        return DecryptedPacket(
            header = header,
            payload = payload,
        )
    }

    companion object {
        private const val CRC_LENGTH = 2

        // CRC followed by the all-zero MAC
        private const val MIN_LENGTH = 10

        /**
         * One zero-filled array is shared by all instances. It is only appended and compared here,
         * never written.
         */
        private val MAC = UByteArray(8)
    }
}

/*
 * Seals outgoing payloads and opens incoming ones with an authenticating cipher mode, and binds
 * each packet's serialized header into the MAC as associated data. Sending builds a header from
 * the connection's next communication ID and nonce, serializes it, then encrypts the payload under
 * that nonce. Receiving repeats the cipher step under the same nonce, with the header bytes as
 * received. The connection properties are state shared with other sublayers, and each send asks
 * them for fresh values.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers

import com.meldalio.binarydata.safeToUInt16
import com.meldalio.crypto.AuthenticatingMode
import com.meldalio.crypto.ccm.MacVerificationFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.PacketHeaderSerializer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.securestorage.StorageException

class AuthenticatingSecuritySublayer(
    private val authenticatingMode: AuthenticatingMode,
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
            messageLength = payload.size.safeToUInt16(),
            communicationId = connectionProperties.getNextCommunicationIdToSend(messageType.communicationIdCreationMode),
            nonce = connectionProperties.getNextNonceToSend(messageType.nonceCreationMode),
        )
        val serializedHeader = headerSerializer.serialize(header)
        // The header must be serialized before encrypting because its bytes are the additional
        // authenticated data, so changing any header field after this point would make the
        // receiver's MAC check fail.
        val payloadAndMac = authenticatingMode.authenticateAndEncrypt(
            nonce = header.nonce.bytes,
            addData = serializedHeader,
            plaintext = payload
        )

        return RawPacket(
            header = serializedHeader,
            payloadAndMac = payloadAndMac,
        )
    }

    @Throws(MacVerificationFailedException::class)
    override fun decryptAndVerify(
        header: PacketHeader,
        rawPacket: RawPacket
    ): DecryptedPacket {
        // Uses the header bytes exactly as received rather than a reserialized header, so the MAC
        // covers what came over the wire. A mismatch surfaces as MacVerificationFailedException.
        val payload = authenticatingMode.decryptAndVerify(
            nonce = header.nonce.bytes,
            addData = rawPacket.header,
            ciphertextAndMac = rawPacket.payloadAndMac
        )

        return DecryptedPacket(
            header = header,
            payload = payload
        )
    }
}

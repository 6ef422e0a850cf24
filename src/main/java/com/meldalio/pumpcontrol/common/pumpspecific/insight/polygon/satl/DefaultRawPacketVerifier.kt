/*
 * Checks an incoming raw packet in a fixed order and returns it decrypted. verify first
 * deserializes the header. It then builds a security sublayer from the message type's security
 * mode and the direction. The checks run as version and reserved bits, communication ID, nonce and
 * decryption, message type, declared length, and finally decrypted size against the message type.
 * Each failure is thrown as a PacketVerificationException that carries the header and wraps a more
 * specific exception.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.crypto.CryptoException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdVerifier
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceVerifier
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.DecryptedPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.CommunicationDirection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.SecuritySublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.SecuritySublayerFactory

/**
 * Holds no mutable state of its own. Every per-connection rule comes from the injected verifiers
 * and the sublayer factory.
 */
internal class DefaultRawPacketVerifier(
    private val headerSerializer: PacketHeaderSerializer,
    private val nonceVerifier: NonceVerifier,
    private val communicationIdVerifier: CommunicationIdVerifier,
    private val securitySublayerFactory: SecuritySublayerFactory
) : RawPacketVerifier {

    /**
     * The sublayer is created before any header check, so the factory sees the message type even
     * for packets that are rejected later. The message type, declared length and decrypted-length
     * checks only run after decryption has succeeded.
     */
    override fun verify(rawPacket: RawPacket, direction: CommunicationDirection): DecryptedPacket {
        val packetHeader = headerSerializer.deserialize(rawPacket.header)
        val securitySublayer = securitySublayerFactory.create(
            packetHeader.messageType.securityMode, direction
        )

        // Version and reserved bits are checked first, so an unsupported packet never reaches the
        // nonce verifier or the sublayer.
        checkPacketVersion(packetHeader)
        checkForValidComId(packetHeader)
        // The nonce is checked before decryption is attempted, and the DecryptedPacket returned
        // here is the method's result.
        val decryptedPacket = checkForAuthenticationAndIntegrity(
            rawPacket, packetHeader, securitySublayer
        )
        val messageType = checkForValidMessageType(packetHeader)
        checkForValidPayloadLength(packetHeader, rawPacket)

        // This compares the size of the decrypted payload, not the header's declared length, with
        // what the message type allows.
        checkPayloadLengthAgainstMessageType(
            packetHeader, messageType, decryptedPacket.decryptedPayload.size
        )

        return decryptedPacket
    }

    private fun checkPayloadLengthAgainstMessageType(
        header: PacketHeader,
        messageType: MessageType,
        decryptedPayloadSize: Int
    ) {
        // Each MessageType carries its own length rule, so the allowed sizes change with the type.
        val lengthVerifier = messageType.lengthVerifier

        if (!lengthVerifier.verify(decryptedPayloadSize)) {
            throw PacketVerificationException(
                header,
                IllegalPacketLengthException("Decrypted payload length is invalid for MessageType")
            )
        }
    }

    /**
     * Only version 2.0 is accepted. A header with 2.1, for example, is rejected with the message
     * "Packet version not supported: 2.1".
     */
    private fun checkPacketVersion(header: PacketHeader) {
        if (header.majorVersion != SUPPORTED_MAJOR_VERSION || header.minorVersion != SUPPORTED_MINOR_VERSION) {
            throw PacketVerificationException(
                header,
                PacketVersionNotSupportedException(
                    "Packet version not supported: ${header.majorVersion}.${header.minorVersion}"
                )
            )
        }
        // Both reserved flags must be false. Either one set to true rejects the packet even when
        // the version matches.
        if (header.res0 || header.res1) {
            throw PacketVerificationException(
                header,
                ReservedFieldNotZeroException("res0 and res1 must be false: res0=${header.res0}; res1=${header.res1}")
            )
        }
    }

    private fun checkForValidPayloadLength(
        header: PacketHeader, rawPacket: RawPacket
    ) {
        // The declared length is compared as an unsigned value against an inclusive limit: 319
        // passes and 320 is rejected.
        val declaredLength = header.length.toUInt()
        if (declaredLength > MAX_PAYLOAD_LENGTH_BYTES.toUInt()) {
            throw PacketVerificationException(
                header, IllegalPacketLengthException("Payload length exceeds maximum")
            )
        }

        // payloadAndMac carries the payload followed by an 8-byte MAC
        val payloadAndMacLength = rawPacket.payloadAndMac.size
        // For example, a header declaring 10 passes only when payloadAndMac holds 18 bytes (18 - 8
        // = 10). An array shorter than 8 bytes gives a negative value, which never matches.
        if (declaredLength.toInt() != payloadAndMacLength - 8) {
            throw PacketVerificationException(
                header,
                IllegalPacketLengthException(
                    "Actual payload size is different from the one specified in the header."
                )
            )
        }
    }

    /**
     * Only UNKNOWN_MESSAGE_TYPE is rejected. Any other value is returned unchanged for the length
     * check that follows.
     */
    private fun checkForValidMessageType(header: PacketHeader): MessageType {
        if (header.messageType == MessageType.UNKNOWN_MESSAGE_TYPE) {
            throw PacketVerificationException(
                header, IllegalMessageTypeException("Message type is unknown")
            )
        }
        return header.messageType
    }

    private fun checkForAuthenticationAndIntegrity(
        rawPacket: RawPacket,
        header: PacketHeader,
        securitySublayer: SecuritySublayer
    ): DecryptedPacket {
        // The message type decides which nonce verification mode applies to this packet.
        if (!nonceVerifier.verify(header.messageType.nonceVerificationMode, header.nonce)) {
            throw PacketVerificationException(
                header, IllegalNonceException("Unexpected nonce received")
            )
        }
        // Only CryptoException is turned into an authentication failure. Any other exception from
        // the sublayer passes through unchanged.
        try {
            return securitySublayer.decryptAndVerify(header, rawPacket)
        } catch (cause: CryptoException) {
            throw PacketVerificationException(
                header, InvalidAuthenticationException("Packet couldn't be decrypted", cause)
            )
        }
    }

    private fun checkForValidComId(header: PacketHeader) {
        // The message type decides which communication ID verification mode applies to this
        // packet.
        if (!communicationIdVerifier.verify(
                header.messageType.communicationIdVerificationMode, header.communicationId
            )
        ) {
            throw PacketVerificationException(
                header, IllegalCommunicationIdException("Unexpected communicationId received")
            )
        }
    }

    companion object {

        /**
         * The largest payload length a header may declare, in bytes, excluding the 8-byte MAC.
         */
        private const val MAX_PAYLOAD_LENGTH_BYTES = 319
        private const val SUPPORTED_MAJOR_VERSION: UByte = 2u
        private const val SUPPORTED_MINOR_VERSION: UByte = 0u
    }
}

/*
 * Moves packets between the Bluetooth link and typed Packet objects. On receive, bytes read from
 * the link are split into a raw packet, verified and decrypted for the pump-to-device direction,
 * and then turned into the packet class the caller asked for. On send, a packet is authenticated
 * and encrypted, flattened to bytes and written. Received nonces and, for some message types,
 * communication ids are written into the shared ConnectionProperties, which the verifier and
 * security sublayers are built from.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.ErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Error
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Packet
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.RawPacket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.CommunicationDirection
import kotlin.reflect.KClass

class DefaultDataTransportSublayer(
    private val bluetoothLayer: BluetoothLayer,
    private val rawPacketSerializer: RawPacketSerializer,
    private val rawPacketVerifier: RawPacketVerifier,
    private val packetSerializer: PacketSerializer,
    private val connectionProperties: ConnectionProperties,
) : DataTransportSublayer {

    // Answers the pump with an error packet where applicable and returns the underlying cause.
    private fun handleIllegalPacket(
        verificationException: PacketVerificationException,
    ): IllegalPacketException =
        when (verificationException.cause) {
            is PacketVersionNotSupportedException,
            is ReservedFieldNotZeroException,
            is IllegalCommunicationIdException,
            is IllegalNonceException,
            is InvalidAuthenticationException,
            -> {
                // These causes are rethrown without any reply to the pump and without recording
                // the packet's nonce.
                verificationException.cause
            }
            is IllegalMessageTypeException -> {
                send(Error(ErrorCode.INV_SERV_PRIM))
                // The rejected packet's nonce is still recorded, after the error reply has been
                // sent.
                updateNonce(verificationException.header)
                verificationException.cause
            }
            is IllegalPacketLengthException -> {
                send(Error(ErrorCode.INV_PAYLOAD_LEN))
                updateNonce(verificationException.header)
                verificationException.cause
            }
            else -> throw IllegalStateException("Unexpected verificationException occurred", verificationException)
        }

    private suspend fun receiveRaw(): RawPacket {
        val packetBytes = bluetoothLayer.read()
        return rawPacketSerializer.deserialize(packetBytes)
    }

    /**
     * The steps run in a fixed order: verify, record the nonce, convert, and then record the
     * communication id. A packet that decrypts but has the wrong type still advances the stored
     * nonce, but it never updates the communication id.
     */
    private fun <TPacket : Packet> receiveTyped(
        rawPacket: RawPacket,
        packetClass: KClass<TPacket>,
    ): TPacket {
        val decryptedPacket = try {
            rawPacketVerifier.verify(rawPacket, CommunicationDirection.PUMP_DEVICE)
        } catch (e: PacketVerificationException) {
            throw handleIllegalPacket(e)
        }
        updateNonce(decryptedPacket.header)
        val typedPacket = try {
            packetSerializer.serialize(decryptedPacket, packetClass)
        } catch (e: UnexpectedPacketTypeException) {
            val errorResponse = Error(ErrorCode.WRONG_STATE)
            // The WRONG_STATE reply is sent only when the expected packet class uses the same
            // security mode as an Error packet. In every case the exception is rethrown.
            if (MessageType.fromPacketClass(packetClass).securityMode == errorResponse.messageType.securityMode) {
                send(errorResponse)
            }
            throw e
        }
        updateCommunicationId(decryptedPacket.header)
        return typedPacket
    }

    private fun updateCommunicationId(header: PacketHeader) {
        // Only message types flagged persistCommunicationId replace the stored id.
        if (header.messageType.persistCommunicationId) {
            connectionProperties.storeReceivedCommunicationId(header.communicationId)
        }
    }

    private fun updateNonce(header: PacketHeader) {
        connectionProperties.storeReceivedNonce(header.nonce)
    }

    override suspend fun <TPacket : Packet> receive(packetClass: KClass<TPacket>): TPacket {
        val rawPacket = receiveRaw()
        val typedPacket = receiveTyped(rawPacket, packetClass)
        return typedPacket
    }

    /**
     * This works like receive, but also hands back the undecoded raw packet next to the typed one.
     */
    override suspend fun <TPacket : Packet> receiveAndGetRaw(
        packetClass: KClass<TPacket>,
    ): PacketWithRaw<TPacket> {
        val rawPacket = receiveRaw()
        val typedPacket = receiveTyped(rawPacket, packetClass)
        return PacketWithRaw(typedPacket, rawPacket)
    }

    override fun send(packet: Packet) {
        val rawPacket = packetSerializer.deserialize(packet)
        val bytes = rawPacketSerializer.serialize(rawPacket)
        bluetoothLayer.write(bytes)
    }

    /**
     * This matches send, and returns the RawPacket that was built before the bytes were written.
     */
    override fun sendAndGetRaw(packet: Packet): RawPacket {
        val rawPacket = packetSerializer.deserialize(packet)
        val bytes = rawPacketSerializer.serialize(rawPacket)
        bluetoothLayer.write(bytes)
        return rawPacket
    }
}

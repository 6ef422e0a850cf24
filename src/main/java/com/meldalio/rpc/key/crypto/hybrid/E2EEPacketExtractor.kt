/*
 * Parses the tag-length-value packets of the hybrid message format. Each packet is one tag byte, a
 * big-endian length field (2 bytes for the key packet, 4 for the data packet) and then its body.
 * The public methods differ only in the tag and the length-field width. Each result carries the
 * body plus every byte after it, so the data packet is read from the key packet's remainder.
 */
package com.meldalio.rpc.key.crypto.hybrid

import com.meldalio.logbook.common.crypto.CryptographicException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class E2EEPacketExtractor {

    @Throws(CryptographicException::class, BufferUnderflowException::class)
    fun extractKeyPacket(data: ByteArray): ExtractionResult {
        return extractPacket(data, KEY_PACKET_TAG, KEY_PACKET_LENGTH_BYTE)
    }

    @Throws(CryptographicException::class, BufferUnderflowException::class)
    fun extractDataPacket(data: ByteArray): ExtractionResult {
        return extractPacket(data, DATA_PACKET_TAG, DATA_PACKET_LENGTH_BYTE)
    }

    private fun extractPacket(data: ByteArray, tag: Byte, totalPacketLengthBytes: Int): ExtractionResult {
        val byteBuffer = ByteBuffer.wrap(data).apply {
            order(ByteOrder.BIG_ENDIAN)
        }

        // Reading the tag or the length on too-short input throws BufferUnderflowException to the
        // caller.
        val currentTag = byteBuffer.get()
        if (currentTag != tag) {
            throw CryptographicException("Packet Parsing Error. Expected packet tag $tag, but was $currentTag")
        }

        val totalPacketLength: Int = when (totalPacketLengthBytes) {
            KEY_PACKET_LENGTH_BYTE -> byteBuffer.short.toInt()
            DATA_PACKET_LENGTH_BYTE -> byteBuffer.int
            else -> throw CryptographicException("Unexpected totalPacketLength size: $totalPacketLengthBytes")
        }

        // The stored length counts the tag and length bytes too; for example, a key packet
        // declaring 259 leaves position 3 after the header, so the body is 256 bytes.
        val packetMessageLength = totalPacketLength - byteBuffer.position()
        val packet = byteBuffer.extract(packetMessageLength)
        // Whatever follows the body is returned as the remainder for the next packet or for the
        // excess check.
        val remainder = byteBuffer.extract(byteBuffer.remaining())

        return ExtractionResult(packet, remainder)
    }

    private fun ByteBuffer.extract(length: Int): ByteArray {
        val metadataContent = ByteArray(length)
        get(metadataContent)
        return metadataContent
    }

    companion object {
        private const val KEY_PACKET_TAG: Byte = 0x01
        private const val DATA_PACKET_TAG: Byte = 0x09

        private const val KEY_PACKET_LENGTH_BYTE = 2
        private const val DATA_PACKET_LENGTH_BYTE = 4
    }
}

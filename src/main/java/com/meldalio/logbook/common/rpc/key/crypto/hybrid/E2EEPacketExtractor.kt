/*
 * Splits a byte array into one tagged, length-prefixed packet and the bytes that follow it. A key
 * packet has tag 1 and a 2-byte length; a data packet has tag 9 and a 4-byte length. Both are read
 * big-endian.
 */
package com.meldalio.logbook.common.rpc.key.crypto.hybrid

import com.meldalio.logbook.common.crypto.CryptographicException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class E2EEPacketExtractor {

    companion object {
        private const val KEY_PACKET_TAG: Byte = 1
        private const val KEY_PACKET_LENGTH_BYTE = 2
        private const val DATA_PACKET_TAG: Byte = 9
        private const val DATA_PACKET_LENGTH_BYTE = 4
    }

    private fun ByteBuffer.extract(length: Int): ByteArray {
        val array = ByteArray(length)
        get(array)
        return array
    }

    private fun extractPacket(
        data: ByteArray,
        expectedTag: Byte,
        totalPacketLengthBytes: Int
    ): ExtractionResult = ByteBuffer.wrap(data).run {
        order(ByteOrder.BIG_ENDIAN)
        val tag = get()

        if (tag != expectedTag) {
            throw CryptographicException(
                "Packet Parsing Error. Expected packet tag $expectedTag, but was $tag"
            )
        }

        val packetLength = when (totalPacketLengthBytes) {
            // `getShort` is signed, so a length field above 32767 reads as a negative number.
            2 -> getShort().toInt()
            4 -> getInt()
            else -> throw CryptographicException("Unexpected totalPacketLength size: $totalPacketLengthBytes")
        }

        // The length field counts the whole packet, including the tag and the length bytes. For
        // example, a key packet reaches position 3 here, so a length of 259 gives a 256-byte body;
        // a data packet reaches position 5, so 1029 gives 1024. If fewer bytes remain,
        // `BufferUnderflowException` is thrown.
        val packet = extract(packetLength - position())
        val remainder = extract(remaining())

        ExtractionResult(packet, remainder)
    }

    @Throws(BufferUnderflowException::class)
    fun extractKeyPacket(data: ByteArray): ExtractionResult = extractPacket(
        data = data,
        expectedTag = KEY_PACKET_TAG,
        totalPacketLengthBytes = KEY_PACKET_LENGTH_BYTE
    )

    @Throws(BufferUnderflowException::class)
    fun extractDataPacket(data: ByteArray): ExtractionResult = extractPacket(
        data = data,
        expectedTag = DATA_PACKET_TAG,
        totalPacketLengthBytes = DATA_PACKET_LENGTH_BYTE
    )
}

/*
 * Converts between java.util.UUID and the length-prefixed byte form used on the wire. Reading
 * takes a one-byte length and then 2, 4 or 16 bytes, filling out the short forms with the
 * Bluetooth base UUID. Writing always emits the full 16-byte form. In both directions the bytes
 * inside the UUID are big-endian, even though the surrounding reader and writer are little-endian.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.uuid

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.safeToUInt8
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Big-endian 16-byte form of the base UUID; toUuid uses only its last 12 bytes.
 */
private val BLUETOOTH_BASE_UUID = UUID
    .fromString("00000000-0000-1000-8000-00805f9b34fb")
    .toUByteArray()

internal fun DataReaderLittleEndian.readUUID(): UUID {
    // Any length other than 2, 4 or 16 makes toUuid throw IllegalStateException.
    val size = readUInt8().toInt()
    return readUBytes(size).toUuid()
}

internal fun UUID.toUByteArray(): ByteArray {
    return longsToByteArray(mostSignificantBits, leastSignificantBits)
}

private const val LONG_SIZE = 8
private const val BITS_IN_BYTE = 8

/** Writes both longs big-endian, most significant byte first. */
private fun longsToByteArray(high: Long, low: Long): ByteArray {
    val ubyteArray = UByteArray(2 * LONG_SIZE)
    var index = 0

    (Long.SIZE_BYTES - 1 downTo 0).forEach { byteIndex ->
        val shiftAmount = byteIndex * BITS_IN_BYTE
        // toUByte keeps only the low 8 bits left after the shift.
        ubyteArray[index++] = (high shr shiftAmount).toUByte()
    }

    (Long.SIZE_BYTES - 1 downTo 0).forEach { byteIndex ->
        val shiftAmount = byteIndex * BITS_IN_BYTE
        ubyteArray[index++] = (low shr shiftAmount).toUByte()
    }

    return ubyteArray.toByteArray()
}

internal fun UByteArray.toUuid(): UUID {
    // 16-bit and 32-bit short forms are completed with the tail of the Bluetooth base UUID.
    val baseSuffix = BLUETOOTH_BASE_UUID.takeLast(12).toByteArray()
    val bytes = this.asByteArray()
    val uuidBytes = when (this.size) {
        // A 2-byte form fills bytes 2..3, so 0x18 0x0D becomes
        // 0000180d-0000-1000-8000-00805f9b34fb.
        2 -> byteArrayOf(0, 0) + bytes + baseSuffix
        4 -> bytes + baseSuffix
        16 -> bytes
        else -> error("Unexpected UUID size: ${this.size}")
    }
    // ByteBuffer reads big-endian by default, which matches longsToByteArray.
    val buffer = ByteBuffer.wrap(uuidBytes)
    return UUID(buffer.long, buffer.long)
}

internal fun DataWriterLittleEndian.write(uuid: UUID) {
    val ubyteArray = uuid.toUByteArray().asUByteArray()
    // The length byte is always 16 because only the full form is written.
    writeUInt8(safeToUInt8(16))
    writeUBytes(ubyteArray)
}

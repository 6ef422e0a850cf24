/*
 * Computes a CRC32 over the container's JSON encoding, using the container's shared Json instance,
 * and packs it into a Binary as four little-endian bytes.
 */
package com.meldalio.dawn.integrity.crcv1

import com.meldalio.binarydata.DataWriter
import com.quanoto.rmf.dawn.datapoint.Binary

import java.util.zip.CRC32

import kotlinx.serialization.encodeToString

internal fun CrcV1IntegrityContainer.generateCrc32(): UInt {
    // Changing this Json configuration changes the bytes being hashed, and so every checksum.
    val json = CrcV1IntegrityContainer.json
    val bytes = json.encodeToString(this).toByteArray()
    val checksum = CRC32()
    checksum.update(bytes, 0, bytes.size)
    // CRC32.value is a Long holding an unsigned 32-bit result, so toUInt keeps all its bits.
    return checksum.value.toUInt()
}

internal fun CrcV1IntegrityContainer.generateCrc32Binary(
): Binary {
    val crc32 = generateCrc32()
    // Four bytes hold exactly one UInt32. For example, 0x01020304 is written as 04 03 02 01.
    val byteWriter = DataWriter(4)
        .littleEndian()
    byteWriter.writeUInt32(crc32)
    return Binary(byteWriter.bytes)
}

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.crypto.crc.crc16
import com.meldalio.crypto.crc.verifyCrc16

/**
 * The CRC covers every byte written so far, so this call must come last, after the whole payload.
 */
fun DataWriterLittleEndian.calculateAndWriteCrc16() {
    writeUInt16(uBytes.crc16())
}

fun DataReaderLittleEndian.readAndVerifyCrc16(): UShort {
    val crc = readUInt16()
    // The CRC must be the final two bytes. Any trailing data fails here before verification.
    assertIsAtEnd()
    currentPosition = CRC_LENGTH
    // Covers bytes from offset 2 up to the CRC. For a 10-byte message, that is 6 bytes.
    val uBytes = readUBytes(length - CRC_LENGTH - ERROR_CODE_LENGTH) // 2 little endian unsigned short values
    // Leaves the reader at the end again after the re-read.
    currentPosition = length //RESET: set the position back to the position before the verifyCrc16 procedure
    uBytes.verifyCrc16(crc)
    return crc
}

private const val CRC_LENGTH = 2

// 2 is the length of the error code which is always in front of the message and is not part of the CRC
private const val ERROR_CODE_LENGTH = 2

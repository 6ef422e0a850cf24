package com.meldalio.bluecandy.api

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.crypto.crc.crc16
import com.meldalio.crypto.crc.verifyCrc16

/**
 * Writes the CRC16 computed for the data in [DataWriterLittleEndian] buffer
 * prior to this call.
 */
fun DataWriterLittleEndian.calculateAndWriteCrc16() {
    // Covers every byte written so far, so call this last.
    calculateAndWriteCrc16(uBytes)
}

/**
 * Writes the CRC16 computed for the bytes in [bytes].
 */
fun DataWriterLittleEndian.calculateAndWriteCrc16(bytes: UByteArray) {
    val crc = bytes.crc16()
    writeUInt16(crc)
}

/**
 * Reads all bytes before the current position of the [DataReaderLittleEndian], then reads the
 * CRC16 value that follows them and verifies that it matches the CRC16 of those bytes.
 *
 * @return The CRC16 value read after the data.
 */
fun DataReaderLittleEndian.readAndVerifyCrc16(): UShort {
    // The position marks the end of the data: the reader rewinds to 0, rereads up to it and ends
    // after the CRC. At position 10, bytes 0–9 are checked against bytes 10–11.
    val index = currentPosition
    currentPosition = 0
    val bytes = readUBytes(index)
    val crc = readUInt16()
    bytes.verifyCrc16(crc)
    return crc
}

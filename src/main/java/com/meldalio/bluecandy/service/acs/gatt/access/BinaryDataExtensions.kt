package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.readUBytesAll

/** Reads all remaining bytes and restores the reader's position afterwards. */
internal fun DataReader.peekUBytesAll(): UByteArray {
    val startPosition = currentPosition
    val bytes = readUBytesAll()
    // Rewind so the caller can still read the same bytes afterwards.
    currentPosition = startPosition
    return bytes
}

package com.meldalio.binarydata

/**
 * Bytes that were written or received, as signed and as unsigned bytes.
 */
interface BinaryData {
    val bytes: ByteArray
    val uBytes: UByteArray get() = bytes.asUByteArray()
    val length: Int get() = bytes.size
}

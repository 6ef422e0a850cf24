package com.meldalio.binarydata

import java.io.ByteArrayOutputStream

/**
 * Collects bytes in write order. Byte order of multi-byte values comes from littleEndian() or
 * bigEndian(), which write into this writer.
 */
open class DataWriter(initialCapacity: Int = 32) : BinaryData {

    private val buffer = ByteArrayOutputStream(initialCapacity)

    /** Number of bytes written so far. */
    override val length: Int
        get() = buffer.size()

    /** A copy of everything written so far. */
    override val bytes: ByteArray
        get() = buffer.toByteArray()

    override val uBytes: UByteArray
        get() = bytes.asUByteArray()

    fun writeBytes(bytes: ByteArray) {
        buffer.write(bytes, 0, bytes.size)
    }

    fun writeUBytes(bytes: UByteArray) = writeBytes(bytes.asByteArray())

    /** One byte needs no byte order. */
    fun writeUInt8(value: UByte) = writeBytes(byteArrayOf(value.toByte()))
}

fun interface DataFactory {
    fun createDataWriter(): DataWriter
}

class DataFactoryDefault : DataFactory {
    override fun createDataWriter(): DataWriter = DataWriter()
}

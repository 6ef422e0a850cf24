package com.meldalio.binarydata

/**
 * Reads a byte array front to back. Byte order of multi-byte values comes from littleEndian() or
 * bigEndian(), which wrap this reader and share its position.
 */
interface DataReader {

    /** Total number of bytes, read or not. */
    val length: Int

    /** Index of the next byte to read; callers may move it back to read again. */
    var currentPosition: Int

    /** Reading past the end throws BinaryDataException and leaves the position unchanged. */
    fun readUBytes(count: Int): UByteArray

    fun readBytes(count: Int): ByteArray

    /** Returns the next bytes without moving the position. */
    fun peekUBytes(count: Int): UByteArray

    /** One byte needs no byte order. */
    fun readUInt8(): UByte = readBytes(1)[0].toUByte()

    /** The next [length] bytes as a reader of their own; this reader moves past them. */
    fun subReader(length: Int): DataReader = DataReader(readBytes(length))
}

fun DataReader(data: ByteArray): DataReader = BaseDataReader(data)

fun DataReader(data: UByteArray): DataReader = BaseDataReader(data.asByteArray())

open class BaseDataReader(private val data: ByteArray) : DataReader {

    override val length: Int
        get() = data.size

    override var currentPosition: Int = 0

    override fun readBytes(count: Int): ByteArray {
        val bytes = peekBytes(count)
        currentPosition += count
        return bytes
    }

    override fun readUBytes(count: Int): UByteArray = readBytes(count).asUByteArray()

    override fun peekUBytes(count: Int): UByteArray = peekBytes(count).asUByteArray()

    private fun peekBytes(count: Int): ByteArray {
        if (count < 0 || count > length - currentPosition) {
            throw BinaryDataException("Cannot read $count bytes at position $currentPosition of $length")
        }
        return data.copyOfRange(currentPosition, currentPosition + count)
    }
}

package com.meldalio.binarydata

/**
 * Reads numbers in one byte order. Shares position with the reader it wraps.
 */
abstract class DataReaderEndian(reader: DataReader) : DataReader by reader {

    /** Combines bytes, read in stream order, into an unsigned value. */
    protected abstract fun combine(bytes: ByteArray): Long

    private fun readUnsigned(byteCount: Int): Long = combine(readBytes(byteCount))

    override fun readUInt8(): UByte = readBytes(1)[0].toUByte()

    fun readSInt8(): Byte = readBytes(1)[0]

    fun readUInt16(): UShort = readUnsigned(2).toUShort()

    fun readSInt16(): Short = readUnsigned(2).toShort()

    fun readUInt24(): UInt = readUnsigned(3).toUInt()

    fun readUInt32(): UInt = readUnsigned(4).toUInt()

    fun readSInt32(): Int = readUnsigned(4).toInt()

    fun readUInt40(): ULong = readUnsigned(5).toULong()

    fun readUInt64(): ULong = readUnsigned(8).toULong()

    fun readSInt64(): Long = readUnsigned(8)

    /** IEEE 754 single precision. */
    fun readFloat(): Float = Float.fromBits(readSInt32())

    /** IEEE 754 double precision. */
    fun readDouble(): Double = Double.fromBits(readSInt64())

    /** IEEE 11073-20601 SFLOAT (16 bits). */
    fun readRawSFloatIEEE11073(): SFloatIEEE11073 = SFloatIEEE11073.fromBits(readUInt16())

    fun readSFloatIEEE11073(): Float = readRawSFloatIEEE11073().toFloat()

    /** Throws BinaryDataException when fewer than [count] bytes are left. */
    fun assertEnoughBytesLeft(count: Int) {
        if (bytesLeft < count) {
            throw BinaryDataException("Expected $count bytes, but $bytesLeft of $length bytes are left")
        }
    }
}

class DataReaderLittleEndian(reader: DataReader) : DataReaderEndian(reader) {

    constructor(data: ByteArray) : this(DataReader(data))

    override fun combine(bytes: ByteArray): Long =
        bytes.foldRight(0L) { byte, value -> (value shl 8) or (byte.toLong() and 0xFF) }
}

class DataReaderBigEndian(reader: DataReader) : DataReaderEndian(reader) {

    constructor(data: ByteArray) : this(DataReader(data))

    override fun combine(bytes: ByteArray): Long =
        bytes.fold(0L) { value, byte -> (value shl 8) or (byte.toLong() and 0xFF) }
}

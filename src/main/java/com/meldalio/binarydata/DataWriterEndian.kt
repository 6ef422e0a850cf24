package com.meldalio.binarydata

/**
 * Writes numbers in one byte order into the DataWriter it wraps.
 */
abstract class DataWriterEndian(val dataWriter: DataWriter) {

    /** Splits an unsigned value into byteCount bytes in stream order. */
    protected abstract fun split(value: Long, byteCount: Int): ByteArray

    private fun writeUnsigned(value: Long, byteCount: Int) = writeBytes(split(value, byteCount))

    val length: Int
        get() = dataWriter.length

    val bytes: ByteArray
        get() = dataWriter.bytes

    val uBytes: UByteArray
        get() = dataWriter.uBytes

    fun writeBytes(bytes: ByteArray) = dataWriter.writeBytes(bytes)

    fun writeUBytes(bytes: UByteArray) = dataWriter.writeUBytes(bytes)

    fun writeUInt8(value: UByte) = writeBytes(byteArrayOf(value.toByte()))

    fun writeSInt8(value: Byte) = writeBytes(byteArrayOf(value))

    fun writeUInt16(value: UShort) = writeUnsigned(value.toLong(), 2)

    fun writeSInt16(value: Short) = writeUnsigned(value.toLong(), 2)

    fun writeUInt24(value: UInt) = writeUnsigned(value.toLong(), 3)

    fun writeUInt32(value: UInt) = writeUnsigned(value.toLong(), 4)

    fun writeSInt32(value: Int) = writeUnsigned(value.toLong(), 4)

    fun writeUInt40(value: ULong) = writeUnsigned(value.toLong(), 5)

    fun writeUInt64(value: ULong) = writeUnsigned(value.toLong(), 8)

    fun writeSInt64(value: Long) = writeUnsigned(value, 8)

    /** IEEE 754 single precision. */
    fun writeFloat(value: Float) = writeSInt32(value.toRawBits())

    /** IEEE 754 double precision. */
    fun writeDouble(value: Double) = writeSInt64(value.toRawBits())

    /** IEEE 11073-20601 SFLOAT (16 bits). */
    fun writeSFloatIEEE11073(
        value: Float,
        overflowMode: SFloatIEEE11073.OverflowMode = SFloatIEEE11073.OverflowMode.EXCEPTION,
    ) = writeUInt16(SFloatIEEE11073.fromFloat(value, overflowMode).toBits())
}

class DataWriterLittleEndian(dataWriter: DataWriter = DataWriter()) : DataWriterEndian(dataWriter) {
    override fun split(value: Long, byteCount: Int): ByteArray =
        ByteArray(byteCount) { index -> (value ushr (8 * index)).toByte() }
}

class DataWriterBigEndian(dataWriter: DataWriter = DataWriter()) : DataWriterEndian(dataWriter) {
    override fun split(value: Long, byteCount: Int): ByteArray =
        ByteArray(byteCount) { index -> (value ushr (8 * (byteCount - 1 - index))).toByte() }
}

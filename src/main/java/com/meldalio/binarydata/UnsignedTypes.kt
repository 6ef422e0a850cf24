package com.meldalio.binarydata

// Names of the unsigned wire types by their bit width; fromBytes takes the least significant byte first.

typealias UInt8 = UByte
typealias UInt16 = UShort
typealias UInt24 = UInt
typealias UInt64 = ULong

val UByte.Companion.maxValue: UByte get() = UByte.MAX_VALUE

fun UShort.Companion.fromBytes(byte0: UByte, byte1: UByte): UShort =
    ubyteArrayOf(byte0, byte1).littleEndianValue().toUShort()

fun UShort.Companion.fromBytes(byte0: Byte, byte1: Byte): UShort =
    UShort.fromBytes(byte0.toUByte(), byte1.toUByte())

fun UInt.Companion.fromBytes(byte0: UByte, byte1: UByte, byte2: UByte): UInt =
    ubyteArrayOf(byte0, byte1, byte2).littleEndianValue().toUInt()

fun ULong.Companion.fromBytes(vararg bytes: Byte): ULong =
    bytes.asUByteArray().littleEndianValue()

fun ULong.Companion.fromBytes(vararg bytes: UByte): ULong =
    UByteArray(bytes.size) { bytes[it] }.littleEndianValue()

private fun UByteArray.littleEndianValue(): ULong {
    if (size > 8) throw BinaryDataException("$size bytes don't fit in 8 bytes")
    var value = 0UL
    for (i in indices.reversed()) value = (value shl 8) or this[i].toULong()
    return value
}

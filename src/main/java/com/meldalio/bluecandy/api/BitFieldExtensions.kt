/*
 * Converts between unsigned integers used as bit masks and sets of BitField enum constants, where
 * each constant's bit is a bit index. Decoding tests each constant's bit in the number. Encoding
 * ORs each bit into a little-endian byte array, so bit 9 lands in byte 1.
 */
@file:JvmName("BitFieldKt")

package com.meldalio.bluecandy.api

import com.meldalio.binarydata.setBit

inline fun <reified T> UByte.toEnumSet(): Set<T> where T : Enum<T>, T : BitField {
    // For 0b00000101, this yields the constants whose bit is 0 or 2. Set bits with no matching
    // constant are ignored, and the result keeps declaration order.
    return enumValues<T>().filter { ((toUInt() shr it.bit.toInt()) and 1u) != 0u }.toSet()
}

inline fun <reified T> UShort.toEnumSet(): Set<T> where T : Enum<T>, T : BitField {
    return enumValues<T>().filter { ((toUInt() shr it.bit.toInt()) and 1u) != 0u }.toSet()
}

inline fun <reified T> UInt.toEnumSet(): Set<T> where T : Enum<T>, T : BitField {
    return enumValues<T>().filter { ((this shr it.bit.toInt()) and 1u) != 0u }.toSet()
}

inline fun <reified T> ULong.toEnumSet(): Set<T> where T : Enum<T>, T : BitField {
    return enumValues<T>().filter { ((this shr it.bit.toInt()) and 1uL) != 0uL }.toSet()
}

/**
 * Returns the first declared constant whose bit is set, or null when none is set.
 */
inline fun <reified T> UByte.toEnumValue(): T? where T : Enum<T>, T : BitField {
    return toEnumSet<T>().firstOrNull()
}

inline fun <reified T> ULong.toEnumValue(): T? where T : Enum<T>, T : BitField {
    return toEnumSet<T>().firstOrNull()
}

fun <T> Set<T>.toUByteArray(size: Int): UByteArray where T : Enum<T>, T : BitField {
    val bytes = UByteArray(size)
    forEach { enum ->
        val bitIndex: Int = enum.bit.toInt()
        // Bit 10 goes to byte 1 at position 2. A bit at or beyond size * 8 throws an
        // index-out-of-bounds exception.
        bytes[bitIndex / Byte.SIZE_BITS] =
            bytes[bitIndex / Byte.SIZE_BITS] or setBit(0u, bitIndex % 8, true)
    }
    return bytes
}

fun <T> Set<T>.toUByte(): UByte where T : Enum<T>, T : BitField {
    // With a single byte, only constants whose bit is below 8 fit.
    val bytesLittleEndian = toUByteArray(1)
    return bytesLittleEndian[0]
}

fun <T> T?.toUByte(): UByte where T : Enum<T>, T : BitField {
    if (this == null) return 0u
    // Unlike the set version, the bit is taken modulo 8, so bit 9 gives 0b00000010.
    return setBit(0u, bit.toInt() % 8, true)
}

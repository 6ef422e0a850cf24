/*
 * Helpers for the binary readers and writers: picking a byte order, counting the bytes left to
 * read, converting integers to and from byte arrays, range-checked narrowing, bit and nibble
 * fields, hex text and fixed-length string fields. Out-of-range narrowing, odd-length hex,
 * leftover bytes and oversized string fields throw BinaryDataException. Functions marked @JvmName
 * give Java callers a plain static name for an extension.
 */
package com.meldalio.binarydata

/**
 * A reader that already is little-endian is returned as it is; any other reader is wrapped.
 */
fun DataReader.littleEndian(): DataReaderLittleEndian = this as? DataReaderLittleEndian ?: DataReaderLittleEndian(this)

fun DataReader.bigEndian(): DataReaderBigEndian = this as? DataReaderBigEndian ?: DataReaderBigEndian(this)

/** Reads the next length bytes and returns a reader over just those. */
fun DataReader.littleEndian(length: Int): DataReaderLittleEndian = DataReaderLittleEndian(readBytes(length))

/**
 * As in the little-endian form, the bytes are taken from this reader before they are wrapped.
 */
fun DataReader.bigEndian(length: Int): DataReaderBigEndian = DataReaderBigEndian(readBytes(length))

inline fun <T> DataReader.littleEndian(block: DataReaderLittleEndian.() -> T): T = littleEndian().block()

inline fun <T> DataReader.bigEndian(block: DataReaderBigEndian.() -> T): T = bigEndian().block()

/**
 * Always wraps the writer; unlike the reader forms, there is no type check.
 */
fun DataWriter.littleEndian(): DataWriterLittleEndian = DataWriterLittleEndian(this)

fun DataWriter.bigEndian(): DataWriterBigEndian = DataWriterBigEndian(this)

/**
 * E.g. a length of 10 at position 4 leaves 6.
 */
val DataReader.bytesLeft: Int
    get() = length - currentPosition

fun DataReader.isAtEnd(): Boolean = bytesLeft == 0

fun DataReader.isNotAtEnd(): Boolean = !isAtEnd()

/** Throws BinaryDataException when bytes are left over. */
fun DataReader.assertIsAtEnd() {
    if (!isAtEnd()) {
        throw BinaryDataException("Expected end of data, but $bytesLeft of $length bytes are left")
    }
}

/**
 * Reads from the current position to the end; an exhausted reader is asked for zero bytes.
 */
fun DataReader.readUBytesAll(): UByteArray = readUBytes(bytesLeft)

fun DataReader.readBytesAll(): ByteArray = readBytes(bytesLeft)

/** Decodes byteCount bytes as UTF-8. */
fun DataReader.readString(byteCount: Int): String = readBytes(byteCount).toString(Charsets.UTF_8)

fun DataReader.readStringAll(): String = readString(bytesLeft)

/** Writes the UTF-8 bytes of the string, with no length and no terminator. */
fun DataWriter.writeString(value: String) = writeBytes(value.toByteArray(Charsets.UTF_8))

fun DataWriterEndian.writeString(value: String) = dataWriter.writeString(value)

/**
 * Masking with 0xFF keeps negative bytes at two digits, e.g. -1 prints FF, not FFFFFFFF.
 */
fun ByteArray.toHex(separator: String = " "): String =
    joinToString(separator) { "%02X".format(it.toInt() and 0xFF) }

fun UByteArray.toHex(separator: String = " "): String = asByteArray().toHex(separator)

/** Low byte first. */
fun UShort.toLittleEndianUBytes(): UByteArray = ubyteArrayOf(ubyte0, ubyte1)

/**
 * High byte first, e.g. 0x1234 gives 12 34.
 */
fun UShort.toBigEndianUBytes(): UByteArray = ubyteArrayOf(ubyte1, ubyte0)

/**
 * E.g. 0x12345678 gives 78 56 34 12.
 */
fun UInt.toLittleEndianUBytes(): UByteArray = ubyteArrayOf(ubyte0, ubyte1, ubyte2, ubyte3)

fun UInt.toBigEndianUBytes(): UByteArray = ubyteArrayOf(ubyte3, ubyte2, ubyte1, ubyte0)

/**
 * Byte i is the value shifted right by 8 times i, so the lowest byte comes first.
 */
fun ULong.toLittleEndianUBytes(): UByteArray = UByteArray(ULong.SIZE_BYTES) { (this shr (8 * it)).toUByte() }

val UShort.ubyte0: UByte
    get() = toUByte()

val UShort.ubyte1: UByte
    get() = (toUInt() shr 8).toUByte()

val UInt.ubyte0: UByte
    get() = toUByte()

val UInt.ubyte1: UByte
    get() = (this shr 8).toUByte()

val UInt.ubyte2: UByte
    get() = (this shr 16).toUByte()

val UInt.ubyte3: UByte
    get() = (this shr 24).toUByte()

/**
 * foldRight begins at the last byte, so the first byte ends up lowest: 78 56 34 12 gives
 * 0x12345678. With more than four bytes, the oldest shifts overflow and drop the high ones.
 */
fun UInt.Companion.ofLittleEndianBytes(bytes: UByteArray): UInt =
    bytes.foldRight(0u) { byte, value -> (value shl 8) or byte.toUInt() }

/**
 * The first byte ends up highest, e.g. 12 34 gives 0x1234.
 */
fun UInt.Companion.ofBigEndianBytes(bytes: UByteArray): UInt =
    bytes.fold(0u) { value, byte -> (value shl 8) or byte.toUInt() }

private fun outOfRange(value: Any, type: String): Nothing =
    throw BinaryDataException("$value does not fit in $type")

/**
 * Throws instead of truncating, e.g. 256 throws where toUByte would give 0.
 */
fun Int.safeToUInt8(): UByte = if (this in 0..0xFF) toUByte() else outOfRange(this, "UInt8")

fun Int.safeToUInt16(): UShort = if (this in 0..0xFFFF) toUShort() else outOfRange(this, "UInt16")

fun Long.safeToUInt16(): UShort = if (this in 0..0xFFFF) toUShort() else outOfRange(this, "UInt16")

fun UInt.safeToUInt16(): UShort = if (this <= 0xFFFFu) toUShort() else outOfRange(this, "UInt16")

fun Int.safeToUInt(): UInt = if (this >= 0) toUInt() else outOfRange(this, "UInt")

/**
 * E.g. 2147483648 throws.
 */
fun Long.safeToInt(): Int = if (this in Int.MIN_VALUE..Int.MAX_VALUE) toInt() else outOfRange(this, "Int")

@JvmName("safeToUInt8Of")
fun safeToUInt8(value: Int): UByte = value.safeToUInt8()

/**
 * Index 0 is the lowest bit, e.g. 0x05 has bits 0 and 2 set.
 */
fun UByte.getBit(index: Int): Boolean = (toInt() shr index) and 1 == 1

fun UInt.getBit(index: Int): Boolean = (this shr index) and 1u == 1u

/**
 * E.g. 0u.setBit(3, true) is 8u; setting false clears that bit and leaves the others.
 */
fun UInt.setBit(index: Int, value: Boolean): UInt =
    if (value) this or (1u shl index) else this and (1u shl index).inv()

fun UByte.setBit(index: Int): UByte = setBit(index, true)

/**
 * Indexes 8 to 31 change nothing, because the result is cut back to one byte.
 */
fun UByte.setBit(index: Int, value: Boolean): UByte =
    if (value) (toInt() or (1 shl index)).toUByte() else (toInt() and (1 shl index).inv()).toUByte()

@JvmName("setBitOf")
fun setBit(byte: UByte, index: Int, value: Boolean): UByte = byte.setBit(index, value)

fun UByte.getBit0(): Boolean = getBit(0)
fun UByte.getBit1(): Boolean = getBit(1)
fun UByte.getBit2(): Boolean = getBit(2)
fun UByte.getBit3(): Boolean = getBit(3)
fun UByte.getBit4(): Boolean = getBit(4)
fun UByte.getBit5(): Boolean = getBit(5)
fun UByte.getBit6(): Boolean = getBit(6)
fun UByte.getBit7(): Boolean = getBit(7)

@get:JvmName("bit0")
val UByte.bit0: Boolean
    get() = getBit(0)

@get:JvmName("bit1")
val UByte.bit1: Boolean
    get() = getBit(1)

/** Bits are given lowest first. */
fun UByte.Companion.ofBits(vararg bits: Boolean): UByte =
    bits.foldIndexed(0.toUByte()) { index, byte, bit -> byte.setBit(index, bit) }

/**
 * E.g. 0xA7 gives 0x07.
 */
fun UByte.getUInt4Low(): UByte = (toInt() and 0x0F).toUByte()

/**
 * E.g. 0xA7 gives 0x0A; toInt of a UByte is at most 255, so no sign bits shift in.
 */
fun UByte.getUInt4High(): UByte = (toInt() shr 4).toUByte()

@JvmName("getUInt4LowOf")
fun getUInt4Low(byte: UByte): UByte = byte.getUInt4Low()

@JvmName("getUInt4HighOf")
fun getUInt4High(byte: UByte): UByte = byte.getUInt4High()

/**
 * Keeps the high nibble and takes only the low four bits of value, e.g. 0xA7 with 0x3 gives 0xA3,
 * and 0x13 would also give 0xA3.
 */
fun UByte.setUInt4Low(value: UByte): UByte = ((toInt() and 0xF0) or (value.toInt() and 0x0F)).toUByte()

/**
 * E.g. 0xA7 with 0x3 gives 0x37.
 */
fun UByte.setUInt4High(value: UByte): UByte = ((toInt() and 0x0F) or ((value.toInt() and 0x0F) shl 4)).toUByte()

@JvmName("bytesLeftOf")
fun DataReader.getBytesLeft(): Int = bytesLeft

/** Bits [bit, bit + width) of the value. */
private fun UInt.getBits(bit: Int, width: Int): UInt = (this shr bit) and ((1u shl width) - 1u)

/**
 * Clears the field, then ORs in the shifted value masked to the field, so value bits above the
 * width cannot reach neighbouring bits. E.g. 0xFFu with bit 4, width 4 and value 0x2: the mask is
 * 0xF0, clearing gives 0x0F, and the result is 0x2F.
 */
private fun UInt.setBits(bit: Int, width: Int, value: UInt): UInt {
    val mask = ((1u shl width) - 1u) shl bit
    return (this and mask.inv()) or ((value shl bit) and mask)
}

/**
 * E.g. 0x1234u.getUInt4(4) is 0x3.
 */
fun UInt.getUInt4(bit: Int): UByte = getBits(bit, 4).toUByte()

fun UInt.getUInt5(bit: Int): UByte = getBits(bit, 5).toUByte()

fun UInt.getUInt6(bit: Int): UByte = getBits(bit, 6).toUByte()

fun UInt.setUInt4(bit: Int, value: UByte): UInt = setBits(bit, 4, value.toUInt())

fun UInt.setUInt5(bit: Int, value: UByte): UInt = setBits(bit, 5, value.toUInt())

fun UInt.setUInt6(bit: Int, value: UByte): UInt = setBits(bit, 6, value.toUInt())

fun UInt.setUInt16(bit: Int, value: UShort): UInt = setBits(bit, 16, value.toUInt())

fun UByte.getUInt6(bit: Int): UByte = toUInt().getUInt6(bit)

fun UShort.getUInt4(bit: Int): UByte = toUInt().getUInt4(bit)

/**
 * E.g. 0xABCD with bit 4 gives 0xABC.
 */
fun UShort.getUInt12(bit: Int): UShort = toUInt().getBits(bit, 12).toUShort()

/**
 * Works on the UShort through a UInt and returns the new UShort; the argument itself is not
 * modified.
 */
fun setUInt4(value: UShort, bit: Int, newValue: UByte): UShort = value.toUInt().setUInt4(bit, newValue).toUShort()

fun setUInt12(value: UShort, bit: Int, newValue: UShort): UShort = value.toUInt().setBits(bit, 12, newValue.toUInt()).toUShort()

/** "0A 1b" or "0a1B": pairs of hex digits, whitespace ignored. */
fun String.hexToBytes(): ByteArray {
    val digits = filterNot { it.isWhitespace() }
    // A pair that is not hex fails later in toInt(16) with a NumberFormatException rather than
    // this exception.
    if (digits.length % 2 != 0) throw BinaryDataException("Odd number of hex digits: $this")
    // Each pair is parsed as 0 to 255 and then narrowed, so "FF" becomes the byte -1.
    return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

fun String.hexToUBytes(): UByteArray = hexToBytes().asUByteArray()

/** A string in a field of fixed byte length; the text ends at the first null character. */
fun DataReader.readNullPaddedString(byteCount: Int): String =
    readBytes(byteCount).toString(Charsets.UTF_8).substringBefore('\u0000')

/**
 * Pads with zero bytes up to byteCount. Length counts UTF-8 bytes, so "é" takes 2, and a string
 * longer than the field throws.
 */
fun DataWriterEndian.writeNullPaddedString(value: String, byteCount: Int) =
    writeNullPadded(value.toByteArray(Charsets.UTF_8), byteCount)

/**
 * Decodes two bytes per UTF-16 unit, low byte first; the text stops at the first zero unit.
 */
fun DataReaderLittleEndian.readNullPaddedUTF16String(byteCount: Int): String =
    readBytes(byteCount).toString(Charsets.UTF_16LE).substringBefore('\u0000')

fun DataWriterLittleEndian.writeNullPaddedUTF16String(value: String, byteCount: Int) =
    writeNullPadded(value.toByteArray(Charsets.UTF_16LE), byteCount)

/**
 * On success exactly byteCount bytes are written; a value that fills the field gets no padding.
 */
private fun DataWriterEndian.writeNullPadded(bytes: ByteArray, byteCount: Int) {
    if (bytes.size > byteCount) throw BinaryDataException("${bytes.size} bytes do not fit into a field of $byteCount bytes")
    writeBytes(bytes + ByteArray(byteCount - bytes.size))
}

/**
 * Each value prints as eight hex digits; toInt keeps the bits, so 0xFFFFFFFFu prints FFFFFFFF.
 */
fun UIntArray.toHex(separator: String = " "): String =
    joinToString(separator) { "%08X".format(it.toInt()) }

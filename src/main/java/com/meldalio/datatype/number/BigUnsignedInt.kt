/*
 * Stores an unsigned integer of any width as a little-endian byte array, with index 0 least
 * significant. Addition and comparison zero-extend the narrower operand, and addition writes into
 * a fresh array as wide as the wider operand. Equality and hashing trim high zero bytes first, so
 * values match by magnitude whatever their width. The companion encodes primitive unsigned types
 * through one shared byte-by-byte encoder.
 */
package com.meldalio.datatype.number


@Suppress("MemberVisibilityCanBePrivate")
public class BigUnsignedInt(public val bytes: UByteArray) {

    init {
        // A non-empty array lets toString read bytes[0] without a check and lets trim keep one
        // byte.
        require(bytes.isNotEmpty()) { "BigUnsignedInt cannot be empty" }
    }

    public val size: Int
        get() = bytes.size

    /**
     * The width stays the same, so 0xFF of width one increments to 0x00.
     */
    public operator fun inc(): BigUnsignedInt = plus(fromUByte(1u))

    public operator fun plus(other: BigUnsignedInt): BigUnsignedInt {
        val result = ofSize(maxOf(size, other.size))
        var carry = 0
        for (index in 0 until result.size) {
            // index stays below result.size, so a shorter operand reads as zero instead of
            // throwing.
            val thisDigit = bytes.getOrZero(index, result.size).toInt()
            val otherDigit = other.bytes.getOrZero(index, result.size).toInt()
            val digitValue = thisDigit + otherDigit + carry
            // A column sums to at most 255 + 255 + 1 = 511, so carry is 0 or 1. A carry out of the
            // top byte is dropped, so sums wrap at the width.
            carry = Integer.divideUnsigned(digitValue, MAX_BYTE_PLUS_ONE)
            val digit = Integer.remainderUnsigned(digitValue, MAX_BYTE_PLUS_ONE).toUByte()
            result.setByteAt(index, digit)
        }
        return result
    }

    public operator fun plus(other: UInt): BigUnsignedInt {
        // Trimming lets a small UInt leave the width unchanged: one-byte 0x10 plus 5u gives
        // one-byte 0x15.
        return plus(fromUInt(other).trim())
    }

    public fun inv(): BigUnsignedInt {
        // Only the current width is complemented, so ONE of width one inverts to 0xFE.
        val result = UByteArray(size) { getByteAt(it).inv() }
        return BigUnsignedInt(result)
    }

    public operator fun compareTo(other: BigUnsignedInt): Int {
        val maxSize = maxOf(size, other.size)
        // Scanning from the top with zero-extension makes [0x01] and [0x01, 0x00] compare equal.
        for (index in (0 until maxSize).reversed()) {
            val thisDigit = bytes.getOrZero(index, maxSize)
            val otherDigit = other.bytes.getOrZero(index, maxSize)
            if (thisDigit != otherDigit) {
                return thisDigit.toUInt().compareTo(otherDigit.toUInt())
            }
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BigUnsignedInt) return false
        // Trimming makes equality follow value rather than width, in line with compareTo and with
        // the trimmed hashCode.
        return this.trim().bytes contentEquals other.trim().bytes
    }

    override fun hashCode(): Int {
        return trim().bytes.contentHashCode()
    }

    override fun toString(): String {
        // Bytes print least significant first, each as two hex digits; for example, ONE gives
        // BigUnsignedInt(1) [ 01 ].
        val result = StringBuilder("BigUnsignedInt($size) [ ")
        result.append(bytes[0].toString(HEX, 2))
        for (index in 1 until size) {
            result.append(", ${bytes[index].toString(HEX, 2)}")
        }
        result.append(" ]")
        return result.toString()
    }

    private fun getByteAt(index: Int): UByte {
        return bytes[index]
    }

    private fun setByteAt(index: Int, value: UByte) {
        bytes[index] = value
    }

    // Drops the most significant zero bytes, keeping at least one byte
    private fun trim(): BigUnsignedInt {
        val firstNonZeroByte = bytes.indexOfLast { it != MIN_BYTE }
        // indexOfLast gives -1 for an all-zero array, and that is raised here to 0. For example,
        // [0x05, 0x00, 0x00] trims to [0x05].
        val end = firstNonZeroByte.coerceAtLeast(0)
        val newSize = end + 1
        val trimmedBytes = bytes.sliceArray(0 until newSize)
        return BigUnsignedInt(trimmedBytes)
    }

    public companion object {

        public val ZERO: BigUnsignedInt = fromUByte(0u)

        public val ONE: BigUnsignedInt = fromUByte(1u)

        public fun ofSize(size: Int): BigUnsignedInt {
            val bytes = UByteArray(size)
            return BigUnsignedInt(bytes)
        }

        // First `BYTES_IN_INT` bytes are used, the rest is ignored
        public fun fromUInt(value: UInt): BigUnsignedInt {
            return fromValueWithSize(value.toLong(), BYTES_IN_INT)
        }

        // First `BYTES_IN_SHORT` bytes are used, the rest is ignored
        public fun fromUShort(value: UShort): BigUnsignedInt {
            return fromValueWithSize(value.toLong(), BYTES_IN_SHORT)
        }

        // First `BYTES_IN_BYTE` bytes are used, the rest is ignored
        public fun fromUByte(value: UByte): BigUnsignedInt {
            return fromValueWithSize(value.toLong(), BYTES_IN_BYTE)
        }

        // First `BYTES_IN_LONG` bytes are used, the rest is ignored
        public fun fromULong(value: ULong): BigUnsignedInt {
            return fromValueWithSize(value.toLong(), BYTES_IN_LONG)
        }

        // Little-endian: byte i holds bits 8*i..8*i+7 of the value
        private fun fromValueWithSize(value: Long, size: Int): BigUnsignedInt {
            val result = UByteArray(size)
            for (byteIndex in 0 until size) {
                // ushr shifts in zeros, so a ULong above Long.MAX_VALUE, which is negative after
                // toLong, still encodes its top bytes. For example, 0x1234 at size 2 gives [0x34,
                // 0x12].
                result[byteIndex] = ((value ushr BITS_IN_ONE_BYTE * byteIndex) and BITMASK_LSB).toUByte()
            }
            return BigUnsignedInt(result)
        }

        internal fun UByte.toString(radix: Int, length: Int): String {
            val stringValue = toInt().toString(radix)
            return stringValue.padStart(length, '0')
        }

        private const val BYTES_IN_LONG = 8
        private const val BYTES_IN_INT = 4
        private const val BYTES_IN_SHORT = 2
        private const val BYTES_IN_BYTE = 1

        private const val HEX = 0x10
        private const val BITS_IN_ONE_BYTE = 8
        private const val MAX_BYTE_PLUS_ONE = 255 + 1

        private val MIN_BYTE: UByte = UByte.MIN_VALUE

        private const val BITMASK_LSB = 0xFFL
    }
}

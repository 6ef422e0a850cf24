package com.meldalio.binarydata

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The 16-bit SFLOAT of IEEE 11073-20601 (as used by the Bluetooth glucose and CGM profiles): a 4-bit signed
 * exponent (base 10) in the high nibble and a 12-bit signed mantissa; five mantissa values at exponent 0 are
 * reserved for the special values.
 */
public sealed class SFloatIEEE11073 {

    public data class MantissaAndExponent(val mantissa: Int, val exponent: Int) : SFloatIEEE11073()

    public object NaN : SFloatIEEE11073()

    public object NRes : SFloatIEEE11073()

    public object PositiveInfinity : SFloatIEEE11073()

    public object NegativeInfinity : SFloatIEEE11073()

    public object Reserved : SFloatIEEE11073()

    /** What to do with a value that has no SFLOAT representation. */
    public enum class OverflowMode {
        EXCEPTION,
    }

    public fun toBits(): UShort = when (this) {
        is MantissaAndExponent -> (((exponent and 0xF) shl 12) or (mantissa and 0xFFF)).toUShort()
        NaN -> RAW_NAN
        NRes -> RAW_NRES
        PositiveInfinity -> RAW_POSITIVE_INFINITY
        NegativeInfinity -> RAW_NEGATIVE_INFINITY
        Reserved -> RAW_RESERVED
    }

    public fun toFloat(): Float = when (this) {
        is MantissaAndExponent -> (mantissa * 10.0.pow(exponent)).toFloat()
        PositiveInfinity -> Float.POSITIVE_INFINITY
        NegativeInfinity -> Float.NEGATIVE_INFINITY
        NaN, NRes, Reserved -> Float.NaN
    }

    public companion object {
        public const val byteSize: Int = 2

        private const val RAW_POSITIVE_INFINITY: UShort = 0x07FEu
        private const val RAW_NAN: UShort = 0x07FFu
        private const val RAW_NRES: UShort = 0x0800u
        private const val RAW_RESERVED: UShort = 0x0801u
        private const val RAW_NEGATIVE_INFINITY: UShort = 0x0802u

        private const val MAX_MANTISSA = 2045
        private const val MIN_EXPONENT = -8
        private const val MAX_EXPONENT = 7

        public fun fromBits(bits: UShort): SFloatIEEE11073 = when (bits) {
            RAW_POSITIVE_INFINITY -> PositiveInfinity
            RAW_NAN -> NaN
            RAW_NRES -> NRes
            RAW_RESERVED -> Reserved
            RAW_NEGATIVE_INFINITY -> NegativeInfinity
            else -> {
                val raw = bits.toInt()
                // sign-extend the 12-bit mantissa and the 4-bit exponent
                MantissaAndExponent(mantissa = (raw shl 20) shr 20, exponent = (raw shl 16) shr 28)
            }
        }

        /** The representation with the smallest exponent (most precision) whose mantissa fits. */
        public fun fromFloat(value: Float, overflowMode: OverflowMode = OverflowMode.EXCEPTION): SFloatIEEE11073 {
            when {
                value.isNaN() -> return NaN
                value == Float.POSITIVE_INFINITY -> return PositiveInfinity
                value == Float.NEGATIVE_INFINITY -> return NegativeInfinity
            }
            for (exponent in MIN_EXPONENT..MAX_EXPONENT) {
                val mantissa = (value.toDouble() / 10.0.pow(exponent)).roundToInt()
                if (abs(mantissa.toLong()) <= MAX_MANTISSA) {
                    return MantissaAndExponent(mantissa, exponent)
                }
            }
            return when (overflowMode) {
                OverflowMode.EXCEPTION -> throw BinaryDataException("$value is out of the SFLOAT range")
            }
        }
    }
}

/** The same value with the given exponent; a larger exponent drops the digits that no longer fit. */
public fun SFloatIEEE11073.MantissaAndExponent.shiftTo(exponent: Int): SFloatIEEE11073.MantissaAndExponent {
    val shift = this.exponent - exponent
    val mantissa = if (shift >= 0) {
        mantissa * 10.0.pow(shift).toInt()
    } else {
        mantissa / 10.0.pow(-shift).toInt()
    }
    return SFloatIEEE11073.MantissaAndExponent(mantissa, exponent)
}

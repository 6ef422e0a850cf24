/*
 * Holds a decimal fixed-point number as an Int and a power-of-ten scale. Comparison, equality and
 * remainder all go through runOperator, which first puts both operands on a common scale. Equality
 * therefore follows numeric value across scales, while equalsValueAndScale compares the raw
 * fields. hashCode reads the normalized form rather than the raw fields.
 */
package com.meldalio.datatype.number

import kotlin.math.pow

/**
 * This is an integer based fixed point arithmetic implementation.
 * The represented number is value / BASE^scale.
 */
public data class FixedPointNumber(internal val value: Int, public val scale: UInt) : Comparable<FixedPointNumber> {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other::class.java != FixedPointNumber::class.java) {
            return false
        }
        val thisNumber = this
        val otherNumber = other as FixedPointNumber
        return thisNumber.compareTo(otherNumber) == 0
    }

    /**
     * Unlike equals, this treats 10 at scale 1 and 1 at scale 0 as different.
     */
    public fun equalsValueAndScale(other: FixedPointNumber): Boolean {
        return value == other.value && scale == other.scale
    }

    override fun hashCode(): Int {
        val number = normalize()
        return 31 * number.scale.toInt() + number.value
    }

    public infix fun rem(other: FixedPointNumber): FixedPointNumber {
        val operator = RemainderOperator()
        return runOperator(operator, this, other)
    }

    @Suppress("UNUSED")
    public fun toFloat(): Float {
        return value.toFloat() / BASE.toFloat().pow(scale.toFloat())
    }

    public fun toDouble(): Double {
        // For example, value 1250 at scale 3 gives 1250 / 1000 = 1.25. The result is a Double, so
        // it can be inexact.
        return value.toDouble() / BASE.toDouble().pow(scale.toDouble())
    }

    override fun toString(): String = toDouble().toString()

    override operator fun compareTo(other: FixedPointNumber): Int {
        val operator = CompareOperator()
        return runOperator(operator, this, other)
    }

    public companion object {
        public const val BASE: Int = 10
    }
}

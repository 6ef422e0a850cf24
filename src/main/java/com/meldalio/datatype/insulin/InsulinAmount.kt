package com.meldalio.datatype.insulin

import kotlin.math.pow

/**
 * Data class that represents an insulin amount.
 *
 * The amount is represented as an unsigned 16 bit number.
 * To use it as a floating point value use "asDoubleInUnits", which converts it
 * to a double using the specified precision values.
 */
data class InsulinAmount(
    val value: UShort
) : Comparable<InsulinAmount> {

    /**
     * Divides by 10^2, so value 250 gives 2.5 units; the range is 0 to 655.35.
     */
    fun asDoubleInUnits(): Double = value.toInt() / BASE.pow(SCALE)

    override fun toString(): String = "${asDoubleInUnits()}U"

    /**
     * Orders by the raw unsigned value.
     */
    override fun compareTo(other: InsulinAmount): Int = value.compareTo(other.value)

    companion object {
        const val BASE = 10.0
        const val SCALE = 2.0
    }

}

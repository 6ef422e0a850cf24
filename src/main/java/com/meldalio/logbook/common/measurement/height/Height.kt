/*
 * Height is a Measurement in CM, FT or IN. It can only be built through the from factories, which
 * also accept whole numbers and a feet-plus-inches pair. Arithmetic converts both sides to
 * centimeters and returns a CM result.
 */
package com.meldalio.logbook.common.measurement.height

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.Summable

class Height private constructor(
    value: Double,
    val unit: HeightUnit
) : Measurement<HeightUnit>(value, unit, PRECISION), Summable<HeightUnit, Height> {

    /**
     * For example, 6 FT minus 10 CM is about 182.88 − 10, which gives about 172.88 CM.
     */
    override fun minus(other: Height): Height {
        val otherInCentimeters = other.toCm().value
        val thisInCentimeters = toCm().value
        return from(thisInCentimeters - otherInCentimeters, HeightUnit.CM)
    }

    override fun plus(other: Height): Height {
        val otherInCentimeters = other.toCm().value
        val thisInCentimeters = toCm().value

        return from(thisInCentimeters + otherInCentimeters, HeightUnit.CM)
    }

    fun toCm() = CmValue(to(HeightUnit.CM))
    fun toFt() = FtValue(to(HeightUnit.FT))
    fun toIn() = InValue(to(HeightUnit.IN))

    companion object {
        // This is passed to the Measurement base constructor for every Height.
        const val PRECISION = 0.001

        const val INCHES_IN_FOOT = 12

        @JvmStatic
        fun from(value: Int, unit: HeightUnit): Height {
            return from(value.toDouble(), unit)
        }

        @JvmStatic
        fun from(value: Double, unit: HeightUnit): Height {
            return Height(value, unit)
        }

        @JvmStatic
        fun from(feet: Int, inches: Int): Height {
            // For example, 5 ft 8 in becomes 5 * 12 + 8 = 68, built as 68 IN.
            val feetInInches = feet * INCHES_IN_FOOT + inches
            return from(feetInInches, HeightUnit.IN)
        }
    }
}

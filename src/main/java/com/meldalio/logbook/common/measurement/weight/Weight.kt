/*
 * A weight measurement created only through the from factories, which pass a fixed precision to
 * the Measurement base class. Sums and differences are computed in kilograms and always return a
 * kilogram Weight, whatever units the operands had.
 */
package com.meldalio.logbook.common.measurement.weight

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.Summable

class Weight private constructor(
    value: Double,
    val unit: WeightUnit
) : Measurement<WeightUnit>(value, unit, PRECISION),
    Summable<WeightUnit, Weight> {

    fun toKg() = KgWeightValue(to(WeightUnit.KG))
    fun toLb() = LbWeightValue(to(WeightUnit.LB))

    companion object {

        // The tolerance given to the Measurement base class for every Weight.
        const val PRECISION = 0.0001

        @JvmStatic
        fun from(value: Int, unit: WeightUnit): Weight = Weight(value.toDouble(), unit)

        @JvmStatic
        fun from(value: Double, unit: WeightUnit): Weight = Weight(value, unit)
    }

    override operator fun minus(measurement: Weight): Weight {
        return Weight.from(this.toKg().value - measurement.toKg().value, WeightUnit.KG)
    }

    override operator fun plus(measurement: Weight): Weight {
        return Weight.from(this.toKg().value + measurement.toKg().value, WeightUnit.KG)
    }
}

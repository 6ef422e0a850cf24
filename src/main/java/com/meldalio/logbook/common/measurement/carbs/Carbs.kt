/*
 * Represents a carbohydrate amount as a Measurement in a CarbsUnit. Instances come only from the
 * companion factories, and toGrams converts to Grams and wraps the number in GramValue.
 */
package com.meldalio.logbook.common.measurement.carbs

import com.meldalio.measurement.Measurement

class Carbs private constructor(value: Double, unit: CarbsUnit) :
    Measurement<CarbsUnit>(value, unit, PRECISION) {

    fun toGrams(): GramValue = GramValue(to(CarbsUnit.Grams))

    companion object {
        const val PRECISION = 0.01
        @JvmStatic
        fun from(value: Number, unit: CarbsUnit) = Carbs(value.toDouble(), unit)
        @JvmStatic
        fun fromG(value: Number) = Carbs(value.toDouble(), CarbsUnit.Grams)
        @JvmStatic
        fun from(value: Double, unit: CarbsUnit) = Carbs(value, unit)
    }
}

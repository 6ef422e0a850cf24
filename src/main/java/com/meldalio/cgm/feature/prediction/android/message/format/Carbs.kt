/*
 * Carbohydrate amount as a Measurement in CarbsUnit, created with a fixed precision of 0.01.
 */
package com.meldalio.cgm.feature.prediction.android.message.format

import com.meldalio.measurement.Measurement

class Carbs(
    value: Double,
    unit: CarbsUnit,
) : Measurement<CarbsUnit>(value, unit, precision = PRECISION) {
    companion object {
        private const val PRECISION = 0.01
    }
}

/*
 * A Measurement of a GMI value with a fixed precision of 1e-5. For example, fromPercent(7.0)
 * builds Gmi(7.0, PERCENT).
 */
package com.meldalio.cgm.common.gmi.result

import com.meldalio.measurement.Measurement

class Gmi(value: Double, unit: GmiUnit) : Measurement<GmiUnit>(value, unit, PRECISION) {
    companion object {
        private const val PRECISION = 1e-5

        fun fromPercent(value: Double) = Gmi(value, GmiUnit.PERCENT)
    }
}

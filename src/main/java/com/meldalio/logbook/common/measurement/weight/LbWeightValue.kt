/*
 * A typed pound amount that can be turned back into a pound Weight.
 */
package com.meldalio.logbook.common.measurement.weight

@JvmInline
value class LbWeightValue(val value: Double) {
    fun toWeight(): Weight = Weight.from(value, WeightUnit.LB)
}

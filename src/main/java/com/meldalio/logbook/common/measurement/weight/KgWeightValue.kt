/*
 * A typed kilogram amount that can be turned back into a kilogram Weight.
 */
package com.meldalio.logbook.common.measurement.weight

@JvmInline
value class KgWeightValue(val value: Double) {
    fun toWeight(): Weight = Weight.from(value, WeightUnit.KG)
}

/*
 * Wraps an amount in kg/L; toBloodGlucose rebuilds a reading in that unit.
 */
package com.meldalio.measurement.bloodglucose

@JvmInline
value class KgLValue(val value: Double) {

    fun toBloodGlucose(): BloodGlucose =  BloodGlucose.from(value, BloodGlucoseConcentration.KG_L)
}

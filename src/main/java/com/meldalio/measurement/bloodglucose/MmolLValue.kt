/*
 * Wraps an amount in mmol/L; toBloodGlucose rebuilds a reading in that unit.
 */
package com.meldalio.measurement.bloodglucose

@JvmInline
value class MmolLValue(val value: Double) {

    fun toBloodGlucose(): BloodGlucose =  BloodGlucose.from(value, BloodGlucoseConcentration.MMOL_L)
}

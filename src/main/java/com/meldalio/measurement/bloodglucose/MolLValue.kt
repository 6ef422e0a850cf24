/*
 * Wraps an amount in mol/L; toBloodGlucose rebuilds a reading in that unit.
 */
package com.meldalio.measurement.bloodglucose

@JvmInline
value class MolLValue(val value: Double) {

    fun toBloodGlucose(): BloodGlucose =  BloodGlucose.from(value, BloodGlucoseConcentration.MOL_L)
}

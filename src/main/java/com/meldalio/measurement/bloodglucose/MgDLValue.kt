/*
 * Wraps an amount in mg/dL; toBloodGlucose rebuilds a reading in that unit.
 */
package com.meldalio.measurement.bloodglucose

@JvmInline
value class MgDLValue(val value: Double) {

    fun toBloodGlucose(): BloodGlucose =  BloodGlucose.from(value, BloodGlucoseConcentration.MG_DL)
}

/*
 * Typed number that turns back into a BloodPressure in KPA.
 */
package com.meldalio.logbook.common.measurement.bloodpressure

@JvmInline
value class KPaValue(val value: Double) {

    fun toBloodPressure(): BloodPressure = BloodPressure.from(value, BloodPressureUnit.KPA)
}

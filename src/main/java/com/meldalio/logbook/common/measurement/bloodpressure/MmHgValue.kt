/*
 * Typed number that turns back into a BloodPressure in MMHG.
 */
package com.meldalio.logbook.common.measurement.bloodpressure

@JvmInline
value class MmHgValue(val value: Double) {

    fun toBloodPressure(): BloodPressure = BloodPressure.from(value, BloodPressureUnit.MMHG)

    /**
     * Truncates toward zero, so 120.9 gives 120.
     */
    fun toInt(): Int = value.toInt()

    /**
     * Compares as Double, so 120.0 against Int 120 gives 0.
     */
    operator fun compareTo(other: Number): Int = value.compareTo(other.toDouble())
}

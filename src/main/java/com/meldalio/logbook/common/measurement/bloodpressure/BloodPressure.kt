/*
 * Wraps a blood pressure number and its unit on the Measurement base, created only through the
 * from factories, and converts to KPaValue or MmHgValue via to.
 */
package com.meldalio.logbook.common.measurement.bloodpressure

import com.meldalio.measurement.Measurement

class BloodPressure private constructor(
    value: Double,
    unit: BloodPressureUnit,
) : Measurement<BloodPressureUnit>(value, unit, PRECISION) {

    fun toKPa(): KPaValue = KPaValue(to(BloodPressureUnit.KPA))

    fun toMmHg(): MmHgValue = MmHgValue(to(BloodPressureUnit.MMHG))

    companion object {

        const val PRECISION = 0.01

        @JvmStatic
        fun from(value: Double, unit: BloodPressureUnit): BloodPressure =
            BloodPressure(value, unit)

        // Int input is widened to Double first, so 120 becomes 120.0.
        @JvmStatic
        fun from(value: Int, unit: BloodPressureUnit): BloodPressure =
            BloodPressure(value.toDouble(), unit)
    }
}

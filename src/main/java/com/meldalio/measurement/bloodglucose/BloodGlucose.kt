/*
 * Holds a blood glucose reading as a value tied to a concentration unit; the constructor is
 * private, so readings come only from the companion factories or the Number extensions. Addition
 * and subtraction normalise both sides to mmol/L, and each to-unit method wraps the converted
 * amount in a unit-specific value class that can turn back into a reading.
 */
package com.meldalio.measurement.bloodglucose

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.Summable

class BloodGlucose private constructor(
    value: Double,
    val unit: BloodGlucoseConcentration
): Measurement<BloodGlucoseConcentration>( value, unit, PRECISION ), Summable<BloodGlucoseConcentration, BloodGlucose> {

    companion object {
        const val PRECISION: Double = 0.000001

        /**
         * A new zero is built on every access, and it is in mg/dL even though sums and differences
         * come out in mmol/L.
         */
        val zero: BloodGlucose
            get() = BloodGlucose(0.0, BloodGlucoseConcentration.MG_DL)

        @JvmStatic
        fun from( value: Double, unit: BloodGlucoseConcentration) = BloodGlucose(value, unit)

        @JvmStatic
        fun from( value: Number, unit: BloodGlucoseConcentration) = BloodGlucose( value.toDouble(), unit)

        fun fromKgL( value: Number ) = from( value, BloodGlucoseConcentration.KG_L)

        fun fromMgDl( value: Number ) = from( value, BloodGlucoseConcentration.MG_DL)

        fun fromMmolL( value: Number ) = from( value, BloodGlucoseConcentration.MMOL_L)

        fun fromMolL( value: Number ) = from( value, BloodGlucoseConcentration.MOL_L)
    }

    /**
     * Both operands are converted to mmol/L first, so readings in mixed units combine correctly
     * and the result is always in mmol/L.
     */
    override fun plus(measurement: BloodGlucose): BloodGlucose = from(toMmolL().value + measurement.toMmolL().value, BloodGlucoseConcentration.MMOL_L)
    override fun minus(measurement: BloodGlucose): BloodGlucose = from(toMmolL().value - measurement.toMmolL().value, BloodGlucoseConcentration.MMOL_L)

    fun toKgL(): KgLValue = KgLValue(to(BloodGlucoseConcentration.KG_L))
    fun toMgDL(): MgDLValue = MgDLValue(to(BloodGlucoseConcentration.MG_DL))
    fun toMmolL(): MmolLValue = MmolLValue(to(BloodGlucoseConcentration.MMOL_L))
    fun toMolL(): MolLValue = MolLValue(to(BloodGlucoseConcentration.MOL_L))

    /**
     * Always prints in mg/dL, whatever unit the reading was created in.
     */
    override fun toString(): String = "BloodGlucose(${toMgDL()})"
}

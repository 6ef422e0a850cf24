/*
 * Holds a glucose concentration as a Measurement tagged with its unit, converts it into mg/dL or
 * mmol/L wrappers, and adds or subtracts by converting both operands to mmol/L first. Instances
 * come only from the companion factories, and serialization stores the mg/dL number.
 */
package com.meldalio.measurement.glucose

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.Summable
import kotlinx.serialization.Serializable

@Serializable(with = MgDLGlucoseConcentrationSerializer::class)
public class GlucoseConcentration private constructor(
    value: Double,
    val unit: GlucoseConcentrationUnit
) :
    Measurement<GlucoseConcentrationUnit>(value, unit, PRECISION),
    Summable<GlucoseConcentrationUnit, GlucoseConcentration> {
    public fun toMgDL(): MgDLValue = MgDLValue(to(GlucoseConcentrationUnit.MG_DL))
    public fun toMmolL(): MmolLValue = MmolLValue(to(GlucoseConcentrationUnit.MMOL_L))

    public override fun toString(): String = "GlucoseConcentration(${toMgDL()})"

    public companion object {
        @JvmStatic
        public fun from(value: Number, unit: GlucoseConcentrationUnit): GlucoseConcentration =
            GlucoseConcentration(value.toDouble(), unit)

        @JvmStatic
        public fun from(value: Double, unit: GlucoseConcentrationUnit): GlucoseConcentration =
            GlucoseConcentration(value, unit)

        public fun fromMgDl(value: Number): GlucoseConcentration =
            from(value, GlucoseConcentrationUnit.MG_DL)

        public fun fromMmolL(value: Number): GlucoseConcentration =
            from(value, GlucoseConcentrationUnit.MMOL_L)

        /**
         * A new instance is built on every read of this property.
         */
        public val zero: GlucoseConcentration
            get() = GlucoseConcentration(0.0, GlucoseConcentrationUnit.MG_DL)

        public const val PRECISION: Double = 1e-6
    }

    /**
     * Both operands go through mmol/L, so the result is always in mmol/L whatever units the
     * operands had.
     */
    override fun minus(measurement: GlucoseConcentration): GlucoseConcentration =
        from(this.toMmolL().value - measurement.toMmolL().value, GlucoseConcentrationUnit.MMOL_L)

    override fun plus(measurement: GlucoseConcentration): GlucoseConcentration =
        from(measurement.toMmolL().value + this.toMmolL().value, GlucoseConcentrationUnit.MMOL_L)
}

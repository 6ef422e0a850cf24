/*
 * Holds an HbA1c value in the unit it was created with and converts between mmol/mol and percent
 * on demand; equality, ordering and toString all work on the value converted to mmol/mol.
 */
package com.meldalio.logbook.common.measurement.hba1c

import com.meldalio.measurement.Measurement
import kotlin.math.abs

/**
 * The constructor is private, so instances come only through the companion factories.
 */
class HbA1c private constructor(
    private val value: Double,
    private val unitType: HbA1cUnit,
) : Measurement<HbA1cUnit>(
    value = value,
    unitType = unitType,
    precision = PRECISION,
) {

    companion object {
        const val PRECISION = 1E-5

        @JvmStatic
        fun from(value: Double, unit: HbA1cUnit) = HbA1c(value, unit)

        @JvmStatic
        fun fromMmolPerMol(value: Double) = HbA1c(value, HbA1cUnit.MMOL_PER_MOL)

        @JvmStatic
        fun fromPercent(value: Double) = HbA1c(value, HbA1cUnit.PERCENT)
    }

    private val mmolPerMolBaseValue: Double
        get() = this.toMmolPerMol().value

    /**
     * Two values are equal when their mmol/mol forms differ by less than PRECISION, so a percent
     * value and a mmol/mol value can be equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is HbA1c -> false
        else -> abs(this.mmolPerMolBaseValue - other.mmolPerMolBaseValue) < PRECISION

    }

    // Equality is tolerance-based, so all instances share one hash code to stay consistent with equals.
    override fun hashCode() = HbA1c::class.hashCode()

    override fun toString() = "Measurement(unitType=$unitType, baseValue=$mmolPerMolBaseValue, precision=$PRECISION)"

    /**
     * Throws IllegalArgumentException for any other Measurement subtype; otherwise orders by
     * mmol/mol value, without the equals tolerance.
     */
    override fun compareTo(other: Measurement<HbA1cUnit>): Int = when (other) {
        !is HbA1c -> throw IllegalArgumentException("Can only compare HbA1c to other HbA1c.")
        else -> {
            this.mmolPerMolBaseValue.compareTo(other.mmolPerMolBaseValue)
        }
    }

    /**
     * Returns the stored value for its own unit, else uses percent = mmol/mol / 10.929 + 2.15 or
     * its inverse; 48 mmol/mol gives about 6.54 percent.
     */
    override fun to(unit: HbA1cUnit): Double =
        if (unit == unitType) {
            value
        } else {
            when (unit) {
                HbA1cUnit.PERCENT -> (value / HbA1cUnit.MMOL_TO_PERCENT_DIVISOR) + HbA1cUnit.MMOL_TO_PERCENT_CONSTANT
                HbA1cUnit.MMOL_PER_MOL -> (value - HbA1cUnit.MMOL_TO_PERCENT_CONSTANT) * HbA1cUnit.MMOL_TO_PERCENT_DIVISOR
            }
        }

    fun toMmolPerMol(): HbA1cMmolPerMolValue = HbA1cMmolPerMolValue(this.to(HbA1cUnit.MMOL_PER_MOL))

    fun toPercent(): HbA1cPercentValue = HbA1cPercentValue(this.to(HbA1cUnit.PERCENT))
}

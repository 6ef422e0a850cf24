/*
 * Stores a quantity once in base units, as the value times the unit multiplier, and builds
 * conversion, ordering and equality on that base value. Values closer together than this
 * instance's precision compare as 0 and are equal, so hashCode uses only the runtime class to stay
 * consistent with equals.
 */
package com.meldalio.measurement

import kotlin.math.abs

public abstract class Measurement<U : UnitType>(
    value: Double,
    private val unitType: UnitType,
    private val precision: Double
) : Comparable<Measurement<U>> {
    @JvmField
    protected val baseValue = value * unitType.baseUnitMultiplier

    internal val internalBaseValue: Double
        get() = baseValue

    /**
     * Value 2 at multiplier 1000 is base 2000, which reads as 20 in a unit with multiplier 100.
     */
    public open fun to(
        unit: U
    ): Double = baseValue / unit.baseUnitMultiplier

    override fun compareTo(other: Measurement<U>): Int {
        return when {
            isEqualWithinPrecision(other) -> 0
            else -> baseValue.compareTo(other.baseValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Measurement<*>

        // Equality also requires the same unit type class, which compareTo does not check.
        if (unitType::class.java != other.unitType::class.java) return false

        return isEqualWithinPrecision(other)
    }

    // Equality is tolerance-based, so hashing only the class stays consistent with equals.
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    private fun isEqualWithinPrecision(other: Measurement<*>) =
        abs(baseValue - other.baseValue) < this.precision

    public open val isFinite: Boolean
        get() = abs(baseValue) <= Double.MAX_VALUE

    public open val isInfinite: Boolean
        get() = baseValue.isInfinite()

    public open val isNaN: Boolean
        get() = baseValue.isNaN()

    public open val isNegativeInfinity: Boolean
        get() = baseValue == Double.NEGATIVE_INFINITY

    public open val isPositiveInfinity: Boolean
        get() = baseValue == Double.POSITIVE_INFINITY

    override fun toString(): String {
        return "Measurement(unitType=$unitType, baseValue=$baseValue, precision=$precision)"
    }
}

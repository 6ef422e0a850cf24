/*
 * Holds a carbohydrate amount as a BigDecimal fixed at 15 decimal places. Every secondary
 * constructor feeds the primary one, which rescales with HALF_UP. Each arithmetic operator
 * therefore just computes a raw BigDecimal result and wraps it in a new Carbs, so rounding back to
 * scale 15 happens in one place. Instances are immutable, and equality, ordering, byte output and
 * the tolerance check all read that single stored value.
 */
package com.meldalio.android.boluscalculator.common.entities

import com.meldalio.android.boluscalculator.common.entities.adapters.CarbsJsonAdapter
import com.meldalio.android.boluscalculator.common.entities.extensions.areSame
import com.meldalio.android.boluscalculator.common.entities.extensions.roundWithConversionFactor
import com.meldalio.android.boluscalculator.common.entities.extensions.roundedWithResolution
import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("RedundantVisibilityModifier")
@JsonAdapter(CarbsJsonAdapter::class)
public class Carbs(value: BigDecimal) : Serializable, SerializableKeyValue, Comparable<Carbs> {

    public companion object {
        /**
         * Used by the primary constructor and by every divide call, so all results come back at
         * scale 15.
         */
        private const val DEFAULT_SCALE: Int = 15

        /**
         * Tolerance that areSame uses when the caller passes no delta.
         */
        private const val PRECISION_DELTA = 0.001F

        private const val serialVersionUID = 1L

        private val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP

        public val MINUS_ONE: Carbs = Carbs(value = -1)

        public val ZERO: Carbs = Carbs(value = 0)

        public val ONE: Carbs = Carbs(value = 1)
    }

    /**
     * Input with more than 15 decimals is rounded HALF_UP here, so every instance carries exactly
     * scale 15; for example Carbs("1.5") stores 1.500000000000000.
     */
    public val value: BigDecimal = value.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE)

    public constructor(value: Int) : this(value = BigDecimal.valueOf(value.toLong()))

    public constructor(value: String) : this(value = BigDecimal(value))

    /**
     * Going through toString turns 0.1F into 0.1 rather than the float's long exact binary
     * expansion.
     */
    public constructor(value: Float) : this(value = BigDecimal(value.toString()))

    public constructor(value: Double) : this(value = BigDecimal.valueOf(value))

    public fun abs(): Carbs = Carbs(value = value.abs())

    public fun areSame(other: Carbs, delta: Float = PRECISION_DELTA): Boolean =
        value.areSame(other.value, delta)

    /**
     * Passing scale and rounding explicitly keeps non-terminating quotients from throwing:
     * Carbs(1) / Carbs(3) gives 0.333333333333333. A zero divisor still throws
     * ArithmeticException.
     */
    public operator fun div(other: Carbs): Carbs =
        Carbs(value = value.divide(
            /* divisor = */ other.value,
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))

    /**
     * compareTo ignores scale, so 2 and 2.000 count as equal; hashCode stays consistent with this
     * only because the constructor gives every value scale 15.
     */
    public override operator fun equals(other: Any?): Boolean =
        other is Carbs && value.compareTo(other.value) == 0

    public override fun hashCode(): Int = value.hashCode()

    public operator fun minus(other: Carbs): Carbs = Carbs(value = value.subtract(other.value))

    public operator fun plus(other: Carbs): Carbs = Carbs(value = value.add(other.value))

    public fun roundWithConversionFactor(
        conversionFactor: Float,
        resolution: Float
    ): Carbs = Carbs(value = value.roundWithConversionFactor(
        conversionFactor = conversionFactor,
        resolution = resolution
    ))

    public fun roundedWithResolution(resolution: Float): Carbs =
        Carbs(value = value.roundedWithResolution(resolution = resolution))

    /**
     * Multiplying two scale-15 values yields scale 30, for example 1.5 × 2.5 = 3.75 with 30
     * decimals, which the constructor rounds back to 15.
     */
    public operator fun times(other: Carbs): Carbs = Carbs(value = value.multiply(other.value))

    /**
     * Only a Float is written, so digits beyond float precision are lost on this path.
     */
    public override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeFloat(value.toFloat())
    }

    public fun toFloat(): Float = value.toFloat()

    public override operator fun compareTo(other: Carbs): Int = value.compareTo(other.value)

    public operator fun div(other: Int): Carbs =
        Carbs(value = value.divide(
            /* divisor = */ BigDecimal.valueOf(other.toLong()),
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))

    public operator fun minus(other: Int): Carbs =
        Carbs(value = value.subtract(BigDecimal.valueOf(other.toLong())))

    public operator fun plus(other: Int): Carbs =
        Carbs(value = value.add(BigDecimal.valueOf(other.toLong())))

    public operator fun times(other: Int): Carbs =
        Carbs(value = value.multiply(BigDecimal.valueOf(other.toLong())))

    /**
     * The Float divisor is converted through its decimal string, as in the Float constructor.
     */
    public operator fun div(other: Float): Carbs =
        Carbs(value = value.divide(
            /* divisor = */ BigDecimal(other.toString()),
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))

    public operator fun minus(other: Float): Carbs =
        Carbs(value = value.subtract(BigDecimal(other.toString())))

    public operator fun plus(other: Float): Carbs =
        Carbs(value = value.add(BigDecimal(other.toString())))

    /**
     * Returns Carbs rather than SignedInsulinAmount, dividing by the insulin amount's stored
     * BigDecimal with the same scale and rounding as the other divisions.
     */
    public operator fun div(signedInsulinAmount: SignedInsulinAmount): Carbs =
        Carbs(value = value.divide(
            /* divisor = */ signedInsulinAmount.value,
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))
}

/*
 * Holds a signed insulin amount as a BigDecimal that each constructor rescales to 15 decimal
 * places with HALF_UP. Every operator wraps its raw result in a new instance, so rounding to that
 * scale happens in one place. Int and Float operands pass through toScaledBigDecimal before the
 * arithmetic. Division by a BloodGlucose follows its own rounding rule. Equality, ordering, the
 * float-based byte output and the tolerance check all read the single stored value.
 */
package com.meldalio.android.boluscalculator.common.entities

import com.meldalio.android.boluscalculator.common.entities.adapters.SignedInsulinAmountJsonAdapter
import com.meldalio.android.boluscalculator.common.entities.extensions.areSame
import com.meldalio.android.boluscalculator.common.entities.extensions.roundWithConversionFactor
import com.meldalio.android.boluscalculator.common.entities.extensions.roundedWithResolution
import com.meldalio.android.boluscalculator.common.entities.extensions.toScaledBigDecimal
import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("RedundantVisibilityModifier")
@JsonAdapter(SignedInsulinAmountJsonAdapter::class)
public class SignedInsulinAmount(
    value: BigDecimal
) : Serializable, SerializableKeyValue, Comparable<SignedInsulinAmount> {

    public companion object {
        /**
         * Public here, unlike in Carbs, so callers can read the scale that every stored value
         * carries.
         */
        public const val DEFAULT_SCALE: Int = 15

        private const val PRECISION_DELTA = 0.001F

        private const val serialVersionUID = 1L

        private val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP

        /**
         * MINUS_ONE is built from an Int, and ZERO and ONE from BigDecimal constants; all three
         * end up at scale 15 through the primary constructor.
         */
        public val MINUS_ONE: SignedInsulinAmount = SignedInsulinAmount(value = -1)

        public val ZERO: SignedInsulinAmount = SignedInsulinAmount(value = BigDecimal.ZERO)

        public val ONE: SignedInsulinAmount = SignedInsulinAmount(value = BigDecimal.ONE)
    }

    /**
     * Input with more than 15 decimals is rounded HALF_UP here, so every instance has scale 15,
     * which keeps hashCode consistent with the compareTo-based equals.
     */
    public val value: BigDecimal = value.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE)

    public constructor(value: Int) : this(value = BigDecimal.valueOf(value.toLong()))

    public constructor(value: String) : this(value = BigDecimal(value))

    /**
     * Using toString turns 0.1F into 0.1 instead of the float's exact binary expansion.
     */
    public constructor(value: Float) : this(value = BigDecimal(value.toString()))

    public constructor(value: Double) : this(value = BigDecimal.valueOf(value))

    public fun areSame(other: SignedInsulinAmount, delta: Float = PRECISION_DELTA): Boolean =
        value.areSame(other.value, delta)

    /**
     * Explicit scale and rounding stop non-terminating quotients from throwing: 2 / 3 gives
     * 0.666666666666667 by HALF_UP. A zero divisor throws ArithmeticException.
     */
    public operator fun div(other: SignedInsulinAmount): SignedInsulinAmount =
        SignedInsulinAmount(value = value.divide(
            /* divisor = */ other.value,
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))

    /**
     * Scale is ignored, so 1 and 1.00 compare equal.
     */
    public override operator fun equals(other: Any?): Boolean =
        other is SignedInsulinAmount && value.compareTo(other.value) == 0

    public override fun hashCode(): Int = value.hashCode()

    public operator fun minus(other: SignedInsulinAmount): SignedInsulinAmount =
        SignedInsulinAmount(value = value.subtract(other.value))

    public operator fun plus(other: SignedInsulinAmount): SignedInsulinAmount =
        SignedInsulinAmount(value = value.add(other.value))

    public fun roundWithConversionFactor(
        conversionFactor: Float,
        resolution: Float
    ): SignedInsulinAmount = SignedInsulinAmount(value = value.roundWithConversionFactor(
        conversionFactor = conversionFactor,
        resolution = resolution
    ))

    public fun roundedWithResolution(resolution: Float): SignedInsulinAmount =
        SignedInsulinAmount(value = value.roundedWithResolution(resolution = resolution))

    /**
     * The product has scale 30, which the constructor rounds back to 15 with HALF_UP.
     */
    public operator fun times(other: SignedInsulinAmount): SignedInsulinAmount =
        SignedInsulinAmount(value = value.multiply(other.value))

    /**
     * Writes only a Float, so precision beyond float is lost in the stored bytes.
     */
    public override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeFloat(value.toFloat())
    }

    public fun toFloat(): Float = value.toFloat()

    public override operator fun compareTo(other: SignedInsulinAmount): Int =
        value.compareTo(other.value)

    /**
     * The quotient's scale and rounding come from the explicit arguments, so whatever scale
     * toScaledBigDecimal produces does not change the result's scale.
     */
    public operator fun div(other: Int): SignedInsulinAmount =
        SignedInsulinAmount(value = value.divide(
            /* divisor = */ other.toScaledBigDecimal(),
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))

    public operator fun minus(other: Int): SignedInsulinAmount =
        SignedInsulinAmount(value = value.subtract(other.toScaledBigDecimal()))

    public operator fun plus(other: Int): SignedInsulinAmount =
        SignedInsulinAmount(value = value.add(other.toScaledBigDecimal()))

    public operator fun times(other: Int): SignedInsulinAmount =
        SignedInsulinAmount(value = value.multiply(other.toScaledBigDecimal()))

    public operator fun div(other: Float): SignedInsulinAmount =
        SignedInsulinAmount(value = value.divide(
            /* divisor = */ other.toScaledBigDecimal(),
            /* scale = */ DEFAULT_SCALE,
            /* roundingMode = */ DEFAULT_ROUNDING_MODE
        ))

    public operator fun minus(other: Float): SignedInsulinAmount =
        SignedInsulinAmount(value = value.subtract(other.toScaledBigDecimal()))

    public operator fun plus(other: Float): SignedInsulinAmount =
        SignedInsulinAmount(value = value.add(other.toScaledBigDecimal()))

    public operator fun times(other: Float): SignedInsulinAmount =
        SignedInsulinAmount(value = value.multiply(other.toScaledBigDecimal()))

    /**
     * This two-argument divide keeps the dividend's scale of 15 and rounds HALF_EVEN instead of
     * HALF_UP, so a tie at the 15th place goes to the even digit. A zero divisor throws
     * ArithmeticException.
     */
    public operator fun div(other: BloodGlucose): SignedInsulinAmount =
        SignedInsulinAmount(value = value.divide(other.value, RoundingMode.HALF_EVEN))
}

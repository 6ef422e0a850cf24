/*
 * An immutable blood glucose quantity held as a BigDecimal that is always normalised to scale 15
 * with HALF_UP rounding, because every constructor and every arithmetic result passes through the
 * same setScale. Operators combine it with other BloodGlucose values, Floats and Ints, and
 * multiplying by a SignedInsulinAmount yields a SignedInsulinAmount. Equality and ordering use
 * numeric comparison, while areSame and the two rounding helpers delegate to BigDecimal
 * extensions. Gson goes through BloodGlucoseJsonAdapter, and the binary form is a single float.
 */
package com.meldalio.android.boluscalculator.common.entities

import com.meldalio.android.boluscalculator.common.entities.adapters.BloodGlucoseJsonAdapter
import com.meldalio.android.boluscalculator.common.entities.extensions.areSame
import com.meldalio.android.boluscalculator.common.entities.extensions.roundWithConversionFactor
import com.meldalio.android.boluscalculator.common.entities.extensions.roundedWithResolution
import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

@JsonAdapter(BloodGlucoseJsonAdapter::class)
class BloodGlucose(value: BigDecimal) : Serializable, SerializableKeyValue, Comparable<BloodGlucose> {

    companion object {

        /**
         * Every stored value carries 15 decimal places, so BloodGlucose(5) holds
         * 5.000000000000000.
         */
        private const val DEFAULT_SCALE = 15
        private val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP
        private const val serialVersionUID = 1L
        /**
         * This tolerance is passed to the BigDecimal areSame extension when the caller gives no
         * delta.
         */
        private const val PRECISION_DELTA = 0.001f

        val MINUS_ONE: BloodGlucose
        val ZERO: BloodGlucose
        val ONE: BloodGlucose

        init {
            MINUS_ONE = BloodGlucose(-1)
            ZERO = BloodGlucose(BigDecimal.ZERO)
            ONE = BloodGlucose(BigDecimal.ONE)
        }
    }

    /**
     * Kotlin's Float.toBigDecimal goes through the float's decimal string, so 0.1f becomes 0.1
     * rather than its binary expansion; the String overload throws NumberFormatException on
     * malformed text.
     */
    constructor(value: Float) : this(value.toBigDecimal())

    constructor(value: Double) : this(value.toBigDecimal())

    constructor(value: Int) : this(BigDecimal.valueOf(value.toLong()))

    constructor(value: String) : this(value.toBigDecimal())

    /**
     * Input with more than 15 decimals is rounded HALF_UP, so 1.0000000000000005 becomes
     * 1.000000000000001.
     */
    val value: BigDecimal = value.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE)

    operator fun plus(other: BloodGlucose): BloodGlucose = BloodGlucose(this.value + other.value)

    operator fun minus(other: BloodGlucose): BloodGlucose = BloodGlucose(this.value - other.value)

    operator fun times(other: BloodGlucose): BloodGlucose = BloodGlucose(this.value * other.value)

    operator fun times(other: SignedInsulinAmount): SignedInsulinAmount =
        SignedInsulinAmount(this.value * other.value)

    /**
     * A fixed scale lets non-terminating quotients such as 1/3 end as 0.333333333333333 instead of
     * throwing; dividing by zero still throws ArithmeticException.
     */
    operator fun div(other: BloodGlucose): BloodGlucose =
        BloodGlucose(this.value.divide(other.value, DEFAULT_SCALE, DEFAULT_ROUNDING_MODE))

    override operator fun compareTo(other: BloodGlucose): Int = value.compareTo(other.value)

    /**
     * compareTo ignores scale, and BigDecimal.hashCode does not. They stay consistent only because
     * every instance shares scale 15.
     */
    override fun equals(other: Any?): Boolean {
        return other is BloodGlucose && ((this.compareTo(other)) == 0)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun abs(): BloodGlucose {
        return BloodGlucose(value.abs())
    }

    fun areSame(other: BloodGlucose, delta: Float = PRECISION_DELTA): Boolean {
        val equals = value.areSame(other.value, delta)
        return equals
    }

    /**
     * The Float operand is converted through its decimal string, so BloodGlucose(5) + 0.1f equals
     * 5.1.
     */
    operator fun plus(other: Float): BloodGlucose = BloodGlucose(this.value + other.toBigDecimal())

    operator fun minus(other: Float): BloodGlucose = BloodGlucose(this.value - other.toBigDecimal())

    operator fun times(other: Float): BloodGlucose = BloodGlucose(this.value * other.toBigDecimal())

    operator fun div(other: Float): BloodGlucose =
        BloodGlucose(this.value.divide(other.toBigDecimal(), DEFAULT_SCALE, DEFAULT_ROUNDING_MODE))

    operator fun plus(other: Int): BloodGlucose = BloodGlucose(this.value + other.toBigDecimal())

    operator fun minus(other: Int): BloodGlucose = BloodGlucose(this.value - other.toBigDecimal())

    operator fun times(other: Int): BloodGlucose = BloodGlucose(this.value * other.toBigDecimal())

    operator fun div(other: Int): BloodGlucose =
        BloodGlucose(this.value.divide(other.toBigDecimal(), DEFAULT_SCALE, DEFAULT_ROUNDING_MODE))

    fun roundWithConversionFactor(conversionFactor: Float, resolution: Float): BloodGlucose =
        BloodGlucose(value.roundWithConversionFactor(conversionFactor, resolution))

    fun roundedWithResolution(resolution: Float): BloodGlucose =
        BloodGlucose(value.roundedWithResolution(resolution))

    fun toFloat(): Float = value.toFloat()

    /**
     * Only a 4-byte float is written, so digits beyond float precision (about seven significant
     * digits) are lost in the binary form.
     */
    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeFloat(this.value.toFloat())
    }
}

/*
 * Converts floating-point unit values to FixedPointNumber insulin amounts by scaling them to an
 * integer and rounding, and converts them back to Float. It also adds null and zero predicates on
 * nullable amounts.
 */
package com.meldalio.common.entity.insulin

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntCentis
import kotlin.math.pow
import kotlin.math.roundToInt

fun Float?.toInsulinAmount(): FixedPointNumber = this?.toDouble().toInsulinAmount()

fun Double?.toInsulinAmount(scale: Int = 2): FixedPointNumber {
    // A null receiver becomes 0.0, so null yields a zero amount. With scale 2, 1.234 becomes
    // 123.4, which rounds to 123 stored at scale 2.
    val value = this ?. times(10.0.pow(scale.toDouble())) ?: 0.0
    if (value > Int.MAX_VALUE) {
        throw InsulinAmountOverflowException("Conversion of floating point $this to InsulinAmount caused overflow.")
    }
    return FixedPointNumber(value.roundToInt(), scale.toUInt())
}

fun FixedPointNumber.asFloatInUnits(): Float = toDouble().toFloat()

fun FixedPointNumber.Companion.fromFloat(floatValue: Float?): FixedPointNumber = floatValue.toInsulinAmount()

/**
 * A null amount becomes the zero amount built through fromFloat(0f).
 */
internal fun FixedPointNumber?.orZero(): FixedPointNumber = this ?: FixedPointNumber.fromFloat(0f)

/**
 * isZero is false for null, while isNullOrZero is true for null. Both compare the hundredths value
 * from toIntCentis against 0.
 */
val FixedPointNumber?.isZero get() = this != null && this.toIntCentis() == 0
val FixedPointNumber?.isNull get() = this == null
val FixedPointNumber?.isNotNull get() = !isNull
val FixedPointNumber?.isNullOrZero get() = this == null || this.toIntCentis() == 0
val FixedPointNumber?.isNeitherNullNorZero get() = !isNullOrZero

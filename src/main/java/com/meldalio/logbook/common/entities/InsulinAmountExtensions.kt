/*
 * Converts nullable Float unit values to InsulinAmount's UShort value and adds checked plus and
 * minus. Any result outside 0..65535 throws InsulinAmountOverflowException instead of wrapping.
 */
package com.meldalio.logbook.common.entities

import com.meldalio.datatype.insulin.InsulinAmount
import kotlin.math.pow
import kotlin.math.roundToInt

fun Float?.toInsulinAmount(): InsulinAmount {
    val thousandthUnits = this ?: 0f
    // The value is scaled by 100, so each UShort step is a hundredth: 1.234f gives 123.4, which
    // rounds to 123, and null becomes 0.
    val thousandthUnitsDouble = thousandthUnits * 10.0.pow(2.0)
    val integerThousandthUnits = thousandthUnitsDouble.roundToInt()

    // Inputs up to 655.35 fit, while -0.01f (which becomes -1) or 655.36f (which becomes 65536)
    // throws.
    val numberIsValid = integerThousandthUnits in 0..UShort.MAX_VALUE.toInt()
    if (numberIsValid) {
        val short = integerThousandthUnits.toUShort()
        return InsulinAmount(short)
    } else {
        throw InsulinAmountOverflowException("Conversion of Float $this to InsulinAmount caused overflow.")
    }
}

fun InsulinAmount.asFloatInUnits() = asDoubleInUnits().toFloat()

fun InsulinAmount.Companion.fromFloat(floatValue: Float?) = floatValue.toInsulinAmount()

operator fun InsulinAmount.plus(increment: InsulinAmount): InsulinAmount {
    val thisInt = value.toInt()
    val incrementInt = increment.value.toInt()
    val sumInt = thisInt + incrementInt
    val sum = sumInt.toUShort()
    // toUShort keeps only the low 16 bits, so 65535 + 1 = 65536 becomes 0, no longer matches, and
    // throws.
    if (sumInt == sum.toInt()) {
        return InsulinAmount(sum)
    } else {
        throw InsulinAmountOverflowException("Mathematical operation on InsulinAmount caused overflow.")
    }
}

operator fun InsulinAmount.minus(decrement: InsulinAmount): InsulinAmount {
    val thisInt = value.toInt()
    val decrementInt = decrement.value.toInt()
    val sumInt = thisInt - decrementInt
    val sum = sumInt.toUShort()
    // A negative difference wraps: 0 - 1 = -1 becomes 65535, mismatches, and throws.
    if (sumInt == sum.toInt()) {
        return InsulinAmount(sum)
    } else {
        throw InsulinAmountOverflowException("Mathematical operation on InsulinAmount caused overflow.")
    }
}

/**
 * Because value is unsigned, <= 0u is true only for 0.
 */
fun InsulinAmount?.isNullOrZero(): Boolean = this == null || this.value <= 0u

fun InsulinAmount?.isNotNullOrZero(): Boolean = !this.isNullOrZero()

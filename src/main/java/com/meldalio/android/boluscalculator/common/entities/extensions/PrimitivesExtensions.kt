/*
 * Lets Int and Float sit on the left of arithmetic with a SignedInsulinAmount by lifting the
 * number to a BigDecimal of scale 15 and wrapping the result in a new amount.
 */
package com.meldalio.android.boluscalculator.common.entities.extensions

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The quotient keeps the dividend's scale of 15, rounding HALF_EVEN; a zero amount makes
 * BigDecimal throw ArithmeticException.
 */
operator fun Float.div(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().divide(other.value, RoundingMode.HALF_EVEN))

operator fun Float.minus(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().subtract(other.value))

operator fun Float.plus(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().add(other.value))

operator fun Float.times(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().multiply(other.value))

fun Int.toScaledBigDecimal(): BigDecimal =
    this.toLong().toBigDecimal().setScale(15)

operator fun Int.div(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().divide(other.value, RoundingMode.HALF_EVEN))

operator fun Int.minus(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().subtract(other.value))

operator fun Int.plus(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().add(other.value))

operator fun Int.times(other: SignedInsulinAmount): SignedInsulinAmount =
    SignedInsulinAmount(this.toScaledBigDecimal().multiply(other.value))

/**
 * Converts through the decimal string, so 0.1f yields 0.100000000000000 instead of the float's
 * binary expansion.
 */
fun Float.toScaledBigDecimal(): BigDecimal =
    this.toString().toBigDecimal().setScale(15)

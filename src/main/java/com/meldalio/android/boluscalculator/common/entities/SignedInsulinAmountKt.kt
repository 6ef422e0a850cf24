/*
 * Converts a nullable SignedInsulinAmount to Float, yielding ZERO's value, 0.0, for null.
 */
@file:JvmName("SignedInsulinAmountKt")

package com.meldalio.android.boluscalculator.common.entities

public fun SignedInsulinAmount?.toFloatOrZero(): Float =
    this?.value?.toFloat() ?: SignedInsulinAmount.ZERO.value.toFloat()

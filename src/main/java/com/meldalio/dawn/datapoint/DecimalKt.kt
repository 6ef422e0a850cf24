@file:JvmName("DecimalKt")

package com.meldalio.dawn.datapoint

import java.math.BigDecimal
import java.math.BigInteger

public fun Decimal(value: String): Decimal = Decimal(value.toBigDecimal())

/**
 * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes a long expansion.
 */
public fun Decimal.Companion.fromDoubleUnsafe(value: Double): Decimal = Decimal(BigDecimal(value))

/**
 * @param value numeric part of the Decimal value
 * @param scale number of decimal point digits
 *
 * @sample Decimal(42, 1) = 4.2
 *
 */
public fun Decimal(value: Int, scale: Int): Decimal =
    Decimal(BigDecimal(BigInteger.valueOf(value.toLong()), scale))

package com.quanoto.rmf.dawn.datapoint

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Construct a [Decimal] from a [String] without any precision loss.
 */
fun Decimal(value: String) = Decimal(BigDecimal(value))

/**
 * Attempt to construct a [Decimal] from a [Double]
 *
 * When a [Double] becomes a [BigDecimal] there may be some
 * precision loss that is likely not intended.
 *
 * Only use this method if there are no other options.
 */
fun Decimal.Companion.fromDoubleUnsafe(value: Double) = Decimal(BigDecimal(value))

/**
 * The value is the integer times ten to the minus scale, so Decimal(125, 2) is 1.25.
 */
fun Decimal(value: Int, scale: Int) = Decimal(BigDecimal(BigInteger.valueOf(value.toLong()), scale))

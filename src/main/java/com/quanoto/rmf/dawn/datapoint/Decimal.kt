package com.quanoto.rmf.dawn.datapoint

import java.math.BigDecimal
import kotlin.jvm.JvmInline

/**
 * [Decimal] wraps a [BigDecimal] value with its trailing zeroes stripped.
 *
 * If the scale is zero or negative, it is set to one so that 10 becomes 10.0
 */
@JvmInline
value class Decimal private constructor(val value: BigDecimal) {
  override fun toString(): String = value.toPlainString()

  companion object {
    operator fun invoke(value: BigDecimal): Decimal {
      val stripped = value.stripTrailingZeros()

      // For example, 7.00 strips to 7 with scale 0 and becomes 7.0, while 2.50 becomes 2.5.
      return Decimal(if (stripped.scale() <= 0) stripped.setScale(1) else stripped)
    }
  }
}

package com.meldalio.dawn.datapoint

import java.math.BigDecimal
import kotlin.jvm.JvmInline

/**
 * Value is restricted to the invariant
 * (decimal = 0) => (scale = 1). In other words, decimal part must have at least
 * one digit.
 */
@JvmInline
public value class Decimal private constructor(
    public val value: BigDecimal
) {

    public companion object {

        /*
        We perform a normalization of the value here.
        */
        public operator fun invoke(value: BigDecimal): Decimal {

            // strip trailing zeros:
            // 42.000 --> 42
            // 00.340 --> 0.34
            var normalizedValue = value.stripTrailingZeros()

            // set scale to 1 if there are no decimal digits
            // we need at least one decimal digit, even after normalization
            if (normalizedValue.scale() <= 0)
                // Example: 42.000 strips to 42 (scale 0) and becomes 42.0; 4200 strips to 4.2E+3
                // (scale -2) and becomes 4200.0, with no rounding.
                normalizedValue = normalizedValue.setScale(1)

            return Decimal(normalizedValue)
        }
    }

    /**
     * Avoids exponent form, e.g. 0.0000001 rather than 1E-7.
     */
    public override fun toString(): String =
        this.value.toPlainString()
}

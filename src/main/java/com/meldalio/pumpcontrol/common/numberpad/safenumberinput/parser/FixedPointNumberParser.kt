/*
 * Turns a number string written in a given locale's notation into a FixedPointNumber, which holds
 * an integer mantissa and a count of fractional digits. parse clears out the locale's separators,
 * lets BigDecimal read the result, then takes its unscaled value as the mantissa and its scale as
 * the digit count.
 */
package com.meldalio.pumpcontrol.common.numberpad.safenumberinput.parser

import com.meldalio.binarydata.safeToUInt
import com.meldalio.datatype.number.FixedPointNumber
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import java.util.Locale

class FixedPointNumberParser {

    fun parse(source: String, locale: Locale): FixedPointNumber {
        // An empty input reads as zero with no fractional digits instead of reaching BigDecimal,
        // which would reject it.
        if (source.isEmpty()) return FixedPointNumber(0, 0u)

        val formatSymbols = DecimalFormatSymbols.getInstance(locale)

        // Bring the locale-specific notation into the plain form BigDecimal accepts.
        val sanitizedSource = source
            .replace(oldValue = formatSymbols.groupingSeparator.toString(), newValue = "")
            .replace(oldChar = formatSymbols.decimalSeparator, newChar = '.')

        // Grouping must be removed before the decimal separator becomes '.', or German "1.234,5"
        // would lose its point.
        val decimal = BigDecimal(sanitizedSource)
        // For "1234.5" the unscaled value is 12345 and the scale is 1, giving
        // FixedPointNumber(12345, 1u).
        val mantissaAsBigInteger = decimal.unscaledValue()
        val mantissa = mantissaAsBigInteger.safeToInt()
        val fractionalDigits = decimal.scale().safeToUInt()
        return FixedPointNumber(mantissa, fractionalDigits)
    }

    /**
     * @throws IllegalArgumentException if the conversion can't be made without losing precision
     */
    private fun BigInteger.safeToInt(): Int {
        require(this in ((Int.MIN_VALUE).toBigInteger()..(Int.MAX_VALUE).toBigInteger())) {
            """
            Value cannot be converted safely.
            expected range: ${((Int.MIN_VALUE))}..${((Int.MAX_VALUE))}
            value: $this
            """.trimIndent()
        }

        // The range check is needed because a bare toInt would silently keep only the low 32 bits.
        return toInt()
    }
}

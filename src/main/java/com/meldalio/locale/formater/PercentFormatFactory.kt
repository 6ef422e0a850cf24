/*
 * Builds DecimalFormat instances that print whole numbers with a percent sign, placed according to
 * the numeral system and text direction, and that parse such strings back. Formatting runs the
 * base "0" pattern and cuts the newly appended digits out of the caller's buffer. It then adds the
 * separator and symbol, puts the result back and wraps the whole buffer with the BidiFormatter.
 * Parsing strips the symbol and separator in the matching order, then hands the rest to the base
 * parser.
 */
package com.meldalio.locale.formater

import android.text.BidiFormatter
import com.meldalio.locale.Numerals
import com.meldalio.locale.isRightToLeft
import com.meldalio.locale.numeralsFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.FieldPosition
import java.util.Locale

object PercentFormatFactory {

    const val EASTERN_PERCENT_SYMBOL = "\u066A"
    const val WESTERN_PERCENT_SYMBOL = "%"

    fun createPercentFormat(
        locale: Locale = Locale.getDefault(),
        separator: String = "",
        bidiFormatter: BidiFormatter = BidiFormatter.getInstance(locale)
    ): DecimalFormat {
        return PercentDecimalFormat(locale, separator, bidiFormatter)
    }

    /**
     * The pattern "0" has no percent suffix, so the value is printed as given and not multiplied
     * by 100. With separator " ", 42 becomes "42 %" in a left-to-right Western locale, and a
     * Double is rounded to a whole number: 12.5 gives 12 under the default half-even mode.
     */
    class PercentDecimalFormat(
        private val locale: Locale,
        private val separator: String,
        private val bidiFormatter: BidiFormatter,
    ) : DecimalFormat("0", DecimalFormatSymbols.getInstance(locale)) {

        /**
         * Western numerals put separator and symbol after the digits, except in right-to-left
         * locales, where they go in front. Eastern numerals always lead with
         * EASTERN_PERCENT_SYMBOL and the separator.
         */
        private fun addPercentSymbol(buffer: StringBuffer): StringBuffer {
            return when (locale.numeralsFormat) {
                Numerals.WesternArabic -> if (locale.isRightToLeft) {
                    buffer.insert(0, separator).insert(0, WESTERN_PERCENT_SYMBOL)
                } else {
                    buffer.append(separator).append(WESTERN_PERCENT_SYMBOL)
                }
                Numerals.EasternArabic -> buffer.insert(0, separator).insert(0, EASTERN_PERCENT_SYMBOL)
            }
        }

        override fun format(
            value: Long,
            result: StringBuffer,
            fieldPosition: FieldPosition
        ): StringBuffer {
            // Only the text from start onward is the new number, so content already in result gets
            // no symbol. The returned buffer is a new object, so callers must use it rather than
            // result to get the wrapped text.
            val start = result.length
            val buffer = super.format(value, result, fieldPosition)
            val numberBuffer = addPercentSymbol(StringBuffer(buffer.substring(start)))
            buffer.setLength(start)
            val percentBuffer = buffer.append(numberBuffer)
            return unicodeWrap(percentBuffer)
        }

        override fun format(
            value: Double,
            result: StringBuffer,
            fieldPosition: FieldPosition
        ): StringBuffer {
            val start = result.length
            val buffer = super.format(value, result, fieldPosition)
            val numberBuffer = addPercentSymbol(StringBuffer(buffer.substring(start)))
            buffer.setLength(start)
            val percentBuffer = buffer.append(numberBuffer)
            return unicodeWrap(percentBuffer)
        }

        override fun parse(value: String): Number {
            return when (locale.numeralsFormat) {
                Numerals.WesternArabic -> parseWithWesternNumerals(value)
                Numerals.EasternArabic -> parseWithEasternNumerals(value)
            }
        }

        private fun parseWithWesternNumerals(value: String): Number {
            return super.parse(
                if (locale.isRightToLeft.not()) {
                    // Left-to-right input such as "42 %" loses its trailing separator and symbol.
                    // Right-to-left input loses the leading pair, or only the separator when no
                    // symbol is present.
                    value.replace("$separator%", "")
                } else {
                    when {
                        value.contains(WESTERN_PERCENT_SYMBOL) -> value.replace("%$separator", "")
                        value.contains(EASTERN_PERCENT_SYMBOL) -> value.replace("$EASTERN_PERCENT_SYMBOL$separator", "")
                        else -> value.replace(separator, "")
                    }
                }
            )
        }

        private fun parseWithEasternNumerals(value: String): Number {
            // The locale's own percent character is tried first, then EASTERN_PERCENT_SYMBOL, each
            // removed together with the separator that follows it.
            val decodedFormatPercentSymbol = decimalFormatSymbols.percent.toString()
            return super.parse(
                when {
                    value.contains(decimalFormatSymbols.percent) -> value.replace("$decodedFormatPercentSymbol$separator", "")
                    value.contains(EASTERN_PERCENT_SYMBOL) -> value.replace("$EASTERN_PERCENT_SYMBOL$separator", "")
                    else -> value.replace(separator, "")
                }
            )
        }

        private fun unicodeWrap(buffer: StringBuffer): StringBuffer {
            return StringBuffer(bidiFormatter.unicodeWrap(buffer.toString()))
        }
    }
}

/*
 * Formats and parses whole-number percentages so that the percent sign sits on the side the locale
 * reads from and matches the locale's numeral style. createPercentFormat returns a
 * PercentDecimalFormat. Its format overloads let DecimalFormat write the digits, add the symbol
 * and separator through addPercentSymbol, then wrap the text with the BidiFormatter. parse picks a
 * strip routine from the locale's numeral style, removes the symbol and separator, and hands the
 * rest to DecimalFormat.
 */
package com.meldalio.logbook.common.formatrtl

import android.text.BidiFormatter
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.locale.isRightToLeft
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.FieldPosition
import java.util.Locale

object PercentFormatFactory {

	const val WESTERN_PERCENT_SYMBOL = "%"
	const val EASTERN_PERCENT_SYMBOL = "٪"

	/**
	 * By default the numbers, the bidi wrapping and the symbol placement all follow the device
	 * locale, unless the caller passes other values.
	 */
	fun createPercentFormat(
		locale: Locale = Locale.getDefault(),
		separator: String = "",
		bidiFormatter: BidiFormatter = BidiFormatter.getInstance(locale)
	): DecimalFormat {
		return PercentDecimalFormat(locale, separator, bidiFormatter)
	}

	/**
	 * The "0" pattern writes integers with no fraction digits, so a Double is rounded before the
	 * symbol is added.
	 */
	class PercentDecimalFormat(
		private val locale: Locale,
		private val separator: String,
		private val bidiFormatter: BidiFormatter
	) : DecimalFormat("0", DecimalFormatSymbols.getInstance(locale)) {

		/**
		 * Western numerals in a left-to-right locale get a suffix, so 42 with separator " " gives
		 * "42 %". Other cases get a prefix. The separator is inserted first so the symbol ends up
		 * in front, giving "% 42".
		 */
		private fun addPercentSymbol(target: StringBuffer): StringBuffer = with(target) {
			when (locale.numeralsFormat) {
				Numerals.EasternArabic -> insert(0, separator).insert(0, EASTERN_PERCENT_SYMBOL)
				Numerals.WesternArabic -> {
					if (locale.isRightToLeft) {
						insert(0, separator).insert(0, WESTERN_PERCENT_SYMBOL)
					} else {
						append(separator).append(WESTERN_PERCENT_SYMBOL)
					}
				}
			}
		}

		/**
		 * Each branch removes only the symbol-and-separator pair on the side where format puts it.
		 * super.parse then reads a number from the start of what remains and throws ParseException
		 * when none is found.
		 */
		private fun parseWithWesternNumerals(text: String) = when {
			!locale.isRightToLeft -> text.replace("""$separator${WESTERN_PERCENT_SYMBOL}""", "")
			text.contains(WESTERN_PERCENT_SYMBOL) -> text.replace("""${WESTERN_PERCENT_SYMBOL}$separator""", "")
			text.contains(EASTERN_PERCENT_SYMBOL) -> text.replace("""${EASTERN_PERCENT_SYMBOL}$separator""", "")
			else -> text.replace(separator, "")
		}.let { super.parse(it) }

		/**
		 * Checks the locale's own percent character before EASTERN_PERCENT_SYMBOL, removing
		 * whichever appears with its trailing separator.
		 */
		private fun parseWithEasternNumerals(text: String) = when {
			text.contains(decimalFormatSymbols.percent) -> text.replace("""${decimalFormatSymbols.percent}$separator""", "")
			text.contains(EASTERN_PERCENT_SYMBOL) -> text.replace("""${EASTERN_PERCENT_SYMBOL}$separator""", "")
			else -> text.replace(separator, "")
		}.let { super.parse(it) }

		/**
		 * Returns a new buffer, so the caller's result buffer is left holding the unwrapped text.
		 */
		private fun unicodeWrap(target: StringBuffer): StringBuffer = StringBuffer(bidiFormatter.unicodeWrap(target.toString()))

		override fun format(number: Double, result: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
			// Only the digits this call appended get the symbol, not text already in result.
			val start = result.length
			val buffer = super.format(number, result, fieldPosition)
			val numberBuffer = addPercentSymbol(StringBuffer(buffer.substring(start)))
			buffer.setLength(start)
			return unicodeWrap(buffer.append(numberBuffer))
		}

		override fun format(number: Long, result: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
			val start = result.length
			val buffer = super.format(number, result, fieldPosition)
			val numberBuffer = addPercentSymbol(StringBuffer(buffer.substring(start)))
			buffer.setLength(start)
			return unicodeWrap(buffer.append(numberBuffer))
		}

		/**
		 * Dispatches on the locale's numeral style so parsing mirrors where addPercentSymbol
		 * placed the symbol.
		 */
		override fun parse(text: String): Number {
			return when (locale.numeralsFormat) {
				Numerals.EasternArabic -> parseWithEasternNumerals(text)
				Numerals.WesternArabic -> parseWithWesternNumerals(text)
				else -> super.parse(text)
			}
		}
	}
}

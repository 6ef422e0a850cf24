/*
 * Rewrites numeric text into one locale's digits, decimal separator and percent sign, using a list
 * of character sets as the characters it recognizes. The constructor joins every set's characters
 * into lookup strings. The init block then takes the locale's own separator, zero and percent sign
 * from DecimalFormatSymbols, falling back to the first recognized character when the locale's
 * choice is not among them. localized maps each input character on its own and leaves any
 * character it does not recognize unchanged.
 */
package com.meldalio.locale.converter

import java.text.DecimalFormatSymbols
import java.util.Locale

class DefaultNumberConverter(
    locale: Locale,
    characterSets: List<NumberConverterCharacterSet> = DEFAULT_CHARACTER_SETS,
) : NumberConverter {

    companion object {

        private val DEFAULT_CHARACTER_SETS = listOf(
            NumberConverterCharacterSet.WesternNumberConverterCharacterSet,
            NumberConverterCharacterSet.EasternArabicNumberConverterCharacterSet,
        )
    }

    override val allDigits = characterSets.joinToString("") {
        it.allDigits
    }
    override val positiveDigits = characterSets.joinToString("") {
        it.positiveDigits
    }
    override val zeroDigits = characterSets.joinToString("") {
        it.zero.toString()
    }
    override val percentageSymbols = characterSets.joinToString("") {
        it.percent.toString()
    }
    override val decimalSeparators = characterSets.joinToString("") {
        it.separators
    }
    override val allCharacters = allDigits + decimalSeparators + percentageSymbols

    private val validDigitsSet = allDigits.toSet()
    private val validSeparatorsSet = decimalSeparators.toSet()
    private val validPercentageSet = percentageSymbols.toSet()

    /**
     * A map keyed by each set's zero lets the local zero pick the target set; if two sets share a
     * zero, the later one wins.
     */
    private val characterSetsByZeroChar = characterSets.associateBy { it.zero }

    override val localDecimalSeparator: Char
    override val localZeroDigit: Char
    override val localPercentageSymbol: Char

    init {
        val localFormatSymbols = DecimalFormatSymbols.getInstance(locale)

        // The fallback reads index 0 of the joined string, so an empty characterSets list makes
        // construction throw.
        localDecimalSeparator = decimalSeparators.charOrFirstCharInString(localFormatSymbols.decimalSeparator)
        localZeroDigit = zeroDigits.charOrFirstCharInString(localFormatSymbols.zeroDigit)
        localPercentageSymbol = percentageSymbols.charOrFirstCharInString(localFormatSymbols.percent)
    }

    private fun String.charOrFirstCharInString(c: Char) = if (contains(c)) {
        c
    } else {
        this[0]
    }

    private fun Char.localized(): Char = when {
        // localZeroDigit is always some set's zero, so this lookup finds a set.
        this in validDigitsSet -> characterSetsByZeroChar[localZeroDigit]!!.localizedDigit(this)
        // Every recognized separator, ',' included, becomes the one local separator, so "1,5"
        // turns into "1.5" under Locale.US.
        this in validSeparatorsSet -> localDecimalSeparator
        this in validPercentageSet -> localPercentageSymbol
        else -> this
    }

    override fun localized(input: String): String = input.map { it.localized() }.joinToString("")
}

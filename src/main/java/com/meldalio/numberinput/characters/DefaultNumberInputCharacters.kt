/*
 * Merges several digit and separator character sets into combined strings and rewrites input into
 * the locale's own characters. The constructor joins each set's characters, then reads the
 * locale's decimal separator and zero digit from DecimalFormatSymbols. If the locale's character
 * is not among the known ones, it falls back to the first known one. localized then works one
 * character at a time: digits keep their value but move into the set whose zero is the local zero,
 * separators become the local separator, and anything else passes through unchanged.
 */
package com.meldalio.numberinput.characters

import com.meldalio.numberinput.NumberInputCharacters
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class DefaultNumberInputCharacters(
    locale: Locale,
    numberInputCharacterSets: List<NumberInputCharacterSet> = DEFAULT_CHARACTER_SETS
) : NumberInputCharacters {

    override val allDigits: String = numberInputCharacterSets.joinToString("", transform = { it.allDigits })
    override val positiveDigits: String = numberInputCharacterSets.joinToString("", transform = { it.positiveDigits })
    override val zeroDigits: String = numberInputCharacterSets.joinToString("", transform = { it.zero.toString() })
    override val decimalSeparators: String = numberInputCharacterSets.joinToString("", transform = { it.separators })

    override val allCharacters: String = "$allDigits$decimalSeparators"

    private val validDigitsSet = allDigits.toSet()
    private val validSeparatorsSet = decimalSeparators.toSet()
    /**
     * Keyed by zero so that localZeroDigit selects the target set. The !! below relies on
     * localZeroDigit always coming from zeroDigits, which holds because of how init chooses it.
     */
    private val characterSetsByZeroChar = numberInputCharacterSets.associateBy { it.zero }

    override val localDecimalSeparator: Char
    override val localZeroDigit: Char

    init {
        with(DecimalFormatSymbols.getInstance(locale)) {
            localDecimalSeparator =
                decimalSeparators.charOrFirstCharInString(decimalSeparator)

            localZeroDigit = zeroDigits.charOrFirstCharInString(zeroDigit)
        }
    }

    override fun localized(input: String): String {
        return input.map { localized(it) }.joinToString("")
    }

    /**
     * For example, with local zero '0', the input '٣' becomes '3' and '٫' becomes the local
     * separator.
     */
    private fun localized(char: Char): Char {
        return when (char) {
            in validDigitsSet ->
                characterSetsByZeroChar[localZeroDigit]!!.localizedDigit(char)

            in validSeparatorsSet ->
                localDecimalSeparator

            else -> char
        }
    }

    // Falls back to the first character when the locale's character
    // is not part of the given characters.
    private fun String.charOrFirstCharInString(char: Char) =
        if (contains(char)) char else this[0]

    companion object {
        private val DEFAULT_CHARACTER_SETS = arrayOf(
            NumberInputCharacterSet.WesternNumberInputCharacterSet,
            NumberInputCharacterSet.EasternArabicNumberInputCharacterSet
        ).toList()
    }
}

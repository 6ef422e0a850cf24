/*
 * Builds the regexes that check typed numbers from the digit, zero and separator sets of
 * NumberInputCharacters and the two size limits. When maxNumberOfDecimalPlaces is zero or less,
 * the separator and decimal-only patterns fall back to a regex that never matches, and validNumber
 * accepts only integer digits.
 */
package com.meldalio.numberinput.regex

import com.meldalio.numberinput.NumberInputCharacters
import com.meldalio.numberinput.NumberInputRegex

class DefaultNumberInputRegex(
    numberInputCharacters: NumberInputCharacters,
    maxNumberOfIntegerDigits: Int,
    maxNumberOfDecimalPlaces: Int
): NumberInputRegex {
    private val integerPattern =
        "[${numberInputCharacters.allDigits}]{0,${maxNumberOfIntegerDigits}}"
    private val decimalPlacesPattern =
        "[${numberInputCharacters.decimalSeparators}][${numberInputCharacters.allDigits}]{0,${maxNumberOfDecimalPlaces}}"

    /**
     * nonMatchingRegex is a getter with no backing field, so using it here during initialization,
     * above its declaration, still yields a regex.
     */
    override val allowedSeparators = when {
        maxNumberOfDecimalPlaces > 0 -> Regex("[${numberInputCharacters.decimalSeparators}]")
        else -> nonMatchingRegex
    }
    /**
     * With limits 3 and 2, "12.50", "12." and the empty string match, while "1234" and "1.234" do
     * not.
     */
    override val validNumber = when {
        maxNumberOfDecimalPlaces > 0 ->
            Regex("^${integerPattern}(?:${decimalPlacesPattern})?\$")
        else -> Regex("^${integerPattern}\$")
    }
    /**
     * For "0012" this matches "001", while leadingZeroes below matches "00".
     */
    override val digitWithLeadingZeroes = Regex("^[${numberInputCharacters.zeroDigits}]+[${numberInputCharacters.positiveDigits}]")
    override val leadingZeroes = Regex("^[${numberInputCharacters.zeroDigits}]+")
    override val onlyDecimalPlaces = when {
        maxNumberOfDecimalPlaces > 0 ->
            Regex("^${decimalPlacesPattern}\$")
        else -> nonMatchingRegex
    }

    // A regex that can never match anything
    private val nonMatchingRegex
        get() = Regex(".^")
}

package com.meldalio.numberinput.formatter

import com.meldalio.numberinput.NumberInputCharacters
import com.meldalio.numberinput.NumberInputFormatter

class NoAppendedHintNumberInputFormatter(
    private val numberInputCharacters: NumberInputCharacters,
    focusedHint: String = "0.0",
    unfocusedHint: String = " - ",
    localizedFocusedHint: Boolean = true,
    localizedUnfocusedHint: Boolean = true
) : NumberInputFormatter {

    override val focusedHint = if (localizedFocusedHint) numberInputCharacters.localized(focusedHint) else focusedHint
    override val unfocusedHint = if (localizedUnfocusedHint) numberInputCharacters.localized(unfocusedHint) else unfocusedHint
    override val allowedCharacters
        get() = numberInputCharacters.allCharacters
    override val decimalSeparator
        get() = numberInputCharacters.localDecimalSeparator
    override val zeroDigit
        get() = numberInputCharacters.localZeroDigit

    override fun hint(number: String): String {
        return ""
    }

    /**
     * Localization still passes through the characters object, so only the hint appending differs
     * from the default formatter.
     */
    override fun localized(number: String): String {
        return numberInputCharacters.localized(number)
    }

    override fun numberWithAppendedHint(number: String): String {
        return number
    }
}

/*
 * Completes a typed number into decimal form by appending a hint, and leaves character sets and
 * localization to NumberInputCharacters. The two hints are localized once at construction when
 * their flags are set. allowedCharacters, decimalSeparator and zeroDigit read through to the
 * characters object on every access.
 */
package com.meldalio.numberinput.formatter

import com.meldalio.numberinput.NumberInputCharacters
import com.meldalio.numberinput.NumberInputFormatter

class DefaultNumberInputFormatter(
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
        // Any accepted separator counts, and the first one found decides the case. "12" gets
        // separator plus zero, and "12." gets just zero. "12.5" and the empty string get nothing.
        return when (number.indexOfAny(numberInputCharacters.decimalSeparators.toCharArray())) {
            -1 -> if (number.isEmpty()) "" else "$decimalSeparator$zeroDigit"
            number.length - 1 -> "$zeroDigit"
            else -> ""
        }
    }

    override fun localized(number: String): String {
        return numberInputCharacters.localized(number)
    }

    override fun numberWithAppendedHint(number: String): String {
        return number + hint(number)
    }
}

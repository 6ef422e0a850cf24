/*
 * Builds the displayed input string from key presses, using the locale's decimal separator
 * character. A flag in State records whether a separator is already present, so at most one is
 * added and deleting it allows another. Each call returns either the unchanged State or a new one.
 */
package com.meldalio.pumpcontrol.common.numberpad.safenumberinput.builder

import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import java.text.DecimalFormatSymbols
import java.util.Locale

class TextBasedNumberInputBuilder(
    locale: Locale
) {

    data class State(
        val input: String,
        val isDecimalSeparatorAdded: Boolean
    ) {
        companion object {
            val initial: State
                get() = State(
                    input = "",
                    isDecimalSeparatorAdded = false
                )
        }
    }

    /**
     * Indexed by digit value, so a Number key outside 0..9 throws ArrayIndexOutOfBoundsException.
     */
    private val digits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    private val decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator

    private fun onDecimalSeparatorKeyPressed(state: State): State {
        if (state.isDecimalSeparatorAdded) {
            return state
        }
        // A leading separator is prefixed with zero, e.g. "0." in a locale that uses a dot.
        if (state.input.isEmpty()) {
            return State(digits[0] + decimalSeparator, isDecimalSeparatorAdded = true)
        }
        return State(state.input + decimalSeparator, isDecimalSeparatorAdded = true)
    }

    private fun onNumberKeyPressed(state: State, number: Int): State {
        // A lone "0" is replaced rather than extended, so "0" then 5 gives "5". "0." then 5 still
        // gives "0.5" because the input is no longer exactly "0".
        return if (state.input == digits[0]) {
            state.copy(input = digits[number])
        } else {
            state.copy(input = state.input + digits[number])
        }
    }

    private fun onDeleteKeyPressed(state: State): State {
        if (state.input.isEmpty()) {
            return state
        }
        // Removing the separator itself clears the flag so it can be typed again.
        if (state.input.last() == decimalSeparator) {
            return State(state.input.substring(0, state.input.length - 1), isDecimalSeparatorAdded = false)
        }
        // We can do a substring of length minus 1 because state.input is guaranteed to be not empty.
        return state.copy(input = state.input.substring(0, state.input.length - 1))
    }

    /**
     * Any key other than separator, digit or delete throws IllegalArgumentException.
     */
    fun onKeyPressed(state: State, key: NumberPadKey): State {
        return when (key) {
            is NumberPadKey.DecimalSeparator -> onDecimalSeparatorKeyPressed(state)
            is NumberPadKey.Number -> onNumberKeyPressed(state, key.value)
            is NumberPadKey.Delete -> onDeleteKeyPressed(state)
            else -> throw IllegalArgumentException("Unexpected NumberPadKey: $key")
        }
    }
}

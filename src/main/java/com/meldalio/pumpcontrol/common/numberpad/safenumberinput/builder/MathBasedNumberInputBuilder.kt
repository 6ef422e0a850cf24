/*
 * Builds a FixedPointNumber from key presses by arithmetic on the number and its scale. A digit
 * multiplies the current integer form by ten and adds the digit; the decimal flag decides whether
 * the scale grows with it. Delete divides by ten and, in decimal mode, lowers the scale; a delete
 * with no fractional digits clears the flag. Each call returns a new State and leaves the one
 * passed in unchanged.
 */
package com.meldalio.pumpcontrol.common.numberpad.safenumberinput.builder

import com.meldalio.binarydata.safeToInt
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntWithScale
import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey

class MathBasedNumberInputBuilder {

    data class State(
        val number: FixedPointNumber,
        val isDecimal: Boolean = false
    ) {
        companion object {
            /**
             * A getter, so each access builds a fresh zero State at scale 0 with the decimal flag
             * off.
             */
            val initial: State
                get() = State(FixedPointNumber(0, 0u), false)
        }
    }

    private fun onDecimalSeparatorKeyPressed(state: State): State {
        return state.copy(isDecimal = true)
    }

    private fun onNumberKeyPressed(state: State, digit: Int): State {
        // Done in Long so the times-ten step cannot overflow before safeToInt converts back.
        // Example: 1.2 (integer 12, scale 1) in decimal mode plus digit 5 gives 125 at scale 2,
        // i.e. 1.25.
        val mantissa = (state.number.toIntWithScale(state.number.scale).toLong() * 10L + digit).safeToInt()
        // Before the separator the scale stays 0. After it, each digit adds one decimal place, and
        // a separator with no digits yet still leaves scale 0.
        val scale = when {
            state.isDecimal -> when {
                state.number.scale < UInt.MAX_VALUE -> state.number.scale + 1u
                else -> throw IllegalArgumentException("Scale is too big")
            }
            else -> 0u
        }

        return state.copy(
            number = FixedPointNumber(
                mantissa,
                scale
            )
        )
    }

    private fun onDeleteKeyPressed(state: State): State {
        return when {
            // Integer mode drops the last digit, e.g. 123 becomes 12.
            !state.isDecimal -> state.copy(
                number = FixedPointNumber(
                    state.number.toIntWithScale(state.number.scale) / 10,
                    0u
                ),
                isDecimal = false
            )
            // 1.25 at scale 2 becomes 12 at scale 1, i.e. 1.2. The else branch only undoes the
            // separator and keeps the number.
            state.number.scale > 0u -> state.copy(
                number = FixedPointNumber(
                    state.number.toIntWithScale(state.number.scale) / 10,
                    state.number.scale - 1u
                )
            )
            else -> state.copy(isDecimal = false)
        }
    }

    /**
     * Accepts the same three key kinds as the text builder; any other key throws.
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

package com.meldalio.pumpcontrol.common.numberpad.api

/**
 * A key of the number pad: one of the ten digits, the decimal separator or delete.
 */
sealed class NumberPadKey {

    /**
     * A digit key; [value] is the digit, 0..9.
     */
    data class Number(val value: Int) : NumberPadKey() {
        companion object {
            val ZERO = Number(0)
            val ONE = Number(1)
            val TWO = Number(2)
            val THREE = Number(3)
            val FOUR = Number(4)
            val FIVE = Number(5)
            val SIX = Number(6)
            val SEVEN = Number(7)
            val EIGHT = Number(8)
            val NINE = Number(9)
        }
    }

    object DecimalSeparator : NumberPadKey()

    object Delete : NumberPadKey()
}

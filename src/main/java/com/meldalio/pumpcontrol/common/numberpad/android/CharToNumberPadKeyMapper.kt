/*
 * Turns a typed character into a number pad key by comparing it with the first character of each
 * digit and separator string resource. Those resources are read once, when the mapper is built.
 * The dot and comma resources both map to the decimal separator, so either character is accepted
 * as input.
 */
package com.meldalio.pumpcontrol.common.numberpad.android

import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.resources.tools.ResourceProvider

class CharToNumberPadKeyMapper(resourceProvider: ResourceProvider) {
    /**
     * The table is built eagerly in the constructor. If two resources start with the same
     * character, the later pair wins, because mapOf keeps the last value for a duplicate key. No
     * character maps to Delete.
     */
    private val charToNumberPadKeysMap = mapOf(
        resourceProvider.getChar(R.string.pump_numberpad_number_zero) to NumberPadKey.Number.ZERO,
        resourceProvider.getChar(R.string.pump_numberpad_number_one) to NumberPadKey.Number.ONE,
        resourceProvider.getChar(R.string.pump_numberpad_number_two) to NumberPadKey.Number.TWO,
        resourceProvider.getChar(R.string.pump_numberpad_number_three) to NumberPadKey.Number.THREE,
        resourceProvider.getChar(R.string.pump_numberpad_number_four) to NumberPadKey.Number.FOUR,
        resourceProvider.getChar(R.string.pump_numberpad_number_five) to NumberPadKey.Number.FIVE,
        resourceProvider.getChar(R.string.pump_numberpad_number_six) to NumberPadKey.Number.SIX,
        resourceProvider.getChar(R.string.pump_numberpad_number_seven) to NumberPadKey.Number.SEVEN,
        resourceProvider.getChar(R.string.pump_numberpad_number_eight) to NumberPadKey.Number.EIGHT,
        resourceProvider.getChar(R.string.pump_numberpad_number_nine) to NumberPadKey.Number.NINE,
        resourceProvider.getChar(R.string.pump_numberpad_dot) to NumberPadKey.DecimalSeparator,
        resourceProvider.getChar(R.string.pump_numberpad_comma) to NumberPadKey.DecimalSeparator
    )

    // First character of the string resource; throws if the string is empty
    private fun ResourceProvider.getChar(res: Int): Char = getString(res).first()

    /**
     * Example: if the five resource starts with '5', then '5' gives Number.FIVE. Any character not
     * in the table throws IllegalArgumentException rather than returning null.
     */
    fun getNumberPadKeyFor(char: Char): NumberPadKey =
        charToNumberPadKeysMap[char] ?: throw IllegalArgumentException("Unexpected char: $char")
}

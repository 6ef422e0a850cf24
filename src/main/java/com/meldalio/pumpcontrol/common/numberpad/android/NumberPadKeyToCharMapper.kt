/*
 * Gives the character shown on a number pad key. The decimal separator comes from
 * DecimalFormatSymbols for the resource provider's locale. Digits and Delete use the first
 * character of their string resources.
 */
package com.meldalio.pumpcontrol.common.numberpad.android

import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormatSymbols

class NumberPadKeyToCharMapper(private val resourceProvider: ResourceProvider) {
    /**
     * Example: in a locale whose decimal separator is a comma, DecimalSeparator yields ','. Digit
     * and Delete lookups read the resource on every call and throw if the string is empty. Any
     * other key throws IllegalArgumentException.
     */
    fun getCharFor(key: NumberPadKey): Char = when (key) {
        is NumberPadKey.DecimalSeparator -> DecimalFormatSymbols.getInstance(resourceProvider.locale).decimalSeparator
        in numberPadKeysToStringResId -> resourceProvider.getString(numberPadKeysToStringResId.getValue(key)).first()
        else -> throw IllegalArgumentException("Unexpected number pad key: $key")
    }

    /**
     * The companion holds only resource ids, shared by all instances, so the text follows whatever
     * the provider returns at call time.
     */
    private companion object {
        private val numberPadKeysToStringResId: Map<NumberPadKey, Int> = mapOf(
            NumberPadKey.Number.ZERO to R.string.pump_numberpad_number_zero,
            NumberPadKey.Number.ONE to R.string.pump_numberpad_number_one,
            NumberPadKey.Number.TWO to R.string.pump_numberpad_number_two,
            NumberPadKey.Number.THREE to R.string.pump_numberpad_number_three,
            NumberPadKey.Number.FOUR to R.string.pump_numberpad_number_four,
            NumberPadKey.Number.FIVE to R.string.pump_numberpad_number_five,
            NumberPadKey.Number.SIX to R.string.pump_numberpad_number_six,
            NumberPadKey.Number.SEVEN to R.string.pump_numberpad_number_seven,
            NumberPadKey.Number.EIGHT to R.string.pump_numberpad_number_eight,
            NumberPadKey.Number.NINE to R.string.pump_numberpad_number_nine,
            NumberPadKey.Delete to R.string.pump_numberpad_delete
        )
    }
}

/*
 * Base for the time-dependent settings validators: subclasses supply a per-keystroke input pattern
 * and numeric bounds, and isValueValid applies those bounds to the parsed value.
 */
package com.meldalio.android.boluscalculator.ui.settings.uivalidator

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

import java.util.regex.Pattern

abstract class TimeDependentValueValidator(protected val settings: BolusCalculatorSettings) {

    abstract fun isInputAllowed(input: String): Boolean
    abstract val lowestAllowedValue: Double
    abstract val highestAllowedValue: Double

    /**
     * Rejects null and NaN; bounds are inclusive and re-read from the subclass getters on every
     * call, so settings changes apply immediately.
     */
    fun isValueValid(value: Double?): Boolean = value != null && !value.isNaN() && value in lowestAllowedValue..highestAllowedValue

    companion object {
        const val PATTERN_3_DIGITS = "[1-9][0-9]{0,2}"
        /**
         * Every group is optional, so this also matches partial input such as "", "12." or ",5".
         */
        const val PATTERN_3_DIGITS_2_DECIMAL = "(([1-9][0-9]?[0-9]?)|0)?((\\.|,)[0-9]?[0-9]?)?"
        const val PATTERN_2_DIGITS_1_DECIMAL = "(([1-9][0-9]?)|0)?((\\.|,)[0-9]?)?"

        val THREE_DIGITS_REGEX: Pattern = Pattern.compile(PATTERN_3_DIGITS)
        val TWO_DIGITS_ONE_DECIMAL_REGEX: Pattern = Pattern.compile(PATTERN_2_DIGITS_1_DECIMAL)
        val THREE_DIGITS_TWO_DECIMAL_REGEX: Pattern = Pattern.compile(PATTERN_3_DIGITS_2_DECIMAL)
    }
}

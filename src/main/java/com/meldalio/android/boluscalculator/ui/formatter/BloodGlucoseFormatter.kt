/*
 * Formats and parses blood glucose values that are stored in mg/dL, converting to and from mmol/L
 * when the settings select that unit. Each format call resets the digit range: whole numbers for
 * mg/dL and one decimal for mmol/L.
 */
package com.meldalio.android.boluscalculator.ui.formatter

import android.content.Context
import com.meldalio.android.boluscalculator.extensions.parseDouble
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

open class BloodGlucoseFormatter : BCBaseFormatter {
    companion object {
        /**
         * Converts between units as mg/dL per mmol/L. For example, a stored value of 180.0
         * displays as 180.0 / 18.0182 ≈ 9.99, printed as 10.0.
         */
        private val MMOL_TO_MG = 18.0182
    }

    constructor(context: Context?, settings: BolusCalculatorSettings) : super(context, settings)

    constructor(settings: BolusCalculatorSettings) : this(null, settings)

    override fun formatValue(rawValue: Double?): String {

        var resultDouble: Double? = rawValue
        if (isMgDL()) {
            setFractionDigitsForFormatter(0, 0)
        }
        else {
            setFractionDigitsForFormatter(1, 1)
            resultDouble = resultDouble?.let {
                it / MMOL_TO_MG
            }
        }
        return super.formatValue(resultDouble)
    }

    override val unit: String
        get() {
            return if (isMgDL()) {
                "mg/dL"
            } else {
                "mmol/L"
            }
        }

    protected fun isMgDL(): Boolean {
        // A null unit setting counts as mg/dL.
        return (settings.bloodGlucoseUnit ?: "mg_dl") == "mg_dl"
    }

    override fun getValueFromString(input: CharSequence?): Double? {
        val valueAsParsedDouble: Double? = parseDouble(input)
        return valueAsParsedDouble?.let {
            // Input in mmol/L is scaled back to mg/dL, so 5.5 becomes about 99.1. Any other unit
            // returns the parsed number unchanged, and input that cannot be parsed gives null.
            if ("mmol_l" == settings.bloodGlucoseUnit) {
                it * MMOL_TO_MG
            } else {
                it
            }
        }
    }
}

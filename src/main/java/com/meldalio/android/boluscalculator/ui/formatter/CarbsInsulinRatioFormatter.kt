/*
 * Formats and parses a carbs-to-insulin ratio that is stored as grams per insulin unit. When the
 * carbs ratio setting is exactly 1, the value is shown as whole grams. Any other ratio shows the
 * value inverted as insulin units per carbs unit with two decimals, and parsing converts input
 * back the same way. Without a carbs ratio, formatting returns an empty string and parsing returns
 * null.
 */
package com.meldalio.android.boluscalculator.ui.formatter

import android.content.Context
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.parseDouble
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

class CarbsInsulinRatioFormatter : BCBaseFormatter {

    constructor(context: Context?, settings: BolusCalculatorSettings) : super(context, settings)

    constructor(settings: BolusCalculatorSettings) : this(null, settings)

    override val unit: String
        get() {
            return if (isGram()) {
                gramUnit
            } else {
                insulinUnit
            }
        }

    override fun formatValue(rawValue: Double?): String {
        // A missing value or ratio returns an empty string before any digit settings are changed.
        if (rawValue == null || settings.carbsRatio == null) {
            return ""
        }
        // Gramms / insulin
        var value: Double? = rawValue
        if (isGram()) {
            setFractionDigitsForFormatter(0, 0)
        }
        else {
            setFractionDigitsForFormatter(2, 2)
            // For example, 15 g per unit with a ratio of 12 becomes (1/15)*12 = 0.80 units per
            // carbs unit.
            value = convertGramsPerInsulinUnitToInsulinUnitsPerCarbsUnit(settings.carbsRatio!!.toDouble(), rawValue)
        }
        return super.formatValue(value)
    }

    /**
     * Once a ratio is set, the input must be non-null, or the !! below throws.
     */
    override fun getValueFromString(input: CharSequence?): Double? {
        if (settings.carbsRatio == null) {
            return null
        }

        if (isGram()) {
            // Gramms / insulin
            return parseDouble(input!!)
        }

        // Exchange / insulin

        val insulinUnitsPerCarbsUnit = parseDouble(input!!)
        return insulinUnitsPerCarbsUnit?.let {
            // This is the inverse of the formatting conversion. For example, 0.80 units per carbs
            // unit with a ratio of 12 gives 1/(0.8/12) = 15 grams per unit.
            convertInsulinUnitsPerExchangeToGramsPerInsulinUnit(settings.carbsRatio!!.toDouble(), insulinUnitsPerCarbsUnit)
        }
    }

    private fun isGram(): Boolean {
        // Only a ratio of exactly 1 selects the gram path. Any other value, including 0, goes
        // through the conversions.
        return settings.carbsRatio == 1
    }

    val insulinUnit: String
        get() {
            return context.getString(R.string.bolusCalculatorInsulinUnitPlural)
        }

    val gramUnit: String
        get() {
            return "g"
        }

    private fun convertGramsPerInsulinUnitToInsulinUnitsPerCarbsUnit(cgu: Double, gramsPerInsulinUnit: Double?): Double? {
        // A null or zero value gives null instead of dividing by zero, and formatValue then prints
        // an empty string.
        return if (gramsPerInsulinUnit == null || gramsPerInsulinUnit == 0.0) {
            null
        } else {
            (1.0 / gramsPerInsulinUnit) * cgu
        }
    }

    private fun convertInsulinUnitsPerExchangeToGramsPerInsulinUnit(cgu: Double, insulinUnitsPerCarbsUnit: Double?): Double? {
        // A zero entry parses to null rather than to an infinite ratio.
        return if (insulinUnitsPerCarbsUnit == null || insulinUnitsPerCarbsUnit == 0.0) {
            null
        } else {
            1.0 / (insulinUnitsPerCarbsUnit / cgu)
        }
    }
}

/*
 * Formats a carbohydrate amount in the display unit chosen in settings by dividing the raw value
 * by the configured carbs ratio. Gram display uses whole numbers and any other unit uses one
 * decimal. Parsing is unsupported, and the unit label is looked up through CarbRatioHelper.
 */
package com.meldalio.android.boluscalculator.ui.formatter

import android.content.Context
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.carb.CarbRatioHelper

class CarbsFormatter : BCBaseFormatter {

    private val carbRatioHelper = CarbRatioHelper()

    constructor(context: Context?, settings: BolusCalculatorSettings) : super(context, settings)

    constructor(settings: BolusCalculatorSettings) : this(null, settings)

    override fun formatValue(rawValue: Double?): String {

        var carbsRatioIdAsInt: Int
        // A null display unit counts as grams.
        carbsRatioIdAsInt = if ((settings.carbsDisplayUnit ?: "g") == "g") { 0 } else { 1 }

        if (carbsRatioIdAsInt == 0) {
            setFractionDigitsForFormatter(0, 0)
        }

        else {
            setFractionDigitsForFormatter(1, 1)
        }

        // This check runs before the null-value check, so even a null value throws when no carbs
        // ratio is set.
        if (settings.carbsRatio == null) {
            throw IllegalStateException("can't format with out carbs ratio")
        }
        rawValue?.let {
            // The Double is divided by the Int ratio. For example, 36.0 with a ratio of 12 gives
            // 3.0, which shows as "3.0" in a non-gram unit.
            return super.formatValue(rawValue / (settings.carbsRatio as Int))
        }
        return super.formatValue(rawValue)
    }

    override fun getValueFromString(input: CharSequence?): Double? {
        throw java.lang.UnsupportedOperationException()
    }

    override val unit: String
        get() {
            settings.carbsDisplayUnit?.let {
                // Returns an empty label when the display unit is null or the helper finds no
                // match for it.
                carbRatioHelper.getCarbRatioForId(it)?.let {
                    return it.unit
                }
            }
            return ""
        }
}

/*
 * Bounds and character filter for blood glucose target entries; bounds are always in mg/dL, but in
 * mmol/L mode they are snapped inward to values that one-decimal mmol/L input can reach.
 */
package com.meldalio.android.boluscalculator.ui.settings.uivalidator

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class BloodGlucoseTargetValidator(settings: BolusCalculatorSettings) : TimeDependentValueValidator(settings) {
    override val lowestAllowedValue: Double
        get() {
            val lowerBound = max(settings.hypo?.toDouble() ?: 90.0, 90.0)
            // E.g. bound 90: 90/18.0182 = 4.995, rounded up to 5.0 mmol/L, giving 90.091 mg/dL.
            return if (settings.bloodGlucoseUnit == "mmol_l") ceil((lowerBound / 18.0182) * 10) / 10 * 18.0182 else lowerBound
        }

    override val highestAllowedValue: Double
        get() {
            // E.g. 160/18.0182 = 8.88, rounded down to 8.8 mmol/L, giving about 158.56 mg/dL.
            return if (settings.bloodGlucoseUnit == "mmol_l") floor((160.0 / 18.0182) * 10) / 10 * 18.0182 else 160.0
        }

    override fun isInputAllowed(input: String): Boolean {
        return if ((settings.bloodGlucoseUnit ?: "mg_dl") == "mg_dl") THREE_DIGITS_REGEX.matcher(input).matches()
        else TWO_DIGITS_ONE_DECIMAL_REGEX.matcher(input).matches()
    }
}

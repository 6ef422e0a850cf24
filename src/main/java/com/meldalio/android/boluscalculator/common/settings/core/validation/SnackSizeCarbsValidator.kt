/*
 * Accepts a snack size in carbs only when it is non-null and within the inclusive SNACK_SIZE_MIN
 * to SNACK_SIZE_MAX range on BolusCalculatorSettingsValidator.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.Carbs
import validation.CustomValidator

class SnackSizeCarbsValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // A null input fails the null test; a value of another type makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        val snackSize = result as Carbs?
        return snackSize != null &&
                snackSize >= BolusCalculatorSettingsValidator.SNACK_SIZE_MIN &&
                snackSize <= BolusCalculatorSettingsValidator.SNACK_SIZE_MAX
    }
}

/*
 * Accepts a carbs unit when its unit value appears in
 * BolusCalculatorSettingsValidator.supportedCarbUnits.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import validation.CustomValidator

class SupportedCarbsUnitValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // Through the safe call, a null input reaches contains as a null lookup instead of
        // throwing.
        @Suppress("UNCHECKED_CAST")
        val notSanitizedUnit = result as CarbsUnit?
        return BolusCalculatorSettingsValidator.supportedCarbUnits.contains(notSanitizedUnit?.unit)
    }
}

/*
 * Accepts an insulin type when its type value appears in
 * BolusCalculatorSettingsValidator.supportedInsulinTypes.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import validation.CustomValidator

class SupportedInsulinTypeValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // Through the safe call, a null input reaches contains as a null lookup instead of
        // throwing.
        @Suppress("UNCHECKED_CAST")
        val insulinType = result as InsulinType?
        return BolusCalculatorSettingsValidator.supportedInsulinTypes.contains(insulinType?.type)
    }
}

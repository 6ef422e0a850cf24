/*
 * Accepts a diabetes type only when its type value is present in the validator's shared
 * supportedDiabetesTypes collection.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import validation.CustomValidator

internal class BolusCalculatorSettingsValidatorLambda4MustBe1 : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        val value = result as DiabetesType?
        return BolusCalculatorSettingsValidator.supportedDiabetesTypes.contains(value?.type)
    }
}

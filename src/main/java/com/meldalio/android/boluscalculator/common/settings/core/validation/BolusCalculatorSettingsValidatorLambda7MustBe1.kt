/*
 * Accepts a blood sugar unit only when its unit string exactly matches "mg_dl" or "mmol_l".
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import validation.CustomValidator

internal class BolusCalculatorSettingsValidatorLambda7MustBe1 : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        val value = result as BloodSugarUnit?
        return listOf("mg_dl", "mmol_l").contains(value?.unit)
    }
}

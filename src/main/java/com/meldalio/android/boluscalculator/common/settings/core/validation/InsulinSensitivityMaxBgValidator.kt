/*
 * Checks insulin sensitivity settings against the upper blood glucose bound. It hands the
 * time-dependent setting to BolusCalculatorSettingsValidator.evaluate together with the
 * multiple-values and single-value max checks, and evaluate decides how they are applied.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import validation.CustomValidator

class InsulinSensitivityMaxBgValidator(
    private val validator: BolusCalculatorSettingsValidator
) : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // The nullable cast lets a null setting reach evaluate instead of failing here.
        @Suppress("UNCHECKED_CAST")
        val insulinSensitivitySettings = result as TimeDependantSetting<InsulinSensitivity>?

        return validator.evaluate(
            insulinSensitivitySettings,
            MultipleSensitivitiesBgMaxCheck,
            SingleSensitivityBgMaxCheck
        )
    }
}

/*
 * Validates insulin sensitivity settings in the light of the rest of the settings under
 * validation. On each call it reads the full BolusCalculatorSettings from the shared
 * SettingsHolder, builds settings-aware multiple-values and single-value checks around it, and
 * delegates to BolusCalculatorSettingsValidator.evaluate.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import validationdsl.SettingsHolder
import validation.CustomValidator

class InsulinSensitivityWithSettingsValidator(
    private val holder: SettingsHolder<BolusCalculatorSettings>,
    private val validator: BolusCalculatorSettingsValidator,
) : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // The whole settings object currently being validated
        val settings = holder.wrapper.settings
        // Both checks are built fresh on every call, so they capture exactly the settings read
        // just above rather than a stale copy.
        @Suppress("UNCHECKED_CAST")
        val insulinSensitivitySettings = result as TimeDependantSetting<InsulinSensitivity>?

        return validator.evaluate(
            insulinSensitivitySettings,
            SettingsAwareMultipleCheck(settings),
            SettingsAwareSingleCheck(settings),
        )
    }
}

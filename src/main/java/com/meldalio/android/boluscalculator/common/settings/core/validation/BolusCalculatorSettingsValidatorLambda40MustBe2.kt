/*
 * Checks a time-dependent setting by delegating to the shared validator's evaluate, which receives
 * this validator's two fixed rules.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import validation.CustomValidator

internal class BolusCalculatorSettingsValidatorLambda40MustBe2(private val validator: BolusCalculatorSettingsValidator) :
    CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // The cast keeps null as null and throws ClassCastException for any other type.
        val value = result as TimeDependantSetting?
        return validator.evaluate(value, Rule41_2_1, Rule41_2_2)
    }
}

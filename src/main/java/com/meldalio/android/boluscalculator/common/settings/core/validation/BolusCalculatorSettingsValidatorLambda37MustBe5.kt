/*
 * Checks a time-dependent setting by delegating to the shared validator's evaluate, supplying this
 * case's own pair of rule objects.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import validation.CustomValidator

internal class BolusCalculatorSettingsValidatorLambda37MustBe5(private val validator: BolusCalculatorSettingsValidator) :
    CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // The nullable cast lets null through, while a value of another type throws
        // ClassCastException.
        val value = result as TimeDependantSetting?
        return validator.evaluate(value, Rule38_5_1, Rule38_5_2)
    }
}

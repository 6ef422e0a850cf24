/*
 * Validates a time-dependent setting through the injected validator's evaluate, using two rule
 * objects that are each built from that same validator.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import validation.CustomValidator

internal class BolusCalculatorSettingsValidatorLambda43MustBe3(private val validator: BolusCalculatorSettingsValidator) :
    CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        val value = result as TimeDependantSetting?
        return validator.evaluate(value, Rule44_3_1(validator), Rule44_3_2(validator))
    }
}

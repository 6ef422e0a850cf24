/*
 * Passes a single-value carb ratio setting when the isValid method of the injected
 * BolusCalculatorSettingsValidator accepts its one wrapped ratio, the same per-entry test that
 * MultipleCarbRatiosValidCheck applies.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

class SingleCarbRatioValidCheck(
    private val validator: BolusCalculatorSettingsValidator
) : (TimeDependantSetting.SingleValue<CarbInsulinRatio>) -> Boolean {
    override fun invoke(singleValue: TimeDependantSetting.SingleValue<CarbInsulinRatio>): Boolean =
        validator.isValid(singleValue.value)
}

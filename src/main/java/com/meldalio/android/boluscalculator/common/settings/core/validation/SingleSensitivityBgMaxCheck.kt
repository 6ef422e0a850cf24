/*
 * Passes a single-value insulin sensitivity setting when its blood glucose is at or below
 * INSULIN_SENSITIVITY_BG_MAX; a value equal to the maximum passes and any value above it fails.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object SingleSensitivityBgMaxCheck :
    (TimeDependantSetting.SingleValue<InsulinSensitivity>) -> Boolean {
    override fun invoke(singleValue: TimeDependantSetting.SingleValue<InsulinSensitivity>): Boolean =
        singleValue.value.bloodGlucose <= BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MAX
}

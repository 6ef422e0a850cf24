/*
 * Passes a multiple-values insulin sensitivity setting only when it is non-empty and each entry's
 * blood glucose is at or above INSULIN_SENSITIVITY_BG_MIN.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object MultipleSensitivitiesBgMinCheck :
    (TimeDependantSetting.MultipleValues<InsulinSensitivity>) -> Boolean {
    override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<InsulinSensitivity>): Boolean {
        // Without this guard, all() would accept an empty list.
        if (multipleValue.values.isEmpty())
            return false

        return multipleValue.values.all {
            // The bound is inclusive, so a value exactly equal to the minimum passes.
            it.bloodGlucose >= BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MIN
        }
    }
}

/*
 * Passes a multiple-values carb ratio setting only when it is non-empty and every ratio is
 * accepted by the isValid method of the injected BolusCalculatorSettingsValidator.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

class MultipleCarbRatiosValidCheck(
    private val validator: BolusCalculatorSettingsValidator
) : (TimeDependantSetting.MultipleValues<CarbInsulinRatio>) -> Boolean {
    override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<CarbInsulinRatio>): Boolean {
        // This guard is needed because all() is vacuously true on an empty list.
        if (multipleValue.values.isEmpty())
            return false

        return multipleValue.values.all {
            validator.isValid(it)
        }
    }
}

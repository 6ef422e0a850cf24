/*
 * Accepts every single-value carb ratio setting by returning true for any input, so the
 * single-value form never fails this check.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object SingleCarbRatioAlwaysValidCheck :
    (TimeDependantSetting.SingleValue<CarbInsulinRatio>) -> Boolean {
    override fun invoke(it: TimeDependantSetting.SingleValue<CarbInsulinRatio>): Boolean =
        true
}

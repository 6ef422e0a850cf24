/*
 * Passes a single-value carb ratio setting only when its insulin amount is strictly greater than
 * SignedInsulinAmount.ZERO; a zero or negative amount fails.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object SingleCarbRatioPositiveInsulinCheck :
    (TimeDependantSetting.SingleValue<CarbInsulinRatio>) -> Boolean {
    /**
     * There is no empty case to guard here, unlike the multiple-values counterpart.
     */
    override fun invoke(singleValue: TimeDependantSetting.SingleValue<CarbInsulinRatio>): Boolean =
        singleValue.value.insulin > SignedInsulinAmount.ZERO
}

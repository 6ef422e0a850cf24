/*
 * Passes a single-value insulin sensitivity setting only when its insulin amount is strictly
 * greater than SignedInsulinAmount.ZERO, so zero and negative amounts fail.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object PositiveSingleSensitivityInsulinCheck
    : (TimeDependantSetting.SingleValue<InsulinSensitivity>) -> Boolean {
    // Only insulin is compared; the blood glucose part is not examined here.
    override fun invoke(singleValue: TimeDependantSetting.SingleValue<InsulinSensitivity>): Boolean =
        singleValue.value.insulin > SignedInsulinAmount.ZERO
}

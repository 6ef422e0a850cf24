/*
 * Passes a multiple-values carb ratio setting only when it has at least one entry and every
 * entry's insulin is strictly greater than SignedInsulinAmount.ZERO.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object MultipleCarbRatiosPositiveInsulinCheck :
    (TimeDependantSetting.MultipleValues<CarbInsulinRatio>) -> Boolean {
    override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<CarbInsulinRatio>): Boolean {
        // all() returns true for an empty list, so an empty setting is rejected here explicitly.
        if (multipleValue.values.isEmpty())
            return false

        return multipleValue.values.all {
            it.insulin > SignedInsulinAmount.ZERO
        }
    }
}

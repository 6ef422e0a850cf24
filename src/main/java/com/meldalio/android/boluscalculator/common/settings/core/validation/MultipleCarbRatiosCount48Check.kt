/*
 * Passes a multiple-values carb ratio setting only when it holds exactly 48 entries, so any other
 * count, including zero, fails. The entries themselves are not inspected.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object MultipleCarbRatiosCount48Check :
    (TimeDependantSetting.MultipleValues<CarbInsulinRatio>) -> Boolean {
    override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<CarbInsulinRatio>): Boolean =
        multipleValue.values.size == 48
}

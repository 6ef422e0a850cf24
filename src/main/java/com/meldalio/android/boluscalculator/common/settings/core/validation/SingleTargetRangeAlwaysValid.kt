/*
 * Accepts any single-value target range setting, filling the slot of a validator for that shape
 * where no rule is checked.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object SingleTargetRangeAlwaysValid :
	(TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(singleValue: TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>) =
		true
}

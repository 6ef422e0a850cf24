/*
 * Checks that a single target range is not inverted, meaning its upper bound is not below its
 * lower bound.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object TargetRangeUpperAboveLower :
	(TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(singleValue: TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>): Boolean {
		val targetRange = singleValue.value
		// Equal bounds pass, so a range from 100 to 100 is accepted.
		return targetRange.bgUpperBound >= targetRange.bgLowerBound
	}
}

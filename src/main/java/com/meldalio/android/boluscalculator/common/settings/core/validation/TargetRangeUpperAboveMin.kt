/*
 * Checks that a single target range's upper bound is at least BG_TARGET_RANGE_UPPER_BOUND_MIN from
 * BolusCalculatorSettingsValidator.Constants.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object TargetRangeUpperAboveMin :
	(TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(singleValue: TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>): Boolean {
		val targetRange = singleValue.value
		// The comparison is inclusive, so a bound equal to the minimum passes.
		return targetRange.bgUpperBound >= BolusCalculatorSettingsValidator.Constants.BG_TARGET_RANGE_UPPER_BOUND_MIN
	}
}

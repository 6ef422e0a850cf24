/*
 * Requires every entry of a multi-value target range setting to have a lower bound at or below
 * BG_TARGET_RANGE_LOWER_BOUND_MAX.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object TargetRangeLowerBelowMaxForAll :
	(TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(multipleValues: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>): Boolean {
		// An empty list is rejected rather than passing vacuously.
		if (multipleValues.values.isEmpty()) return false
		multipleValues.values.forEach { value ->
			val result = value.bgLowerBound <= BolusCalculatorSettingsValidator.Constants.BG_TARGET_RANGE_LOWER_BOUND_MAX
			if (!result) {
				// The first entry above the maximum fails the whole list.
				return false
			}
		}

		return true
	}
}

/*
 * Requires every entry of a multi-value target range setting to have an upper bound at or above
 * BG_TARGET_RANGE_UPPER_BOUND_MIN.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object TargetRangeUpperAboveMinForAll :
	(TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(multipleValues: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>): Boolean {
		// An empty list is rejected rather than passing vacuously.
		if (multipleValues.values.isEmpty()) return false

		multipleValues.values.forEach { value ->
			val result = value.bgUpperBound >= BolusCalculatorSettingsValidator.Constants.BG_TARGET_RANGE_UPPER_BOUND_MIN
			if (!result) {
				// The first entry below the minimum fails the whole list.
				return false
			}
		}

		return true
	}
}

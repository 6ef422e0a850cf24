/*
 * Rejects a multi-value target range setting when it is empty or when any entry has an upper bound
 * below its lower bound.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object TargetRangeUpperAboveLowerForAll :
	(TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(multipleValues: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>): Boolean {
		// An empty list fails rather than passing vacuously.
		if (multipleValues.values.isEmpty()) return false

		// Equal bounds pass; only a strictly lower upper bound fails, and the loop stops at the
		// first such entry.
		multipleValues.values.forEach { value ->
			if (value.bgUpperBound < value.bgLowerBound) return false
		}

		return true
	}
}

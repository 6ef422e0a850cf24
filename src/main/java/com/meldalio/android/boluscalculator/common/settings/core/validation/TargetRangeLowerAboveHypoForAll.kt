/*
 * Applies the hypo floor to every entry of a multi-value target range setting, reading hypo from
 * the settings given to the constructor at each call.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

class TargetRangeLowerAboveHypoForAll(
	private val settings: BolusCalculatorSettings
) : (TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(multipleValues: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>): Boolean {
		// An empty list fails instead of passing vacuously.
		if (multipleValues.values.isEmpty()) return false

		// Hypo is read for each entry; when it is null, BloodGlucose.ZERO stands in as the floor.
		multipleValues.values.forEach { value ->
			val result = value.bgLowerBound >= (settings.hypo ?: BloodGlucose.ZERO)
			if (!result) {
				// The first entry whose lower bound is below the floor makes the whole list fail.
				return false
			}
		}

		return true
	}
}

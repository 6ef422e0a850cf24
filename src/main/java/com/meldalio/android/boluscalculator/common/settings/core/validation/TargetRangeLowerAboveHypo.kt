/*
 * Checks that a single target range's lower bound is at or above the hypo level read from the
 * settings passed in at construction.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

class TargetRangeLowerAboveHypo(
	private val settings: BolusCalculatorSettings
) : (TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(singleValue: TimeDependantSetting.SingleValue<BloodGlucoseTargetRange>): Boolean {
		val targetRange = singleValue.value
		// A null hypo falls back to BloodGlucose.ZERO, so the check then only needs a lower bound
		// of at least zero; a bound equal to hypo passes.
		return targetRange.bgLowerBound >= (settings.hypo ?: BloodGlucose.ZERO)
	}
}

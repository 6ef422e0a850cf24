/*
 * Accepts a multi-value target range setting only when it holds exactly 48 entries, mirroring the
 * count rule for insulin sensitivity.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object TargetRangeSizeIs48 :
	(TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>) -> Boolean {
	override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>): Boolean {
		// Any other count, zero included, returns false.
		return multipleValue.values.size == 48
	}
}

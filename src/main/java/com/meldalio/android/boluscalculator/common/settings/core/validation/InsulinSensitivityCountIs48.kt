/*
 * Accepts a multi-value insulin sensitivity setting only when it holds exactly 48 entries; the
 * object has no state, so one shared instance serves every caller.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object InsulinSensitivityCountIs48 :
	(TimeDependantSetting.MultipleValues<InsulinSensitivity>) -> Boolean {
	override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<InsulinSensitivity>): Boolean {
		return multipleValue.values.size == 48
	}
}

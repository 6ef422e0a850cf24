/*
 * Accepts any single-value insulin sensitivity setting, filling the slot of a validator for that
 * shape where no rule is checked.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object SingleInsulinSensitivityAlwaysValid :
	(TimeDependantSetting.SingleValue<InsulinSensitivity>) -> Boolean {
	override fun invoke(singleValue: TimeDependantSetting.SingleValue<InsulinSensitivity>) = true
}

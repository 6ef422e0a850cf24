/*
 * Checks that every entry of a multi-value insulin sensitivity setting has insulin strictly above
 * SignedInsulinAmount.ZERO.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting

object InsulinSensitivityPositiveForAll :
	(TimeDependantSetting.MultipleValues<InsulinSensitivity>) -> Boolean {
	override fun invoke(multipleValue: TimeDependantSetting.MultipleValues<InsulinSensitivity>): Boolean {
		// An empty list is rejected rather than passing vacuously.
		if (multipleValue.values.isEmpty()) return false

		multipleValue.values.forEach { value ->
			val result = value.insulin > SignedInsulinAmount.ZERO
			if (!result) {
				// Stops at the first zero or negative entry, so values [1, 0, 2] return false at
				// the second.
				return false
			}
		}

		return true
	}
}

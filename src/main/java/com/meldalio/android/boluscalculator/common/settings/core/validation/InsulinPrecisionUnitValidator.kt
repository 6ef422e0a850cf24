/*
 * Accepts an insulin precision unit only if it equals Full, Half or Tenth, so any other unit fails
 * the check.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import validation.CustomValidator

class InsulinPrecisionUnitValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        // The list holds no null, so a null input simply makes contains return false.
        @Suppress("UNCHECKED_CAST")
        val notSanitizedUnit = result as InsulinPrecisionUnit?
        return listOf(InsulinPrecisionUnit.Full, InsulinPrecisionUnit.Half, InsulinPrecisionUnit.Tenth).contains(
            notSanitizedUnit
        )
    }
}

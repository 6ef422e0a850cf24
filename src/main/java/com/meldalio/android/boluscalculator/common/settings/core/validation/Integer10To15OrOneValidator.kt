/*
 * Accepts an Int that is exactly 1 or lies in the inclusive range 10 to 15; a null input fails
 * both tests.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import validation.CustomValidator

class Integer10To15OrOneValidator : CustomValidator() {
    override fun isValid(result: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val notSanitizedValue = result as Int?
        return notSanitizedValue == 1 || notSanitizedValue in 10..15
    }
}

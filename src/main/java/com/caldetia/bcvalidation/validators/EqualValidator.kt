/*
 * Passes when the value equals other by ==, so Int 1 and Long 1L do not match.
 */
package com.caldetia.bcvalidation.validators

class EqualValidator(private val other: Any?) : ValueValidatorBase() {
    override fun isValid(result: Any?) = result == other

    override fun toString(): String {
        return "Equality validator, expected equal to: $other"
    }
}

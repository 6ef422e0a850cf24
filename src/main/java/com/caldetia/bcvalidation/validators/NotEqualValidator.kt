/*
 * Passes when the value differs from other by ==; null against a null other fails.
 */
package com.caldetia.bcvalidation.validators

class NotEqualValidator(private val other: Any?) : ValueValidatorBase() {
    override fun isValid(result: Any?) = result != other

    override fun toString(): String {
        return "Not equal validator, expected not to be equal to: $other"
    }
}

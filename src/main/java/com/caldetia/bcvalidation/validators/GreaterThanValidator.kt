/*
 * Passes numbers strictly above target, compared as Double; null passes and non-numbers such as
 * strings fail.
 */
package com.caldetia.bcvalidation.validators

class GreaterThanValidator(private val target: Number) : ValueValidatorBase() {
    /**
     * With target 10, the value 10 fails and 10.5 passes.
     */
    override fun isValid(result: Any?) = when(result) {
        is Number -> result.toDouble() > target.toDouble()
        null -> true
        else -> false
    }

    override fun toString(): String {
        return "Greater than validator, expected value to be greater than: $target"
    }
}

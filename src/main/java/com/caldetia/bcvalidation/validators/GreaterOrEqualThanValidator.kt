/*
 * Passes numbers at or above target, comparing both as Double; null passes and non-numbers fail.
 */
package com.caldetia.bcvalidation.validators

class GreaterOrEqualThanValidator(private val target: Number) : ValueValidatorBase() {
    /**
     * With target 10, the values 10 and 10.0 pass and 9.99 fails.
     */
    override fun isValid(result: Any?) = when(result) {
        is Number -> result.toDouble() >= target.toDouble()
        null -> true
        else -> false
    }

    override fun toString(): String {
        return "Greater or equal than validator, expected value to be greater than: $target"
    }
}

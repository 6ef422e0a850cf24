/*
 * Passes numbers at or below target, comparing both as Double; null passes and non-numbers fail.
 */
package com.caldetia.bcvalidation.validators

class LesserOrEqualThanValidator(private val target: Number) : ValueValidatorBase() {
    /**
     * With target 5, the values 5 and 4.9 pass and 5.1 fails.
     */
    override fun isValid(result: Any?) = when(result) {
        is Number -> result.toDouble() <= target.toDouble()
        null -> true
        else -> false
    }

    override fun toString(): String {
        return "Lesser or equal than validator, expected value to be less than: $target"
    }
}

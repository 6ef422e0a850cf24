/*
 * Passes numbers strictly below target, compared as Double; null passes and non-numbers fail.
 */
package com.caldetia.bcvalidation.validators

class LesserThanValidator(private val target: Number) : ValueValidatorBase() {
    /**
     * With target 5, the value 5 fails and 4 passes.
     */
    override fun isValid(result: Any?) = when(result) {
        is Number -> result.toDouble() < target.toDouble()
        null -> true
        else -> false
    }

    override fun toString(): String {
        return "Lesser than validator, expected value to be less than: $target"
    }
}

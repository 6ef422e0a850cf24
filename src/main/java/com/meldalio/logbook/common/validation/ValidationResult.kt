/*
 * Models a validation outcome as one of three states: not yet checked, passed with its value, or
 * failed with an optional message and the broken rule.
 */
package com.meldalio.logbook.common.validation

sealed class ValidationResult {

    data object Unvalidated : ValidationResult()
    data class Valid<T>(val value: T) : ValidationResult()
    data class Invalid(
        val errorMessage: String?,
        val brokenRule: Rule<*>,
    ) : ValidationResult() {
        companion object {
            /**
             * Failure with no message whose rule lambda throws IllegalStateException if it is ever
             * invoked.
             */
            val EMPTY = Invalid(null, Rule<Unit> {
                error("for testing only")
            })
        }
    }

    /**
     * Unvalidated counts as neither invalid nor valid, so both flags are false before checking.
     */
    val invalid get() = this is Invalid
    val valid get() = this is Valid<*>
}

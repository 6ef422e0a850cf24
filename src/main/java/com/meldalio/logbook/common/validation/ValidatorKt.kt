/*
 * Builds validators that check an input against a set of rules.
 */
package com.meldalio.logbook.common.validation

fun <T> Validator(vararg rules: Rule<in T>): Validator<T> {
    // Equal rules collapse into one entry, so each runs only once.
    return Validator(rules.toSet())
}

fun <T> Validator(rules: Set<Rule<in T>>): Validator<T> {

    return object : Validator<T> {

        override fun validate(input: T): ValidationResult {
            for (rule in rules) {
                // Rules run in the set's iteration order, and the first failure returns at once,
                // so later rules are skipped.
                if (!rule.validate(input)) {
                    return ValidationResult.Invalid(rule.errorMessage, rule)
                }
            }

            return ValidationResult.Valid(input)
        }
    }
}

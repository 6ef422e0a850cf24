/*
 * Contract for checking a single input and reporting a ValidationResult.
 */
package com.meldalio.logbook.common.validation

interface Validator<T> {

    fun validate(input: T): ValidationResult
}

package com.caldetia.kvalidation

import com.caldetia.kvalidation.errors.ValidationError

/**
 * Valid while no error has been collected; callers may append errors of further validations.
 */
class ValidationResult(val validationErrors: MutableList<ValidationError> = mutableListOf()) {

    val isValid: Boolean
        get() = validationErrors.isEmpty()
}

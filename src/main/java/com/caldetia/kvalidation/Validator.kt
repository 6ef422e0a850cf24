package com.caldetia.kvalidation

/**
 * Checks one object and reports every rule it breaks.
 */
interface Validator {
    fun validate(): ValidationResult
}

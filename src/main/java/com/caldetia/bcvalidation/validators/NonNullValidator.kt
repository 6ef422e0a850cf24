/*
 * Fails only when the value is null; any object, even empty text, passes.
 */
package com.caldetia.bcvalidation.validators

class NonNullValidator : ValueValidatorBase() {
    override fun toString(): String {
        return "Non null validator"
    }

    override fun isValid(result: Any?) = result != null
}

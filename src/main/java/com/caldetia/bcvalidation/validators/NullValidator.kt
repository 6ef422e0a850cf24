/*
 * Passes only a null value; any non-null object fails.
 */
package com.caldetia.bcvalidation.validators

class NullValidator : ValueValidatorBase(){
    override fun toString(): String {
        return "Null validator"
    }

    override fun isValid(result: Any?) = result == null
}

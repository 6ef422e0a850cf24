/*
 * Passes when source contains the value; null passes only if source itself holds null.
 */
package com.caldetia.bcvalidation.validators

class ContainsValidator<TFor>(val source: Collection<TFor>) : ValueValidatorBase() {
    override fun isValid(result: Any?) = source.contains(result)

    override fun toString(): String {
        return "Contains validator, expected value to be in collection $source"
    }
}

/*
 * Passes when the length of the value's toString lies within min..max inclusive; null counts as
 * empty text.
 */
package com.caldetia.bcvalidation.validators

class LengthValidator(private val min: Int, private val max: Int) : ValueValidatorBase() {

    init {
        // min equal to max is allowed and demands an exact length.
        if (max < min) {
            throw IllegalArgumentException("max can't be lower than min")
        }
    }

    override fun isValid(result: Any?) =
            (result?.toString().orEmpty().length in min..max)

    override fun toString(): String {
        return "Length validator, expected text length between: $min - $max"
    }
}

/*
 * Base for calculator inputs: validate() delegates to the validator that each subclass supplies.
 */
package com.meldalio.android.boluscalculator.engine

import com.caldetia.kvalidation.ValidationResult
import com.caldetia.kvalidation.Validator

abstract class CalculatorInput {
    fun validate(): ValidationResult = validator.validate()

    internal abstract val validator: Validator
}

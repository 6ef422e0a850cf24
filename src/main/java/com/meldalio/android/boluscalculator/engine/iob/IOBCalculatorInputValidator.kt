/*
 * Checks an IOB input's injection list: the list must be non-null, and every injection's units
 * must lie between UNITS_MIN and UNITS_MAX.
 */
package com.meldalio.android.boluscalculator.engine.iob

import com.caldetia.kvalidation.AbstractValidator
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R

class IOBCalculatorInputValidator(input: IOBCalculatorInput) : AbstractValidator<IOBCalculatorInput>(input) {

    init {
        forValue { i -> i.injections }
            .rules {
                nonNull()
                // Both bounds are inclusive, so 0 and 500 units pass, and an empty list passes as
                // well.
                mustBe { result ->
                    result != null
                            && result.all { it.units >= IOBCalculatorInputInjection.UNITS_MIN }
                            && result.all { it.units <= IOBCalculatorInputInjection.UNITS_MAX }
                }
            }
            .onError {
                errorMessageId(R.string.bolusCalculatorErrorInvalidInputInjectionUnits)
                errorCode(ValidationErrorCode.INVALID_IOB)
            }
    }
}

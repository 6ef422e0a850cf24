/*
 * Registers four range checks on a bolus calculator result when it is constructed, one per
 * computed amount. Each check reports the same out-of-range error code and message id, so only the
 * value name tells the failures apart.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

import com.caldetia.kvalidation.AbstractValidator
import com.caldetia.kvalidation.errors.ValidationErrorCode

/**
 * Making sure that the results are within a user-friendly scope: meal and correction injection in 0..500,
 * total injection in 0..1000 and the carb correction amount in 0..600
 *
 * @param result The result that we are validating
 */
class BolusCalculatorResultValidator(result: BolusCalculatorResult) : AbstractValidator<BolusCalculatorResult>(result) {

    init {
        forValue { r -> r.mealInjection }
            .rules {
                gte(0)
                lte(500)
            }
            .onError {
                errorCode(ValidationErrorCode.RESULT_OUT_OF_RANGE)
                errorMessageId(1)
                // The value name is the only thing that identifies the failing field, because all
                // four checks share the same code and message id.
                valueName("mealInjection")
            }

        forValue { r -> r.correctionInjection }
            .rules {
                gte(0)
                lte(500)
            }
            .onError {
                errorCode(ValidationErrorCode.RESULT_OUT_OF_RANGE)
                errorMessageId(1)
                valueName("correctionInjection")
            }

        // The total has its own upper bound of 1000, wider than the 500 allowed for either
        // injection alone.
        forValue { r -> r.totalInjection }
            .rules {
                gte(0)
                lte(1000)
            }
            .onError {
                errorCode(ValidationErrorCode.RESULT_OUT_OF_RANGE)
                errorMessageId(1)
                valueName("totalInjection")
            }

        // Carb correction is checked on its own scale, with an upper bound of 600, separate from
        // the injection bounds.
        forValue { r -> r.correctionCarbs }
            .rules {
                gte(0)
                lte(600)
            }
            .onError {
                errorCode(ValidationErrorCode.RESULT_OUT_OF_RANGE)
                errorMessageId(1)
                valueName("correctionCarbs")
            }
    }
}

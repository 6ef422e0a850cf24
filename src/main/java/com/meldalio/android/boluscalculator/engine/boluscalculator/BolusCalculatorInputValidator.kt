/*
 * Checks a bolus calculator input against rules for time, blood glucose verification source, blood
 * glucose and meal carbohydrates. The init block registers rule sets in order. Each rule set picks
 * one value from the input and applies its rules. Most rule sets also set a precondition on the
 * whole input that decides whether the check applies. Each failure reports a string resource, an
 * error code and the value's name. Only the low blood glucose check reads the settings.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

import com.caldetia.kvalidation.AbstractValidator
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.caldetia.kvalidation.validators.ValueValidatorBase
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorConstants
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

class BolusCalculatorInputValidator(
    input: BolusCalculatorInput,
    settings: BolusCalculatorSettings
) : AbstractValidator<BolusCalculatorInput>(input) {

    init {
        // The two date rule sets form an inclusive window from now minus 900,000 ms (15 × 60 ×
        // 1000) up to now. The clock is read when each rules block runs. Both rule sets report the
        // same message and code.
        forValue { it.date.time }
                // Date should not be more than 15 minutes in the past.
                .rules { gte(System.currentTimeMillis() - 1000 * 60 * 15) }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputDate)
                    errorCode(ValidationErrorCode.INVALID_TIME)
                    valueName("date.time")
                }
        forValue { it.date.time }
                // Date should not be in the future.
                .rules { lte(System.currentTimeMillis()) }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputDate)
                    errorCode(ValidationErrorCode.INVALID_TIME)
                    valueName("date.time")
                }

        forValue { it.currentBloodGlucoseVerificationSourceType }
                .rules {
                    isContainedIn(BolusCalculatorConstants.SUPPORTED_VERIFICATION_SOURCES)
                    // The precondition skips this rule set when no source is given, so only a
                    // non-null source has to be in the supported list.
                    this.currentValidator?.setPrecondition {
                        (it as BolusCalculatorInput).currentBloodGlucoseVerificationSourceType != null }
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputCurrentBloodGlucoseVerification)
                    errorCode(ValidationErrorCode.INVALID_VERIFICATION)
                    valueName("currentBloodGlucoseVerificationSourceType")
                }
                
        forValue { it.currentBloodGlucose }
            .rules {
                nonNull()
                // This check and the mealCarbs check at the next null test mirror each other.
                // Glucose is required only when carbs are absent, and carbs only when glucose is
                // absent. If both are null, both checks fail.
                this.currentValidator?.setPrecondition {
                    (it as BolusCalculatorInput).mealCarbs == null }
            }
            .onError {
                errorMessageId(R.string.bolusCalculatorErrorMissingInput)
                errorCode(ValidationErrorCode.EMPTY_INPUT)
                valueName("currentBloodGlucose")
            }

        forValue { it.currentBloodGlucose }
                .rules {
                    // The custom validator passes only when the value and settings.hypo are both
                    // non-null and the value is strictly above hypo. With hypo 70, a reading of 70
                    // fails and 71 passes. If hypo is null, every non-null reading fails. The
                    // value is cast to Double, so it must be a Double at runtime.
                    setValidator(object : ValueValidatorBase() {
                        override fun isValid(result: Any?): Boolean {
                            return result != null && settings.hypo != null &&
                                    (result as Double) > settings.hypo?.toDouble() ?: Double.MAX_VALUE
                        }
                    })
                    this.currentValidator?.setPrecondition { (it as BolusCalculatorInput).currentBloodGlucose != null }
                }

                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputHypo)
                    errorCode(ValidationErrorCode.BG_TOO_LOW)
                    valueName("currentBloodGlucose")
                }

        forValue {it.mealCarbs }
                .rules {
                    nonNull()
                    this.currentValidator?.setPrecondition { (it as BolusCalculatorInput).currentBloodGlucose == null }
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputMealCarbohydrates)
                    errorCode(ValidationErrorCode.EMPTY_INPUT)
                    valueName("mealCarbs")
                }

        forValue { it.currentBloodGlucose }
                .rules {
                    // The upper limit of 500 is inclusive. The precondition leaves a missing
                    // reading to the required-input check.
                    lte(500)
                    this.currentValidator?.setPrecondition { (it as BolusCalculatorInput).currentBloodGlucose != null }
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputHyper)
                    errorCode(ValidationErrorCode.BG_TOO_HIGH)
                    valueName("currentBloodGlucose")
                }

        forValue { it.currentBloodGlucose }
                .rules {
                    // Zero or negative readings fail with the same BG_TOO_LOW code as the hypo
                    // check.
                    gt(0)
                    this.currentValidator?.setPrecondition { (it as BolusCalculatorInput).currentBloodGlucose != null }
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidInputHypo)
                    errorCode(ValidationErrorCode.BG_TOO_LOW)
                    valueName("currentBloodGlucose")
                }

        forValue { it.mealCarbs }
                .rules {
                    // Carbs must be within 0 to 600 inclusive, and the range is checked only when
                    // a value is present.
                    gte(0)
                    lte(600)
                    this.currentValidator?.setPrecondition { (it as BolusCalculatorInput).mealCarbs != null }
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorInvalidCarsbInputHint)
                    errorCode(ValidationErrorCode.INVALID_CARBS)
                    valueName("mealCarbs")
                }

    }
}

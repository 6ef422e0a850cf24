/*
 * Checks a BolusCalculatorSettings object in two stages. The init block registers rules for the
 * three time-dependent JSON strings and for the insulin selection list. validateAll runs those
 * rules through validate(), then validates engine settings and appends their errors to the same
 * result. When the settings yield engine settings for time points, each one is validated and all
 * their errors are merged. When there are none, a single engine settings object is built from the
 * time independent values alone, so those values are still checked.
 */
package com.meldalio.android.boluscalculator.settings

import com.caldetia.kvalidation.AbstractValidator
import com.caldetia.kvalidation.ValidationResult
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.caldetia.kvalidation.validators.ValueValidatorBase
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.serializer.TimeDependentValueSerializer

class BolusCalculatorSettingsValidator(private val settings: BolusCalculatorSettings) :
        AbstractValidator<BolusCalculatorSettings>(settings) {

    /**
     * One serializer is shared by all three JSON rules. A string passes only if deserializing it
     * gives a non-empty collection, so a string with no time points fails just as null does.
     */
    private val timeDependantValueSerializer = TimeDependentValueSerializer()

    init {
        // Each forValue block pairs one settings property with its rules and with the message and
        // error code reported when those rules fail.
        forValue { timeDependentCarbsInsulinRatioGsonString }
                .rules {
                    setValidator(object: ValueValidatorBase(){
                        override fun isValid(result: Any?): Boolean {
                            // The nullable cast lets a null value return false instead of
                            // throwing. For example, null fails, and so does a string that
                            // deserializes to no time points.
                            val jsonString = result as String?
                            return jsonString != null && timeDependantValueSerializer.deSerializeTimeDependantValue(jsonString).isNotEmpty()
                        }
                    })
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsCarbInsulinRatio)
                    errorCode(ValidationErrorCode.SETTINGS_CARBS_INSULIN_RATIO_JSON_STRING_INVALID)
                }
        forValue { timeDependentCorrectionFactorGsonString }
                .rules {
                    nonNull()
                    setValidator(object: ValueValidatorBase(){
                        override fun isValid(result: Any?): Boolean {
                            val jsonString = result as String?
                            return jsonString != null && timeDependantValueSerializer.deSerializeTimeDependantValue(jsonString).isNotEmpty()
                        }
                    })
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsInsulinCorrectionFactor)
                    errorCode(ValidationErrorCode.SETTINGS_CORRECTION_JSON_STRING_INVALID)
                }
        forValue { timeDependentBloodGlucoseTargetGsonString }
                .rules {
                    nonNull()
                    setValidator(object: ValueValidatorBase(){
                        override fun isValid(result: Any?): Boolean {
                            val jsonString = result as String?
                            return jsonString != null && timeDependantValueSerializer.deSerializeTimeDependantValue(jsonString).isNotEmpty()
                        }
                    })
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsBloodGlucoseTarget)
                    errorCode(ValidationErrorCode.SETTINGS_BG_TARGET_JSON_STRING_INVALID)
                }
        // The insulin list is checked by membership in
        // BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES, not by parsing JSON.
        forValue { selectedInsulins }
                .rules {
                    nonNull()
                    setValidator(object: ValueValidatorBase(){
                        override fun isValid(result: Any?): Boolean {
                            // The cast is unchecked, so a list holding non-String items is not
                            // caught here.
                            @Suppress("UNCHECKED_CAST")
                            val list = result as List<String>?
                            return list != null && list.any { BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES.contains(it) }
                        }
                    })
                }
                .onError {
                    errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsInsulin)
                    errorCode(ValidationErrorCode.SETTINGS_INSULIN_TYPE_INVALID)
                }
    }

    fun validateAll(): ValidationResult {
        // This runs first, so the errors from the init rules lead the list that engine errors are
        // appended to.
        val baseResult = validate()
        val engineSettingsForAllTimePoints = settings.getEngineSettingsFromAllTimePoints()
        if (engineSettingsForAllTimePoints.isEmpty()) {
            // Without time points, the time independent values are still validated
            val wrapperSettings = with(settings) {
                // The numeric settings are converted with safe calls, so a missing setting stays
                // null in the engine settings rather than taking a default.
                BolusCalculatorEngineSettings(insulin = insulin,
                        activeInsulinDuration = activeInsulinDuration?.toDouble(),
                        insulinPrecision = insulinPrecision?.toDouble(),
                        diabetesType = diabetesType,
                        hypo = hypo?.toDouble(),
                        carbsRatio = carbsRatio?.toInt(),
                        carbsDisplayUnit = carbsDisplayUnit,
                        bgUnit = bloodGlucoseUnit,
                        tosAccepted = tosAccepted)
            }
            val wrapperSettingsValidationResult = wrapperSettings.validate()
            // apply changes baseResult in place and returns it, so the caller gets the rule errors
            // followed by the engine errors.
            return baseResult.apply { validationErrors.addAll(wrapperSettingsValidationResult.validationErrors) }
        } else {
            // The errors from each time point are appended in order, so a value that fails at two
            // time points is reported twice.
            engineSettingsForAllTimePoints
                    .asSequence()
                    .map { it.validate() }
                    .flatMap { it.validationErrors.asSequence() }
                    .let { baseResult.validationErrors.addAll(it) }

            return baseResult
        }
    }
}

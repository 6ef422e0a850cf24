/*
 * Checks a BolusCalculatorEngineSettings instance against per-field rules. Each forValue block
 * selects one property, chains range, membership or custom checks in rules, and pairs them in
 * onError with an error message resource, an error code and the property name. All rules are
 * registered in the init block, so they exist as soon as the validator is constructed. Two checks
 * depend on other fields: the blood glucose target is compared with hypo from the same instance,
 * and the carbs ratio rules depend on carbsDisplayUnit.
 */
package com.meldalio.android.boluscalculator.settings

import com.caldetia.kvalidation.AbstractValidator
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.caldetia.kvalidation.validators.ValueValidatorBase
import com.meldalio.android.boluscalculator.R
import kotlin.math.ceil
import kotlin.math.floor

class BolusCalculatorEngineSettingsValidator(settings: BolusCalculatorEngineSettings): AbstractValidator<BolusCalculatorEngineSettings>(settings) {

    init {
        // The fixed 90 to 160 inclusive range is checked alongside the hypo comparison below. For
        // example, 100 with hypo 70 passes, and 100 with hypo 110 fails.
        forValue { s -> s.bloodGlucoseTarget }.rules {
            nonNull()
            notEqual(Double.NaN)
            gte(90.0)
            lte(160.0)
            // The target must not be below the hypo threshold of the same settings
            setValidator(object : ValueValidatorBase() {
                override fun isValid(result: Any?): Boolean {
                    val bloodGlucoseTarget = result as Double?
                    val settings: BolusCalculatorEngineSettings = this@rules.valueContext.validatedInstance as BolusCalculatorEngineSettings
                    // A null target or a null hypo fails here. A target equal to hypo passes
                    // because the comparison is inclusive.
                    return bloodGlucoseTarget != null && settings.hypo != null && bloodGlucoseTarget >= settings.hypo!!
                }
            })
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsBloodGlucoseTarget)
            errorCode(ValidationErrorCode.SETTINGS_BG_TARGET_INVALID)
            valueName("bloodGlucoseTarget")
        }

        // gt(0) excludes zero, so the factor must be strictly positive, up to 500 inclusive.
        forValue { s -> s.insulinCorrectionFactor }.rules {
            nonNull()
            notEqual(Double.NaN)
            gt(0)
            lte(500)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsInsulinCorrectionFactor)
            errorCode(ValidationErrorCode.SETTINGS_CORRECTION_FACTOR_INVALID)
            valueName("insulinCorrectionFactor")
        }

        forValue { s -> s.carbsCorrectionFactor }.rules {
            notEqual(Double.NaN)
            gte(0.002)
            lte(500.0)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsCarbsCorrectionFactor)
            errorCode(ValidationErrorCode.SETTINGS_CARBS_CORRECTION_FACTOR_INVALID)
            valueName("carbsCorrectionFactor")
        }

        forValue { s -> s.carbsInsulinRatio }.rules {
            nonNull()
            notEqual(Double.NaN)
            // Bounds are checked on the value scaled to thousandths: lower bound 0.999
            setValidator(object : ValueValidatorBase() {
                override fun isValid(result: Any?): Boolean {
                    // Scaling and then flooring lets anything from 0.999 upward pass. For example,
                    // 0.9995 gives 999.5, which floors to 999 and is accepted, while 0.9989 gives
                    // 998.9, which floors to 998 and is rejected. Null fails.
                    val carbsInsulinRatio = result as Double?
                    return carbsInsulinRatio != null && floor(carbsInsulinRatio * 1000) >= 999
                }
            })
            // Upper bound 500.001, checked on the value scaled to thousandths
            setValidator(object : ValueValidatorBase() {
                override fun isValid(result: Any?): Boolean {
                    // Ceiling means any fraction above 500001 fails. For example, 500.0005 gives
                    // 500000.5, which rounds up to 500001 and is accepted, while 500.0015 gives
                    // 500001.5, which rounds up to 500002 and is rejected. Null fails.
                    val carbsInsulinRatio = result as Double?
                    return carbsInsulinRatio != null && ceil((carbsInsulinRatio * 1000)) <= 500001
                }
            })
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsCarbInsulinRatio)
            errorCode(ValidationErrorCode.SETTINGS_CARBS_INSULIN_RATIO_INVALID)
            valueName("carbsInsulinRatio")
        }

        // The accepted range is 7200 to 28800 inclusive, and a value outside either end fails with
        // the same error code.
        forValue { s -> s.activeInsulinDuration }.rules {
            nonNull()
            notEqual(Double.NaN)
            gte(7200)
            lte(28800)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsActiveInsulinDuration)
            errorCode(ValidationErrorCode.SETTINGS_INSULIN_ACTIVE_DURATION_INVALID)
            valueName("activeInsulinDuration")
        }

        forValue { s -> s.insulinPrecision }.rules {
            nonNull()
            notEqual(Double.NaN)
            // Zero is rejected by the strict gt, so any positive value up to 2.0 is accepted.
            gt(0.0)
            lte(2.0)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsInsulinPrecision)
            errorCode(ValidationErrorCode.SETTINGS_INSULIN_PRECISION_INVALID)
            valueName("insulinPrecision")
        }

        // The gt and equal rules below both use this value, so both sides of the unit split
        // compare against the same number.
        val carbsRatioValue = 1
        forValue { s -> s.carbsRatio }.rules {
            nonNull()
            // Grams need a ratio of exactly 1, other carbs units a ratio above 1
            gt(carbsRatioValue)
            // The precondition is set on currentValidator right after gt is added, which ties the
            // strict greater-than check to units other than "g". The safe call skips this if
            // currentValidator is null.
            currentValidator?.setPrecondition { settings -> (settings as BolusCalculatorEngineSettings).carbsDisplayUnit != "g" }
            equal(carbsRatioValue)
            // The same pattern applies to equal, which runs only when the unit is "g". With grams,
            // a ratio of 1 passes and 2 fails; with another unit, 1 fails and 2 passes.
            currentValidator?.setPrecondition { settings -> (settings as BolusCalculatorEngineSettings).carbsDisplayUnit == "g" }
            // No precondition is set after lte(20), so for a non-gram unit the accepted range is
            // above 1 up to 20. For example, 15 passes and 21 fails.
            lte(20)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorUnsupportedCarbsDisplayRatio)
            errorCode(ValidationErrorCode.SETTINGS_CARBS_RATIO_INVALID)
            valueName("carbsRatio")
        }

        // A value missing from SUPPORTED_INSULIN_TYPES fails with the same error code as a null
        // value.
        forValue { s -> s.insulin }.rules {
            nonNull()
            isContainedIn(BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsInsulin)
            errorCode(ValidationErrorCode.SETTINGS_INSULIN_TYPE_INVALID)
            valueName("insulin")
        }

        forValue { s -> s.diabetesType }.rules {
            nonNull()
            isContainedIn(BolusCalculatorConstants.SUPPORTED_DIABETES_TYPES)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsDiabetesType)
            errorCode(ValidationErrorCode.SETTINGS_DIABETES_TYPE_INVALID)
            valueName("diabetesType")
        }

        forValue { s -> s.carbsDisplayUnit }.rules {
            nonNull()
            isContainedIn(BolusCalculatorConstants.VALID_CARBS_UNIT_ID)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidBloodGlucoseHypo)
            errorCode(ValidationErrorCode.SETTINGS_CARBS_DISPLAY_UNIT_INVALID)
            valueName("carbsDisplayUnit")
        }

        // The hypo range is 20 to 160 inclusive. Its upper end matches the target's upper end, so
        // with hypo at 160 only a target of 160 passes the target rule.
        forValue { s -> s.hypo }.rules {
            nonNull()
            gte(20)
            lte(160)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsBloodGlucoseHypo)
            errorCode(ValidationErrorCode.SETTINGS_HYPO_TYPE_INVALID)
            valueName("hypo")
        }

        forValue { s -> s.bgUnit }.rules {
            nonNull()
            isContainedIn(BolusCalculatorConstants.VALID_BLOOD_GLUCOSE_UNIT)
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettingsBloodGlucoseUnit)
            errorCode(ValidationErrorCode.SETTINGS_BG_UNIT_INVALID)
            valueName("bgUnit")
        }

        forValue { s -> s.tosAccepted }.rules {
            nonNull()

            setValidator(object : ValueValidatorBase() {
                override fun isValid(result: Any?): Boolean {
                    // A null value falls back to false through the elvis operator, so only an
                    // explicit true passes.
                    val tosAccepted = result as Boolean? ?: false
                    return tosAccepted
                }
            })
        }.onError {
            errorMessageId(R.string.bolusCalculatorErrorInvalidSettings)
            errorCode(ValidationErrorCode.SETTINGS_TOS_NOT_ACCEPTED)
            valueName("tosAccepted")
        }
    }

}

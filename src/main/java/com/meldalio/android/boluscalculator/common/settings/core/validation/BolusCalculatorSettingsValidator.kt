/*
 * Checks a BolusCalculatorSettings model against fixed limits, with one forValue block per field
 * declared in init through the Validator DSL. Each block chains notNull with further mustBe, min
 * or max rules, and maps any failure to a single ValidationErrorCode for that field.
 * Time-dependent settings go through evaluate, which sends a single value or a list of values to
 * the matching lambda. Blood-glucose limits for the target range and insulin sensitivity are
 * chosen by the model's bloodSugarUnit, so those rules depend on that field as well as on their
 * own.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.api.model.Comparable as SettingComparable
import constraints.max
import constraints.min
import com.caldetia.bcvalidation.errors.ValidationErrorCode as ValidationError
import validation.Validator

class BolusCalculatorSettingsValidator(model: BolusCalculatorSettings) :
    Validator<BolusCalculatorSettings>(model) {

    init {
        // Every rule in a block reports the same error code, so a caller sees only which field
        // failed, not which rule; the type string must match an entry of supportedInsulinTypes
        // exactly.
        forValue { it.insulinType }
            .rules {
                notNull()
                mustBe { it.type in supportedInsulinTypes }
            }
            .onError { errorCode(ValidationError.SETTINGS_INSULIN_TYPE_INVALID) }

        forValue { it.diabetesType }
            .rules {
                notNull()
                // Set membership on strings is exact and case-sensitive, so "dmt1" fails where
                // "DMT1" passes.
                mustBe { it.type in supportedDiabetesTypes }
            }
            .onError { errorCode(ValidationError.SETTINGS_DIABETES_TYPE_INVALID) }

        forValue { it.bloodSugarUnit }
            .rules {
                notNull()
                // Passes for any BloodSugarUnit constant, since values() lists every constant of
                // the enum.
                mustBe { it in BloodSugarUnit.values() }
            }
            .onError { errorCode(ValidationError.SETTINGS_BLOOD_SUGAR_UNIT_INVALID) }

        forValue { it.hypo }
            .rules {
                notNull()
                // The range is inclusive, so with HYPO_MIN of 50 a value of 50 passes and 49
                // fails.
                mustBe { it in HYPO_MIN..HYPO_MAX }
            }
            .onError { errorCode(ValidationError.SETTINGS_HYPO_INVALID) }

        forValue { it.offsetTimeMins }
            .rules {
                notNull()
                // Offset time is bounded by 45 and 240 minutes through the min and max
                // constraints.
                min(OFFSET_TIME_MINS_MIN)
                max(OFFSET_TIME_MINS_MAX)
            }
            .onError { errorCode(ValidationError.SETTINGS_OFFSET_TIME_INVALID) }

        forValue { it.activeDurationMins }
            .rules {
                notNull()
                // Active duration is bounded by 180 and 480 minutes.
                min(ACTIVE_DURATION_TIME_MINS_MIN)
                max(ACTIVE_DURATION_TIME_MINS_MAX)
            }
            .onError { errorCode(ValidationError.SETTINGS_INSULIN_ACTIVE_DURATION_INVALID) }

        forValue { it.insulinPrecision }
            .rules {
                notNull()
                mustBe { it in InsulinPrecisionUnit.values() }
            }
            .onError { errorCode(ValidationError.SETTINGS_INSULIN_PRECISION_INVALID) }

        forValue { it.mealRise }
            .rules {
                notNull()
                // Meal rise must lie in the inclusive range 30 to 200.
                mustBe { it in MEAL_RISE_MIN..MEAL_RISE_MAX }
            }
            .onError { errorCode(ValidationError.SETTINGS_MEAL_RISE_INVALID) }

        forValue { it.snackSize }
            .rules {
                notNull()
                // Snack size may be zero, since the range starts at Carbs.ZERO and ends at 24.
                mustBe { it in SNACK_SIZE_MIN..SNACK_SIZE_MAX }
            }
            .onError { errorCode(ValidationError.SETTINGS_SNACK_SIZE_INVALID) }

        forValue { it.carbsUnit }
            .rules {
                notNull()
                // The unit string is matched against supportedCarbUnits, so "G" fails where "g"
                // passes.
                mustBe { it.unit in supportedCarbUnits }
            }
            .onError { errorCode(ValidationError.SETTINGS_CARBS_UNIT_INVALID) }

        forValue { it.gramsPerUnit }
            .rules {
                notNull()
                // 1 (grams) or the inclusive range, so 1, 10 and 15 pass.
                mustBe { it == 1 || it in MIN_GRAMS_PER_UNIT..MAX_GRAMS_PER_UNIT }
            }
            .onError { errorCode(ValidationError.SETTINGS_GRAMS_PER_UNIT_INVALID) }

        forValue { it.maxBolus }
            .rules {
                notNull()
                // The maximum bolus is bounded by 1 and 50.
                min(MIN_BOLUS)
                max(MAX_BOLUS)
            }
            .onError { errorCode(ValidationError.SETTINGS_MAXIMUM_BOLUS_INVALID) }

        forValue { it.bloodGlucoseTargetRange }
            .rules {
                notNull()
                // A list of values must hold exactly 48 entries, so 47 fail; a single value always
                // passes this rule.
                mustBe { setting ->
                    evaluate(
                        setting,
                        { it.values.size == TIME_DEPENDANT_SETTING_REQUIRED_VALUE_COUNT },
                        { true }
                    )
                }
                // Each entry's lower bound may equal its upper bound but may not exceed it.
                mustBe { setting ->
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bgLowerBound <= it.bgUpperBound } },
                        { it.value.bgLowerBound <= it.value.bgUpperBound }
                    )
                }
                mustBe { setting ->
                    val lowerBoundMin = when (model.bloodSugarUnit) {
                        BloodSugarUnit.MG_DL -> BG_TARGET_RANGE_LOWER_BOUND_MIN
                        BloodSugarUnit.MMOL_L -> BG_TARGET_RANGE_LOWER_BOUND_MIN_MMOL
                        else -> return@mustBe false
                    }
                    // With MG_DL a lower bound of 65 fails against 70; with MMOL_L a lower bound
                    // of 3.9 passes.
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bgLowerBound >= lowerBoundMin } },
                        { it.value.bgLowerBound >= lowerBoundMin }
                    )
                }
                mustBe { setting ->
                    val lowerBoundMax = when (model.bloodSugarUnit) {
                        BloodSugarUnit.MG_DL -> BG_TARGET_RANGE_LOWER_BOUND_MAX
                        BloodSugarUnit.MMOL_L -> BG_TARGET_RANGE_LOWER_BOUND_MAX_MMOL
                        else -> return@mustBe false
                    }
                    // With MG_DL a lower bound of 150 fails against the maximum of 140.
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bgLowerBound <= lowerBoundMax } },
                        { it.value.bgLowerBound <= lowerBoundMax }
                    )
                }
                mustBe { setting ->
                    val upperBoundMin = when (model.bloodSugarUnit) {
                        BloodSugarUnit.MG_DL -> BG_TARGET_RANGE_UPPER_BOUND_MIN
                        BloodSugarUnit.MMOL_L -> BG_TARGET_RANGE_UPPER_BOUND_MIN_MMOL
                        else -> return@mustBe false
                    }
                    // With MMOL_L an upper bound of 5.5 fails against the minimum of 5.6.
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bgUpperBound >= upperBoundMin } },
                        { it.value.bgUpperBound >= upperBoundMin }
                    )
                }
                mustBe { setting ->
                    val upperBoundMax = when (model.bloodSugarUnit) {
                        BloodSugarUnit.MG_DL -> BG_TARGET_RANGE_UPPER_BOUND_MAX
                        BloodSugarUnit.MMOL_L -> BG_TARGET_RANGE_UPPER_BOUND_MAX_MMOL
                        else -> return@mustBe false
                    }
                    // With MG_DL an upper bound of 230 fails against the maximum of 220.
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bgUpperBound <= upperBoundMax } },
                        { it.value.bgUpperBound <= upperBoundMax }
                    )
                }
                // The range also fails when the model carries no blood sugar unit.
                mustBe { model.bloodSugarUnit != null }
            }
            .onError { errorCode(ValidationError.SETTINGS_TARGET_RANGE_INVALID) }

        forValue { it.insulinSensitivity }
            .rules {
                notNull()
                // The same count of 48 applies to insulin sensitivity as to the target range.
                mustBe { setting ->
                    evaluate(
                        setting,
                        { it.values.size == TIME_DEPENDANT_SETTING_REQUIRED_VALUE_COUNT },
                        { true }
                    )
                }
                mustBe { setting ->
                    val sensitivityMin = when (model.bloodSugarUnit) {
                        BloodSugarUnit.MG_DL -> INSULIN_SENSITIVITY_BG_MIN
                        BloodSugarUnit.MMOL_L -> INSULIN_SENSITIVITY_BG_MIN_MMOL
                        else -> return@mustBe false
                    }
                    // With MMOL_L a sensitivity of 0.2 fails against 0.3; with MG_DL 5 passes.
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bloodGlucose >= sensitivityMin } },
                        { it.value.bloodGlucose >= sensitivityMin }
                    )
                }
                mustBe { setting ->
                    val sensitivityMax = when (model.bloodSugarUnit) {
                        BloodSugarUnit.MG_DL -> INSULIN_SENSITIVITY_BG_MAX
                        BloodSugarUnit.MMOL_L -> INSULIN_SENSITIVITY_BG_MAX_MMOL
                        else -> return@mustBe false
                    }
                    // With MG_DL a sensitivity of 400 passes and 401 fails.
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.bloodGlucose <= sensitivityMax } },
                        { it.value.bloodGlucose <= sensitivityMax }
                    )
                }
                // Sensitivity cannot pass without a blood sugar unit on the model.
                mustBe { model.bloodSugarUnit != null }
            }
            .onError { errorCode(ValidationError.SETTINGS_INSULIN_CORRECTION_FACTOR_INVALID) }

        forValue { it.carbInsulinRatio }
            .rules {
                notNull()
                // A list of carb-to-insulin ratios must also hold exactly 48 entries.
                mustBe { setting ->
                    evaluate(
                        setting,
                        { it.values.size == TIME_DEPENDANT_SETTING_REQUIRED_VALUE_COUNT },
                        { true }
                    )
                }
                // Carbs must be strictly above zero, so a ratio with zero grams fails before
                // isValid runs.
                mustBe { setting ->
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.carbsInGrams > Carbs.ZERO } },
                        { it.value.carbsInGrams > Carbs.ZERO }
                    )
                }
                // Each ratio is then checked by isValid, which picks its range based on the
                // insulin amount.
                mustBe { setting ->
                    evaluate(
                        setting,
                        { multiple -> multiple.values.all { it.isValid() } },
                        { it.value.isValid() }
                    )
                }
            }
            .onError { errorCode(ValidationError.SETTINGS_CARB_INSULIN_RATIO_INVALID) }
    }

    // A missing setting is never valid.
    internal fun <T : SettingComparable> evaluate(
        setting: TimeDependantSetting<T>?,
        onMultipleValues: (TimeDependantSetting.MultipleValues<T>) -> Boolean,
        onSingleValue: (TimeDependantSetting.SingleValue<T>) -> Boolean
    ): Boolean =
        when (setting) {
            is TimeDependantSetting.MultipleValues -> onMultipleValues(setting)
            is TimeDependantSetting.SingleValue -> onSingleValue(setting)
            // This when is an expression with no else branch, so the compiler accepts it only if
            // these two subtypes and null cover every possible value.
            null -> false
        }

    // With exactly one unit of insulin the carbs are checked, otherwise the insulin amount is
    // checked against the carbs value.
    internal fun CarbInsulinRatio.isValid(): Boolean =
        if (insulin == SignedInsulinAmount.ONE) {
            // With exactly one unit, 12 g passes and 200 g fails against the inclusive range 1 to
            // 150.
            carbsInGrams in CARB_INSULIN_RATIO_CARBS_MIN..CARB_INSULIN_RATIO_CARBS_MAX
        } else {
            // The carbs value is turned into an insulin amount to serve as the upper bound: 2
            // units against 10 g pass, 0.05 units fail the 0.1 minimum, and 12 units against 10 g
            // fail.
            insulin in CARB_INSULIN_RATIO_CARBS_MIN_CUSTOM_UNIT..SignedInsulinAmount(carbsInGrams.toFloat())
        }

    /**
     * Limits come in pairs for mg/dL and, with the _MMOL suffix, mmol/L; the target range and
     * sensitivity rules choose between them by unit.
     */
    companion object Constants {
        /**
         * Offset time bounds in minutes.
         */
        const val OFFSET_TIME_MINS_MIN = 45
        const val OFFSET_TIME_MINS_MAX = 240
        /**
         * Active insulin duration bounds in minutes.
         */
        const val ACTIVE_DURATION_TIME_MINS_MIN = 180
        const val ACTIVE_DURATION_TIME_MINS_MAX = 480

        /**
         * Together with the special value 1, these give the accepted grams per unit: 1 or 10 to
         * 15.
         */
        const val MIN_GRAMS_PER_UNIT = 10
        const val MAX_GRAMS_PER_UNIT = 15
        /**
         * Bounds on the maximum bolus setting.
         */
        const val MIN_BOLUS = 1
        const val MAX_BOLUS = 50

        /**
         * Every time-dependent setting given as a list must have this many entries.
         */
        const val TIME_DEPENDANT_SETTING_REQUIRED_VALUE_COUNT = 48

        /**
         * The hypo rule uses only this mg/dL pair, HYPO_MIN to HYPO_MAX.
         */
        val HYPO_MAX = BloodGlucose(90.09101)
        val HYPO_MIN = BloodGlucose(50)
        val HYPO_MAX_MMOL = BloodGlucose(5.0)
        val HYPO_MIN_MMOL = BloodGlucose(2.8)
        /**
         * The meal rise rule uses only this mg/dL pair.
         */
        val MEAL_RISE_MIN = BloodGlucose(30)
        val MEAL_RISE_MAX = BloodGlucose(200)
        val MEAL_RISE_MIN_MMOL = BloodGlucose(1.7)
        val MEAL_RISE_MAX_MMOL = BloodGlucose(11)
        /**
         * Inclusive carbs range for the snack size.
         */
        val SNACK_SIZE_MIN = Carbs.ZERO
        val SNACK_SIZE_MAX = Carbs(24)
        /**
         * These meal rise warning limits appear in no rule of this class.
         */
        val MEAL_RISE_WARNING_MIN = BloodGlucose(50)
        val MEAL_RISE_WARNING_MAX = BloodGlucose(100)
        val MEAL_RISE_WARNING_MIN_MMOL = BloodGlucose(2.8)
        val MEAL_RISE_WARNING_MAX_MMOL = BloodGlucose(5.5)

        /**
         * mg/dL limits: the lower bound within 70 to 140, the upper bound within 100 to 220.
         */
        val BG_TARGET_RANGE_LOWER_BOUND_MIN = BloodGlucose(70)
        val BG_TARGET_RANGE_LOWER_BOUND_MAX = BloodGlucose(140)
        val BG_TARGET_RANGE_UPPER_BOUND_MIN = BloodGlucose(100)
        val BG_TARGET_RANGE_UPPER_BOUND_MAX = BloodGlucose(220)
        /**
         * mmol/L limits: the lower bound within 3.9 to 7.7, the upper bound within 5.6 to 12.2.
         */
        val BG_TARGET_RANGE_LOWER_BOUND_MIN_MMOL = BloodGlucose(3.9)
        val BG_TARGET_RANGE_LOWER_BOUND_MAX_MMOL = BloodGlucose(7.7)
        val BG_TARGET_RANGE_UPPER_BOUND_MIN_MMOL = BloodGlucose(5.6)
        val BG_TARGET_RANGE_UPPER_BOUND_MAX_MMOL = BloodGlucose(12.2)

        /**
         * mg/dL sensitivity limits; the two warning pairs below them appear in no rule here.
         */
        val INSULIN_SENSITIVITY_BG_MIN = BloodGlucose(5)
        val INSULIN_SENSITIVITY_BG_MAX = BloodGlucose(400)
        /**
         * mmol/L sensitivity limits checked by the sensitivity rules.
         */
        val INSULIN_SENSITIVITY_BG_MIN_MMOL = BloodGlucose(0.3)
        val INSULIN_SENSITIVITY_BG_MAX_MMOL = BloodGlucose(22.1)
        val INSULIN_SENSITIVITY_BG_WARNING_MIN = BloodGlucose(20)
        val INSULIN_SENSITIVITY_BG_WARNING_MAX = BloodGlucose(100)
        val INSULIN_SENSITIVITY_BG_WARNING_MIN_MMOL = BloodGlucose(1.1)
        val INSULIN_SENSITIVITY_BG_WARNING_MAX_MMOL = BloodGlucose(5.5)

        /**
         * Smallest insulin amount accepted when a ratio's insulin is not exactly one unit.
         */
        val CARB_INSULIN_RATIO_CARBS_MIN_CUSTOM_UNIT = SignedInsulinAmount(0.1)
        /**
         * Carbs range used when a ratio's insulin is exactly one unit.
         */
        val CARB_INSULIN_RATIO_CARBS_MIN = Carbs.ONE
        val CARB_INSULIN_RATIO_CARBS_MAX = Carbs(150)
        /**
         * These carb warning limits appear in no rule of this class.
         */
        val CARB_INSULIN_RATIO_CARBS_WARNING_MIN = Carbs(3)
        val CARB_INSULIN_RATIO_CARBS_WARNING_MAX = Carbs(50)

        /**
         * Accepted diabetesType values, compared as exact strings.
         */
        val supportedDiabetesTypes = setOf("DMT1", "DMT2", "LADA", "OTHER")

        /**
         * Accepted insulinType values; a type outside this set fails with
         * SETTINGS_INSULIN_TYPE_INVALID.
         */
        val supportedInsulinTypes = setOf(
            "bolus.humalog",
            "bolus.humalog.200",
            "normal.liprolog",
            "normal.liprolog.200",
            "bolus.novorapid",
            "bolus.fiasp",
            "bolus.apidra",
            "bolus.lispro.sanofi",
            "normal.huminsulin.normal",
            "bolus.humulin.r",
            "bolus.humulinR",
            "normal.berlininsulin.normal",
            "normal.actrapid",
            "normal.novolinR",
            "normal.insuman.rapid",
            "normal.insuman.infusat",
            "bolus.lyumjev"
        )

        /**
         * Accepted carbsUnit values; any other string fails with SETTINGS_CARBS_UNIT_INVALID.
         */
        val supportedCarbUnits = setOf(
            "g",
            "de_be",
            "de_de_ke",
            "de_ch_be",
            "us_ex",
            "gb_cp",
            "gb_ex",
            "pl_jc",
            "it_up",
            "sv_se_ke",
            "lt_lt_pa",
            "lv_lv_mv",
            "gr_el_is",
            "es_ra",
            "custom"
        )
    }
}

/*
 * Maps bolus calculator settings between the flat UserPreferences store and a
 * BolusCalculatorSettings object. getBolusCalculatorSettings reads each key, turning stored enums
 * into strings, numbers into Double or Int and the set date into epoch seconds.
 * saveBolusCalculatorSettings writes the reverse, parsing strings with the fromString methods of
 * the UserPreferences enums and rebuilding the Date from seconds. Saving ends with
 * correctBGTargetValue, which stores hypo and raises the lower target, upper target and hyper
 * values in order so none falls below the one before it.
 */
package com.meldalio.logbook.common.boluscalculator

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

import java.util.Date

import javax.inject.Inject

@Deprecated(message = "BC v2 flow")
class BolusCalculatorV2UserPreferencesHelper @Inject
constructor(private val userPreferences: UserPreferences) {


    // Number-valued keys are checked for null before converting, so an unset key gives null in the
    // settings. For the duration, acting time 4 with duration 5 stored yields 4.0, and duration 5
    // alone yields 5.0.
    fun getBolusCalculatorSettings(): BolusCalculatorSettings {
        val settings = BolusCalculatorSettings()
        settings.tosAccepted = userPreferences.getValue<Boolean>(UserPreferenceKey.BOLUS_CALCULATOR_TOS_ACCEPTED)
        settings.diabetesType = parseEnumToString(userPreferences.getValue<Any>(UserPreferenceKey.DIABETES_TYPE))
        settings.selectedInsulins = userPreferences.getValue(UserPreferenceKey.THERAPY_INSULINS)
        settings.bloodGlucoseUnit = parseEnumToString(userPreferences.getValue<Any>(UserPreferenceKey.THERAPY_BG_UNIT))
        settings.hypo = if (userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_HYPO) != null) userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_HYPO).toDouble() else null
        //the acting time key takes precedence, the active insulin duration key is the fallback
        settings.activeInsulinDuration = if (userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_ACTING_TIME) != null) userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_ACTING_TIME).toDouble() else if (userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION) != null) userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION).toDouble() else null
        settings.carbsDisplayUnit = parseEnumToString(userPreferences.getValue<Any>(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT))
        // toInt truncates, so a stored 12.7 becomes 12.
        settings.carbsRatio = if (userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_CARBS_EXCHANGES) != null) userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_CARBS_EXCHANGES).toInt() else null
        settings.insulinPrecision = if (userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION) != null) userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION).toDouble() else null
        // The three time-dependent values are copied as raw strings; nothing here parses them.
        settings.timeDependentCarbsInsulinRatioGsonString = userPreferences.getValue<String>(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO)
        settings.timeDependentCorrectionFactorGsonString = userPreferences.getValue<String>(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR)
        settings.timeDependentBloodGlucoseTargetGsonString = userPreferences.getValue<String>(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE)
        // Stored as a Date but exposed as whole epoch seconds.
        settings.lastSetDateEpoch = getTimeInSeconds(userPreferences.getValue<Date>(UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE))
        return settings
    }

    // Integer division drops the milliseconds: 90_999 ms gives 90 seconds.
    private fun getTimeInSeconds(date: Date?): Long? {
        return if(date==null) null else date.time / 1_000
    }

    /**
     * @param o of expected enum-type
     * @return string value of the enum, or null if o is not an enum
     */
    private fun parseEnumToString(o: Any?): String? {
        // The string is the constant's toString, normally its name; a value of any non-enum type
        // under the key, such as a String, yields null instead of being passed through.
        if (o == null) return null
        return if (!o.javaClass.isEnum) null else o.toString()
    }

    // lastSetDateEpoch and hypo must be non-null, because each is unwrapped with !!, which throws
    // NullPointerException. Since they are the last two steps, every key written before the
    // failing one is already saved.
    fun saveBolusCalculatorSettings(bolusCalculatorSettings: BolusCalculatorSettings) {
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TOS_ACCEPTED, bolusCalculatorSettings.tosAccepted)
        userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.fromString(bolusCalculatorSettings.diabetesType))
        userPreferences.setValue(UserPreferenceKey.THERAPY_INSULINS, bolusCalculatorSettings.selectedInsulins)
        userPreferences.setValue(UserPreferenceKey.THERAPY_BG_UNIT, UserPreferences.BloodGlucoseUnit.fromString(bolusCalculatorSettings.bloodGlucoseUnit))
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION, bolusCalculatorSettings.activeInsulinDuration)
        // The same duration goes under both keys, so the read side gets it back whichever key it
        // finds first.
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_ACTING_TIME, bolusCalculatorSettings.activeInsulinDuration)
        userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, UserPreferences.CarbsUnit.fromString(bolusCalculatorSettings.carbsDisplayUnit))
        userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, bolusCalculatorSettings.carbsRatio)
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION, bolusCalculatorSettings.insulinPrecision)
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO, bolusCalculatorSettings.timeDependentCarbsInsulinRatioGsonString)
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR, bolusCalculatorSettings.timeDependentCorrectionFactorGsonString)
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE, bolusCalculatorSettings.timeDependentBloodGlucoseTargetGsonString)
        // Seconds become milliseconds in Long arithmetic: 90 becomes 90_000.
        userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE, Date(bolusCalculatorSettings.lastSetDateEpoch!!.toLong() * 1000))
        correctBGTargetValue(userPreferences, bolusCalculatorSettings.hypo!!)
    }

    /**
     * stores the hypo value and raises the lower target, upper target and hyper values where needed,
     * so that hypo <= lower target <= upper target <= hyper
     * @param bolusCalculatorSettingsHypo the hypo value to store
     */
    private fun correctBGTargetValue(userPreferences: UserPreferences, bolusCalculatorSettingsHypo: Number) {
        // Each later step re-reads the value just written rather than the local variable, so it
        // sees the raised bound, stored as Double.
        userPreferences.setValue(UserPreferenceKey.THERAPY_BG_HYPO, bolusCalculatorSettingsHypo)
        val bgTargetLower = userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)
        // The chain stops at the first unset key: with no lower target, upper target and hyper
        // stay untouched even if below hypo.
        if (bgTargetLower != null) {
            // Example: hypo 150, lower 70, upper 140, hyper 250 gives lower 150, upper 150 and
            // hyper 250; with hypo 80 instead, lower becomes 80 and the others keep their values.
            userPreferences.setValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, java.lang.Math.max(userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_HYPO).toDouble(), bgTargetLower.toDouble()))
            val bgTargetUpper = userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)
            if (bgTargetUpper != null) {
                userPreferences.setValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, java.lang.Math.max(userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_TARGET_LOWER).toDouble(), bgTargetUpper.toDouble()))
                val bgHyper = userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_HYPER)
                if (bgHyper != null) {
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BG_HYPER, java.lang.Math.max(userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_TARGET_UPPER).toDouble(), bgHyper.toDouble()))
                }
            }
        }
    }
}

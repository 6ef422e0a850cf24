/*
 * Converts values between UserPreferences and BolusCalculatorSettings through two static companion
 * functions. Reading casts each stored value to a nullable type, turns enum values into strings,
 * numbers into Double or Int, and the set date into epoch seconds. Writing maps the strings back
 * through each enum's fromString and turns epoch seconds into a Date. It then stores hypo last and
 * raises the lower target, upper target and hyper so that each one is at least the value before
 * it. Writing needs non-null lastSetDateEpoch and hypo.
 */
package com.meldalio.logbook.boluscalculatorintegration

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import java.util.Date
import kotlin.math.max

class BolusCalculatorSettingsHelper {


    companion object {

        /**
         * Creates BolusCalculatorSettings from current UserPrefs.
         *
         * Numeric values are converted to the types the settings expect.
         */
        @JvmStatic
        fun getBolusCalculatorSettingFromUserPreferences(userPreferences: UserPreferences): BolusCalculatorSettings {
            // Fields that are not assigned below keep whatever BolusCalculatorSettings sets by
            // default.
            val bolusCalculatorSettings = BolusCalculatorSettings()

            // A missing preference gives null through the nullable cast, but a stored value of
            // another type throws ClassCastException.
            bolusCalculatorSettings.tosAccepted = userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_TOS_ACCEPTED) as Boolean?
            bolusCalculatorSettings.diabetesType = parseEnumToString(userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE))
            // The cast is unchecked, so the element types of the list are not verified here.
            bolusCalculatorSettings.selectedInsulins = userPreferences.getValue(UserPreferenceKey.THERAPY_INSULINS) as List<String?>?
            bolusCalculatorSettings.bloodGlucoseUnit = parseEnumToString(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT))
            // Casting to Number accepts any numeric box, such as Int or Float, before it is
            // widened to Double.
            bolusCalculatorSettings.hypo = (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO) as Number?)?.toDouble()
            bolusCalculatorSettings.activeInsulinDuration = (userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION) as Number?)?.toDouble()
            bolusCalculatorSettings.carbsDisplayUnit = parseEnumToString(userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT))
            // toInt truncates a fractional value, so 12.7 becomes 12.
            bolusCalculatorSettings.carbsRatio = (userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES) as Number?)?.toInt()
            bolusCalculatorSettings.insulinPrecision = (userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION) as Number?)?.toDouble()
            bolusCalculatorSettings.timeDependentCarbsInsulinRatioGsonString = userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO) as String?
            bolusCalculatorSettings.timeDependentCorrectionFactorGsonString = userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR) as String?
            bolusCalculatorSettings.timeDependentBloodGlucoseTargetGsonString = userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE) as String?
            bolusCalculatorSettings.lastSetDateEpoch = getTimeInSeconds(userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE) as Date?)

            return bolusCalculatorSettings
        }

        /**
         * Dividing by 1000 drops the milliseconds, so 1,500 ms gives 1 second. A null date gives
         * null.
         */
        private fun getTimeInSeconds(date: Date?): Long? {
            date ?: return null

            return date.time / 1000
        }

        /**
         * A non-enum value, such as a plain String, yields null rather than its text, so only
         * enum-typed preferences survive as strings.
         */
        private fun parseEnumToString(o: Any?): String? {
            o ?: return null
            return if (!o.javaClass.isEnum) null else o.toString()
        }


        /**
         * Applies settings taken from the Bolus Calculator to the user preferences.
         *
         * Internal units of the preferences need to be in accordance with those used in the getter methods
         */
        @JvmStatic
        fun saveBolusCalculatorSettingsToUserPreferences(userPreferences: UserPreferences, bolusCalculatorSettings: BolusCalculatorSettings) {
            // The nullable settings values are passed through as they are, so a null setting is
            // written as null.
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TOS_ACCEPTED, bolusCalculatorSettings.tosAccepted)
            // fromString reverses the string form that parseEnumToString produced when the
            // settings were read.
            userPreferences.setValue(UserPreferenceKey.DIABETES_TYPE, UserPreferences.DiabetesType.fromString(bolusCalculatorSettings.diabetesType))
            userPreferences.setValue(UserPreferenceKey.THERAPY_INSULINS, bolusCalculatorSettings.selectedInsulins)
            userPreferences.setValue(UserPreferenceKey.THERAPY_BG_UNIT, UserPreferences.BloodGlucoseUnit.fromString(bolusCalculatorSettings.bloodGlucoseUnit))
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION, bolusCalculatorSettings.activeInsulinDuration)
            userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, UserPreferences.CarbsUnit.fromString(bolusCalculatorSettings.carbsDisplayUnit))
            userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, bolusCalculatorSettings.carbsRatio)
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION, bolusCalculatorSettings.insulinPrecision)
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO, bolusCalculatorSettings.timeDependentCarbsInsulinRatioGsonString)
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR, bolusCalculatorSettings.timeDependentCorrectionFactorGsonString)
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE, bolusCalculatorSettings.timeDependentBloodGlucoseTargetGsonString)
            // Seconds are scaled back to milliseconds, so 1,000 s becomes Date(1,000,000). If
            // lastSetDateEpoch is null, !! throws NullPointerException after the earlier values
            // have already been written.
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE, Date(bolusCalculatorSettings.lastSetDateEpoch!!.toLong() * 1000))

            //BG Targets
            correctBGTargetValue(userPreferences, bolusCalculatorSettings.hypo!!)
        }

        /*
         * Stores the hypo value and corrects the BG target boundaries:
         * the lower target is raised to at least hypo, the upper target to at least the lower target
         * and hyper to at least the upper target.
         */
        @JvmStatic
        private fun correctBGTargetValue(userPreferences: UserPreferences, bolusCalculatorSettingsHypo: Number) {
            // Hypo is stored first because the lower-target correction below reads it back from
            // the preferences.
            userPreferences.setValue(UserPreferenceKey.THERAPY_BG_HYPO, bolusCalculatorSettingsHypo)
            val targetLow = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number?

            targetLow?.let {
                // For example, hypo 4.0 and lower 3.5 give a lower target of 4.0. The result is
                // always stored as a Double.
                userPreferences.setValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, max((userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO) as Number).toDouble(), targetLow.toDouble()))
                val targetHigh = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER) as Number?
                targetHigh?.let {
                    // The lower target is read back after its correction, so lower 4.0 and upper
                    // 3.8 give an upper target of 4.0.
                    userPreferences.setValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, max((userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number).toDouble(), targetHigh.toDouble()))
                    val hyper = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER) as Number?
                    hyper?.let {
                        // Hyper is compared with the upper target just written, so upper 4.0 and
                        // hyper 3.9 give a hyper of 4.0.
                        userPreferences.setValue(UserPreferenceKey.THERAPY_BG_HYPER, max((userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER) as Number).toDouble(), hyper.toDouble()))
                    }
                }
            }


        }

    }


}

/*
 * Holds the preference file name and the key strings under which the bolus calculator settings are
 * stored, so every reader and writer uses the same names.
 */
package com.meldalio.android.boluscalculator.settings

object PreferenceCore {

    /**
     * Stored values are found by these string values, not by the constant names. Renaming a
     * constant is harmless, but changing a string leaves data that is already saved under the old
     * key.
     */
    const val PREFERENCE_NAME = "BOLUS_CALCULATOR_PREFERENCE_CORE"
    const val INSULIN_KEY = "INSULIN_KEY"
    const val HYPO_KEY = "HYPO_KEY"
    const val CARBS_RATIO_KEY = "CARBS_RATIO_KEY"
    const val INSULIN_PRECISION_KEY = "INSULIN_PRECISION_KEY"
    const val ACTIVE_INSULIN_DURATION_KEY = "ACTIVE_INSULIN_DURATION_KEY"
    const val DIABETES_TYPE_KEY = "DIABETES_TYPE_KEY"
    const val BLOOD_GLUCOSE_UNIT_KEY = "BLOOD_GLUCOSE_UNIT_KEY"
    const val CARBS_DISPLAY_UNIT = "CARBS_LOCALE_ID_KEY"
    const val TOS_ACCEPTED_KEY = "TOS_ACCEPTED_KEY"

    /**
     * These keys hold JSON text for the time-dependent values, not single numbers.
     */
    const val TIME_DEPENDANT_CARBS_RATIO_JSON_KEY = "TIME_DEPENDANT_CARBS_RATIO_JSON_KEY"
    const val TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY = "TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY"
    const val TIME_DEPENDANT_CARBS_CORRECTION_FACTOR_JSON_KEY = "TIME_DEPENDANT_CARBS_CORRECTION_FACTOR_JSON_KEY"
    const val TIME_DEPENDANT_BG_TARGET_JSON_KEY = "TIME_DEPENDANT_BG_TARGET_JSON_KEY"

    /**
     * The value stored under this key is a count of epoch seconds.
     */
    const val LAST_SETTINGS_SET_DATE_EPOCH_SECONDS = "LAST_SETTINGS_SET_DATE_EPOCH_SCONDS"
}

/*
 * Groups string constants under one class: PREFERENCE_NAME plus keys for blood glucose unit,
 * diabetes type, carb display unit, time-dependent targets and ratios held as JSON, insulin
 * duration and precision. The private constructor and companion-only members mean callers use the
 * constants without an instance.
 */
package com.meldalio.android.boluscalculator.settings.preferences

class PreferenceCore private constructor() {
    companion object {
        const val PREFERENCE_NAME = "BOLUS_CALCULATOR_PREFERENCE_CORE"
        const val BLOOD_GLUCOSE_UNIT_KEY = "BLOOD_GLUCOSE_UNIT_KEY"
        const val DIABETES_TYPE_KEY = "DIABETES_TYPE_KEY"
        /**
         * The value differs from the constant name, so the string actually used is
         * CARBS_LOCALE_ID_KEY.
         */
        const val CARBS_DISPLAY_UNIT = "CARBS_LOCALE_ID_KEY"
        const val TOS_ACCEPTED_KEY = "TOS_ACCEPTED_KEY"
        const val TIME_DEPENDANT_BG_TARGET_JSON_KEY = "TIME_DEPENDANT_BG_TARGET_JSON_KEY"
        const val TIME_DEPENDANT_CARBS_RATIO_JSON_KEY = "TIME_DEPENDANT_CARBS_RATIO_JSON_KEY"
        const val TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY = "TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY"
        const val TIME_DEPENDANT_CARBS_CORRECTION_FACTOR_JSON_KEY = "TIME_DEPENDANT_CARBS_CORRECTION_FACTOR_JSON_KEY"
        const val ACTIVE_INSULIN_DURATION_KEY = "ACTIVE_INSULIN_DURATION_KEY"
        const val INSULIN_PRECISION_KEY = "INSULIN_PRECISION_KEY"
        const val HYPO_KEY = "HYPO_KEY"
        const val LAST_SETTINGS_SET_DATE_EPOCH_SECONDS = "LAST_SETTINGS_SET_DATE_EPOCH_SCONDS"
        const val CARBS_RATIO_KEY = "CARBS_RATIO_KEY"
        const val INSULIN_KEY = "INSULIN_KEY"
    }
}

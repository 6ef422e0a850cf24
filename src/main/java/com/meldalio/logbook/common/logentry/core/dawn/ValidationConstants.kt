/*
 * Holds the fixed bounds that ReadonlyEntryValidation uses as inclusive ranges, so both ends of
 * each pair are accepted values.
 */
package com.meldalio.logbook.common.logentry.core.dawn

public object ValidationConstants {
    public const val BLOOD_PRESSURE_DIASTOLIC_MAX: Int = 200
    public const val BLOOD_PRESSURE_DIASTOLIC_MIN: Int = 20
    public const val BLOOD_PRESSURE_SYSTOLIC_MAX: Int = 300
    public const val BLOOD_PRESSURE_SYSTOLIC_MIN: Int = 40
    public const val HBA1C_MAX_MMOL_PER_MOL: Float = 300.0f
    public const val HBA1C_MIN_MMOL_PER_MOL: Float = 20.0f
    public const val INSULIN_BASAL_MAX: Float = 500.0f
    public const val INSULIN_BASAL_MIN: Float = 0.0f
    public const val INSULIN_BOLUS_MAX: Float = 500.0f
    public const val INSULIN_BOLUS_MIN: Float = 0.0f
    public const val KETONES_MAX: Float = 10.0f
    public const val KETONES_MIN: Float = 0.0f
    /**
     * Equals 46800 seconds, compared against the whole-seconds part of a Duration.
     */
    public const val MAX_ACTIVITY_DURATION_SECONDS: Int = 13 * 3600 // 13 hours
    /**
     * Shared limit for the note, meal description and activity note text, measured with
     * String.length.
     */
    public const val MAX_NOTE_LENGTH: Int = 140
    public const val MEAL_CARBOHYDRATES_MAX_IN_GRAM: Float = 600.0f
    public const val MEAL_CARBOHYDRATES_MIN_IN_GRAM: Float = 0.0f
    public const val STEPS_MAX: Int = 100_000
    /**
     * With a minimum of 1, zero steps fail, while the insulin, carb and ketone minimums of 0
     * accept zero.
     */
    public const val STEPS_MIN: Int = 1
    public const val WEIGHT_MAX_KG: Float = 600.0f
    public const val WEIGHT_MIN_KG: Float = 1.0f
}

package com.meldalio.logbook.common.activity

/**
 * How hard an activity was, from easy to all-out; each level has finer steps. The constants have
 * the same names as the data store's activity intensities.
 */
enum class ActivityIntensity {
    EASY_1,
    EASY_2,
    EASY_3,
    MODERATE_1,
    MODERATE_2,
    MODERATE_3,
    HARD_1,
    HARD_2,
    ALL_OUT_1,
    ALL_OUT_2,
    ;

    /** The level's position on the 1-based intensity scale (the edit entry slider's progress). */
    val value: Int get() = ordinal + 1
}

/*
 * Fixed set of day and meal periods, each tied to the lowercase name that serves as its text form.
 */
package com.meldalio.cgm.common.connector.pattern.api

enum class PatternPeriodName(val patternName: String) {
    MORNING(patternName = "morning"),
    DAY(patternName = "day"),
    EVENING(patternName = "evening"),
    NIGHT(patternName = "night"),
    FULL_DAY(patternName = "full_day"),
    BREAKFAST(patternName = "breakfast"),
    LUNCH(patternName = "lunch"),
    DINNER(patternName = "dinner");

    companion object {
        /**
         * Exact, case-sensitive match, so "Morning" has no matching entry and single throws.
         */
        fun fromName(name: String): PatternPeriodName =
            entries.single { patternPeriodName -> patternPeriodName.patternName == name }
    }
}

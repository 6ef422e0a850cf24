package com.meldalio.cgm.common.connector.pattern.api

/**
 * How often a pattern reminder repeats, stored and sent as its interval in days (0 = never, the
 * column default).
 */
enum class PatternRepeatDays(val days: Int) {
    NEVER(days = 0),
    DAILY(days = 1),
    WEEKLY(days = 7);

    companion object {
        /**
         * Exact match on days. An unknown value throws NoSuchElementException, because single
         * finds no match.
         */
        fun fromDays(days: Int): PatternRepeatDays =
            entries.single { patternRepeatDays -> patternRepeatDays.days == days }
    }
}

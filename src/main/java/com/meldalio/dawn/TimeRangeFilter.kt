/*
 * Chooses whether matches overlap the query range or start within it.
 */
package com.meldalio.dawn

public enum class TimeRangeFilter {
    OVERLAPPING_TIME_RANGES,
    STARTS_WITHIN,
}

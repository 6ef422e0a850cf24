/*
 * Declares exactly two constants, OVERLAPPING_TIME_RANGES and STARTS_WITHIN, with no state or
 * behavior.
 */
package com.quanoto.rmf.dawn

enum class TimeRangeFilter {
    OVERLAPPING_TIME_RANGES,
    STARTS_WITHIN;
}

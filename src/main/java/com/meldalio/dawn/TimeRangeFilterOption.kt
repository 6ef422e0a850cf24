package com.meldalio.dawn

/**
 * Defines how to filter [DataPoint]'s by time.
 */
enum class TimeRangeFilterOption {
    /**
     * Returns all [DataPoint]'s which overlap with the given time range.
     * This includes all [DataPoint]'s which start inside or outside the given time range.
     */
    OVERLAPPING_TIME_RANGES,

    /**
     * Returns all [DataPoint]'s which start inside the given time range.
     */
    STARTS_WITHIN,

    /**
     * This semicolon closes the constant list. Any members added to the enum must follow it.
     */
    ;
}

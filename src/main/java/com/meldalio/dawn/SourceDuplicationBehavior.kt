package com.meldalio.dawn

/**
 * Defines how Dawn should handle insert operations with data points that have the same non-null [DataPoint.source] reference as an existing data point.
 */
public enum class SourceDuplicationBehavior {

    /**
     * Throw an exception if a data point with the same source exists.
     */
    THROW_EXCEPTION,

    /**
     * Skip inserting data points with the same source as existing data points.
     */
    SKIP_INSERT
}

package com.quanoto.rmf.dawn

/**
 * Chooses how a queried TimeRange selects data points: any overlap at all, or only a start inside
 * the range. The constant names match the internal TimeRangeFilter.
 */
public enum class TimeRangeFilterOption {
    /**
     * Selects all [com.quanoto.rmf.dawn.datapoint.DataPoint]s whose [com.quanoto.rmf.dawn.time.TimeRange] overlap with the
     * given [com.quanoto.rmf.dawn.time.TimeRange]
     * ```
     * -------------------------- time -----------------------
     *         ------------
     *           --------
     *       -------
     *        ------------------
     *   -----------
     *            ---------
     *                   --------
     * ```
     */
    OVERLAPPING_TIME_RANGES,

    /**
     * Selects all [com.quanoto.rmf.dawn.datapoint.DataPoint]s whose [com.quanoto.rmf.dawn.time.TimeRange.start] is within
     * the given [com.quanoto.rmf.dawn.time.TimeRange].
     * ```
     * -------------------------- time -----------------------
     *             |    ------------
     *             |     --------
     *             |   --------
     *             |    ------------------
     *    -------- |   -----------
     *             |    ---------
     *             |    --------
     *
     * ```
     */
    STARTS_WITHIN
}

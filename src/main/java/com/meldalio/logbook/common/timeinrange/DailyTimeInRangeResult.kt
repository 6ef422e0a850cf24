/*
 * Today's time-in-range, either empty or a single percentage.
 */
package com.meldalio.logbook.common.timeinrange

sealed class DailyTimeInRangeResult {
    object Empty : DailyTimeInRangeResult()
    data class Percentage(val percentage: Double) : DailyTimeInRangeResult()
}

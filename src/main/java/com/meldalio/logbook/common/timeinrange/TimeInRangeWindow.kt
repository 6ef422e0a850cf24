/*
 * Lists the fixed spans a time-in-range calculation can cover, each stored as a date-based Period
 * counted in days or weeks rather than hours.
 */
package com.meldalio.logbook.common.timeinrange

import java.time.Period
import java.time.temporal.TemporalAmount

sealed class TimeInRangeWindow(val window: TemporalAmount) {

    object Day : TimeInRangeWindow(Period.ofDays(1))

    object FourWeeks : TimeInRangeWindow(Period.ofWeeks(4))

    object NinetyDays : TimeInRangeWindow(Period.ofDays(90))

    object TwoWeeks : TimeInRangeWindow(Period.ofWeeks(2))

    object Week : TimeInRangeWindow(Period.ofWeeks(1))
}

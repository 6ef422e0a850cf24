/*
 * Names five fixed calendar spans, from one day to ninety days, each stored as a java.time Period.
 */
package com.meldalio.cgm.common.timeinrange

import java.time.Period
import java.time.temporal.TemporalAmount

enum class TimeInRangeWindow(val window: TemporalAmount) {
    Day(Period.ofDays(1)),
    Week(Period.ofWeeks(1)),
    TwoWeeks(Period.ofWeeks(2)),
    FourWeeks(Period.ofWeeks(4)),
    NinetyDays(Period.ofDays(90)),
}

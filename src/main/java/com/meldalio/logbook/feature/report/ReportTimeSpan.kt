/*
 * Models report periods as a sealed set of date ranges ending no later than currentLocalDate. Each
 * period carries a TimeSpanLimits object with minimum and maximum span lengths and the latest
 * allowed start and end dates. TwoWeeks and ThreeMonths derive from and until from
 * currentLocalDate, while Custom takes them as given and checks them on construction.
 * LogbookTimeSpanLimits and CgmTimeSpanLimits are the two limit sets shown.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.common.strings.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalUnit

/**
 * A report period: its UI label [stringRes], the date range [from]..[until]
 * derived from [currentLocalDate], and the [timeSpanLimits] that apply to it.
 */
sealed class ReportTimeSpan(
    val stringRes: Int
) {
    abstract val currentLocalDate: LocalDate
    abstract val from: LocalDate
    abstract val until: LocalDate
    abstract val timeSpanLimits: TimeSpanLimits

    interface TimeSpanLimits {
        val minimumTimeSpan: Pair<Long, TemporalUnit>
        val maximumTimeSpan: Pair<Long, TemporalUnit>

        fun maximumFromLocalDate(currentLocalDate: LocalDate): LocalDate
        fun maximumUntilLocalDate(currentLocalDate: LocalDate): LocalDate
    }

    data class TwoWeeks(
        override val currentLocalDate: LocalDate,
        override val timeSpanLimits: TimeSpanLimits
    ) : ReportTimeSpan(R.string.lastTwoWeeks) {
        /**
         * For example, a current day 20 gives from as day 6 of the same month, and until stays on
         * day 20.
         */
        override val from: LocalDate = currentLocalDate.minusWeeks(2)
        override val until: LocalDate = currentLocalDate
    }

    data class ThreeMonths(
        override val currentLocalDate: LocalDate
    ) : ReportTimeSpan(R.string.lastThreeMonths) {
        override val from: LocalDate = currentLocalDate.minusMonths(3)
        override val until: LocalDate = currentLocalDate
        /**
         * Always LogbookTimeSpanLimits, while TwoWeeks takes its limits from the caller.
         */
        override val timeSpanLimits: TimeSpanLimits = LogbookTimeSpanLimits
    }

    data class Custom(
        override val currentLocalDate: LocalDate,
        override val timeSpanLimits: TimeSpanLimits,
        override val from: LocalDate,
        override val until: LocalDate
    ) : ReportTimeSpan(R.string.exportTimespanCustom) {
        /**
         * Each failed check throws IllegalStateException through error, so an out-of-range Custom
         * is never built. The bounds come from LogbookTimeSpanLimits: with current day 20, from
         * may be at most day 13 and until at most day 20. from equal to until passes the last
         * check.
         */
        init {
            if (from > LogbookTimeSpanLimits.maximumFromLocalDate(currentLocalDate))
                error("from cannot be after now - MinimumTimeSpan")

            if (until > LogbookTimeSpanLimits.maximumUntilLocalDate(currentLocalDate))
                error("until cannot be after today")

            if (from > until) error("from needs to be before until")
        }
    }

    object LogbookTimeSpanLimits : TimeSpanLimits {
        override val minimumTimeSpan: Pair<Long, TemporalUnit> = 7L to ChronoUnit.DAYS
        override val maximumTimeSpan: Pair<Long, TemporalUnit> = 3L to ChronoUnit.MONTHS
        override fun maximumFromLocalDate(currentLocalDate: LocalDate): LocalDate =
            // maximum start date subtracts minimumTimeSpan
            currentLocalDate.minus(minimumTimeSpan)

        override fun maximumUntilLocalDate(currentLocalDate: LocalDate): LocalDate =
            currentLocalDate
    }

    object CgmTimeSpanLimits : TimeSpanLimits {
        override val minimumTimeSpan: Pair<Long, TemporalUnit> = 13L to ChronoUnit.DAYS
        /**
         * Minimum and maximum are both 13 days.
         */
        override val maximumTimeSpan: Pair<Long, TemporalUnit> = minimumTimeSpan
        override fun maximumFromLocalDate(currentLocalDate: LocalDate): LocalDate =
            // maximum start date subtracts minimumTimeSpan
            currentLocalDate.minus(minimumTimeSpan)

        override fun maximumUntilLocalDate(currentLocalDate: LocalDate): LocalDate =
            currentLocalDate
    }
}

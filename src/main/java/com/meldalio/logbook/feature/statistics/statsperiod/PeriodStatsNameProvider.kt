/*
 * Builds localized title and subtitle text for a statistics period from its start date and
 * duration type. formatPeriodTitle picks a formatter by statsType and returns a pair. The first
 * part holds the day or month range. The second holds the year or end date with its separator, or
 * is empty for a day and null for a month. formatPeriodSubtitle gives a week-number label for
 * one-week periods, a quarter label for three-month periods, and null otherwise. Every date
 * formatter is built once from the ResourceProvider locale, with that locale's decimal style, so
 * digits come out in the locale's own numerals.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.WeekFields
import java.util.Locale

class PeriodStatsNameProvider(
    private val resourceProvider: ResourceProvider,
) {
    companion object {
        private const val DATE_SEPARATOR = " - "
        private const val YEAR_SEPARATOR = " | "
    }

    /**
     * The standalone month pattern "LLLL" gives the full month name as used on its own, not inside
     * a date.
     */
    private val monthYearFormatter =
        DateTimeFormatter.ofPattern(
            "LLLL yyyy",
            resourceProvider.locale,
        ).withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    private val monthFormatter =
        DateTimeFormatter
            .ofPattern("LLL", resourceProvider.locale)
            .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    private val yearFormatter =
        DateTimeFormatter
            .ofPattern("yyyy", resourceProvider.locale)
            .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    private val dayFormatter =
        DateTimeFormatter
            .ofPattern("d", resourceProvider.locale)
            .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    private val fullDateFormatter =
        DateTimeFormatter.ofPattern(
            "d LLL yyyy",
            resourceProvider.locale,
        ).withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    /**
     * Formats the week number with the locale's grouping and digits before it is inserted into the
     * subtitle string.
     */
    private val weekOfYearNumberFormatter = NumberFormat.getNumberInstance(resourceProvider.locale)

    /**
     * Produces "d LLL yyyy" from three separate formatters, paired with an empty string. Because
     * `+` binds tighter than `to`, the whole date is the first part of the pair.
     */
    private fun formatDayTitle(periodStats: PeriodStats) =
        "${dayFormatter.format(periodStats.date)} ${monthFormatter.format(periodStats.date)} " +
            yearFormatter.format(
                periodStats.date,
            ) to ""

    private fun formatMonthTitle(periodStats: PeriodStats) = monthYearFormatter.format(periodStats.date) to (null as String?)

    /**
     * QUARTER_OF_YEAR is always 1 to 4, so one of the four resource strings is chosen. A start in
     * February maps to quarter 1.
     */
    private fun formatQuarterSubTitle(periodStats: PeriodStats) =
        when (periodStats.date[IsoFields.QUARTER_OF_YEAR]) {
            1 -> resourceProvider.getString(R.string.stats1QuarterHeader)
            2 -> resourceProvider.getString(R.string.stats2QuarterHeader)
            3 -> resourceProvider.getString(R.string.stats3QuarterHeader)
            4 -> resourceProvider.getString(R.string.stats4QuarterHeader)
            else -> throw IllegalStateException("Should never happen")
        }

    /**
     * A three-month period ends two months after its start month, so a January start gives "Jan -
     * Mar " and "yyyy | ". The year comes from the start date only.
     */
    private fun formatQuarterTitle(periodStats: PeriodStats): Pair<String, String> {
        val start = periodStats.date
        val end: ZonedDateTime = start.plus(2, ChronoUnit.MONTHS)
        val startMonthString = monthFormatter.format(start)
        val endMonthString = monthFormatter.format(end)
        val yearString = yearFormatter.format(start)

        val dateString = "$startMonthString$DATE_SEPARATOR$endMonthString "
        val yearsString = yearString + YEAR_SEPARATOR

        return dateString to yearsString
    }

    /**
     * Subtracting one day makes the end inclusive: a 14-day duration puts the end 13 days after
     * the start. If both fall in one month the result is "1 - 14 Mar" with the year. Otherwise
     * both full dates are shown, with no year separator after the end date.
     */
    private fun formatTwoWeekTitle(periodStats: PeriodStats): Pair<String, String> {
        val start = periodStats.date
        val end: ZonedDateTime =
            start.plus(
                StatsDurationType.TWO_WEEKS.duration.toDays() - 1,
                ChronoUnit.DAYS,
            )

        return if (start.month == end.month) {
            val startDayString = dayFormatter.format(start)
            val endDayString = dayFormatter.format(end)
            val monthString = monthFormatter.format(start)
            val yearString = yearFormatter.format(start)

            "$startDayString$DATE_SEPARATOR$endDayString $monthString" to yearString
        } else {
            val startFullDateString = fullDateFormatter.format(start)
            val endFullDateString = fullDateFormatter.format(end)

            val startDateString = startFullDateString + DATE_SEPARATOR

            startDateString to endFullDateString
        }
    }

    private fun formatWeekSubTitle(periodStats: PeriodStats): String {
        val weekNumber = weekOfYear(periodStats.date)
        return resourceProvider.getString(
            R.string.analysisWeekHeading,
            weekOfYearNumberFormatter.format(weekNumber),
        )
    }

    /**
     * Follows the same inclusive-end rule as the two-week title. It adds a trailing space and
     * YEAR_SEPARATOR, so a 7-day week gives "3 - 9 Mar " and "yyyy | ".
     */
    private fun formatWeekTitle(periodStats: PeriodStats): Pair<String, String> {
        val start = periodStats.date
        val end: ZonedDateTime =
            start.plus(
                StatsDurationType.ONE_WEEK.duration.toDays() - 1,
                ChronoUnit.DAYS,
            )

        return if (start.month == end.month) {
            val startDayString = dayFormatter.format(start)
            val endDayString = dayFormatter.format(end)
            val monthString = monthFormatter.format(start)
            val yearString = yearFormatter.format(start)

            val dateString = "$startDayString$DATE_SEPARATOR$endDayString $monthString "
            val yearsString = yearString + YEAR_SEPARATOR

            dateString to yearsString
        } else {
            val startFullDateString = fullDateFormatter.format(start)
            val endFullDateString = fullDateFormatter.format(end)

            val startDateString = startFullDateString + DATE_SEPARATOR
            val endDateString = endFullDateString + YEAR_SEPARATOR

            startDateString to endDateString
        }
    }

    /**
     * The week definition, meaning the first day of the week and the minimal days in week one,
     * comes from the JVM default locale, not resourceProvider.locale. So the week number can
     * follow different rules than the formatted text.
     */
    private fun weekOfYear(date: ZonedDateTime): Int =
        date[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]

    /**
     * Uses an exhaustive when over StatsDurationType, so the inferred result is a pair whose
     * second part may be null.
     */
    fun formatPeriodTitle(periodStats: PeriodStats) =
        when (periodStats.statsType) {
            StatsDurationType.DAY -> formatDayTitle(periodStats)
            StatsDurationType.ONE_WEEK -> formatWeekTitle(periodStats)
            StatsDurationType.TWO_WEEKS -> formatTwoWeekTitle(periodStats)
            StatsDurationType.ONE_MONTH -> formatMonthTitle(periodStats)
            StatsDurationType.THREE_MONTHS -> formatQuarterTitle(periodStats)
        }

    fun formatPeriodSubtitle(periodStats: PeriodStats): String? =
        when (periodStats.statsType) {
            StatsDurationType.DAY -> null
            StatsDurationType.ONE_WEEK -> formatWeekSubTitle(periodStats)
            StatsDurationType.TWO_WEEKS -> null
            StatsDurationType.ONE_MONTH -> null
            StatsDurationType.THREE_MONTHS -> formatQuarterSubTitle(periodStats)
        }
}

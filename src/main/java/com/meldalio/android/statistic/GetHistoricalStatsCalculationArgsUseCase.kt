/*
 * Splits a log into periods and turns each period into one CalculationArgs. invoke picks the
 * grouping: DAY groups entries by local midnight in epoch seconds under a Long key, and every
 * other duration groups them by the String that Statistic.getTimeFromDateLocal returns. Each group
 * then becomes one CalculationArgs. Its temp basal entries and interval come from
 * HistoricalStatsCalculator, which is given the full entry list.
 */
package com.meldalio.android.statistic

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.statistic.Statistic
import com.meldalio.android.domain.statistic.asLegacyPeriod
import com.meldalio.logbook.common.statistics.StatsDurationType

internal class GetHistoricalStatsCalculationArgsUseCase {

    /**
     * Entries on the same calendar day in the system zone share a key.
     */
    private fun groupByDayOfEntry(entries: List<LogEntry>) =
        entries.groupBy { it.getDayWithCurrentTimeZone().toEpochSecond() }

    /**
     * Entries whose local day formats to equal text under the legacy period fall into the same
     * group.
     */
    private fun groupByTimeFormatting(
        entries: List<LogEntry>,
        statsDurationType: StatsDurationType,
    ) = entries.groupBy {
        Statistic.getTimeFromDateLocal(
            statsDurationType.asLegacyPeriod(),
            it.getDayWithCurrentTimeZone().toEpochSecond()
        )
    }

    /**
     * The day key serves as the statistic's date, as lastDayOfEntry and as the reference for the
     * temp basal lookup, which searches allEntries and not only the day's group.
     */
    private fun Map<Long, List<LogEntry>>.mapToCalculationArgs(
        allEntries: List<LogEntry>,
    ) = map { (day, entries) ->
        CalculationArgs(
            statistic = Statistic(StatsDurationType.DAY, day),
            periodEntries = entries,
            tempBasalEntriesLast24h = HistoricalStatsCalculator.getTempBasalEntriesLast24h(
                allEntries,
                day
            ),
            lastDayOfEntry = day,
            periodIntervalInSeconds = HistoricalStatsCalculator.getTimeIntervalFromPeriodInSeconds(
                StatsDurationType.DAY
            ),
        )
    }

    private fun Map<String, List<LogEntry>>.mapToCalculationArgs(
        allEntries: List<LogEntry>,
        statsDurationType: StatsDurationType,
    ) = map { (period, entries) ->
        val lastDate = HistoricalStatsCalculator.getDateTimeFromPeriod(statsDurationType, period)
        CalculationArgs(
            statistic = Statistic(statsDurationType, period),
            periodEntries = entries,
            tempBasalEntriesLast24h = HistoricalStatsCalculator.getTempBasalEntriesLast24h(
                allEntries,
                lastDate
            ),
            lastDayOfEntry = lastDate,
            periodIntervalInSeconds = HistoricalStatsCalculator.getTimeIntervalFromPeriodInSeconds(
                statsDurationType,
                period
            ),
        )
    }

    /**
     * groupBy keeps keys in the order they first appear, so the result follows entry order, and an
     * empty list gives an empty result.
     */
    fun invoke(
        allEntries: List<LogEntry>,
        statsDurationType: StatsDurationType,
    ) = if (statsDurationType == StatsDurationType.DAY) {
        groupByDayOfEntry(allEntries)
            .mapToCalculationArgs(allEntries)
    } else {
        groupByTimeFormatting(allEntries, statsDurationType)
            .mapToCalculationArgs(allEntries, statsDurationType)
    }

}

package com.meldalio.logbook.common.statistics

import java.time.ZonedDateTime

/**
 * Both methods suspend, and the collector calls them on the io dispatcher.
 */
interface HistoricalStatsCalculator {
    /** updates all historical stats **/
    suspend fun calculateAllStatistics()

    /** iterates over affected dirty days and calculates statistics */
    suspend fun calculateDirtyDays(
        dirtyDays: Set<ZonedDateTime>
    ): Map<String, Statistic>
}

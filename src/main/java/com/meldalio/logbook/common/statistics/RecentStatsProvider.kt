package com.meldalio.logbook.common.statistics

import java.time.Instant

/**
 * T is contravariant, so a provider for a supertype can stand in for one of a subtype.
 */
interface RecentStatsProvider<in T> {

    /**
     * Calculates the recent statistics tiles.
     *
     * @param items the log entries for which the recent statistics are calculated
     * @param durationType the duration type for which the recent statistics are calculated
     * @param period a period of items [startDate; endDate] for which the recent statistics are calculated
     *
     * @return the top and bottom stats tiles
     */
    suspend fun getRecentStats(
        items: List<T>,
        durationType: StatsDurationType,
        period: Pair<Instant, Instant>,
    ): RecentStatTiles
}

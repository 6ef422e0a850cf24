package com.meldalio.logbook.common.statistics

interface StatisticTilesRepository {

    /**
     * Fetches statistics tiles depending on the type and the time period.
     *
     * @param [statsDurationType] type of the tile
     * @param [offset] time period offset
     * @param [count] return the count of the tiles starting from the offset
     */
    suspend fun fetchPeriodStats(statsDurationType: StatsDurationType, offset: Int, count: Int): List<PeriodStats>
}

/*
 * Reads one page of stored statistics of a given duration type on the IO dispatcher and turns each
 * one into a PeriodStats. Each PeriodStats holds the statistic's id, its time parsed for that
 * type, and the tile and graph data that the injected use cases compute from it.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.android.database.dao.StatisticDao
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.StatisticTilesRepository
import com.meldalio.logbook.common.statistics.StatsDurationType
import kotlinx.coroutines.withContext

class DefaultStatisticTilesRepository(
    private val dao: StatisticDao,
    private val getPeriodStatsTilesUseCase: GetPeriodStatsTilesUseCase,
    private val getPeriodStatsGraphData: GetPeriodStatsGraphDataUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : StatisticTilesRepository {

    /**
     * Runs both use cases one after the other for each statistic, so a page of N rows makes 2N
     * use-case calls.
     */
    private suspend fun Statistic.asPeriodStats(statsType: StatsDurationType): PeriodStats {
        return PeriodStats(
            id,
            parseTimeWith(statsType),
            statsType,
            getPeriodStatsTilesUseCase(this),
            getPeriodStatsGraphData(this, statsType)
        )
    }

    override suspend fun fetchPeriodStats(
        statsType: StatsDurationType,
        offset: Int,
        limit: Int
    ): List<PeriodStats> {
        return withContext(dispatcherProvider.io) {
            // The iterator is drained into a List first because List.map is inline and allows the
            // suspending conversion, which Sequence.map does not. Offset and limit are widened to
            // Long for the DAO.
            dao.getStatisticIterator(statsType, offset.toLong(), limit.toLong()).asSequence().toList()
                .map { it.asPeriodStats(statsType) }
        }
    }
}

/*
 * Builds pages of statistic periods for one duration type. Stored Statistic records are read from
 * the DAO and turned into PeriodStats. When CGM historical stats are enabled in the therapy
 * configuration, CGM measurements for the same span are grouped by duration into average-glucose
 * tiles with empty graphs, then merged with the stored periods. The whole fetch runs on the IO
 * dispatcher.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.android.database.dao.StatisticDao
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.StatisticTilesRepository
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphData
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Fetches the the various periods of statistics
 */
class HistoricalStatisticTilesProvider(
    private val dao: StatisticDao,
    private val getPeriodStatsTiles: GetPeriodStatsTilesUseCase,
    private val getPeriodStatsGraphData: GetPeriodStatsGraphDataUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val measurementDataStore: CgmMeasurementDataStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : StatisticTilesRepository {

    /**
     * The date is parsed according to the duration type, so the same record yields different
     * labels for different period lengths.
     */
    private suspend fun Statistic.asPeriodStats(type: StatsDurationType): PeriodStats =
        PeriodStats(
            id = id,
            date = parseTimeWith(statsDurationType = type),
            statsType = type,
            tiles = getPeriodStatsTiles(this),
            graphData = getPeriodStatsGraphData(this, type)
        )

    private suspend fun getCgmMeasurements(
        type: StatsDurationType,
        offset: Int,
        limit: Int
    ): List<CgmMeasurement> {
        // The range reaches offset + limit periods back, not just limit, so the oldest requested
        // page is covered; for example offset 10 and limit 5 ask for 15 periods.
        val timeRange = type.createTimeRange(
            periodsBack = offset + limit
        )
        // Only the first emission of the flow is used; a flow that ends without emitting gives an
        // empty list.
        return measurementDataStore.between(
            since = timeRange.start.toInstant(),
            until = timeRange.endInclusive.toInstant()
        ).firstOrNull() ?: emptyList()
    }

    private fun isCgmEnabled(): Boolean =
        therapyConfigurationProvider.areCgmHistoricalStatsEnabled()

    override suspend fun fetchPeriodStats(
        statsType: StatsDurationType,
        offset: Int,
        limit: Int
    ) = withContext(dispatcherProvider.io) {
        // The sequence is collected into a list before mapping because asPeriodStats suspends, and
        // only the inline List.map allows suspend calls in its lambda.
        dao
            .getStatisticIterator(statsType, offset.toLong(), limit.toLong())
            .asSequence()
            .toList()
            .map {
                it.asPeriodStats(statsType)
            }
            .let {
                // The setting is read on every fetch, so toggling it affects the next page loaded.
                if (isCgmEnabled()) {
                    val cgmMeasurements = getCgmMeasurements(statsType, offset, limit)
                    val cgmPeriodStats =
                        cgmMeasurements.groupByDuration(
                            statsDurationType = statsType,
                            createTiles = { periodMeasurements ->
                                listOf(getPeriodStatsTiles.getCgmAverageBloodGlucoseStats(periodMeasurements))
                            },
                            createGraphData = {
                                StatsGraphData(
                                    entries = emptyList(),
                                    graphVisiblePeriod = statsType.duration
                                )
                            }
                        )
                    // The factories supply placeholders where one side lacks a period; the BGM
                    // placeholder receives the period's start date.
                    mergeBgmWithCgm(
                        bgmPeriods = it,
                        cgmPeriods = cgmPeriodStats,
                        createEmptyBgmPeriod = { startDate -> getPeriodStatsTiles.emptyBgmPeriod(statsType, startDate) },
                        createEmptyCgmPeriod = { getPeriodStatsTiles.emptyCgmPeriod() }
                    )
                } else {
                    it
                }
            }
    }
}

/*
 * Builds a stream of recent statistic tiles for one date range. Each distinct set of CGM
 * measurements in that range produces a new list. The list starts with the CGM average blood
 * glucose tile. It then adds the visible carbs, bolus, activity and steps tiles. A feature flag
 * decides, on every emission, whether those four tiles are computed from log entries or from data
 * point clusters.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CgmRecentStatsProvider(
    private val dataPointTiledStatsProvider: DataPointTiledStatsProvider,
    private val logEntryTiledStatsProvider: LogEntryTiledStatsProvider,
    private val visibilityHelper: StatsVisibilityHelper,
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val dataPointRepo: DataPointClusterRepo,
    private val logEntryRepo: LogEntryRepo,
    private val enabledFeatureProvider: EnabledFeatureProvider
) {
    // Steps, carbs, insulin and activity tiles are taken from log entries or from data point clusters,
    // depending on whether the Dawn data source is enabled.
    private val nonCgmTiles = listOf(
        "kMSCarbohydratesTile",
        "kMSBolusFoodTile",
        "kMSActivityTile",
        "kMSStepsTile"
    )


    /**
     * Maps a tile id to its data-point calculation. Steps use only the date range. Any id other
     * than the four listed throws IllegalStateException. A null result drops the tile from the
     * list.
     */
    private suspend fun asLabeledDataPointTile(tile: String, dataPoints: List<DataPoint<*>>, type: StatsDurationType, dateRange: Pair<Instant, Instant>): LabeledTile? = when(tile) {
        "kMSBolusFoodTile" -> dataPointTiledStatsProvider.calculateBolus(dataPoints, type)
        "kMSCarbohydratesTile" -> dataPointTiledStatsProvider.calculateCarbs(dataPoints, type)
        "kMSStepsTile" -> dataPointTiledStatsProvider.calculateSteps(dateRange)
        "kMSActivityTile" -> dataPointTiledStatsProvider.calculateActivity(dataPoints)
        else ->  error("Tile not supported")
    }

    /**
     * Log-entry counterpart of asLabeledDataPointTile with the same four ids. Here steps need both
     * the entries and the date range. Unknown ids throw the same way.
     */
    private suspend fun asLabeledLogentryTile(tile: String, logEntries: List<LogEntry>, type: StatsDurationType, dateRange: Pair<Instant, Instant>): LabeledTile? = when(tile) {
        "kMSBolusFoodTile" -> logEntryTiledStatsProvider.calculateBolus(logEntries, type)
        "kMSCarbohydratesTile" -> logEntryTiledStatsProvider.calculateCarbs(logEntries, type)
        "kMSStepsTile" ->  logEntryTiledStatsProvider.calculateSteps(logEntries, dateRange)
        "kMSActivityTile" -> logEntryTiledStatsProvider.calculateActivity(logEntries)
        else -> error("Tile not supported")
    }


    /**
     * Fetches the entries or data points once per call and shares them across every tile. Tiles
     * appear in the order that filterVisibleTiles returns them.
     */
    internal suspend fun getTopTiles(type: StatsDurationType, dateRange: Pair<Instant, Instant>): List<LabeledTile> {
        val topTiles = mutableListOf<LabeledTile>()

        if (!isDawnDataSourceEnabled()) {
            // If the Dawn data source is off, the tiles are built from log entries
            val logEntries = logEntryRepo.getEntriesBetween(dateRange.first, dateRange.second)
            // Only ids from nonCgmTiles are passed in, and these are exactly the four cases the
            // mapper handles.
            visibilityHelper.filterVisibleTiles(nonCgmTiles)
                .mapNotNull { asLabeledLogentryTile(it, logEntries, type, dateRange) }
                .toCollection(topTiles)
        } else {
            // If the Dawn data source is on, the tiles are built from data point clusters
            val dataPoints = dataPointRepo.getDataPointsInRange(
                dateRange.first,
                dateRange.second,
            )
            visibilityHelper.filterVisibleTiles(nonCgmTiles)
                .mapNotNull { asLabeledDataPointTile(it, dataPoints, type, dateRange) }
                .toCollection(topTiles)
        }

        return topTiles
    }

    private fun isDawnDataSourceEnabled() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    /**
     * Only changes in CGM measurements trigger a new emission. Changes to log entries, data points
     * or the feature flag show up only when the next CGM-driven emission calls getTopTiles again.
     */
    fun getRecentCgmStatsFlow(statsType: StatsDurationType, dateRange: Pair<Instant, Instant>): Flow<RecentStatTiles> =
        cgmMeasurementDataStore.between(dateRange.first, dateRange.second)
            .distinctUntilChanged()
            .map { cgmMeasurements ->
                val additionalTiles = mutableListOf<LabeledTile>()

                // keep explicit order to show CGM Average BG at the top
                additionalTiles.addAll(listOfNotNull(dataPointTiledStatsProvider.calculateCgmAverageBloodGlucose(cgmMeasurements)))
                // Runs after the average tile is added, so the non-CGM tiles always follow it.
                additionalTiles.addAll(getTopTiles(statsType, dateRange))

                // The second list of RecentStatTiles is always empty here.
                RecentStatTiles(additionalTiles, emptyList())
            }
}

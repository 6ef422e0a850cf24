/*
 * Builds the top and bottom tile groups for recent statistics from one list of data points. The
 * top group holds glucose tiles only when the visibility helper allows them. The bottom group maps
 * each visible name from a fixed list to one calculation on the tiled stats provider.
 * getRecentStats builds the top group, then the bottom, and wraps both in RecentStatTiles.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.Instant

class DataPointRecentStatsProvider(
    private val tiledStatsProvider: DataPointTiledStatsProvider,
    private val visibilityHelper: StatsVisibilityHelper,
) : RecentStatsProvider<DataPoint<*>> {

    /**
     * Each name needs a matching branch in getBottomLabeledTile, or that method throws; this order
     * sets the order of the bottom tiles.
     */
    private val bottomTiles = listOf(
        "kMSCarbohydratesTile",
        "kMSBolusFoodTile",
        "kMSActivityTile",
        "kMSStepsTile"
    )

    /**
     * Steps uses only the date range and activity only the data points; an unknown name throws
     * IllegalStateException through error.
     */
    @Suppress("CyclomaticComplexMethod")
    private suspend fun getBottomLabeledTile(
        tile: String,
        dataPoints: List<DataPoint<*>>,
        statsType: StatsDurationType,
        dateRange: Pair<Instant, Instant>,
    ) = when (tile) {
        "kMSCarbohydratesTile" -> tiledStatsProvider.calculateCarbs(dataPoints, statsType)
        "kMSBolusFoodTile" -> tiledStatsProvider.calculateBolus(dataPoints, statsType)
        "kMSStepsTile" -> tiledStatsProvider.calculateSteps(dateRange)
        "kMSActivityTile" -> tiledStatsProvider.calculateActivity(dataPoints)

        else -> error("Tile not supported")
    }

    private suspend fun getBottomTiles(
        dataPoints: List<DataPoint<*>>,
        statsType: StatsDurationType,
        dateRange: Pair<Instant, Instant>,
    ) = bottomTiles
            .let { visibilityHelper.filterVisibleTiles(it) }
            .mapNotNull {
                // mapNotNull drops any tile whose calculation returns null, so no gap is left.
                getBottomLabeledTile(
                    tile = it,
                    dataPoints = dataPoints,
                    statsType = statsType,
                    dateRange = dateRange
                )
            }

    private fun getTopTiles(
        dataPoints: List<DataPoint<*>>,
        statsType: StatsDurationType,
    ): List<LabeledTile> {
        // When glucose tiles are hidden the top group is empty; otherwise it always holds these
        // three tiles in this order.
        return if (visibilityHelper.areGlucoseTilesShown())
            listOf(
                tiledStatsProvider.calculateAverageBloodGlucose(dataPoints),
                tiledStatsProvider.calculateDeviation(dataPoints),
                tiledStatsProvider.calculateHyperHypos(dataPoints, statsType)
            )
        else emptyList()
    }

    override suspend fun getRecentStats(
        dataPoints: List<DataPoint<*>>,
        statsType: StatsDurationType,
        dateRange: Pair<Instant, Instant>,
    ): RecentStatTiles {
        val top = getTopTiles(dataPoints, statsType)
        val bottom = getBottomTiles(dataPoints, statsType, dateRange)
        return RecentStatTiles(topTiles = top, bottomTiles = bottom)
    }
}

/*
 * Builds the two rows of recent-statistics tiles for a list of log entries. The top row holds
 * average glucose, deviation and hyper/hypo tiles, but only when the visibility helper says
 * glucose tiles are shown. The bottom row comes from the carbohydrate, bolus, activity and step
 * keys that pass the visibility filter. Every figure is computed by the tiled stats provider, and
 * the glucose calculation period reaches only the steps calculation.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.LabeledTile
import java.time.Instant

class LogEntryRecentStatsProvider(
    private val tiledStatsProvider: LogEntryTiledStatsProvider,
    private val visibilityHelper: StatsVisibilityHelper,
) : RecentStatsProvider<LogEntry> {

    /**
     * Each key here needs a matching branch in getBottomLabeledTile, or building the bottom row
     * throws.
     */
    private val bottomTiles = listOf(
        "kMSCarbohydratesTile",
        "kMSBolusFoodTile",
        "kMSActivityTile",
        "kMSStepsTile",
    )

    override suspend fun getRecentStats(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType,
        glucoseCalculationPeriod: Pair<Instant, Instant>,
    ): RecentStatTiles {
        val topRow = getTopTiles(logEntries, statsType)
        val bottomRow = getBottomTiles(logEntries, statsType, glucoseCalculationPeriod)
        return RecentStatTiles(topRow, bottomRow)
    }

    private fun getTopTiles(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType,
    ) = when {
        // If glucose tiles are hidden, none of the three glucose calculations run and the top row
        // is empty.
        visibilityHelper.areGlucoseTilesShown().not() -> emptyList()
        else -> listOf(
            tiledStatsProvider.calculateAverageBloodGlucose(logEntries),
            tiledStatsProvider.calculateDeviation(logEntries),
            tiledStatsProvider.calculateHyperHypos(logEntries, statsType),
        )
    }

    private suspend fun getBottomTiles(
        list: List<LogEntry>,
        type: StatsDurationType,
        pair: Pair<Instant, Instant>,
    ): List<LabeledTile> {
        return buildList {
            val tiles = visibilityHelper.filterVisibleTiles(bottomTiles)
            tiles.forEach { tile ->
                val result = getBottomLabeledTile(tile, list, type, pair)
                // A null result drops that tile, so two visible keys can still yield a one-tile
                // row.
                if (result != null) {
                    add(result)
                }
            }
        }
    }

    private suspend fun getBottomLabeledTile(
        key: String,
        list: List<LogEntry>,
        type: StatsDurationType,
        pair: Pair<Instant, Instant>,
    ): LabeledTile? {
        // An unknown key throws IllegalStateException through error().
        return when (key) {
            "kMSBolusFoodTile" -> tiledStatsProvider.calculateBolus(list, type)
            "kMSCarbohydratesTile" -> tiledStatsProvider.calculateCarbs(list, type)
            "kMSStepsTile" -> tiledStatsProvider.calculateSteps(list, pair)
            "kMSActivityTile" -> tiledStatsProvider.calculateActivity(list)
            else -> error("Tile not supported")
        }
    }
}

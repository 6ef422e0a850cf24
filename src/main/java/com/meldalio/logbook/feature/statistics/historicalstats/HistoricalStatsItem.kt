/*
 * Defines the row models of the historical statistics list as a sealed hierarchy: a graph row, an
 * expandable period header with its labeled tiles, and a subscribe prompt. Every row has an id.
 * Because the rows are data classes, the header holder can report a toggle by copying a
 * PeriodHeader with only isExpanded changed.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphData
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile
import java.util.Date
import org.threeten.bp.Duration

sealed class HistoricalStatsItem {
    abstract val id: Long

    data class Graph(
        override val id: Long,
        val startDate: Date,
        val durationType: StatsDurationType,
        val visiblePeriod: Duration,
        val data: StatsGraphData
    ) : HistoricalStatsItem()

    /**
     * A header is collapsed and active by default. An inactive header has its chevron hidden and
     * sends no toggle events.
     */
    data class PeriodHeader(
        override val id: Long,
        val begin: String,
        val end: String?,
        val subtitle: String?,
        val textColor: Int,
        val glucoseZone: BloodGlucoseZone,
        val tiles: List<LabeledTile<Tile>>,
        val isExpanded: Boolean = false,
        val isActive: Boolean = true,
    ) : HistoricalStatsItem()

    data class Subscribe(
        override val id: Long,
        val upgradeForFree: Boolean = false,
    ) : HistoricalStatsItem()

}

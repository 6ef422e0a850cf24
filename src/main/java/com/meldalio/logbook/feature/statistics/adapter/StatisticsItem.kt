/*
 * Models each row of the statistics list as one subtype of a sealed class, so code that handles an
 * item can branch over every case exhaustively. Each subtype is an immutable data class whose
 * equality and copy cover all its properties, and each carries a Long id.
 */
package com.meldalio.logbook.feature.statistics.adapter

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphData
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import java.time.Duration
import java.time.ZonedDateTime

sealed class StatisticsItem {

    /**
     * The default ids differ between subtypes, but every instance that keeps its default shares
     * that id. The header and graph subtypes have no default, so callers must choose theirs.
     */
    abstract val id: Long

    data class SubscribeButton(
        override val id: Long = 13823,
        val upgradeForFree: Boolean = false,
    ) : StatisticsItem()

    data class StatsPagerItem(
        override val id: Long = 8823,
        val pages: List<StatsPeriodPage>,
        val selectedStatsDurationType: StatsDurationType,
        val selectedPageIndex: Int,
    ) : StatisticsItem()

    data class HistoricalStatsLoadingIndicator(
        override val id: Long = 51823,
        val scaledDown: Boolean = false,
    ) : StatisticsItem()

    data class SelectedDateRangeItem(
        override val id: Long = 23823,
        val selectedDurationType: StatsDurationType,
    ) : StatisticsItem()

    data class HistoricalStatsErrorIndicator(
        override val id: Long = 71823,
        @DrawableRes val image: Int,
        @StringRes val text: Int,
    ) : StatisticsItem()

    data class HistoricalStatsHeader(
        override val id: Long,
        val begin: String,
        val end: String?,
        val subtitle: String?,
        @ColorInt val textColor: Int,
        val glucoseZone: GlucoseConcentrationZone,
        val tiles: List<LabeledTile<Tile>>,
        val isExpanded: Boolean = false,
        val isActive: Boolean = true,
    ) : StatisticsItem()

    data class HistoricalStatsGraph(
        override val id: Long,
        val startDate: ZonedDateTime,
        val durationType: StatsDurationType,
        val visiblePeriod: Duration,
        val data: StatsGraphData,
    ) : StatisticsItem()
}

/*
 * Turns a list of period stats into statistics list items, giving each period a header, an
 * optional graph and an optional subscribe button. Duplicate periods and periods without tiles are
 * dropped. Unless showMore is set, only the first three remaining periods are kept, and in every
 * case only indexes 0 and 1 count as active, except that showMore makes all periods active. Active
 * periods get a glucose-zone colour and, when CGM stats are disabled, a graph. Inactive periods
 * give non-pro users a subscribe button. Expansion state carries over from the previous item list
 * by header id.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.HistoricalStatsGraph
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.HistoricalStatsHeader
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.SubscribeButton
import com.meldalio.logbook.feature.statistics.cgmStatsEnabled
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

/**
 * Build [HistoricalStatsHeader] and [HistoricalStatsGraph] items and put them into list.
 * If user is not subscribed then add [SubscribeButton] item after inactive periods.
 */
internal class GetHistoricalItemsUseCase(
    private val periodStatsNameProvider: PeriodStatsNameProvider,
    private val proStore: ProStore,
    private val resourceProvider: ResourceProvider,
    private val rocheOrderState: RocheOrderState,
    private val tileValueConverter: TileValueConverter,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {

    /**
     * Filtering runs before the cut, so the index counts only distinct, non-empty periods.
     * Example: with showMore false and five non-empty periods, three are kept. Indexes 0 and 1 are
     * active and get a header plus a graph when CGM stats are off. Index 2 is inactive and gets a
     * header, plus a subscribe button for non-pro users.
     */
    operator fun invoke(
        periods: List<PeriodStats>,
        showMore: Boolean,
        onTileClick: (TileValue) -> Unit,
        currentStatsItems: List<StatisticsItem>? = null
    ): List<StatisticsItem> {
        return periods
            .distinct()
            // Don't use stats that has no tiles.
            .filterNot { it.tiles.isEmpty() }
            .takeIf(NON_PRO_THRESHOLD, !showMore)
            .flatMapIndexed { index, stats ->
                val isActive = isPeriodHeaderActive(index, showMore)
                // With no previous items, or no header with this id, the header starts collapsed.
                val wasExpanded = currentStatsItems?.wasExpanded(stats.headerId) ?: false
                // listOfNotNull drops a missing graph or button, so each period yields one to
                // three items, always in the order header, graph, button.
                listOfNotNull(
                    getHeader(isActive, stats, wasExpanded, onTileClick),
                    getGraph(isActive, stats),
                    getSubscribeButton(isActive)
                )
            }
    }

    private fun getHeader(
        isActive: Boolean,
        stats: PeriodStats,
        isExpanded: Boolean,
        onTileClick: (TileValue) -> Unit,
    ): HistoricalStatsHeader {
        val title = getTitle(stats)
        // Inactive headers always use the UNKNOWN zone, which getTextColor maps to the mymidnight
        // colour.
        val glucoseConcentrationZone =
            if (isActive) getGlucoseZone(stats) else GlucoseConcentrationZone.UNKNOWN

        return HistoricalStatsHeader(
            id = stats.headerId,
            begin = title.first,
            end = title.second,
            subtitle = getSubtitle(stats),
            textColor = getTextColor(glucoseConcentrationZone),
            glucoseZone = glucoseConcentrationZone,
            tiles = tileValueConverter
                .toLabeledTiles(labeledTileValueList = stats.tiles, callback = onTileClick),
            isExpanded = isExpanded,
            isActive = isActive
        )
    }

    private fun getGraph(isActive: Boolean, stats: PeriodStats): HistoricalStatsGraph? {
        // A graph needs both an active period and CGM stats being disabled.
        return if (isActive && isHistoricalGraphEnabled()) {
            HistoricalStatsGraph(
                id = stats.graphId,
                startDate = stats.date,
                durationType = stats.statsType,
                visiblePeriod = stats.graphData.graphVisiblePeriod,
                data = stats.graphData,
            )
        } else {
            null
        }
    }

    private fun getSubscribeButton(isActive: Boolean): SubscribeButton? {
        // When showMore is true every period is active, so no subscribe button is produced.
        return if (!isActive && !proStore.isPro) {
            SubscribeButton(upgradeForFree = rocheOrderState.hasOrderedButNeverPairedDevices)
        } else {
            null
        }
    }

    /** Is period header active: with active graph and tiles */
    private fun isPeriodHeaderActive(index: Int, shouldShowMoreHistoricalPeriods: Boolean): Boolean {
        // Only the first two periods are active unless more periods were requested.
        return shouldShowMoreHistoricalPeriods || index < 2
    }

    private fun getSubtitle(stats: PeriodStats): String? = periodStatsNameProvider.formatPeriodSubtitle(stats)

    /**
     * Any known zone gets white text, and UNKNOWN gets the mymidnight colour.
     */
    private fun getTextColor(zone: GlucoseConcentrationZone) = if (zone == GlucoseConcentrationZone.UNKNOWN) {
        resourceProvider.getColor(R.color.mymidnight)
    } else {
        resourceProvider.getColor(R.color.mywhite)
    }

    private fun getTitle(stats: PeriodStats): Pair<String, String?> = periodStatsNameProvider.formatPeriodTitle(stats)

    /**
     * The first matching tile is used. The CGM average tile is read when CGM stats are enabled,
     * otherwise the blood glucose tile. A missing tile or a null zone falls back to UNKNOWN.
     */
    private fun getGlucoseZone(stats: PeriodStats): GlucoseConcentrationZone {
        val bloodGlucoseZone = getCgmAverageTile(stats.tiles)?.glucoseConcentrationZone
        val bloodGlucoseTileZone = getBloodGlucoseTile(stats.tiles)?.glucoseConcentrationZone

        return if (therapyConfigurationProvider.cgmStatsEnabled()) {
            bloodGlucoseZone
        } else {
            bloodGlucoseTileZone
        } ?: GlucoseConcentrationZone.UNKNOWN
    }

    private fun getCgmAverageTile(tiles: List<LabeledTile>): TileValue.BloodGlucoseAverage? {
        return tiles.map { it.tileValue }
            .filterIsInstance<TileValue.BloodGlucoseAverage>()
            .firstOrNull()
    }

    private fun getBloodGlucoseTile(tiles: List<LabeledTile>): TileValue.BloodGlucose? {
        return tiles.map { it.tileValue }
            .filterIsInstance<TileValue.BloodGlucose>()
            .firstOrNull()
    }

    private fun isHistoricalGraphEnabled(): Boolean {
        return !therapyConfigurationProvider.cgmStatsEnabled()
    }

    /**
     * Unlike the standard takeIf, this takes a count and a flag: it truncates to num elements only
     * when the flag is true and otherwise returns the list unchanged.
     */
    private fun <T> List<T>.takeIf(num: Int, predicate: Boolean): List<T> {
        return if (predicate) {
            take(num)
        } else {
            this
        }
    }

    /**
     * Reads the first header with a matching id, and answers false when none exists.
     */
    private fun List<StatisticsItem>.wasExpanded(id: Long): Boolean =
        filterIsInstance<HistoricalStatsHeader>()
            .firstOrNull { it.id == id }
            ?.isExpanded ?: false

    companion object {
        /**
         * The number of periods kept when showMore is false.
         */
        private const val NON_PRO_THRESHOLD = 3
    }
}

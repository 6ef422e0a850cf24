/*
 * Binds a historical statistics item to a therapy graph. Bind converts the item's glucose entries
 * into log entries, then draws a connected line, upper out-of-bounds indicators, grouped markers
 * and time sections over an x-axis. That axis comes from the stats start date, the locale's first
 * day of week and the duration type. Week-based types start at the week boundary, while
 * month-based types get a few extra days on each side. Hour lines built during binding are kept in
 * a field and re-applied, with the target range, every time the graph reports new ratios.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import androidx.core.view.isVisible
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.GraphSizeHelper
import com.meldalio.logbook.common.graph.linedata.toPoints
import com.meldalio.logbook.common.graph.marker.DimensionsProvider
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.statistics.toStatisticsZonedTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphEntry
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsGraphBinding
import com.meldalio.logbook.feature.statistics.graph.ProvideStatsTargetRangeUseCase
import com.meldalio.logbook.feature.statistics.graph.ProvideTimeSectionsUseCase
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

class HistoricalStatsGraphViewHolder(
    private val binding: HistoricalStatsGraphBinding,
    coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val groupedMarkerConverter: GroupedMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val provideStatsTargetRange: ProvideStatsTargetRangeUseCase,
    private val dataSetStyleProvider: DataSetStyleProvider,
    private val provideTimeSections: ProvideTimeSectionsUseCase,
    private val pixelConverter: PixelConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : StatisticsItemViewHolder<StatisticsItem.HistoricalStatsGraph>(binding) {

    /**
     * Assigned in bindTo and read by the ratio-update collector, so bindTo must run before the
     * first GraphRatiosUpdated event is handled; reading the unset lateinit property would throw.
     */
    private lateinit var hourLines: LimitLineLayer

    init {
        // Collected in the supplied scope for as long as that scope lives, independent of which
        // item is currently bound.
        binding.graph.events
            .filterIsInstance<GraphEvent.GraphRatiosUpdated>()
            .onEach {
                // The target range is fetched again on every ratio update rather than cached.
                val (targetRangeLine, targetRangeSection) = provideStatsTargetRange.invoke()
                // refresh the limit lines and the target range section whenever the graph ratios change
                binding.graph.putLimitLines(listOf(hourLines, targetRangeLine))
                binding.graph.putSectionLayers(listOf(targetRangeSection))
            }.launchIn(coroutineScope)
    }

    override fun bindTo(item: StatisticsItem.HistoricalStatsGraph) {
        val anchor = item.startDate.toStatisticsZonedTime()
        // previousOrSame keeps the anchor's day when it already is the first day of the week. For
        // example, with Monday as the first day, a Wednesday anchor moves back two days and a
        // Monday anchor stays put.
        val firstDayOfWeek = anchor.with(TemporalAdjusters.previousOrSame(WeekFields.of(resourceProvider.locale).firstDayOfWeek))

        // For week types this is the week start. For month types it is always the anchor minus
        // three days, whatever the weekday.
        val startDate = getGraphStartDate(anchor, firstDayOfWeek, item.durationType)
        val visibleDuration = getVisibleDuration(item)
        val xAxis = Axis(
            startDate.asX,
            startDate.plus(visibleDuration).asX,
        )
        val coordinateSpace = CoordinateSpace(
            xAxis,
            TherapyGraph.Y_AXIS,
        )

        val timeSectionsType = getTimeSectionsType(item.durationType)
        // Sections start at the week boundary even for month types, whose axis starts three days
        // before the anchor instead.
        val sectionData = provideTimeSections.invoke(
            timeSectionsType,
            firstDayOfWeek.toInstant(),
            visibleDuration,
        )
        // Replaces the previous item's hour lines, so the next ratio update redraws lines for the
        // newly bound item.
        hourLines = sectionData.first

        val entries = item.data.entries
            .map(::toGraphEntry)

        with(binding.graph) {
            settings.resolveLabelCollisions = true
            // Reserves at least one BGM marker size, converted from dp to pixels, as bottom
            // margin.
            settings.minimumGraphMargins = GraphMargins(
                bottomMargin = pixelConverter.convertDpToPixel(DimensionsProvider.BGM_MARKER_SIZE_DP),
            )
            // The same coordinate space is passed for both parameters. The viewport offsets are a
            // copy of the shared defaults with their first property set to the duration type's
            // length in x units.
            setUp(
                coordinateSpace,
                coordinateSpace,
                GraphSizeHelper.VIEWPORT_OFFSETS.copy(
                    item.durationType.duration.asX
                ),
            )
            // Time-section data comes first, then the connected line, then the indicators,
            // followed by every grouped marker set.
            putDataSets(
                listOf(
                    sectionData.second,
                    getConnectedLine(entries, item.durationType),
                    getOutOfBoundsIndicators(entries),
                ) + getMarkersData(entries)
            )
        }

        // Counts the raw stats entries, not the converted ones, against the computed window.
        val entriesVisibleOnGraph = countEntriesVisibleOnGraph(item.data.entries, startDate, visibleDuration)
        binding.noDataAvailable.isVisible = entriesVisibleOnGraph <= 0
    }

    private fun countEntriesVisibleOnGraph(
        entries: List<StatsGraphEntry>,
        visibleGraphStartDate: ZonedDateTime,
        visibleDuration: Duration
    ): Int {
        // Both bounds are inclusive: an entry exactly at the start or end counts as visible. For
        // example, 10 entries with 2 before the start and 3 after the end give 5 visible.
        val visibleGraphEndDate = visibleGraphStartDate.plus(visibleDuration)
        val notVisibleEntries = entries.count { entry -> entry.dateTime > visibleGraphEndDate }
        val leftEdgeEntries = entries.count { entry -> entry.dateTime < visibleGraphStartDate }
        return entries.size - leftEdgeEntries - notVisibleEntries
    }

    private fun getConnectedLine(
        entries: List<ReadonlyEntry>,
        statsType: StatsDurationType,
    ): LineDataSet {
        // Entries are joined only while consecutive gaps stay within the duration-type limit: 25
        // hours for weekly graphs, 7 days and 1 hour otherwise.
        return LineDataSet(
            entries.toPoints(getMaxDurationBetweenConnectedBgmEntries(statsType)),
            dataSetStyleProvider.connectedBgmLineStyle,
            11f
        )
    }

    private fun getGraphStartDate(
        statsStartDate: ZonedDateTime,
        startDateAtFirstDayOfWeek: ZonedDateTime,
        durationType: StatsDurationType,
    ): ZonedDateTime {
        // For month types this duration reaches from three days before the anchor to the week
        // start, so subtracting it cancels the week alignment. For a Wednesday anchor with Monday
        // weeks, that is one day, and the result is the anchor minus three days.
        val additionalDurationToShowWholeMonth = when (durationType) {
            StatsDurationType.ONE_MONTH,
            StatsDurationType.THREE_MONTHS,
            -> Duration.between(
                statsStartDate.minus(Duration.ofDays(MONTHLY_PERIOD_START_SHIFT_DAYS)),
                startDateAtFirstDayOfWeek
            )

            else -> Duration.ZERO
        }
        return startDateAtFirstDayOfWeek.minus(additionalDurationToShowWholeMonth)
    }

    private fun getMarkersData(
        entries: List<ReadonlyEntry>
    ): Set<ScatterDataSet> {
        // Markers are first built one per entry, then handed to the grouped converter, which
        // returns a set of scatter data sets.
        val markers = graphMarkerConverter.toListOfFixedMarkers(entries)
        return groupedMarkerConverter.convert(markers, false)
    }

    /**
     * Any type other than the two weekly ones, including unsupported ones, gets the monthly gap.
     */
    private fun getMaxDurationBetweenConnectedBgmEntries(statsType: StatsDurationType): Duration =
        when (statsType) {
            StatsDurationType.ONE_WEEK -> WEEKLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS
            StatsDurationType.TWO_WEEKS -> WEEKLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS
            else -> MONTHLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS
        }

    /**
     * Indicators are computed against the graph's Y maximum and may be drawn past the top boundary
     * only.
     */
    private fun getOutOfBoundsIndicators(entries: List<ReadonlyEntry>): ScatterDataSet =
        ScatterDataSet(
            outOfBoundsIndicatorProvider.provide(
                entries,
                TherapyGraph.Y_MAX,
            ),
            dataSetStyleProvider.upperBoundIndicatorStyle,
            30f,
            allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP),
        )

    /**
     * Unsupported duration types throw IllegalStateException here and in getVisibleDuration, so
     * binding such an item fails.
     */
    private fun getTimeSectionsType(durationType: StatsDurationType): ProvideTimeSectionsUseCase.TimeSectionType =
        when (durationType) {
            StatsDurationType.ONE_WEEK -> ProvideTimeSectionsUseCase.TimeSectionType.DATE
            StatsDurationType.TWO_WEEKS -> ProvideTimeSectionsUseCase.TimeSectionType.WEEK_NUMBER
            StatsDurationType.ONE_MONTH -> ProvideTimeSectionsUseCase.TimeSectionType.WEEK_NUMBER
            StatsDurationType.THREE_MONTHS -> ProvideTimeSectionsUseCase.TimeSectionType.WEEK_NUMBER
            else -> error("Not supported stats type.")
        }

    /**
     * Month types gain six days. Since their start is also moved back three days, the window runs
     * from anchor minus three days to anchor plus period plus three days, leaving a three-day
     * margin on each side.
     */
    private fun getVisibleDuration(item: StatisticsItem.HistoricalStatsGraph): Duration =
        when (item.durationType) {
            StatsDurationType.ONE_WEEK,
            StatsDurationType.TWO_WEEKS,
            -> item.visiblePeriod

            StatsDurationType.ONE_MONTH,
            StatsDurationType.THREE_MONTHS,
            -> item.visiblePeriod.plus(Duration.ofDays(MONTHLY_PERIOD_EXTENSION_DAYS))

            else -> error("not supported")
        }

    /**
     * The entry's date-time string doubles as the identifier, and the current instant is passed as
     * the third LogEntry value at each conversion.
     */
    private fun toGraphEntry(entry: StatsGraphEntry): ReadonlyEntry = LogEntryAdapter(
        LogEntry(
            entry.dateTime.toString(),
            entry.dateTime,
            CurrentTime.nowInstant,
            entry.glucoseConcentration,
        ),
        enabledFeatureProvider,
    )

    companion object {
        // Longest gap between two weekly or two-weekly graph dots that are still connected by a line
        private val WEEKLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS = Duration.ofDays(1L).plusHours(1L)

        // Longest gap between two monthly or quarterly graph dots that are still connected by a line
        private val MONTHLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS = Duration.ofDays(7L).plusHours(1L)

        // days added to the visible period of monthly and quarterly graphs
        private const val MONTHLY_PERIOD_EXTENSION_DAYS = 6L

        // days the stats start date is moved back for monthly and quarterly graphs
        private const val MONTHLY_PERIOD_START_SHIFT_DAYS = 3L
    }
}

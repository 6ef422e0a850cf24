/*
 * Draws one historical blood-glucose statistics graph inside a list item. bindTo turns the item's
 * start date into a UTC date-time, shows the loading indicator, and launches a coroutine that
 * waits for the graph's configuration before calling showData. showData then sets the limit lines,
 * derives the x range from a week-aligned start date, and sets the time sections and the markers
 * and connected line. It then shows or hides the no-data label and hides the loader. One- and
 * two-week graphs use the week start directly, while one- and three-month graphs start earlier,
 * extend their window and allow longer gaps between connected dots.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

import android.view.View
import com.meldalio.logbook.common.graph.GraphRatios
import com.meldalio.logbook.common.graph.GraphSizeHelper
import com.meldalio.logbook.common.graph.InitialGraphDataProvider
import com.meldalio.logbook.common.graph.MeldaLioGraph
import com.meldalio.logbook.common.graph.bgmlines.toMultiLine
import com.meldalio.logbook.common.graph.limitlines.ProvideBloodGlucoseLimitLinesUseCase
import com.meldalio.logbook.common.graph.limitlines.ProvideVisibleHourLinesUseCase
import com.meldalio.logbook.common.graph.limitlines.stats.ProvideTimeSectionsUseCase
import com.meldalio.logbook.common.graph.limitlines.stats.TimeSection
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.multiline.MultiLine
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphData
import com.meldalio.logbook.common.statistics.StatsGraphEntry
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsGraphBinding
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields

class HistoricalStatsGraphViewHolder(
    private val binding: HistoricalStatsGraphBinding,
    private val coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    val graphMarkerConverter: GraphMarkerConverter,
    val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    val provideVisibleHourLines: ProvideVisibleHourLinesUseCase,
    val provideBloodGlucoseLimitLines: ProvideBloodGlucoseLimitLinesUseCase,
    val initialGraphDataProvider: InitialGraphDataProvider,
    val provideTimeSections: ProvideTimeSectionsUseCase,
    val textSizeProvider: TextSizeProvider
) : HistoricalStatsViewHolder<HistoricalStatsItem.Graph>(binding) {

    /**
     * Counts entries inside the closed range from startDate to startDate plus visibleDuration by
     * subtracting those strictly before and strictly after it. For example, entries on days 0, 3
     * and 10 with a 7-day window from day 0 give 3 - 0 - 1 = 2.
     */
    private fun countEntriesVisibleOnGraph(
        entries: List<StatsGraphEntry>, startDate: ZonedDateTime, visibleDuration: Duration
    ): Int {
        val endDate = startDate.plus(visibleDuration)

        val entriesBeforeVisibleRange = entries.count { it.dateTime < startDate }
        val entriesAfterVisibleRange = entries.count { it.dateTime > endDate }

        return entries.size - entriesBeforeVisibleRange - entriesAfterVisibleRange
    }

    /**
     * For monthly types the week alignment cancels out, so the result is always statsStartDate
     * minus three days. For example, with stats start Wednesday the 10th and week start Monday the
     * 8th, the offset is from the 7th to the 8th, one day, and the 8th minus one day is the 7th.
     * If the shifted date falls after the week start, the offset is negative and the subtraction
     * moves forward to the same result.
     */
    private fun getGraphStartDate(
        statsStartDate: ZonedDateTime,
        startDateAtFirstDayOfWeek: ZonedDateTime,
        durationType: StatsDurationType
    ): ZonedDateTime {

        // Monthly graphs start a few days before the stats start date.
        val offset = when (durationType) {
            StatsDurationType.ONE_MONTH, StatsDurationType.THREE_MONTHS ->
                Duration.between(
                    statsStartDate.minus(Duration.ofDays(MONTHLY_PERIOD_START_SHIFT_DAYS)),
                    startDateAtFirstDayOfWeek
                )
            else -> Duration.ZERO
        }

        return startDateAtFirstDayOfWeek.minus(offset)
    }

    /**
     * The value is passed to toMultiLine in setData. One- and two-week graphs get one day plus an
     * hour, and every other type gets seven days plus an hour.
     */
    private fun getMaxDurationBetweenConnectedBgmEntries(
        statsType: StatsDurationType
    ): Duration = when (statsType) {
        StatsDurationType.ONE_WEEK, StatsDurationType.TWO_WEEKS -> WEEKLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS
        else -> MONTHLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS
    }

    /**
     * One-week graphs label their sections by date, and the longer types label them by week
     * number. Any other type throws an IllegalStateException through error.
     */
    private fun getTimeSectionsType(durationType: StatsDurationType): ProvideTimeSectionsUseCase.TimeSectionType =
        when (durationType) {
            StatsDurationType.ONE_WEEK -> ProvideTimeSectionsUseCase.TimeSectionType.DATE
            StatsDurationType.TWO_WEEKS, StatsDurationType.ONE_MONTH, StatsDurationType.THREE_MONTHS ->
                ProvideTimeSectionsUseCase.TimeSectionType.WEEK_NUMBER
            else ->
                error("Not supported stats type.")
        }

    /**
     * Monthly windows are six days longer than the item's visiblePeriod; for example, a 30-day
     * period becomes 36 days. Unsupported types throw here as well.
     */
    private fun getVisibleDuration(graph: HistoricalStatsItem.Graph): Duration =
        when (graph.durationType) {
            StatsDurationType.ONE_WEEK, StatsDurationType.TWO_WEEKS -> graph.visiblePeriod
            StatsDurationType.ONE_MONTH, StatsDurationType.THREE_MONTHS ->
                graph.visiblePeriod.plus(Duration.ofDays(MONTHLY_PERIOD_EXTENSION_DAYS))
            else -> error("not supported")
        }

    /**
     * Sections are anchored at the week-aligned date, not at the shifted graph start from
     * getGraphStartDate, so on monthly graphs they begin at the week boundary.
     */
    private fun getVisibleTimeSections(
        durationType: StatsDurationType,
        visibleDuration: Duration,
        startDateAtFirstDayOfWeek: ZonedDateTime
    ): List<TimeSection> {
        return provideTimeSections.invoke(
            getTimeSectionsType(durationType),
            startDateAtFirstDayOfWeek.toInstant(),
            visibleDuration,
        )
    }

    /**
     * Entries are converted to LogEntry values under the BGM therapy configuration. Markers are
     * built with an empty second list, and out-of-bounds indicators come from an empty MultiLine
     * plus those markers. The connected line is replaced only when the initial data already has
     * one, because the safe call keeps a null line null.
     */
    private fun setData(
        graph: MeldaLioGraph,
        graphData: List<StatsGraphEntry>,
        graphRatios: GraphRatios,
        statsType: StatsDurationType
    ) {
        val bgmEntries = graphData.map { it.toGraphLogEntry() }
        val therapyConfiguration = TherapyConfiguration.BGM
        val initialData = initialGraphDataProvider.provide(therapyConfiguration)
        val bgmGroupedMarkers = graphMarkerConverter.toListOfGroupedMarkers(
            bgmEntries,
            emptyList(),
            graphRatios,
            therapyConfiguration
        )

        val outOfBoundsIndicators = outOfBoundsIndicatorProvider.provide(
            MultiLine(emptyList()),
            bgmGroupedMarkers,
            graphRatios
        )
        graph.set(
            initialData.copy(
                groupedMarkers = bgmGroupedMarkers,
                connectedLine = initialData.connectedLine?.copy(
                    bgmEntries.toMultiLine(getMaxDurationBetweenConnectedBgmEntries(statsType))
                ),
                outOfBoundsIndicators = outOfBoundsIndicators,
            )
        )
    }

    /**
     * Limit lines are set first, then the x span, time sections and data. The no-data label and
     * loader are updated last, once the graph holds its content.
     */
    private suspend fun showData(
        graph: MeldaLioGraph,
        graphRatios: GraphRatios,
        statsStartDate: ZonedDateTime,
        durationType: StatsDurationType,
        visibleDuration: Duration,
        statsData: StatsGraphData
    ) {

        val bloodGlucoseLimitLines = provideBloodGlucoseLimitLines
            .withTextSizeProvider(textSizeProvider)
            .invoke(graphRatios)

        graph.setBloodGlucoseLines(bloodGlucoseLimitLines)

        // The first day of the week depends on the provider's locale, so the same statsStartDate
        // can align to a Sunday or a Monday.
        val firstDayOfWeek = WeekFields.of(resourceProvider.locale).firstDayOfWeek
        // The week start is the latest first day of week on or before statsStartDate.
        val startDateAtFirstDayOfWeek = statsStartDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val startDate = getGraphStartDate(statsStartDate, startDateAtFirstDayOfWeek, durationType)
        val graphMinX = startDate.toInstant()
        // The x range runs from the graph start to exactly visibleDuration later, and it is the
        // same window that countEntriesVisibleOnGraph checks.
        val graphMaxX = graphMinX.plus(visibleDuration)
        graph.graphXSpan = GraphSizeHelper.getGraphXSpan(graphMinX, graphMaxX)

        val timeSections = getVisibleTimeSections(
            durationType,
            visibleDuration,
            startDateAtFirstDayOfWeek
        )
        graph.setTimeSections(timeSections)
        setData(graph, statsData.entries, graphRatios, durationType)

        val visibleEntriesCount =
            countEntriesVisibleOnGraph(statsData.entries, startDate, visibleDuration)
        // The label appears whenever no entry falls in the visible window, even if the item holds
        // entries outside it.
        binding.noDataAvailable.visibility = if (visibleEntriesCount > 0) View.GONE else View.VISIBLE

        toggleWaitingToRender(false)
    }

    /**
     * The entry's dateTime text is used as the first LogEntry argument, followed by the date-time
     * and the blood-glucose value.
     */
    private fun StatsGraphEntry.toGraphLogEntry(): LogEntry = LogEntry(
        this.dateTime.toString(),
        this.dateTime,
        this.bloodGlucose
    )

    /**
     * Both the loading state and the visibility follow the flag, so the indicator is shown and
     * animated together and hidden together.
     */
    private fun toggleWaitingToRender(waiting: Boolean) {
        binding.graphLoading.setLoading(waiting)
        binding.graphLoading.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    override fun bindTo(item: HistoricalStatsItem.Graph) {
        // The item's millisecond timestamp is read in UTC, so week alignment and the three-day
        // shift use UTC calendar dates rather than the device's zone.
        val statsStartDate = Instant.ofEpochMilli(item.startDate.time)
            .atZone(ZoneId.of("UTC"))

        coroutineScope.launch {
            toggleWaitingToRender(true)

            // ensureActive stops a cancelled coroutine before it draws. getVisibleDuration runs
            // inside this block, so an unsupported duration type fails here after the loader is
            // already showing.
            binding.graph.launchWithGraphConfig(this) { meldaLioGraph, graphConfig ->
                ensureActive()

                showData(
                    graph = meldaLioGraph,
                    graphRatios = graphConfig.graphRatios,
                    statsStartDate = statsStartDate,
                    durationType = item.durationType,
                    visibleDuration = getVisibleDuration(item),
                    statsData = item.data,
                )
            }
        }
    }

    companion object {
        /**
         * The three-day start shift and the six-day extension apply only to one- and three-month
         * graphs. The two gap limits are one day and seven days, each plus an hour.
         */
        private const val MONTHLY_PERIOD_START_SHIFT_DAYS = 3L
        private const val MONTHLY_PERIOD_EXTENSION_DAYS = 6L
        private val WEEKLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS = Duration.ofDays(1).plusHours(1)
        private val MONTHLY_MAX_DURATION_BETWEEN_CONNECTED_GRAPH_DOTS = Duration.ofDays(7).plusHours(1)
    }

}

/*
 * Fills a search result row with a log entry tile and, when the entry has graph data, a CGM
 * therapy graph centred on the entry's time. bindTo stores the item and sets up the graph view, or
 * hides it when there is no graph data. Each GraphRatiosUpdated event from the graph then calls
 * applyGraphContent, which builds the graph layers on the default dispatcher and applies them to
 * the view. The shared currentItem and graphJob fields are reset by bindTo and onRecycled, so
 * content still being built for an earlier item is cancelled. Graph taps are turned into click
 * events for whichever item is currently bound.
 */
package com.meldalio.logbook.feature.search.ui

import android.view.View
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase
import com.meldalio.logbook.common.graph.GraphSizeHelper
import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.common.graph.toGraphType
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider
import com.meldalio.logbook.common.graph.linedata.toPoints
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.activitySpan
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.search.databinding.MssfSearchResultListItemBinding
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ListElementViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LogEntryViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.getClickContext
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.TherapyGraphType
import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider
import com.meldalio.ui.components.therapygraph.activity.applyActivitySections
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import com.meldalio.ui.components.therapygraph.limitlines.applyTo
import com.meldalio.logbook.common.graph.setupSizeAndPlacement
import com.meldalio.ui.components.therapygraph.setUpInitialGraphState
import com.meldalio.ui.components.therapygraph.applyHourLines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The tile part of the row is handed to LogEntryViewHolder; this holder owns the graph part.
 */
internal class SearchResultViewHolder(
    private val binding: MssfSearchResultListItemBinding,
    private val scope: CoroutineScope,
    tileValueConverter: TileValueConverter,
    imageLoader: AuthorizedImageLoader,
    private val limitLineProvider: LimitLineProvider,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val activitySectionProvider: ActivitySectionProvider,
    private val convertToDataSets: ConvertTherapyGraphDataToDataSetsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val timeFormatter: TimeFormatter,
    private val eventHandler: (ListElementEvent) -> Unit,
) : ListElementViewHolder<ListElement.LogEntry>(binding) {

    /**
     * Bundles every computed layer so the background build returns a single value, which is then
     * applied to the view after withContext returns.
     */
    data class GraphContent(
        val limitLines: Set<LimitLineLayer>,
        val targetRange: TargetRangeSection,
        val dataSets: Set<DataSet>,
        val activitySections: Set<ActivitySection>,
    )

    private val logEntryViewHolder = LogEntryViewHolder(binding.logEntryTileList, tileValueConverter, imageLoader, eventHandler, null)

    /**
     * Holds the single content build that may be running; it is replaced on each ratio update and
     * cancelled on rebind and recycle.
     */
    private var graphJob: Job? = null
    /**
     * Null after onRecycled, so ratio or tap events that arrive while no item is bound are
     * ignored.
     */
    private var currentItem: ListElement.LogEntry? = null

    init {
        // UNDISPATCHED runs the collector up to its first suspension before launch returns, so it
        // subscribes during construction instead of after a later dispatch.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            binding.graph.events
                .filterIsInstance<GraphEvent.GraphRatiosUpdated>()
                .collect { applyGraphContent(binding.graph, it.graphRatios) }
        }

        // A tap anywhere on the graph opens the bound entry, the same as clicking it, using its id
        // and click context.
        scope.launch {
            binding.graph.events
                .filterIsInstance<GraphEvent.TapEvent>()
                .collect {
                    currentItem?.let { entry ->
                        eventHandler(ListElementEvent.LogEntryClicked(
                            entry.readonlyEntryId,
                            entry.getClickContext()
                        ))
                    }
                }
        }
    }

    /**
     * All content is rebuilt on every ratio update because the markers and out-of-bounds
     * indicators are computed from graphRatios. Cancelling the previous job means only the newest
     * ratios reach the view. If the item has no graphData, the launched job does nothing.
     */
    private fun applyGraphContent(graph: TherapyGraphView, graphRatios: GraphRatios) {
        val item = currentItem ?: return
        graphJob?.cancel()
        graphJob = scope.launch {
            item.graphData?.let { graphData ->
                val xAxis = item.instant.run {
                    val minX = minus(VIEWPORT_BEFORE_ENTRY).asX
                    val maxX = plus(VIEWPORT_AFTER_ENTRY).asX
                    Axis(minX, maxX)
                }
                // The axes are also passed to provideMinMaxLabels, so those labels follow this
                // entry's x window.
                val axes = CoordinateSpace(xAxis, TherapyGraph.Y_AXIS)
                val content = withContext(dispatcherProvider.default) {
                    val entries = graphData.entries
                    val cgmEntries = graphData.cgmEntries
                    // The points are converted once and reused for both the plotted data and the
                    // out-of-bounds indicators.
                    val cgmPoints = cgmEntries.toPoints()
                    GraphContent(
                        limitLines = setOf(limitLineProvider.provideHypoHyperLines(), limitLineProvider.provideMinMaxLabels(axes)),
                        targetRange = limitLineProvider.provideTargetRange(),
                        dataSets = convertToDataSets(
                            TherapyGraphData(
                                cgmPoints,
                                graphMarkerConverter.toListOfGroupedMarkers(
                                    entries,
                                    cgmEntries,
                                    graphRatios,
                                    THERAPY_CONFIGURATION
                                ),
                                emptyList(),
                                outOfBoundsIndicatorProvider.provide(
                                    cgmPoints,
                                    entries,
                                    graphRatios
                                )
                            )
                        ),
                        activitySections = activitySectionProvider.provide(
                            entries.mapNotNull(ReadonlyEntry::activitySpan),
                            THERAPY_CONFIGURATION.toGraphType(),
                            GraphContext.DetailScreen(item.instant),
                            2f,
                        )
                    )
                }
                // These view updates run after withContext has returned, on the scope's own
                // dispatcher rather than the default one.
                graph.putLimitLines(content.limitLines, "logbook_limitLines")
                graph.putDataSets(content.dataSets, "logbook_therapyGraphData")
                graph.applyActivitySections(content.activitySections)
                content.targetRange.applyTo(graph)
            }
        }
    }

    /**
     * The previous job is cancelled before currentItem is replaced, so a build still running for
     * the item this view showed before is not applied to the new one.
     */
    override fun bindTo(item: ListElement.LogEntry) {
        logEntryViewHolder.bindTo(item)

        graphJob?.cancel()
        graphJob = null
        currentItem = item

        val graphData = item.graphData
        val inceptionTime = item.instant

        // Without graph data the graph is hidden. currentItem is still set, so a later ratio event
        // launches a job that returns without doing anything.
        if (graphData == null) {
            binding.graph.setVisibility(View.GONE)

            return
        }

        binding.graph.apply {
            setVisibility(View.VISIBLE)
            // Horizontal scrolling is turned off, which keeps the window fixed on the entry's time
            // range.
            settings.scrollable.onXAxis = false
            settings.serializeDataSets = false

            setViewPortOffsets(GraphSizeHelper.VIEWPORT_OFFSETS)
            setupSizeAndPlacement(THERAPY_CONFIGURATION)
            // The initial state is built for the detail screen context at the entry's instant;
            // hour lines are added only when this call returns a state.
            val therapyGraphState = setUpInitialGraphState(
                TherapyGraphType.CGM,
                GraphContext.DetailScreen(inceptionTime)
            )

            if (therapyGraphState != null) {
                therapyGraphState.applyHourLines(binding.graph, timeFormatter)
            }
        }
    }

    /**
     * Clearing currentItem makes applyGraphContent return early, so graph events that arrive after
     * the row is recycled do not start new work.
     */
    fun onRecycled() {
        graphJob?.cancel()
        graphJob = null
        currentItem = null
        binding.graph.setVisibility(View.GONE)
    }

    private companion object {
        /**
         * These point to SearchViewModel's data ranges so the viewport and the loaded data cannot
         * drift apart.
         */
        private val VIEWPORT_BEFORE_ENTRY = SearchViewModel.DATA_RANGE_BEFORE_ENTRY
        private val VIEWPORT_AFTER_ENTRY = SearchViewModel.DATA_RANGE_AFTER_ENTRY
        /**
         * The graph is always drawn as CGM, for sizing, markers and activity sections alike.
         */
        private val THERAPY_CONFIGURATION = TherapyConfiguration.CGM
    }
}

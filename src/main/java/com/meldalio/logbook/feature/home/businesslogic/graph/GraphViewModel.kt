/*
 * Keeps the home screen's therapy graph state and turns data streams and graph view events into
 * that state. At construction the store subscribes to seven flows: recent CGM entries, paged log
 * entries, therapy configuration, a one-minute x-axis tick, view sync from other sources, CGM
 * graph data and pull-to-refresh. It also starts with a chain of reducers, each of which reacts to
 * one Action type and passes every other action through unchanged. Scrolling triggers loading of
 * seven-day pages, and each data change starts a background recalculation of derived graph data
 * that comes back as GraphDataRecalculated. The graph view talks back through external effects,
 * including a pre-draw callback that reports highlighting and the past-value state.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.conflatedEffect
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.integration.graph.core.CgmGraphData
import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator
import com.meldalio.cgm.integration.graph.core.ExternalCgmGraphEvent
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider
import com.meldalio.logbook.common.graph.linedata.CGM_CURVE_BREAK_LIMIT_X
import com.meldalio.logbook.common.graph.linedata.cgmCurveCombine
import com.meldalio.logbook.common.graph.linedata.toPoints
import com.meldalio.logbook.common.graph.marker.DimensionsProvider
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorData
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.time.days
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.GraphIndicatorAndPastValue
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.PastValue
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.contains
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.findMarkersToHighlight
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventObserver
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventEmitter
import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator
import com.meldalio.logbook.feature.home.businesslogic.usecase.IsCompactBasedOnGraphScrollUseCase
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.HighlightingState
import com.meldalio.ui.components.graph.api.entity.InteractionState
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.center
import com.meldalio.ui.components.graph.api.entity.extend
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toInstant
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Exposes a single store whose initial state comes from getInitialState. Collaborators are reached
 * both from reducers and from effects that the store runs in viewModelScope.
 */
class GraphViewModel internal constructor(
    private val viewModelScope: ViewModelScope,
    private val limitLineProvider: LimitLineProvider,
    internal val graphDataLoader: GraphDataLoader,
    private val provideGraphIndicator: ProvideGraphIndicatorAndPastValueUseCase,
    private val dispatcherProvider: DispatcherProvider,
    internal val viewSyncStateMediator: ViewSyncStateMediator,
    private val cgmStatusViewStateProvider: CgmStatusViewEventEmitter,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    internal val cgmGraphIntegrator: CgmGraphIntegrator,
    private val currentPairedCgmProvider: CurrentPairedCgmProvider,
    private val pullToRefreshEventObserver: PullToRefreshEventObserver,
    private val isCompactBasedOnGraphScrollUseCase: IsCompactBasedOnGraphScrollUseCase,
    private val pixelConverter: PixelConverter,
) : ExternalEffectStoreViewModel<GraphViewModel.Action, GraphViewModel.State, GraphViewModel.ExternalEffect> {

    /**
     * Graph screen state. loadedTimeRanges always contains initialLoadedDataTimeRange, because the
     * initial state and the PageLoaded reducer both put it there, so findPageTimeRangeOf can
     * safely take its first element.
     */
    data class State(
        val targetSection: TargetRangeSection? = null,
        val limitLines: Set<LimitLineLayer> = emptySet(),
        val activitySections: Set<ActivitySection> = emptySet(),
        val graphData: TherapyGraphData = TherapyGraphData(),
        val graphSpace: CoordinateSpace = MeldaLioGraph.DEFAULT_GRAPH_SPACE,
        val drawingAreaHorizontalPositions: Pair<Px, Px>? = null,
        val currentViewPort: CoordinateSpace? = null,
        val graphRatios: GraphRatios? = null,
        val pastValue: PastValue = PastValue.Gone,
        val autoscrollToCurrentValue: Boolean = false,
        val highlightedId: String? = null,
        val loadedTimeRanges: Set<ClosedRange<Instant>>,
        val savedPages: Set<SavedPage>,
        val cachedData: CachedData,
        val therapy: TherapyConfiguration,
        val cgmGraphData: CgmGraphData? = null,
        val offsetFromNowToGraphEndX: Coordinate? = null,
        val minimumGraphMargins: GraphMargins = GraphMargins(),
        val pairedCgm: PairedCgm? = null,
    )

    /**
     * Inputs to derived-data recalculation. allEntries is replaced whole, either from the paged
     * entries flow or from each combined page.
     */
    data class CachedData(
        val recentCgmData: CachedCgmData,
        val allEntries: List<ReadonlyEntry>,
    )

    /**
     * The recent CGM entries together with the curve built from them by toPoints. The curve is
     * kept so it can be merged with the saved pages' curve.
     */
    data class CachedCgmData(
        val entryList: List<CgmEntry>,
        val curve: List<List<Point>>,
    )

    /**
     * Lazy, so "now" is read once, at first use, and then stays fixed. Paging, the reload
     * threshold and the CGM and entry flows all measure from that same seven-day window ending at
     * that moment, even as the clock moves on.
     */
    private val initialLoadedDataTimeRange by lazy {
        val now = CurrentTime.getNowInstant()
        now - PAGE_TIME_WINDOW..now
    }

    /**
     * Called by the graph view before each draw, once SetOnPreDraw has handed it over. It computes
     * the indicator and highlight for the visible viewport, reports whether the indicator is
     * visible, and dispatches InteractionStateUpdated so that state follows what is drawn.
     */
    internal val updateInteractionStateOnPreDraw: (CoordinateSpace, Point) -> InteractionState = fun(
        viewPort: CoordinateSpace,
        graphEventMarkerSize: Point,
    ): InteractionState {
        // Only CGM therapy has a past-value indicator. Under BGM, PastValue.Gone hides it
        // entirely.
        val (graphIndicator, pastValue) = if (state.value.therapy == TherapyConfiguration.CGM) {
            val centerXValue = viewPort.xAxis.center

            val centerInstant = centerXValue.toInstant
            // A viewport centred in the past gets an indicator from the CGM curve at the centre x.
            // A centre at or after now yields Invisible, which the InteractionStateUpdated reducer
            // turns into autoscrollToCurrentValue = true.
            if (centerInstant.isBefore(CurrentTime.getNowInstant())) {
                provideGraphIndicator(
                    centerXValue,
                    state.value.graphData.cgmCurve,
                )
            } else {
                GraphIndicatorAndPastValue(null, PastValue.Invisible)
            }
        } else {
            GraphIndicatorAndPastValue(null, PastValue.Gone)
        }

        // Treats the viewport as being at the end when its right edge, widened by the curve-break
        // limit, reaches the graph space end. Near the end no marker is highlighted.
        val isAtGraphEnd = viewPort.xAxis.max + CGM_CURVE_BREAK_LIMIT_X >= state.value.graphSpace.xAxis.max
        val highlightedMarkers = findMarkersToHighlight(viewPort, state.value.graphData.markers)
        // Highlighting needs both a marker under the viewport, as found by findMarkersToHighlight,
        // and a viewport that is not at the end. Otherwise both the highlighting state and the id
        // are null.
        val (highlightedMarkerData, highlightedId) = if (!isAtGraphEnd && highlightedMarkers != null) {
            HighlightingState(Orientation.HORIZONTAL, highlightedMarkers.xPosition) to highlightedMarkers.id
        } else {
            null to null
        }

        val interactionState = InteractionState(
            highlightedMarkerData,
            graphIndicator,
        )
        // Reports the visibility to the CGM status view, which is true when no indicator was
        // produced, on every pre-draw.
        cgmStatusViewStateProvider.emitEvent(
            CgmStatusViewEvent.VisibilityInfoChanged(
                graphIndicator == null,
            ),
        )
        // The id is converted with toDeepLinkString before it goes into state. Later,
        // handleScrolled passes that string to the view sync mediator.
        dispatch(
            Action.InteractionStateUpdated(
                highlightedId = highlightedId?.toDeepLinkString(),
                pastValue = pastValue,
            ),
        )
        return interactionState
    }

    /**
     * Reducers run in the order registered. Each one returns previousState for foreign actions, so
     * only the reducer matching the action changes state.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(getInitialState()).apply {
            // Effects started by reducers and by the dispatched flows run in the view model's
            // scope.
            effectScope(viewModelScope)

            // Each flow below is mapped to an Action and dispatched as it emits, so data arrives
            // through the same reducers as view events.
            dispatchAll(getCgmEntriesFlow())
            dispatchAll(getPagedLogEntriesFlow())
            dispatchAll(therapyConfigurationFlow())
            dispatchAll(refreshXAxisFlow())
            dispatchAll(externalViewSyncFlow())
            dispatchAll(getCgmGraphDataFlow())
            dispatchAll(getPullToRefreshEventFlow())

            // hands the pre-draw callback to the graph view
            reducer {
                // Copying the scope's action into a local lets the is-check smart-cast it. The
                // same pattern repeats in every reducer below.
                val action = action
                if (action is Action.InitGraphView) {
                    fork(action, previousState).run {
                        // Hands the view the pre-draw callback. State is unchanged, so
                        // re-initialising the view only re-sends the callback.
                        externalEffect(ExternalEffect.SetOnPreDraw(updateInteractionStateOnPreDraw))
                        previousState
                    }
                } else {
                    previousState
                }
            }

            // Installs a new graph space. It recomputes the min/max labels for it and clears
            // currentViewPort, so RefreshGraphSpace has nothing to re-apply until the next scroll
            // event sets a viewport. It also records how far the graph end lies ahead of now.
            reducer {
                val action = action
                if (action is Action.SetGraphSpace) {
                    fork(action, previousState).run {
                        previousState.copy(
                            limitLines = provideLimitLines(graphSpace = action.graphSpace),
                            graphSpace = action.graphSpace,
                            currentViewPort = null,
                            offsetFromNowToGraphEndX = calculateOffsetFromNowToGraphEnd(action.graphSpace),
                        )
                    }
                } else {
                    previousState
                }
            }

            // Runs on each tick of refreshXAxisFlow. It keeps the graph end the same x distance
            // ahead of the current time as when SetGraphSpace ran.
            reducer {
                val action = action
                if (action is Action.RefreshXAxis) {
                    fork(action, previousState).run {
                        val offset = previousState.offsetFromNowToGraphEndX
                        val graphEnd = previousState.graphSpace.xAxis.max
                        // Example: if the offset is one hour of x and the graph end was last set
                        // one minute ago, now plus the offset exceeds the end by one minute of x,
                        // and END is extended by exactly that amount. With no offset yet, meaning
                        // SetGraphSpace never ran, nothing changes.
                        if (offset != null && CurrentTime.getNowInstant().asX + offset > graphEnd) {
                            previousState.copy(
                                graphSpace = previousState.graphSpace.extend(
                                    GraphBoundary.END,
                                    CurrentTime.getNowInstant().asX + offset - graphEnd,
                                ),
                            )
                        } else {
                            previousState
                        }
                    }
                } else {
                    previousState
                }
            }

            // New log entries replace the cached list. Recalculation is started from the updated
            // state, so the background job sees the new entries.
            reducer {
                val action = action
                if (action is Action.EntriesRefreshed) {
                    fork(action, previousState).run {
                        val updatedState = previousState.copy(
                            cachedData = previousState.cachedData.copy(
                                allEntries = action.entries,
                            ),
                        )
                        triggerMarkerRecalculation(updatedState)
                        updatedState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.RecentCgmEntriesRefreshed) {
                    fork(action, previousState).run {
                        // Recent CGM entries are turned into points, and the combined curve merges
                        // the saved pages' full curve with them. The raw entries and points are
                        // also cached for later page merges.
                        val points = action.cgmEntries.toPoints()
                        val updatedState = previousState.copy(
                            graphData = previousState.graphData.copy(
                                cgmCurve = cgmCurveCombine(previousState.savedPages.fullCurve, points),
                            ),
                            cachedData = previousState.cachedData.copy(
                                recentCgmData = CachedCgmData(
                                    entryList = action.cgmEntries,
                                    curve = points,
                                ),
                            ),
                        )
                        triggerMarkerRecalculation(updatedState)
                        updatedState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.PageLoaded) {
                    fork(action, previousState).run {
                        // graphDataLoader merges the new page with the current state and returns
                        // the updated graph data, pages and entries.
                        val updatedData = graphDataLoader.combinePage(action.page, previousState)

                        // loadedTimeRanges is rebuilt from the saved pages rather than appended
                        // to. The initial window is always re-added, because it is loaded by the
                        // flows and not saved as a page.
                        val updatedTimeRanges = updatedData.updatedPages.map { it.timeRange }.toMutableSet()
                            .apply { add(initialLoadedDataTimeRange) }

                        val updatedState = previousState.copy(
                            graphData = updatedData.graphData,
                            loadedTimeRanges = updatedTimeRanges,
                            savedPages = updatedData.updatedPages,
                            cachedData = previousState.cachedData.copy(
                                allEntries = updatedData.allEntries,
                            ),
                        )
                        triggerMarkerRecalculation(updatedState)
                        updatedState
                    }
                } else {
                    previousState
                }
            }

            // Stores the latest paired CGM and its graph data as a pair. Both are null when no CGM
            // is paired.
            reducer {
                val action = action
                if (action is Action.CgmGraphDataUpdated) {
                    fork(action, previousState).run {
                        previousState.copy(
                            pairedCgm = action.pairedCgm,
                            cgmGraphData = action.cgmGraphData,
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.ViewSyncUpdated) {
                    fork(action, previousState).run {
                        // Another view scrolled. The graph follows by scrolling to the shared
                        // position, converted to a Coordinate.
                        externalEffect(ExternalEffect.ScrollTo(Coordinate(action.viewSyncState.scrollPosition.toDouble())))
                        previousState
                    }
                } else {
                    previousState
                }
            }

            // Graph view events are dispatched by handleGraphEvent according to their type.
            reducer {
                val action = action
                if (action is Action.GraphEventReceived) {
                    fork(action, previousState).run {
                        handleGraphEvent()
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.GraphDataRecalculated) {
                    fork(action, previousState).run {
                        // The result of a recalculation replaces markers, activity sections and
                        // out-of-bounds indicators. Null entries are dropped from the connected BG
                        // line.
                        previousState.copy(
                            activitySections = action.data.activitySections,
                            graphData = previousState.graphData.copy(
                                markers = action.data.markers,
                                connectedBgLine = action.data.connectedBgLine.filterNotNull(),
                                outOfBoundsIndicators = action.data.outOfBoundsIndicators,
                            ),
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.RefreshGraphSpace) {
                    fork(action, previousState).run {
                        // Re-applies the last viewport reported by a scroll. If none is known, for
                        // example right after SetGraphSpace, no effect is emitted.
                        previousState.currentViewPort?.let { viewPort ->
                            externalEffect(ExternalEffect.SetViewPort(viewPort))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.UpdateTherapyConfiguration) {
                    fork(action, previousState).run {
                        // The therapy flow can repeat the value already in the initial state. Only
                        // a real change rebuilds limit lines, target range and margins.
                        if (action.therapy != previousState.therapy) {
                            // The graph data copy keeps the CGM curve positionally. It passes
                            // empty lists for the next two fields and empty out-of-bounds data, so
                            // data from the old therapy is not shown until the triggered
                            // recalculation returns.
                            previousState.copy(
                                therapy = action.therapy,
                                limitLines = provideLimitLines(previousState.graphSpace),
                                targetSection = limitLineProvider.provideTargetRange(),
                                minimumGraphMargins = getMinimumGraphMargins(action.therapy),
                                graphData = previousState.graphData.copy(
                                    previousState.graphData.cgmCurve,
                                    emptyList(),
                                    emptyList(),
                                    OutOfBoundsIndicatorData(
                                        emptyList(),
                                        emptyList(),
                                    ),
                                ),
                            ).also { state ->
                                triggerMarkerRecalculation(state)
                            }
                        } else {
                            previousState
                        }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.InteractionStateUpdated) {
                    fork(action, previousState).run {
                        previousState.copy(
                            pastValue = action.pastValue,
                            autoscrollToCurrentValue = action.pastValue == PastValue.Invisible,
                            highlightedId = action.highlightedId,
                        ).also { emitPastValueChanged(it) }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.RefreshPrediction) {
                    fork(action, previousState).run {
                        // Pull-to-refresh only asks the CGM integrator for a refresh under CGM
                        // therapy. Under BGM the action changes nothing.
                        if (previousState.therapy == TherapyConfiguration.CGM) {
                            singleEffect("refreshPrediction") { cgmGraphIntegrator.onCgmGraphEvent(ExternalCgmGraphEvent.RefreshRequest()) }
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Graph end minus the current x. It is positive when the graph reaches into the future, and
     * RefreshXAxis uses it to keep that lead.
     */
    private fun calculateOffsetFromNowToGraphEnd(initialGraphSpace: CoordinateSpace): Coordinate {
        return initialGraphSpace.xAxis.max - CurrentTime.getNowInstant().asX
    }

    /**
     * Tap and pointer-move events leave state unchanged.
     */
    private fun ReductionScope<Action.GraphEventReceived, Action, State, ExternalEffect>.handleGraphEvent(): State =
        when (val graphEvent = action.graphEvent) {
            is GraphEvent.ScrollEvent -> {
                handleScrolled(graphEvent)
            }

            is GraphEvent.GraphRatiosUpdated -> {
                handleGraphRatiosUpdated(graphEvent)
            }

            is GraphEvent.EndOfGraphSpace -> {
                handleEndOfGraphReached(graphEvent)
            }

            is GraphEvent.GraphDrawingAreaUpdated -> {
                handleGraphDrawingSpaceUpdated(graphEvent)
            }

            is GraphEvent.TapEvent, is GraphEvent.PointerMoveEvent -> {
                previousState
            }
        }

    /**
     * Records the viewport and may start loading an older page. For user scrolls it also publishes
     * the position to other views and updates the CGM status view. Every scroll tells the CGM
     * integrator whether the centre lies in the past.
     */
    private fun ReductionScope<Action.GraphEventReceived, Action, State, ExternalEffect>.handleScrolled(
        scrollEvent: GraphEvent.ScrollEvent,
    ): State {
        val centerInstant = scrollEvent.centerX.toInstant
        val loadedTimeRanges = previousState.loadedTimeRanges

        // A point five days after the viewport centre, used both as the loading threshold and as a
        // neighbour to check.
        val reloadInstant = centerInstant + GRAPH_PAGE_RELOAD_OFFSET

        // Paging waits until graph ratios are known. It only runs when the centre is more than
        // five days before the end of the initial window, since that window is already covered by
        // the flows.
        if (previousState.graphRatios != null && reloadInstant < initialLoadedDataTimeRange.endInclusive) {
            // load the page of the first instant around the center that is not loaded yet
            val instantToLoad = if (loadedTimeRanges.contains(centerInstant)) {
                // The centre is loaded, so look five days either side. Example: with the initial
                // window N-7d..N and the centre at N-6d, N-11d is not loaded, so the page for
                // N-11d is requested.
                val earlierInstant = centerInstant - GRAPH_PAGE_RELOAD_OFFSET
                when {
                    !loadedTimeRanges.contains(earlierInstant) -> earlierInstant
                    !loadedTimeRanges.contains(reloadInstant) -> reloadInstant
                    else -> null
                }
            } else {
                centerInstant
            }
            if (instantToLoad != null) {
                // Snaps the instant to the seven-day page grid, so requested ranges line up with
                // the existing ones.
                val pageTimeRange = findPageTimeRangeOf(loadedTimeRanges, instantToLoad)
                // The effect key includes the page end second, so each page gets its own key. The
                // loaded page comes back as PageLoaded.
                singleEffect("loadPage ${pageTimeRange.endInclusive.epochSecond}") {
                    val page = graphDataLoader.loadPage(pageTimeRange)
                    dispatch(Action.PageLoaded(page))
                }
            }
        }

        val scrolledState = previousState.copy(
            currentViewPort = scrollEvent.viewPort,
        )

        // A local copy, so the effects below use this reduction's previous state, including its
        // highlightedId and graph end, when they run.
        val previousState = previousState
        // Only user scrolls are published. Programmatic scrolls from ScrollTo would otherwise be
        // sent back to the mediator.
        if (scrollEvent.fromUser) {
            singleEffect("updateViewSyncState") {
                viewSyncStateMediator.provideViewSyncState(
                    ViewSyncState(Source.GRAPH, previousState.highlightedId, scrollEvent.centerX.value.toFloat()),
                )
            }

            // Conflated, so a fast series of scrolls only needs the latest compact/expanded
            // result.
            conflatedEffect("updateCgmValueState") {
                cgmStatusViewStateProvider.emitEvent(
                    CgmStatusViewEvent.GraphWasScrolled(
                        isCompactBasedOnGraphScrollUseCase.invoke(
                            scrollEvent,
                            previousState.graphSpace.xAxis.max,
                        ),
                    ),
                )
            }
        }

        // Tells the CGM integrator whether the viewport centre lies before the current time.
        conflatedEffect("notifyScrollToCgm") {
            cgmGraphIntegrator.onCgmGraphEvent(
                ExternalCgmGraphEvent.Scroll(scrollEvent.centerX < CurrentTime.getNowInstant().asX),
            )
        }

        return scrolledState
    }

    /**
     * New graph ratios refresh the target range and limit lines. Recalculation is triggered
     * because derived data takes the ratios as input, and the ratios also unlock paging in
     * handleScrolled.
     */
    private fun ReductionScope<Action.GraphEventReceived, Action, State, ExternalEffect>.handleGraphRatiosUpdated(
        event: GraphEvent.GraphRatiosUpdated,
    ): State {
        val stateWithUpdatedGraphRatios = previousState.copy(
            targetSection = limitLineProvider.provideTargetRange(),
            limitLines = provideLimitLines(previousState.graphSpace),
            graphRatios = event.graphRatios,
        ).also { state -> triggerMarkerRecalculation(state) }
        return stateWithUpdatedGraphRatios
    }

    private fun ReductionScope<Action.GraphEventReceived, Action, State, ExternalEffect>.handleEndOfGraphReached(
        event: GraphEvent.EndOfGraphSpace,
    ): State {
        val graphSpace = previousState.graphSpace
        // Only reaching the start grows the graph, by 28 days of x. The other boundaries extend by
        // zero, so the graph space stays the same size.
        val extension = when (event.boundary) {
            GraphBoundary.START -> GRAPH_PAGE_DURATION.asX
            GraphBoundary.END, GraphBoundary.BOTTOM, GraphBoundary.TOP -> Coordinate(0.0)
        }
        val extendedGraphSpace = graphSpace.extend(event.boundary, extension)
        return previousState.copy(graphSpace = extendedGraphSpace)
    }

    /**
     * Stores the drawing area's start and end pixels and re-emits the past value, so the status
     * view can position it within the new bounds.
     */
    private fun ReductionScope<Action.GraphEventReceived, Action, State, ExternalEffect>.handleGraphDrawingSpaceUpdated(
        event: GraphEvent.GraphDrawingAreaUpdated,
    ): State {
        return previousState.copy(
            drawingAreaHorizontalPositions = event.params.start to event.params.end,
        ).also { state -> emitPastValueChanged(state) }
    }

    /**
     * Sends the current past value with the drawing-area pixel bounds, which may still be null, to
     * the CGM status view.
     */
    private fun emitPastValueChanged(state: State) {
        cgmStatusViewStateProvider.emitEvent(
            CgmStatusViewEvent.PastValueChanged(
                state.pastValue,
                state.drawingAreaHorizontalPositions,
            ),
        )
    }

    /**
     * Snapshots the inputs from the given state before launching. The background job computes with
     * exactly that state, not with whatever state exists when it runs.
     */
    private fun ReductionScope<*, Action, State, ExternalEffect>.triggerMarkerRecalculation(
        updatedState: State,
    ) {
        val allEntries = updatedState.cachedData.allEntries
        val cgmEntries = updatedState.allCgmEntries
        val cgmCurve = updatedState.graphData.cgmCurve

        val graphRatios = updatedState.graphRatios
        val therapy = updatedState.therapy

        // The conflated key "recalculateMarkers" is shared by every caller. The computation runs
        // on the default dispatcher, and its result is applied through GraphDataRecalculated.
        conflatedEffect("recalculateMarkers") {
            val recalculatedTherapyGraphData = withContext(dispatcherProvider.default) {
                graphDataLoader.computeDerivedGraphData(
                    allEntries,
                    cgmEntries,
                    cgmCurve,
                    graphRatios,
                    therapy,
                )
            }
            dispatch(Action.GraphDataRecalculated(recalculatedTherapyGraphData))
        }
    }

    private fun findPageTimeRangeOf(
        loadedTimeRanges: Set<ClosedRange<Instant>>,
        instant: Instant,
    ): ClosedRange<Instant> {
        // Pages are aligned to the start of the first loaded range, which is never missing because
        // the initial window is always present. rangeDays is 7 for the seven-day window.
        val anchor = loadedTimeRanges.first().start
        val range = PAGE_TIME_WINDOW
        val rangeDays = range.toDays()
        val dayDifference = Duration.between(instant, anchor).toDays()
        // Floors the page index for instants after the anchor. Example: 10 days before anchor A
        // gives 10/7 = 1, so the page is A-14d..A-7d. 3 days after A gives -3/7 - 1 = -1, so the
        // page is A..A+7d.
        val pageOffset = if (dayDifference >= 0) dayDifference / rangeDays else dayDifference / rangeDays - 1
        val pageEnd = anchor.minus(Duration.ofDays(rangeDays * pageOffset))
        return pageEnd - range..pageEnd
    }

    /**
     * The initial state reads the current therapy value synchronously, so margins and therapy are
     * correct before the first flow emission. Only the initial window counts as loaded, and
     * nothing is cached yet.
     */
    private fun getInitialState(): State {
        val initialTherapyConfig = therapyConfigurationProvider.therapyConfiguration.value
        return State(
            loadedTimeRanges = setOf(initialLoadedDataTimeRange),
            savedPages = emptySet(),
            cachedData = CachedData(
                recentCgmData = CachedCgmData(
                    entryList = emptyList(),
                    curve = emptyList(),
                ),
                allEntries = emptyList(),
            ),
            therapy = initialTherapyConfig,
            minimumGraphMargins = getMinimumGraphMargins(initialTherapyConfig),
        )
    }

    private fun getMinimumGraphMargins(
        therapyType: TherapyConfiguration,
    ): GraphMargins {
        // Each side margin is half the highlighted marker size for the therapy, converted to
        // pixels. For example, a 24 px marker gives 12 px on each side.
        val markerMargin = when (therapyType) {
            TherapyConfiguration.BGM -> pixelConverter.convertDpToPixel(DimensionsProvider.BGM_HIGHLIGHTED_MARKER_SIZE_DP)
            TherapyConfiguration.CGM -> pixelConverter.convertDpToPixel(DimensionsProvider.CGM_HIGHLIGHTED_MARKER_SIZE_DP)
        }.value / 2

        return GraphMargins(
            startMargin = Px(markerMargin),
            endMargin = Px(markerMargin),
        )
    }

    /**
     * Min/max labels depend on the graph space, while the hypo/hyper lines do not.
     */
    private fun provideLimitLines(graphSpace: CoordinateSpace): Set<LimitLineLayer> = setOf(
        limitLineProvider.provideMinMaxLabels(graphSpace),
        limitLineProvider.provideHypoHyperLines(),
    )

    /**
     * GRAPH_PAGE_RELOAD_OFFSET sets how far around the viewport centre paging looks.
     * GRAPH_PAGE_DURATION is how much the start grows on EndOfGraphSpace.
     */
    companion object {
        val GRAPH_REFRESH_INTERVAL: Duration = Duration.ofMinutes(1)
        val PAGE_TIME_WINDOW: Duration = 7.days
        val GRAPH_PAGE_RELOAD_OFFSET: Duration = 5.days
        val GRAPH_PAGE_DURATION: Duration = 28.days
    }

    /**
     * Emits once at once and then once per GRAPH_REFRESH_INTERVAL, with no end. Each tick becomes
     * a RefreshXAxis action.
     */
    private fun refreshXAxisFlow() = flow {
        while (true) {
            emit(Unit)
            delay(GRAPH_REFRESH_INTERVAL.toMillis())
        }
    }.map { Action.RefreshXAxis }

    /**
     * Each therapy value becomes an update. The reducer ignores values equal to the current
     * therapy.
     */
    private fun therapyConfigurationFlow() = therapyConfigurationProvider.therapyConfiguration
        .map { therapy -> Action.UpdateTherapyConfiguration(therapy) }

    /**
     * Instructions for the graph view, emitted from reducers through externalEffect.
     */
    sealed interface ExternalEffect {
        data class ScrollTo(
            val xCoordinate: Coordinate,
        ) : ExternalEffect
        data class SetViewPort(
            val viewPort: CoordinateSpace,
        ) : ExternalEffect
        data class SetOnPreDraw(
            val onPreDraw: ((
                viewPort: CoordinateSpace,
                markerSize: Point,
            ) -> InteractionState)?,
        ) : ExternalEffect
    }

    /**
     * Inputs to the store, coming from the dispatched flows, the graph view, the pre-draw callback
     * and the view model's own effects.
     */
    sealed interface Action {
        data class GraphDataRecalculated(val data: DerivedGraphData) : Action
        data object RefreshXAxis : Action
        data object RefreshGraphSpace : Action
        data class UpdateTherapyConfiguration(val therapy: TherapyConfiguration) : Action

        data class EntriesRefreshed(val entries: List<ReadonlyEntry>) : Action
        data class PageLoaded(val page: LoadedPage) : Action
        data class InteractionStateUpdated(val highlightedId: String?, val pastValue: PastValue) : Action
        data class CgmGraphDataUpdated(
            val pairedCgm: PairedCgm?,
            val cgmGraphData: CgmGraphData?,
        ) : Action

        data class GraphEventReceived(
            val graphEvent: GraphEvent,
        ) : Action
        data object RefreshPrediction : Action
        data class RecentCgmEntriesRefreshed(val cgmEntries: List<CgmEntry>) : Action
        data class ViewSyncUpdated(val viewSyncState: ViewSyncState) : Action
        data object InitGraphView : Action
        data class SetGraphSpace(val graphSpace: CoordinateSpace) : Action
    }

    /**
     * Recent CGM entries from the start of the initial window, collected on the IO dispatcher.
     */
    private fun getCgmEntriesFlow() = graphDataLoader.getCgmEntriesFlow(
        initialLoadedDataTimeRange.start,
    ).flowOn(
        dispatcherProvider.io,
    ).map { result -> Action.RecentCgmEntriesRefreshed(cgmEntries = result) }

    /**
     * Log entries from the start of the initial window, loaded on the IO dispatcher. They replace
     * allEntries on each emission.
     */
    private fun getPagedLogEntriesFlow() = graphDataLoader.getPagedEntriesFlow(
        initialLoadedDataTimeRange.start,
    ).flowOn(
        dispatcherProvider.io,
    ).map { entries -> Action.EntriesRefreshed(entries = entries) }

    /**
     * Drops states this graph published itself with Source.GRAPH, so its own scrolls are not
     * echoed back as ScrollTo.
     */
    private fun externalViewSyncFlow() = viewSyncStateMediator.state
        .filter { state -> state.source != Source.GRAPH }
        .map { state -> Action.ViewSyncUpdated(viewSyncState = state) }

    private fun getCgmGraphDataFlow() = currentPairedCgmProvider
        .currentPairedCgm
        .flatMapLatest { pairedCgm ->
            if (pairedCgm == null) return@flatMapLatest flowOf(null to null)
            cgmGraphIntegrator.getCgmGraphData(pairedCgm)
                .map { cgmGraphData -> pairedCgm to cgmGraphData }
        }
        .map { (pairedCgm, cgmGraphData) ->
            Action.CgmGraphDataUpdated(pairedCgm, cgmGraphData)
        }

    /**
     * Every pull-to-refresh event becomes RefreshPrediction. The reducer decides whether it does
     * anything.
     */
    private fun getPullToRefreshEventFlow() = pullToRefreshEventObserver
        .pullToRefreshEvents
        .map { Action.RefreshPrediction }
}

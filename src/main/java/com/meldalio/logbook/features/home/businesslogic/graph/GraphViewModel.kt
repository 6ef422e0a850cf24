/*
 * Drives the home screen's glucose graph as a store of actions, state and external effects.
 * Background flows of CGM entries, log entries, CGM connection state and a one-minute timer
 * dispatch actions, and each reducer turns one action type into a new State. CGM data is cached in
 * two halves: a recent part streamed from a fixed start instant, and a past page delivered by
 * PageLoaded. Every CGM update rebuilds the curve and the markers from both halves, in
 * past-then-recent order. Markers and out-of-bounds indicators are computed with graphRatios,
 * which stay null until the view reports its size.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.time.getDays
import com.meldalio.logbook.common.time.getYears
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.features.home.businesslogic.graph.bgmlines.getBgmConnectedLineStyle
import com.meldalio.logbook.features.home.businesslogic.graph.bgmlines.getEmptyBgmConnectedLine
import com.meldalio.logbook.features.home.businesslogic.graph.bgmlines.SimpleGraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.bgmlines.toMultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.curve.CgmGraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.curve.GetCgmCurveStyleUseCase
import com.meldalio.logbook.features.home.businesslogic.graph.curve.combine
import com.meldalio.logbook.features.home.businesslogic.graph.curve.getEmptyCgmCurve
import com.meldalio.logbook.features.home.businesslogic.graph.curve.toCurve
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.CgmIndicator
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.GetCgmIndicatorUseCase
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.BloodGlucoseLimitLinesProvider
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.HourLine
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.ProvideVisibleHourLinesUseCase
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GroupedMarkers
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.StyledMultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.outofbounds.OutOfBoundsIndicator
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

/**
 * Collaborators arrive by constructor injection. Scroll and CGM connection actions are reduced by
 * graphScrollingReducer and graphCgmConnectionStateReducer; every other action is reduced inline
 * in the store below.
 */
class GraphViewModel @Inject constructor(
    private val viewModelScope: ViewModelScope,
    internal val graphDataLoader: GraphDataLoader,
    private val getCgmIndicator: GetCgmIndicatorUseCase,
    private val provideBloodGlucoseLimitLines: BloodGlucoseLimitLinesProvider,
    private val provideVisibleHourLines: ProvideVisibleHourLinesUseCase,
    private val dispatcherProvider: DispatcherProvider,
    internal val graphScrollingReducer: GraphScrollingReducer,
    private val getCgmCurveStyle: GetCgmCurveStyleUseCase,
    private val graphCgmConnectionStateReducer: GraphCgmConnectionStateReducer,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val connectionsProvider: ConnectionsProvider,
    internal val connectionNavigator: ConnectionNavigator,
    internal val viewSyncMediator: ViewSyncMediator,
) : ExternalEffectStoreViewModel<GraphViewModel.Action, GraphViewModel.State, GraphViewModel.ExternalEffect> {

    companion object {
        const val CHART_Y_MAX = 320F
        const val CHART_Y_MIN = 0F
        val MAXIMUM_DISTANCE_BETWEEN_CGM_ENTRIES: Duration = Duration.ofMinutes(7)
        /**
         * The same seven-minute gap in milliseconds: 7 × 60 × 1000 = 420000.
         */
        val CGM_LINE_BREAK_LIMIT_MILLIS: Long = MAXIMUM_DISTANCE_BETWEEN_CGM_ENTRIES.toMillis()
        /**
         * Period of the timer that re-dispatches SetGraphXSpan; delay receives 60000 ms.
         */
        val GRAPH_REFRESH_INTERVAL: Duration = Duration.ofMinutes(1)
        /**
         * Seven days; initialLoadedDataTimeStamp is this far before now, so it is the start
         * instant of the recent CGM and log entry streams.
         */
        val PAGE_TIME_WINDOW: Duration = getDays(7)
        val GRAPH_PAGE_RELOAD_OFFSET: Duration = getDays(2)
        val GRAPH_FULL_DURATION: Duration = getYears(10)
    }

    /**
     * An immutable snapshot of the graph; reducers only return modified copies. graphRatios stays
     * null until GraphViewSizeMeasured, and cgmIndicator stays null until the first CGM update or
     * page. Under CGM therapy, graphData.connectedLine is null from the start.
     */
    data class State(
        //not part of a graph data
        val centerX: Float,

        //graph part of a state
        val cgmIndicator: CgmIndicator?,
        val highlightedGroupedMarkers: GroupedMarkers?,
        val graphXSpan: GraphXSpan,
        val graphRatios: GraphRatios? = null,
        val graphData: GraphData,

        val bloodGlucoseLimitLines: List<BloodGlucoseLimitLine> = emptyList(),
        val hourLines: List<HourLine> = emptyList(),
        val cgmPastEntryState: CgmEntryState? = null,
        val isConnectCgmHintVisible: Boolean = false,
        val loadedDataTimeStamp: Instant,
        val cachedData: CachedData,
        val therapyConfiguration: TherapyConfiguration,
    )

    /**
     * Keeps raw inputs so that derived graph data can be rebuilt when only one source changes.
     * Each CGM half stores both its entries and the curve built from them, and log entries are
     * kept whole so markers can be recalculated after CGM or size changes.
     */
    data class CachedData(
        val recentCgmData: CachedCgmData,
        val pastCgmData: CachedCgmData,
        val allLogEntries: List<LogEntry>,
    )

    data class CachedCgmData(
        val entryList: List<CgmEntry>,
        val curve: MultiLine<CgmGraphEntry>
    )

    data class GraphData(
        val styledCgmCurve: StyledMultiLine<CgmGraphEntry>,
        val markers: List<GroupedMarkers>,
        val connectedLine: StyledMultiLine<SimpleGraphEntry>?,
        val outOfBoundsIndicators: List<OutOfBoundsIndicator>
    )

    /**
     * Each PageLoaded overwrites fromX with the page start. SetGraphXSpan replaces the whole span
     * with GraphSizeHelper's result, fromX included.
     */
    data class GraphXSpan(
        val fromX: Float,
        val toX: Float,
        val visibleXRange: Float
    )

    data class CgmEntryState(val bloodGlucose: BloodGlucose, val measurementTime: ZonedDateTime)

    /**
     * Inputs to the store; each subclass is matched by exactly one reducer below.
     */
    sealed class Action {
        data class Scroll(
            val source: ScrollSource,
            val centerX: Float
        ) : Action()
        data class RecentCgmEntriesRefreshed(
            val cgmEntries: List<CgmEntry>
        ) : Action()
        data class LogEntriesRefreshed(
            val logEntries: List<LogEntry>
        ) : Action()
        data class GraphViewSizeMeasured(
            val width: Int,
            val height: Int
        ) : Action()
        data class PageLoaded(
            val page: GraphPage
        ) : Action()
        /**
         * Carries no data because the span is recomputed only from the therapy configuration
         * already held in state.
         */
        object SetGraphXSpan : Action()
        data class CgmConnectionStateChanged(val isCgmConnected: Boolean) : Action()
        object ConnectEversenseButtonClicked : Action()
    }

    /**
     * Records who caused a scroll; graphScrollingReducer receives it together with the new
     * centerX.
     */
    enum class ScrollSource {
        USER,
        GRAPH_COMPONENT,
        EXTERNAL_COMPONENT
    }

    /**
     * One-off outputs for the view that are delivered once and not kept in State.
     */
    sealed class ExternalEffect {
        data class ScrollTo(val centerX: Float) : ExternalEffect()
        data class RemoveHighlightingFor(val groupedMarkers: GroupedMarkers) : ExternalEffect()
    }

    /**
     * Computed lazily and only once, on first access, which happens in getInitialState while store
     * is built. The data flows started later in init reuse the same instant. For example, if now
     * is noon on the 8th, both streams start from noon on the 1st.
     */
    private val initialLoadedDataTimeStamp: Instant by lazy { CurrentTime.nowInstant.minus(PAGE_TIME_WINDOW) }

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope;
     * work runs on the io dispatcher.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /**
     * Built with getInitialState, so initialLoadedDataTimeStamp and the therapy configuration are
     * fixed here. Each reducer handles a single action type and returns previousState unchanged
     * for any other.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(getInitialState()).apply {
            // ioScope is registered as the builder's effect scope, separate from viewModelScope,
            // which collects the data flows.
            effectScope(ioScope)
            // Routes only Scroll to graphScrollingReducer; all scrolling rules live there.
            reducer {
                when (val action = action) {
                    is Action.Scroll -> fork(action, previousState).run {
                        graphScrollingReducer.reduce(previousState, action)
                    }
                    else -> previousState
                }
            }
            // Routes only CgmConnectionStateChanged to graphCgmConnectionStateReducer.
            reducer {
                when (val action = action) {
                    is Action.CgmConnectionStateChanged -> fork(action, previousState).run {
                        graphCgmConnectionStateReducer.reduce(previousState, action)
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.LogEntriesRefreshed -> fork(action, previousState).run {
                        val state = previousState
                        // Markers are computed against both cached CGM halves combined, not only
                        // the recent stream.
                        val allCgmEntries = state.cachedData.allCgmEntries
                        val markers = graphDataLoader.getMarkers(
                            logEntries =  action.logEntries,
                            cgmEntryList = allCgmEntries,
                            graphRatios = state.graphRatios,
                            therapyConfiguration = state.therapyConfiguration
                        )
                        // Built for every update, but it reaches state only when connectedLine
                        // already exists, i.e. under BGM therapy. Under CGM therapy the ?.copy
                        // keeps connectedLine null.
                        val connectedLine = action.logEntries.toMultiLine()
                        // The CGM curve and cgmIndicator are left as they are; only markers, the
                        // BGM line, out-of-bounds indicators and the cached log entries change.
                        state.copy(
                            graphData = state.graphData.copy(
                                markers = markers,
                                connectedLine = state.graphData.connectedLine?.copy(graphEntryList = connectedLine),
                                outOfBoundsIndicators = graphDataLoader.getOutOfBoundsIndicators(
                                    cgmCurve = state.graphData.styledCgmCurve,
                                    markers = markers,
                                    ratios = state.graphRatios,
                                )
                            ),
                            cachedData = state.cachedData.copy(allLogEntries = action.logEntries)
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.RecentCgmEntriesRefreshed -> fork(action, previousState).run {
                        val state = previousState
                        // Only the freshly streamed entries become the recent curve; the past
                        // page's curve is reused from cache rather than rebuilt.
                        val cgmCurve = toCurve(action.cgmEntries)
                        // Past goes first, then recent, the same order that allCgmEntries and
                        // PageLoaded use.
                        val updatedCurve = combine(state.cachedData.pastCgmData.curve, cgmCurve)
                        // The combined entry list is used only for marker placement here. The
                        // cache below stores just action.cgmEntries, so past and recent stay
                        // separate.
                        val updatedEntryList = combine(state.cachedData.pastCgmData.entryList, action.cgmEntries)
                        val markers = graphDataLoader.getMarkers(
                            logEntries =  state.cachedData.allLogEntries,
                            cgmEntryList = updatedEntryList,
                            graphRatios = state.graphRatios,
                            therapyConfiguration = state.therapyConfiguration
                        )
                        // Copies the existing styled curve so its style survives; only the entry
                        // list is replaced.
                        val curve = state.graphData.styledCgmCurve.copy(graphEntryList = updatedCurve)
                        // The indicator is recomputed at the current centerX against the updated
                        // combined curve. The recent cache is replaced wholesale by the new
                        // entries, while pastCgmData is kept.
                        state.copy(
                            cgmIndicator = getCgmIndicator(state.centerX, updatedCurve, state.therapyConfiguration),
                            graphData = state.graphData.copy(
                                styledCgmCurve = curve,
                                markers = markers,
                                outOfBoundsIndicators = graphDataLoader.getOutOfBoundsIndicators(
                                    cgmCurve = curve,
                                    markers = markers,
                                    ratios = state.graphRatios,
                                )
                            ),
                            cachedData = state.cachedData.copy(
                                recentCgmData = CachedCgmData(
                                    entryList = action.cgmEntries,
                                    curve = cgmCurve
                                ),
                            )
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.PageLoaded -> fork(action, previousState).run {
                        val state = previousState
                        // Mirrors the recent-entries reducer with the halves reversed: the page
                        // replaces pastCgmData, and the cached recent curve is appended after it.
                        val pastCurve = toCurve(action.page.cgmEntries)
                        val updatedCurve = combine(pastCurve, state.cachedData.recentCgmData.curve)
                        // Page entries go first so the combined list keeps the past-then-recent
                        // order used by allCgmEntries.
                        val updatedEntryList = combine(action.page.cgmEntries, state.cachedData.recentCgmData.entryList)
                        val markers = graphDataLoader.getMarkers(
                            logEntries =  state.cachedData.allLogEntries,
                            cgmEntryList = updatedEntryList,
                            graphRatios = state.graphRatios,
                            therapyConfiguration = state.therapyConfiguration
                        )
                        val curve = state.graphData.styledCgmCurve.copy(graphEntryList = updatedCurve)
                        // loadedDataTimeStamp moves to the page start, and graphXSpan.fromX is set
                        // to toX of that same instant. A later SetGraphXSpan tick replaces the
                        // whole span again.
                        state.copy(
                            cgmIndicator = getCgmIndicator(state.centerX, updatedCurve, state.therapyConfiguration),
                            graphData = state.graphData.copy(
                                styledCgmCurve = curve,
                                markers = markers,
                                outOfBoundsIndicators = graphDataLoader.getOutOfBoundsIndicators(
                                    cgmCurve = curve,
                                    markers = markers,
                                    ratios = state.graphRatios,
                                )
                            ),
                            cachedData = state.cachedData.copy(
                                pastCgmData = CachedCgmData(
                                    entryList = action.page.cgmEntries,
                                    curve = pastCurve,
                                )
                            ),
                            loadedDataTimeStamp = action.page.pageStartTimeStamp,
                            graphXSpan = state.graphXSpan.copy(
                                fromX = toX(action.page.pageStartTimeStamp)
                            )
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.GraphViewSizeMeasured -> fork(action, previousState).run {
                        val state = previousState
                        // Ratios depend on the measured pixel size and the therapy configuration;
                        // they are stored here so that later reducers pass them to getMarkers and
                        // getOutOfBoundsIndicators.
                        val graphRatios = GraphSizeHelper.calculateGraphRatios(
                            graphWidth = action.width,
                            graphHeight = action.height,
                            therapyConfiguration = state.therapyConfiguration
                        )
                        // Markers computed before this action had null ratios, so they are rebuilt
                        // with the measured ratios over all cached data.
                        val markers = graphDataLoader.getMarkers(
                            logEntries =  state.cachedData.allLogEntries,
                            cgmEntryList = state.cachedData.allCgmEntries,
                            graphRatios = graphRatios,
                            therapyConfiguration = state.therapyConfiguration
                        )
                        // Emitted as a side effect, not stored; it asks the view to centre on the
                        // x position of the current time once the size is known.
                        externalEffect(ExternalEffect.ScrollTo(centerX = toX(CurrentTime.nowInstant)))
                        // Limit lines need only the ratios, so this action is their first
                        // computation after the empty default.
                        state.copy(
                            graphRatios = graphRatios,
                            graphData = state.graphData.copy(
                                markers = markers,
                                outOfBoundsIndicators = graphDataLoader.getOutOfBoundsIndicators(
                                    cgmCurve = state.graphData.styledCgmCurve,
                                    markers = markers,
                                    ratios = graphRatios,
                                )
                            ),
                            bloodGlucoseLimitLines = provideBloodGlucoseLimitLines(
                                graphRatios = graphRatios,
                            )
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.SetGraphXSpan -> fork(action, previousState).run {
                        // Replaces the whole span from GraphSizeHelper, including any fromX set by
                        // PageLoaded. Because the timer dispatches this every minute, the span
                        // follows the therapy configuration held in state.
                        previousState.copy(
                            graphXSpan = GraphSizeHelper.getGraphXSpan(previousState.therapyConfiguration)
                        )
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is Action.ConnectEversenseButtonClicked -> fork(action, previousState).run {
                        // Navigation runs in a coroutine started through the builder's launch,
                        // with ioScope registered as the effect scope; the reducer does not wait
                        // for it.
                        launch {
                            connectionNavigator.openEversenseConnectionFlow()
                        }
                        // The state is unchanged; the click only triggers navigation.
                        previousState
                    }
                    else -> previousState
                }
            }
        }.build()

    /**
     * Rebuilt on each read, past entries first, so callers always see both halves in one list.
     */
    private val CachedData.allCgmEntries: List<CgmEntry>
        get() = combine(pastCgmData.entryList, recentCgmData.entryList)

    /**
     * Runs during store initialization and reads the therapy configuration once. The starting
     * centerX is the x position of now, and the hour lines are computed for that centre and the
     * span's visibleXRange.
     */
    private fun getInitialState(): State {
        val centerX = toX(CurrentTime.nowInstant)
        val therapyConfiguration = therapyConfigurationProvider.currentTherapyConfiguration
        val graphXSpan = GraphSizeHelper.getGraphXSpan(therapyConfiguration)
        return State(
            centerX = centerX,
            cgmIndicator = null,
            highlightedGroupedMarkers = null,
            graphXSpan = graphXSpan,
            graphData = GraphData(
                styledCgmCurve = StyledMultiLine(
                    graphEntryList = getEmptyCgmCurve(),
                    style = getCgmCurveStyle()
                ),
                markers = emptyList(),
                connectedLine = initializeBgmConnectLine(therapyConfiguration),
                outOfBoundsIndicators = emptyList()
            ),
            hourLines = provideVisibleHourLines(centerX, graphXSpan.visibleXRange, therapyConfiguration),
            loadedDataTimeStamp = initialLoadedDataTimeStamp,
            cachedData = CachedData(
                recentCgmData = emptyCachedCgmData,
                pastCgmData = emptyCachedCgmData,
                allLogEntries = emptyList()
            ),
            therapyConfiguration = therapyConfiguration
        )
    }

    /**
     * Exhaustive over therapy types. CGM therapy has no connected BGM line, and BGM therapy starts
     * with an empty styled one that LogEntriesRefreshed later fills.
     */
    private fun initializeBgmConnectLine(therapy: TherapyConfiguration) = when (therapy) {
        TherapyConfiguration.CGM -> null
        TherapyConfiguration.BGM -> StyledMultiLine(
            graphEntryList = getEmptyBgmConnectedLine(),
            style = getBgmConnectedLineStyle()
        )
    }

    /**
     * Dispatches SetGraphXSpan on every tick, collected in viewModelScope.
     */
    private fun launchGraphWidthRefreshFlow() {
        createRefreshIntervalFlow()
            .onEach {
                dispatch(Action.SetGraphXSpan)
            }.launchIn(viewModelScope)
    }

    /**
     * A cold, endless timer: the first Unit is emitted immediately on collection and then again
     * every 60000 ms. It stops only when the collecting scope is cancelled.
     */
    private fun createRefreshIntervalFlow(): Flow<Unit> = flow {
            while (true) {
                emit(Unit)
                delay(GRAPH_REFRESH_INTERVAL.toMillis())
            }
    }

    private fun launchDataRefreshFlows() {
        with(graphDataLoader) {
            // Both streams start from the same initialLoadedDataTimeStamp. flowOn moves only the
            // upstream loading to io, so dispatch runs in viewModelScope's context.
            getCgmEntriesFlow(initialLoadedDataTimeStamp)
                .flowOn(dispatcherProvider.io)
                .onEach { dispatch(Action.RecentCgmEntriesRefreshed(it)) }
                .launchIn(viewModelScope)
            // Each emission carries the complete log entry list, which the reducer stores in place
            // of the previous one.
            getPagedLogEntriesFlow(initialLoadedDataTimeStamp)
                .flowOn(dispatcherProvider.io)
                .onEach { dispatch(Action.LogEntriesRefreshed(it)) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Each emitted connection state becomes a CgmConnectionStateChanged action; the name refers to
     * the connect-CGM hint that state drives.
     */
    private fun launchShouldShowHintFlow() = connectionsProvider
        .getCgmConnectedState()
        .flowOn(dispatcherProvider.io)
        .onEach { dispatch(Action.CgmConnectionStateChanged(it)) }
        .launchIn(viewModelScope)

    /**
     * Kotlin runs initializers in declaration order, so store and its initial state already exist
     * when these flows start dispatching.
     */
    init {
        launchGraphWidthRefreshFlow()
        launchDataRefreshFlows()
        launchShouldShowHintFlow()
    }
}

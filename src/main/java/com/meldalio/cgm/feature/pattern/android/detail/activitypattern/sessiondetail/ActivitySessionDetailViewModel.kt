/*
 * Runs the detail screen for one activity session through a reducer-based store. Building the
 * store starts two loads, one for graph data and one for session details. Each result comes back
 * as an action, and one reducer per action type folds it into State. Details fill the header
 * fields and, through the header timestamp, start a log-entries load. Markers need both the
 * session start from details and the graph ratios from GraphRatiosUpdated, so whichever of the two
 * arrives second starts the marker load. A missing graph and a back click both navigate back under
 * one shared effect id.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.nameResId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.Instant
import java.time.ZoneId
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("TooManyFunctions")
class ActivitySessionDetailViewModel internal constructor(
    internal val viewModelScope: ViewModelScope,
    private val argsProvider: ComposeDestinationArgsProvider<ActivitySessionDetailScreen.Args>,
    private val resourceProvider: ResourceProvider,
    internal val getActivitySessionGraphData: GetActivitySessionGraphDataUseCase,
    internal val getActivitySessionDetails: GetActivitySessionDetailsUseCase,
    internal val loadActivitySessionLogEntriesUseCase: LoadActivitySessionLogEntriesUseCase,
    private val loadActivitySessionMarkersUseCase: LoadActivitySessionMarkersUseCase,
    internal val formatter: ActivitySessionDetailFormatter,
) : StoreViewModel<ActivitySessionDetailViewModel.Action, ActivitySessionDetailViewModel.State> {
    /**
     * Built lazily on first access, so createStore sees a fully constructed model; that first
     * access also starts the loads in onStoreBuilt.
     */
    override val store: Store<Action, State> by lazy { createStore(this) }

    /**
     * Read from the provider on every access rather than cached in a field.
     */
    internal val args: ActivitySessionDetailScreen.Args
        get() = argsProvider.get()

    /**
     * Only title is set at construction, from the args resource; every other field stays at its
     * default until an action fills it.
     */
    data class State(
        val title: String,
        val graphData: ActivityPatternGraphData? = null,
        val isError: Boolean = false,
        val timestamp: String? = null,
        val locationName: String? = null,
        val locationAddress: String? = null,
        val activityTypeResId: Int? = null,
        val description: String? = null,
        val formattedDuration: String? = null,
        val formattedIntensity: String? = null,
        val logEntriesState: LogEntriesState = LogEntriesState.Loading,
        internal val sessionStart: Instant? = null,
        internal val graphRatios: GraphRatios? = null,
    ) {
        // True when any one of the three header strings is non-empty; for example, a blank
        // timestamp and location name with an address "x" still gives true.
        val hasHeader get() = !timestamp.isNullOrEmpty() || !locationName.isNullOrEmpty() || !locationAddress.isNullOrEmpty()
    }

    /**
     * Starts as Loading and becomes either Unavailable or Loaded once, after the details coroutine
     * dispatches LogEntriesLoaded.
     */
    sealed interface LogEntriesState {
        data object Loading : LogEntriesState
        data object Unavailable : LogEntriesState
        data class Loaded(val logEntries: ActivitySessionLogEntries) : LogEntriesState
    }

    sealed interface Action {
        data object BackClicked : Action
        data class GraphDataLoaded(val graphData: ActivityPatternGraphData?) : Action
        data class DetailsLoaded(val details: ActivitySessionDetails?) : Action
        data class LogEntriesLoaded(val result: ActivitySessionLogEntriesLoadResult?) : Action
        data class GraphRatiosUpdated(val ratios: GraphRatios) : Action
        data class MarkersLoaded(val markers: List<ScatterDataSet>) : Action
    }

    companion object {
        /**
         * Shared by the back-click path and the missing-graph path in the reducers below.
         */
        private const val NAVIGATE_BACK_EFFECT_ID = "navigate-back"
        private const val MARKERS_EFFECT_ID = "load-markers"
        /**
         * Bounds the wait for the first emission of both the graph-data flow and the details flow
         * in onStoreBuilt.
         */
        internal val LOAD_TIMEOUT = 15.seconds

        /**
         * Each reducer below matches one action type and hands every other action back unchanged
         * as previousState.
         */
        private fun createStore(model: ActivitySessionDetailViewModel): Store<Action, State> =
            InternalStoreBuilder<Action, State>(
                State(title = model.resourceProvider.getString(model.args.activityTitle))
            ).apply {
                // onStoreBuilt needs this scope, because requireEffectScope is how it launches its
                // load coroutines.
                effectScope(model.viewModelScope)
                doAfterBuild { onStoreBuilt(model, this) }
                reducer {
                    when (action) {
                        is Action.BackClicked -> {
                            singleEffect(NAVIGATE_BACK_EFFECT_ID) {
                                model.args.onBack()
                            }
                            previousState
                        }
                        else -> previousState
                    }
                }
                reducer {
                    when (val reducerAction = action) {
                        is Action.GraphDataLoaded -> {
                            val graphData = reducerAction.graphData
                            // With no graph data there is nothing to draw, so the screen leaves
                            // instead of updating state.
                            if (graphData != null) {
                                previousState.copy(graphData = graphData)
                            } else {
                                singleEffect(NAVIGATE_BACK_EFFECT_ID) {
                                    model.args.onBack()
                                }
                                previousState
                            }
                        }
                        else -> previousState
                    }
                }
                reducer {
                    when (val reducerAction = action) {
                        is Action.DetailsLoaded -> {
                            val details = reducerAction.details
                            if (details != null) {
                                val header = details.header
                                // Null when the header or its timestamp is absent; a null value
                                // also keeps loadMarkersIfApplicable from loading.
                                val sessionStart = header?.timestamp?.toInstant()
                                // Loads only if ratios already arrived; if they have not, the
                                // later GraphRatiosUpdated action starts the load from the
                                // sessionStart saved below.
                                model.loadMarkersIfApplicable(
                                    reducer = this,
                                    sessionStart = sessionStart,
                                    ratios = previousState.graphRatios
                                )
                                previousState.copy(
                                    isError = false,
                                    timestamp = header?.timestamp?.let {
                                        model.formatter.formatTimestamp(it)
                                    },
                                    locationName = header?.locationName,
                                    locationAddress = header?.locationAddress,
                                    activityTypeResId = details.activityInfo?.activityType?.nameResId,
                                    description = details.activityInfo?.description,
                                    formattedDuration = details.activityInfo?.let {
                                        model.formatter.formatDuration(it.duration)
                                    },
                                    formattedIntensity = details.activityInfo?.intensity?.let {
                                        model.formatter.formatIntensity(it)
                                    },
                                    sessionStart = sessionStart
                                )
                            } else {
                                // Null details also come from a timeout in onStoreBuilt; only
                                // isError changes, and earlier fields are kept.
                                previousState.copy(
                                    isError = true,
                                )
                            }
                        }
                        else -> previousState
                    }
                }
                reducer {
                    when (val reducerAction = action) {
                        is Action.LogEntriesLoaded -> {
                            previousState.copy(
                                logEntriesState = when (val result = reducerAction.result) {
                                    // Null means no details or no header timestamp, so no load was
                                    // attempted; it is treated the same as a failed load.
                                    ActivitySessionLogEntriesLoadResult.Failed, null -> LogEntriesState.Unavailable
                                    is ActivitySessionLogEntriesLoadResult.Loaded -> LogEntriesState.Loaded(
                                        ActivitySessionLogEntries(result.adapterWrapper)
                                    )
                                }
                            )
                        }
                        else -> previousState
                    }
                }
                reducer {
                    when (val reducerAction = action) {
                        is Action.GraphRatiosUpdated -> {
                            val ratios = reducerAction.ratios
                            // Equal ratios return the same state and start no new marker load, so
                            // a repeated identical ratio report costs nothing.
                            if (ratios == previousState.graphRatios) {
                                previousState
                            } else {
                                // Taken from state, not from the action, because DetailsLoaded may
                                // have stored it earlier or may still leave it null.
                                val sessionStart = previousState.sessionStart
                                model.loadMarkersIfApplicable(
                                    reducer = this,
                                    sessionStart = sessionStart,
                                    ratios = ratios
                                )
                                previousState.copy(graphRatios = ratios)
                            }
                        }
                        else -> previousState
                    }
                }
                reducer {
                    when (val reducerAction = action) {
                        is Action.MarkersLoaded -> {
                            val graphData = previousState.graphData
                            // Markers that arrive before any graph data have nothing to attach to,
                            // so they are dropped.
                            if (graphData == null) {
                                previousState
                            } else {
                                previousState.copy(
                                    graphData = graphData.copy(markers = reducerAction.markers)
                                )
                            }
                        }
                        else -> previousState
                    }
                }
            }.build()

        /**
         * Starts two independent coroutines, so the graph and details actions can be dispatched in
         * either order.
         */
        private fun onStoreBuilt(model: ActivitySessionDetailViewModel, context: DoAfterBuildContext<Action, State>) {
            context.requireEffectScope().launch {
                // withTimeout throws TimeoutCancellationException when time runs out, which ends
                // this coroutine without dispatching GraphDataLoaded. A null emission, in
                // contrast, is dispatched and leads to navigating back.
                val graphData = withTimeout(LOAD_TIMEOUT) {
                    model.getActivitySessionGraphData(model.args.patternId, model.args.sessionId).first()
                }
                context.store.dispatch(Action.GraphDataLoaded(graphData))
            }
            context.requireEffectScope().launch {
                // withTimeoutOrNull turns a timeout into null, which the DetailsLoaded reducer
                // shows as an error state.
                val details = withTimeoutOrNull(LOAD_TIMEOUT) {
                    model.getActivitySessionDetails(model.args.sessionId).first()
                }
                // Dispatched before the log entries load, so the header can render without waiting
                // for it.
                context.store.dispatch(Action.DetailsLoaded(details))
                // The log load is keyed by the header timestamp and runs in viewModelScope.
                // Without details or a timestamp the result is null, which becomes Unavailable.
                val logEntries = details?.header?.timestamp?.let {
                    model.loadActivitySessionLogEntriesUseCase(model.viewModelScope, it)
                }
                context.store.dispatch(Action.LogEntriesLoaded(logEntries))
            }
        }
    }

    /**
     * Called from inside reducers, with the reducer passed in so the load is registered as an
     * effect of that reduction. It starts the load only when both inputs are known.
     */
    internal fun loadMarkersIfApplicable(
        reducer: ReductionScope<*, Action, *, *>,
        sessionStart: Instant?,
        ratios: GraphRatios?
    ) {
        if (sessionStart != null && ratios != null) {
            reducer.singleEffect(MARKERS_EFFECT_ID) {
                // The session start is turned into an OffsetDateTime in the device's default zone,
                // so the same Instant can give a different offset on devices set to other zones.
                val newMarkers = loadActivitySessionMarkersUseCase(args.patternId, sessionStart.atZone(ZoneId.systemDefault()).toOffsetDateTime(), ratios)
                // The result comes back as an action, so the MarkersLoaded reducer merges it into
                // graphData.
                dispatch(Action.MarkersLoaded(newMarkers))
            }
        }
    }
}

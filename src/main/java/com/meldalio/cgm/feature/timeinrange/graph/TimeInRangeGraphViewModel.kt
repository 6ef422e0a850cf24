/*
 * Keeps the state of a time-in-range graph screen in step with a calculator flow for the chosen
 * window. A LoadTimeInRangeWindow action stores the new window and its display text. It also
 * restarts a keyed effect that collects the calculator's flow on the default dispatcher. Each
 * distinct result is dispatched back into the store as DataUpdate or NoDataAvailable, and their
 * reducers turn it into formatted graph data or an overlay. The store starts in Loading for the
 * Day window, and the calculator is observed only after a load action.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculator
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.cgm.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatWindowSelectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class TimeInRangeGraphViewModel(
    private val convertToGraphWeights: ConvertToGraphWeightsUseCase,
    private val formatGraphBoundaries: FormatGraphBoundariesUseCase,
    private val formatGraphColors: FormatGraphColorsUseCase,
    private val formatGraphValues: FormatGraphValuesUseCase,
    private val timeInRangeCalculator: TimeInRangeCalculator,
    private val formatWindowSelection: FormatWindowSelectionUseCase,
    private val viewModelScope: ViewModelScope,
    private val dispatcherProvider: DispatcherProvider,
) : StoreViewModel<TimeInRangeGraphViewModel.Action, TimeInRangeGraphViewModel.State> {

    /**
     * The initial display text is formatted from the same Day window as selectedWindow, so the two
     * agree before any load action arrives.
     */
    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(
            State(
                selectedWindow = TimeInRangeWindow.Day,
                windowDisplay = formatWindowSelection(TimeInRangeWindow.Day),
                graphState = TimeInRangeGraphState.Loading,
            )
        ).apply {
            effectScope(viewModelScope)

            reducerFor<Action.LoadTimeInRangeWindow> {
                val newWindow = action.window
                // Replaces any running calculator observation with one for the new window
                restartEffect(OBSERVE_CALCULATOR) {
                    // withContext suspends until the child job launched inside it completes, so
                    // the effect stays active for as long as the calculator flow is being
                    // collected.
                    withContext(dispatcherProvider.default) {
                        launchCalculatorFlow(newWindow)
                    }
                }

                // graphState is carried over unchanged, so the previous window's graph or overlay
                // remains in the state until the new flow emits.
                previousState.copy(
                    selectedWindow = newWindow,
                    windowDisplay = formatWindowSelection(newWindow)
                )
            }

            reducerFor<Action.DataUpdate> {
                // Boundaries are derived from the therapy ranges alone, while colours, values and
                // weights each read the whole calculation result.
                val boundaries = formatGraphBoundaries(action.update.therapyRanges)
                val colors = formatGraphColors(action.update)
                val graphValues = formatGraphValues(action.update)
                val weights = convertToGraphWeights(action.update)
                previousState.copy(
                    graphState = TimeInRangeGraphState.ShowGraph(
                        boundaries = boundaries,
                        graphValues = graphValues,
                        colors = colors,
                        weights = weights,
                    )
                )
            }

            reducerFor<Action.NoDataAvailable> {
                previousState.copy(graphState = TimeInRangeGraphState.ShowOverlay)
            }
        }.build()

    /**
     * distinctUntilChanged drops a result equal to the previous one, so the reducers don't rebuild
     * identical graph state. A change from NoData to Valid, or back, still passes through.
     */
    private fun CoroutineScope.launchCalculatorFlow(window: TimeInRangeWindow): Job {
        return timeInRangeCalculator.timeInRangeFlow(window)
            .distinctUntilChanged()
            .onEach { result ->
                when (result) {
                    is TimeInRangeCalculationResult.NoData -> dispatch(Action.NoDataAvailable)
                    is TimeInRangeCalculationResult.Valid -> dispatch(Action.DataUpdate(result))
                }
            }
            .launchIn(this)
    }

    interface Action {
        data class LoadTimeInRangeWindow(val window: TimeInRangeWindow) : Action
        data class DataUpdate(val update: TimeInRangeCalculationResult.Valid) : Action
        data object NoDataAvailable : Action
    }

    data class State(
        val selectedWindow: TimeInRangeWindow,
        val windowDisplay: String,
        val graphState: TimeInRangeGraphState,
    )

    /**
     * Loading is only the initial state. No reducer sets it again, including when the window
     * changes.
     */
    sealed interface TimeInRangeGraphState {
        data object Loading : TimeInRangeGraphState

        data class ShowGraph(
            val boundaries: FormatGraphBoundariesUseCase.Boundaries,
            val graphValues: FormatGraphValuesUseCase.GraphValues,
            val colors: FormatGraphColorsUseCase.Colors,
            val weights: ConvertToGraphWeightsUseCase.Weights,
        ) : TimeInRangeGraphState

        /**
         * Set when the calculator reports no data. A later DataUpdate replaces it with ShowGraph.
         */
        data object ShowOverlay : TimeInRangeGraphState
    }

    private companion object {
        /**
         * Every window load uses this one key, so each restart targets the same effect.
         */
        const val OBSERVE_CALCULATOR = "OBSERVE_CALCULATOR"
    }
}

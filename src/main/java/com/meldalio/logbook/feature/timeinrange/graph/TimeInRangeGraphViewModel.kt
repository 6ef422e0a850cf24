/*
 * Drives the time-in-range graph screen through a store of actions and immutable state. Loading a
 * window records it with its display text, then restarts one background effect that collects the
 * calculator's results for that window on the default dispatcher. Each result is dispatched back
 * as an action. No data switches to an overlay, while a valid result is rounded once and formatted
 * into the boundaries, colors, values and weights shown by the graph.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator
import com.meldalio.logbook.common.timeinrange.TimeInRangeWindow
import com.meldalio.logbook.common.timeinrange.roundLargestRemainder
import com.meldalio.logbook.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatWindowSelectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TimeInRangeGraphViewModel(
    private val convertToGraphWeights: ConvertToGraphWeightsUseCase,
    private val formatGraphBoundaries: FormatGraphBoundariesUseCase,
    private val formatGraphColors: FormatGraphColorsUseCase,
    private val formatGraphValues: FormatGraphValuesUseCase,
    private val timeInRangeCalculator: TimeInRangeCalculator,
    private val formatWindowSelection: FormatWindowSelectionUseCase,
    private val viewModelScope: ViewModelScope,
    private val dispatcherProvider: DispatcherProvider,
) : StoreViewModel<TimeInRangeGraphViewModel.Action, TimeInRangeGraphViewModel.State> {

    // Each reducer only handles its own action type and passes every other action through unchanged.
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        // Effects started by the reducers below run in the view model's scope rather than in the
        // store's own.
        effectScope(viewModelScope)
        reducer {
            if (action is Action.LoadTimeInRangeWindow) {
                with(fork(action as Action.LoadTimeInRangeWindow, previousState)) {
                    val newWindow = action.window
                    // Every load uses the same effect name, so selecting another window restarts
                    // this single observation instead of adding a second collector next to the old
                    // one.
                    restartEffect("observe calculator") {
                        // Calculator collection and the dispatches it makes run on the default
                        // dispatcher, off the caller's thread.
                        withContext(dispatcherProvider.default) {
                            launchCalculatorFlow(newWindow)
                        }
                    }

                    // Visibility and the graph fields are left untouched, so the previous window's
                    // graph stays on screen until the new window's first result arrives.
                    previousState.copy(
                        selectedWindow = newWindow,
                        windowDisplay = formatWindowSelection(action.window)
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.NoDataAvailable) {
                // Only visibility changes, so the last valid graph data is kept while the overlay
                // is shown.
                fork(action, previousState).previousState.copy(
                    visibility = VisibilityState.ShowOverlay
                )
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.DataUpdate) {
                with(fork(action as Action.DataUpdate, previousState)) {
                    // All four formatters read the same already-rounded result, so the values,
                    // colors and weights stay consistent with each other.
                    previousState.copy(
                        visibility = VisibilityState.ShowGraph,
                        boundaries = formatGraphBoundaries(action.update.therapyRanges),
                        colors = formatGraphColors(action.update),
                        graphValues = formatGraphValues(action.update),
                        weights = convertToGraphWeights(action.update)
                    )
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Maps each calculator result to an action. It is launched in the receiver scope, so it lives
     * exactly as long as the effect coroutine that calls it.
     */
    private fun CoroutineScope.launchCalculatorFlow(timeInRangeWindow: TimeInRangeWindow) =
        ac.C_2.s(timeInRangeCalculator.timeInRangeFlow(timeInRangeWindow))
            .onEach { calculationResult ->
                when (calculationResult) {
                    is TimeInRangeCalculationResult.NoData ->
                        dispatch(Action.NoDataAvailable)

                    is TimeInRangeCalculationResult.Valid ->
                        dispatch(Action.DataUpdate(calculationResult.roundLargestRemainder()))
                }
            }.launchIn(this)

    /**
     * LoadTimeInRangeWindow comes from the screen, while DataUpdate and NoDataAvailable are
     * produced by the calculator flow above.
     */
    internal sealed interface Action {
        data class LoadTimeInRangeWindow(val window: TimeInRangeWindow) : Action
        data class DataUpdate(val update: TimeInRangeCalculationResult.Valid) : Action
        object NoDataAvailable : Action
    }

    /**
     * Defaults describe the screen before any window is loaded: Loading, the Day window and empty
     * display text.
     */
    data class State(
        val visibility: VisibilityState = VisibilityState.Loading,
        val selectedWindow: TimeInRangeWindow = TimeInRangeWindow.Day,
        val windowDisplay: String = "",
        val boundaries: FormatGraphBoundariesUseCase.Boundaries = FormatGraphBoundariesUseCase.Boundaries(),
        val graphValues: FormatGraphValuesUseCase.GraphValues = FormatGraphValuesUseCase.GraphValues(),
        val colors: FormatGraphColorsUseCase.Colors = FormatGraphColorsUseCase.Colors(),
        val weights: ConvertToGraphWeightsUseCase.Weights = ConvertToGraphWeightsUseCase.Weights()
    )

    /**
     * Loading is only the initial value. No reducer sets it again, so once a result has arrived
     * the screen shows either the graph or the overlay.
     */
    sealed class VisibilityState {
        object Loading : VisibilityState()
        object ShowGraph : VisibilityState()
        object ShowOverlay : VisibilityState()
    }
}

/*
 * Combines a blood glucose meter page and a CGM sensor page into one settings page, using its
 * store to forward wrapped actions to the two child view models and copy each child's current
 * state into its own state. The initial Initialize action configures both children and starts
 * watching their validity. The page's validity mirrors the children's combined validity, and
 * saving delegates to each child in turn.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class BgMeterAndCgmSensorPageViewModel(
    viewModelScope: ViewModelScope,
    private val bgMeterPageViewModel: BgMeterPageViewModel,
    private val cgmSensorPageViewModel: CgmSensorPageViewModel,
) : StoreViewModel<
    BgMeterAndCgmSensorPageViewModel.Action, BgMeterAndCgmSensorPageViewModel.State>, Page, Validatable,
    Savable {

    override val trackableName: String = "meterSelectionGlucoseSensor"

    /**
     * Starts false, so the page reports invalid until both child validity flows have emitted at
     * least once.
     */
    private val _isValid = MutableStateFlow(false)

    sealed interface Action {
        data object Initialize : Action
        data class BgMeterAction(val action: BgMeterPageViewModel.Action) : Action
        data class CgmSensorAction(val action: CgmSensorPageViewModel.Action) : Action
    }

    data class State(
        val bgMeterPageViewModelState: BgMeterPageViewModel.State = BgMeterPageViewModel.State(),
        val cgmSensorPageViewModelState: CgmSensorPageViewModel.State = CgmSensorPageViewModel.State(),
    )

    /**
     * Each of the three reducers reacts to exactly one action type and returns the previous state
     * unchanged for every other action.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        dispatchInitial(Action.Initialize)
        reducer {
            if (action is Action.Initialize) {
                val scope = fork(action, previousState)
                // Asks the sensor child to load a restricted sensor list type instead of its full
                // list.
                cgmSensorPageViewModel.dispatch(
                    CgmSensorPageViewModel.Action.LoadCgmSensors(
                        CgmSensorPageViewModel.Action.LoadCgmSensors.ListType
                            .ROCHE_ACCUCHEK_SMARTGUIDE_ONLY,
                    ),
                )

                // Both headers are hidden because this combined page shows the two children
                // together.
                bgMeterPageViewModel.dispatch(BgMeterPageViewModel.Action.SetHeaderVisible(false))
                cgmSensorPageViewModel.dispatch(CgmSensorPageViewModel.Action.SetHeaderVisible(false))

                // Only the meter child is told to show its do-not-wear option; the sensor child's
                // setting is left as it is.
                bgMeterPageViewModel.dispatch(BgMeterPageViewModel.Action.SetDoNotWearVisible(true))

                // The page is valid only while both sub-pages are valid
                viewModelScope.launch {
                    // Emits the logical AND of the latest values, so true from the meter and false
                    // from the sensor publishes false; the collector runs for the life of the view
                    // model scope.
                    combine(
                        bgMeterPageViewModel.isValid(),
                        cgmSensorPageViewModel.isValid(),
                    ) { a, b -> a && b }.collect { _isValid.value = it }
                }

                // The children's state values are read after the dispatches above, so the snapshot
                // reflects their state at that moment.
                scope.previousState.copy(
                    bgMeterPageViewModelState = bgMeterPageViewModel.state.value,
                    cgmSensorPageViewModelState = cgmSensorPageViewModel.state.value,
                )
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.BgMeterAction) {
                val scope = fork(action, previousState)
                // Unwraps the meter action and forwards it unchanged, then replaces only the meter
                // part of the combined state.
                bgMeterPageViewModel.dispatch(scope.action.action)
                scope.previousState.copy(
                    bgMeterPageViewModelState = bgMeterPageViewModel.state.value,
                )
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.CgmSensorAction) {
                val scope = fork(action, previousState)
                // Unwraps the sensor action and forwards it, leaving the meter snapshot untouched.
                cgmSensorPageViewModel.dispatch(scope.action.action)
                scope.previousState.copy(
                    cgmSensorPageViewModelState = cgmSensorPageViewModel.state.value,
                )
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Wraps a child action so it passes through this page's store rather than going straight to
     * the child.
     */
    internal fun dispatchBgMeterAction(bgMeterAction: BgMeterPageViewModel.Action) {
        dispatch(Action.BgMeterAction(bgMeterAction))
    }

    internal fun dispatchCgmSensorAction(cgmSensorAction: CgmSensorPageViewModel.Action) {
        dispatch(Action.CgmSensorAction(cgmSensorAction))
    }

    override fun isValid(): StateFlow<Boolean> = _isValid

    /**
     * Saves the meter child before the sensor child and does not check validity first.
     */
    override fun save() {
        bgMeterPageViewModel.save()
        cgmSensorPageViewModel.save()
    }
}

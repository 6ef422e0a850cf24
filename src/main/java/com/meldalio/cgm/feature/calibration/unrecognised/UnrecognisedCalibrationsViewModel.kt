/*
 * Loads the calibrations whose ids come in through the destination arguments, maps them to UI
 * state, and lets the user either mark them untrusted and go to device details or mark them
 * trusted and dismiss. A store with four reducers handles the actions, and each reducer returns
 * the state unchanged unless the action is its own type. Loading starts from the initial dispatch
 * and runs as an effect. The effect feeds its result back as UpdateUnrecognisedCalibrations, the
 * only action that changes state.
 */
package com.meldalio.cgm.feature.calibration.unrecognised

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal class UnrecognisedCalibrationsViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args>,
    private val calibrationDao: CalibrationDao,
    private val mapToCalibrationUIState: MapToCalibrationUIStateUseCase,
) : StoreViewModel<UnrecognisedCalibrationsViewModel.Action, UnrecognisedCalibrationsViewModel.State> {

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            unrecognisedCalibrations = listOf(),
        ),
    ).apply {
        effectScope(viewModelScope)

        dispatchInitial(Action.LoadCalibrations)

        reducer {
            if (action is Action.LoadCalibrations) {
                val scope = fork(action, previousState)
                scope.singleEffect("load-calibrations") {
                    // mapNotNull drops ids with no stored calibration, so the list can be shorter
                    // than the id list, and it is empty if none are found.
                    val calibrations = args.calibrationIds
                        .mapNotNull { calibrationDao.getCalibrationById(it) }
                        .map { calibration ->
                            mapToCalibrationUIState(calibration)
                        }
                    // The loaded list reaches the state only through this dispatch, because this
                    // reducer returns the previous state unchanged.
                    dispatch(Action.UpdateUnrecognisedCalibrations(calibrations))
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.UpdateUnrecognisedCalibrations) {
                val scope = fork(action, previousState)
                scope.previousState.copy(
                    unrecognisedCalibrations = scope.action.calibrations,
                )
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ReplaceSensor) {
                val scope = fork(action, previousState)
                // Not cancelled together with the view model scope
                CoroutineScope(viewModelScope.coroutineContext + NonCancellable).launch {
                    args.calibrationIds.forEach { id ->
                        calibrationDao.updateTrustStatus(id, CgmCalibrationTrustStatus.UNTRUSTED)
                    }
                }
                // Navigation runs as soon as the writes are launched and does not wait for the
                // trust status updates to finish.
                args.onNavigateToDeviceDetails()
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ContinueWithSensor) {
                val scope = fork(action, previousState)
                // Not cancelled together with the view model scope
                CoroutineScope(viewModelScope.coroutineContext + NonCancellable).launch {
                    args.calibrationIds.forEach { id ->
                        calibrationDao.updateTrustStatus(id, CgmCalibrationTrustStatus.TRUSTED_BY_USER)
                    }
                }
                // Dismissal likewise does not wait for the trusted status writes to complete.
                args.onDismiss()
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Args are fetched from the provider on every access rather than stored, so reducers and
     * effects read them at the moment they run.
     */
    private val args: UnrecognisedCalibrationsFragment.Args get() = argsProvider.get()

    sealed class Action {
        data object LoadCalibrations : Action()

        data class UpdateUnrecognisedCalibrations(val calibrations: List<CalibrationUIState>) : Action()

        data object ReplaceSensor : Action()

        data object ContinueWithSensor : Action()
    }

    /**
     * The list stays empty from construction until the load effect dispatches its result.
     */
    data class State(
        val unrecognisedCalibrations: List<CalibrationUIState>,
    )
}

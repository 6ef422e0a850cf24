/*
 * Drives the battery-optimization exemption screen through a state store built from four reducers.
 * Each reducer handles one action and passes the others through unchanged. Allow asks the manager
 * for the system exemption request, and then not again until CheckBatteryOptimizationState clears
 * the flag. Ignore and Link leave the screen through callbacks taken from the destination args.
 * The check reads the manager and reports back only when optimization is now off.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.Track

internal class IgnoreBatteryOptimizationViewModel(
    viewModelScope: ViewModelScope,
    private val batteryOptimizationManager: BatteryOptimizationManager,
    private val argsProvider: DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>,
) : StoreViewModel<IgnoreBatteryOptimizationViewModel.Action, IgnoreBatteryOptimizationViewModel.State> {

    /**
     * A getter rather than a stored value, so each use calls the provider again.
     */
    private val args get() = argsProvider.get()

    data class State(
        val requestedSystemUi: Boolean,
        val arrowBackIcon: Boolean,
        val showTitle: Boolean,
    )

    sealed interface Action {
        object Allow : Action
        object Ignore : Action
        object Link : Action
        object CheckBatteryOptimizationState : Action
    }

    private companion object {
        const val EFFECT_SYSTEM_DIALOG = "effect_request_system_dialog"
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"
    }

    /**
     * The initial state takes arrowBackIcon and showTitle from the args at construction, and
     * requestedSystemUi starts false.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(false, args.arrowBackIcon, args.showTitle)
    ).run {
        // The view model scope is handed to the builder for effects, before any reducer is
        // registered.
        effectScope(viewModelScope)
        reducer {
            if (action is Action.Allow) {
                val scope = fork(action, previousState)
                // Guards against repeat requests: tapping Allow twice before a check gives one
                // manager request, because the first tap sets the flag to true.
                if (!scope.previousState.requestedSystemUi) {
                    scope.singleEffect(EFFECT_SYSTEM_DIALOG) {
                        batteryOptimizationManager.requestIgnoreBatteryOptimization()
                    }
                }
                scope.previousState.copy(requestedSystemUi = true)
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.Ignore) {
                val scope = fork(action, previousState)
                // This effect does not change state, so the screen state is returned as it was.
                scope.singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                    args.onIgnore()
                }
                scope.previousState
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.Link) {
                val scope = fork(action, previousState)
                scope.singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                    args.onLink()
                }
                scope.previousState
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.CheckBatteryOptimizationState) {
                val scope = fork(action, previousState)
                scope.singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                    // If optimization is still enabled, no callback or tracking happens, but the
                    // flag below is still cleared so the user can tap Allow again.
                    val isStillEnabled = batteryOptimizationManager.batteryOptimizationEnabled
                    if (! isStillEnabled) {
                        Track.BatteryOptimization.trackDisabled()
                        args.onBatteryOptimizationDisabled()
                    }
                }
                // reset so that Allow can request the system dialog again
                scope.previousState.copy(requestedSystemUi = false)
            } else {
                previousState
            }
        }
        build()
    }
}

/*
 * Drives a pre-scan step that waits until Bluetooth and location services are both on and fine
 * location permission is granted, then leaves the flow through an EnsureBtLocationCallback. The
 * store starts from a snapshot of the adapter, the location provider and the permission check.
 * While its state is collected, it consumes launch extras and turns live Bluetooth and location
 * state into ServicesStateChanged actions. Each chained reducer handles one action type: it either
 * launches a keyed single effect (enable Bluetooth, request location, exit via callback) or emits
 * an external effect asking the view to show the permission or location resolution UI. Waiting
 * flags stop that UI from being requested again until the matching action clears them.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning

import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.android.LocationProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.core.LocationStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class EnsureBtLocationViewModel @Inject constructor(
    private val bluetoothAdapter: BluetoothAdapter,
    internal val locationProvider: LocationProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val locationStateChangedPublisher: LocationStateChangedPublisher,
    permissionUseCase: CheckPermissionUseCase,
    flowCache: FlowCache,
) : FlowViewModel(flowCache),
    ExternalEffectStoreViewModel<EnsureBtLocationViewModel.Action, EnsureBtLocationViewModel.State, EnsureBtLocationViewModel.ExternalEffect> {

    /**
     * The initial servicesEnabled is true only if the adapter and location are both on at
     * construction time, and after that it changes only through ServicesStateChanged.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                locationPermissionGranted = permissionUseCase(ACCESS_FINE_LOCATION_PERMISSION),
                servicesEnabled = bluetoothAdapter.isEnabled && locationProvider.isLocationEnabled(),
                waitingForLocationUi = false,
                waitingForPermissionUi = false,
            )
        ).apply {
            effectScope(viewModelScope)
            // processExtras consumes each extra it acts on, so if state collection starts again,
            // the same enable request is not dispatched twice.
            launchWhileStateCollecting { processExtras() }
            // Combining the publishers gives one action with both flags whenever either one
            // changes, and distinctUntilChanged drops a repeated pair, so emitting (true, false)
            // twice in a row dispatches once.
            dispatchWhileStateCollecting(
                bluetoothStateChangedPublisher.state
                    .combine(locationStateChangedPublisher.state) { bluetoothEnabled, locationEnabled ->
                        Action.ServicesStateChanged(bluetoothEnabled, locationEnabled)
                    }
                    .distinctUntilChanged()
            )

            // Every reducer sees every action and hands previousState through unchanged for any
            // action it does not handle.
            reducer {
                if (action is Action.EnableBluetooth) {
                    fork(action, previousState).run {
                        // State is left unchanged here, because a successful enable shows up later
                        // through the Bluetooth state publisher as ServicesStateChanged.
                        singleEffect(EFFECT_ENABLE_BLUETOOTH) {
                            enableBluetooth()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.EnableLocation) {
                    fork(action, previousState).run {
                        singleEffect(EFFECT_ENABLE_LOCATION) {
                            val request = locationProvider.requestLocation()
                            // Only a resolvable failure becomes an action that leads to the
                            // resolution UI, and any other failure is dropped here.
                            request.addOnFailureListener { exception ->
                                if (exception is ResolvableApiException) {
                                    dispatch(Action.LocationResolutionNeeded(exception))
                                }
                            }
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.LocationResolutionNeeded) {
                    fork(currentAction, previousState).run {
                        // The resolution UI is requested only when none is pending, so repeated
                        // LocationResolutionNeeded actions produce one request until
                        // StopWaitingForLocationUi clears the flag.
                        if (!previousState.waitingForLocationUi) {
                            externalEffect(ExternalEffect.RequestLocationResolutionUi(currentAction.exception))
                        }
                        previousState.copy(waitingForLocationUi = true)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.RequestPermission) {
                    fork(action, previousState).run {
                        // waitingForPermissionUi is cleared only by PermissionStateChanged, so a
                        // second RequestPermission before that emits nothing.
                        if (!previousState.waitingForPermissionUi) {
                            externalEffect(ExternalEffect.RequestPermissionUi(ACCESS_FINE_LOCATION_PERMISSION))
                        }
                        previousState.copy(waitingForPermissionUi = true)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.StopWaitingForLocationUi) {
                    // Clearing this flag lets the next LocationResolutionNeeded request the
                    // resolution UI again.
                    fork(action, previousState).previousState.copy(waitingForLocationUi = false)
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.ServicesStateChanged) {
                    fork(currentAction, previousState).run {
                        // Both must be on, so Bluetooth on with location off gives false.
                        val servicesEnabled = currentAction.bluetoothEnabled && currentAction.locationEnabled
                        // If the combined value matches the state, nothing changes and no exit is
                        // scheduled, so repeated pairs such as (true, false) then (false, true) do
                        // not trigger anything.
                        if (servicesEnabled == previousState.servicesEnabled) {
                            previousState
                        } else {
                            // The step exits only on a change to enabled while permission is
                            // already granted; without permission the new value is just recorded,
                            // and a later PermissionStateChanged(granted = true) finishes the
                            // step.
                            if (
                                servicesEnabled && previousState.locationPermissionGranted
                            ) {
                                singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                                    (flowCallback as EnsureBtLocationCallback).onRequirementsFulfilled()
                                }
                            }
                            previousState.copy(servicesEnabled = servicesEnabled)
                        }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.PermissionStateChanged) {
                    fork(currentAction, previousState).run {
                        // A denial exits at once whatever the services state, a grant while
                        // services are on exits as fulfilled, and a grant while services are off
                        // only records the grant and waits for ServicesStateChanged.
                        if (!currentAction.granted) {
                            singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                                (flowCallback as EnsureBtLocationCallback).onPermissionDenied()
                            }
                        } else if (previousState.servicesEnabled) {
                            singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                                (flowCallback as EnsureBtLocationCallback).onRequirementsFulfilled()
                            }
                        }
                        // The permission wait is cleared on both outcomes, so the permission UI
                        // can be requested again.
                        previousState.copy(
                            locationPermissionGranted = currentAction.granted,
                            waitingForPermissionUi = false,
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.LearnMore) {
                    fork(action, previousState).run {
                        // LearnMore shares the exit effect key with the other two callback exits.
                        singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                            (flowCallback as EnsureBtLocationCallback).onLearnMore()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    private fun processExtras() {
        // Reads the extras resource held in the flow cache under "extras.resource".
        val extras = getFlowRes(ExtrasFlowRes::class, "extras.resource")
        if (extras.contains(EXTRA_ENABLE_BLUETOOTH)) {
            // The extra is consumed before its action is dispatched, so it is acted on only once.
            extras.consume(EXTRA_ENABLE_BLUETOOTH)
            dispatch(Action.EnableBluetooth)
        }
        if (extras.contains(EXTRA_ENABLE_LOCATION)) {
            extras.consume(EXTRA_ENABLE_LOCATION)
            dispatch(Action.EnableLocation)
        }
    }

    /**
     * A BluetoothException ends the step through onGeneralError, while success is observed only
     * through the Bluetooth state publisher.
     */
    private fun enableBluetooth() {
        try {
            bluetoothAdapter.enable()
        } catch (e: BluetoothException) {
            (flowCallback as EnsureBtLocationCallback).onGeneralError()
        }
    }

    // Forwards every action emitted by the flow to the store while its state is being collected.
    private fun <A, S> StoreBuilderDsl<A, S, *>.dispatchWhileStateCollecting(actionFlow: Flow<A>) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * The first two fields record system conditions, and the waiting flags only suppress duplicate
     * UI requests.
     */
    data class State(
        val locationPermissionGranted: Boolean,
        val servicesEnabled: Boolean,
        val waitingForLocationUi: Boolean,
        val waitingForPermissionUi: Boolean,
    )

    /**
     * EnableBluetooth, EnableLocation, RequestPermission, LearnMore and StopWaitingForLocationUi
     * come from outside the store, as do ServicesStateChanged and PermissionStateChanged, which
     * report system changes; LocationResolutionNeeded is dispatched by the location request's
     * failure listener.
     */
    sealed class Action {
        object EnableBluetooth : Action()
        object EnableLocation : Action()
        object RequestPermission : Action()
        object LearnMore : Action()
        data class ServicesStateChanged(
            val bluetoothEnabled: Boolean,
            val locationEnabled: Boolean,
        ) : Action()

        data class PermissionStateChanged(val granted: Boolean) : Action()
        data class LocationResolutionNeeded(val exception: ApiException) : Action()
        object StopWaitingForLocationUi : Action()
    }

    sealed class ExternalEffect {
        data class RequestPermissionUi(val permission: String) : ExternalEffect()
        /**
         * Carries the resolvable exception so the view can start its resolution.
         */
        data class RequestLocationResolutionUi(val exception: ApiException) : ExternalEffect()
    }

    companion object {
        const val ACCESS_FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION"

        /**
         * Keys for singleEffect, and all three callback exits use EFFECT_EXIT_VIA_CALLBACK.
         */
        const val EFFECT_ENABLE_BLUETOOTH = "effect_enable_bluetooth"
        const val EFFECT_ENABLE_LOCATION = "effect_enable_location"
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"

        /**
         * Names of the one-shot extras that processExtras checks and consumes.
         */
        const val EXTRA_ENABLE_BLUETOOTH = "EXTRA_ENABLE_BLUETOOTH"
        const val EXTRA_ENABLE_LOCATION = "EXTRA_ENABLE_LOCATION"
    }
}

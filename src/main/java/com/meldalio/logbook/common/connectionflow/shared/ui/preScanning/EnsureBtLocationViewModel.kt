/*
 * Gates a connection flow on three requirements: Bluetooth on, location services on, and the fine
 * location permission granted. It leaves through a flow callback once they are all met, or on
 * denial, error or a "learn more" request. The store starts from a snapshot of those three
 * conditions. Later changes arrive as actions, from the Bluetooth and location publishers and from
 * the view, which reports permission results. A chain of reducers each handles one action type.
 * Requests that need an Android screen (permission dialog, location resolution) are emitted as
 * external effects, guarded by waiting flags in the state.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import android.Manifest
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
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.EnableBluetooth
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.EnableLocation
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.LearnMore
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.LocationResolutionNeeded
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.PermissionStateChanged
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.RequestPermission
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.ServicesStateChanged
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.Action.StopWaitingForLocationUi
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.ExternalEffect
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationViewModel.State
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * ViewModel behind the pre-scanning screen. The adapter, provider and publishers report and change
 * device state, and the permission use case is read only once, for the initial state.
 */
@Suppress("LongParameterList") // Injected dependencies
class EnsureBtLocationViewModel @Inject constructor(
    private val bluetoothAdapter: BluetoothAdapter,
    private val locationProvider: LocationProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val locationStateChangedPublisher: LocationStateChangedPublisher,
    permissionUseCase: CheckPermissionUseCase,
    flowCache: FlowCache,
) : FlowViewModel(flowCache), ExternalEffectStoreViewModel<Action, State, ExternalEffect> {

    /**
     * The initial state is computed once here. Afterwards servicesEnabled changes only through
     * ServicesStateChanged, and locationPermissionGranted only through PermissionStateChanged.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                locationPermissionGranted = permissionUseCase(ACCESS_FINE_LOCATION_PERMISSION),
                servicesEnabled = bluetoothAdapter.isEnabled && locationProvider.isLocationEnabled(),
                waitingForLocationUi = false,
                waitingForPermissionUi = false,
            ),
        ).apply {
            // Effects run in viewModelScope, so their lifetime is bound to this ViewModel.
            effectScope(viewModelScope)

            // Runs the extras check inside the store's collecting scope, so the actions it
            // dispatches reach a live store.
            launchWhileStateCollecting {
                processExtras()
            }

            // combine emits a pair only after both publishers have produced a value, then again on
            // every change of either. distinctUntilChanged drops a repeat of an equal pair, for
            // example (true, false) followed by (true, false).
            dispatchWhileStateCollecting(
                combine(
                    bluetoothStateChangedPublisher.state,
                    locationStateChangedPublisher.state,
                ) { bluetoothEnabled, locationEnabled ->
                    ServicesStateChanged(bluetoothEnabled, locationEnabled)
                }.distinctUntilChanged(),
            )

            // Every reducer in the chain returns previousState untouched for actions of other
            // types, so each action is handled by exactly one reducer.
            reducer {
                if (action is EnableBluetooth) {
                    with(fork(action, previousState)) {
                        singleEffect(EFFECT_ENABLE_BLUETOOTH) {
                            enableBluetooth()
                        }

                        // State is unchanged here. Whether Bluetooth actually turned on is learned
                        // later, from the Bluetooth publisher through ServicesStateChanged.
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is EnableLocation) {
                    with(fork(action, previousState)) {
                        singleEffect(EFFECT_ENABLE_LOCATION) {
                            // Failures surface on the returned task. Only a ResolvableApiException
                            // carries a resolution the view can launch, so only that case becomes
                            // LocationResolutionNeeded.
                            locationProvider
                                .requestLocation()
                                .addOnFailureListener { ex ->
                                    if (ex is ResolvableApiException) {
                                        dispatch(LocationResolutionNeeded(ex))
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
                if (action is LocationResolutionNeeded) {
                    with(fork(action, previousState)) {
                        // While a resolution screen is already pending, a further resolvable
                        // failure updates nothing visible and emits no second effect.
                        if (!previousState.waitingForLocationUi) {
                            externalEffect(ExternalEffect.RequestLocationResolutionUi(action.exception))
                        }

                        // The flag is set even when it is already true. Only
                        // StopWaitingForLocationUi clears it.
                        previousState.copy(waitingForLocationUi = true)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is RequestPermission) {
                    with(fork(action, previousState)) {
                        // Same guard as for location: at most one permission request is
                        // outstanding until PermissionStateChanged clears the flag.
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
                // Clears the location waiting flag, so the next LocationResolutionNeeded can open
                // the resolution screen again.
                if (action is StopWaitingForLocationUi) {
                    with(fork(action, previousState)) {
                        previousState.copy(waitingForLocationUi = false)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is ServicesStateChanged) {
                    with(fork(action, previousState)) {
                        // Both services must be on. For example, a previous state of false with
                        // (true, false) stays false and hits the first branch, while (true, true)
                        // moves to true and takes the else branch.
                        val servicesEnabled = action.bluetoothEnabled && action.locationEnabled
                        when {
                            servicesEnabled == previousState.servicesEnabled -> {
                                previousState
                            }

                            else -> {
                                // The flow exits only on a change to enabled while the permission
                                // is already held. A change to disabled, or enabling without
                                // permission, just records the new value.
                                if (servicesEnabled && previousState.locationPermissionGranted) {
                                    singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                                        (flowCallback as EnsureBtLocationCallback).onRequirementsFulfilled()
                                    }
                                }

                                previousState.copy(servicesEnabled = servicesEnabled)
                            }
                        }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                // The view reports the result of the permission request here, and every result
                // clears waitingForPermissionUi.
                if (action is PermissionStateChanged) {
                    with(fork(action, previousState)) {
                        when {
                            // A denial exits at once, whatever the state of the services.
                            !action.granted -> {
                                singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                                    (flowCallback as EnsureBtLocationCallback).onPermissionDenied()
                                }
                            }

                            // Granted with services already on exits as fulfilled. Granted with
                            // services off only records the grant, and the exit then comes from a
                            // later ServicesStateChanged.
                            previousState.servicesEnabled -> {
                                singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                                    (flowCallback as EnsureBtLocationCallback).onRequirementsFulfilled()
                                }
                            }
                        }

                        previousState.copy(
                            locationPermissionGranted = action.granted,
                            waitingForPermissionUi = false,
                        )
                    }
                } else {
                    previousState
                }
            }

            // LearnMore leaves the flow through its own callback and changes no state.
            reducer {
                if (action is LearnMore) {
                    with(fork(action, previousState)) {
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

    // Forwards every action emitted by the flow to the store while its state is being collected
    private fun <A, S> StoreBuilderDsl<A, S, *>.dispatchWhileStateCollecting(actionFlow: Flow<A>) {
        // collect suspends for as long as the flow keeps emitting, so each action is forwarded in
        // order inside the launched block.
        launchWhileStateCollecting { store ->
            actionFlow.collect { action ->
                store.dispatch(action)
            }
        }
    }

    /**
     * Any BluetoothException from enable() ends the flow through onGeneralError. The flow callback
     * must implement EnsureBtLocationCallback, because the as cast throws otherwise.
     */
    private fun enableBluetooth() {
        try {
            bluetoothAdapter.enable()
        } catch (ex: BluetoothException) {
            (flowCallback as EnsureBtLocationCallback).onGeneralError()
        }
    }

    /**
     * Lets the caller ask this screen to start enabling Bluetooth or location immediately, through
     * extras stored in the flow under "extras.resource".
     */
    private fun processExtras() {
        val extras = getFlowRes(ExtrasFlowRes::class, "extras.resource")

        with(extras) {
            // Each extra is consumed before its action is dispatched, tying the request to this
            // pass rather than to later runs, provided consume removes the extra from
            // ExtrasFlowRes.
            if (contains(EXTRA_ENABLE_BLUETOOTH)) {
                consume(EXTRA_ENABLE_BLUETOOTH)
                dispatch(EnableBluetooth)
            }

            if (contains(EXTRA_ENABLE_LOCATION)) {
                consume(EXTRA_ENABLE_LOCATION)
                dispatch(EnableLocation)
            }
        }
    }

    /**
     * Inputs to the store. Some come from the view, some from device state publishers, and
     * LocationResolutionNeeded comes from the location request's failure listener.
     */
    sealed class Action {
        object EnableBluetooth : Action()
        object EnableLocation : Action()
        object RequestPermission : Action()
        object LearnMore : Action()

        /**
         * Carries the two flags separately. The reducer folds them into the single servicesEnabled
         * value.
         */
        data class ServicesStateChanged(
            val bluetoothEnabled: Boolean,
            val locationEnabled: Boolean,
        ) : Action()

        data class PermissionStateChanged(
            val granted: Boolean,
        ) : Action()

        /**
         * Holds the exception so the resolution it carries can be passed on to the view in
         * RequestLocationResolutionUi.
         */
        data class LocationResolutionNeeded(
            val exception: ApiException,
        ) : Action()

        object StopWaitingForLocationUi : Action()
    }

    /**
     * servicesEnabled is true only when Bluetooth and location are both on. The two waiting flags
     * record a pending system screen, so its request is not emitted twice.
     */
    data class State(
        val locationPermissionGranted: Boolean,
        val servicesEnabled: Boolean,
        val waitingForLocationUi: Boolean,
        val waitingForPermissionUi: Boolean,
    )

    /**
     * Effects handled by the view, since showing a permission dialog or a location resolution
     * screen needs the Android UI.
     */
    sealed class ExternalEffect {
        data class RequestPermissionUi(val permission: String) : ExternalEffect()
        data class RequestLocationResolutionUi(val exception: ApiException) : ExternalEffect()
    }

    companion object {
        /**
         * The permission checked for the initial state and requested through RequestPermissionUi.
         */
        internal const val ACCESS_FINE_LOCATION_PERMISSION =
            Manifest.permission.ACCESS_FINE_LOCATION

        /**
         * Keys passed to singleEffect. All four exit callbacks share EFFECT_EXIT_VIA_CALLBACK.
         */
        const val EFFECT_ENABLE_BLUETOOTH = "effect_enable_bluetooth"
        const val EFFECT_ENABLE_LOCATION = "effect_enable_location"
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"

        /**
         * Extra keys read by processExtras to trigger EnableBluetooth or EnableLocation on entry.
         */
        const val EXTRA_ENABLE_BLUETOOTH = "EXTRA_ENABLE_BLUETOOTH"
        const val EXTRA_ENABLE_LOCATION = "EXTRA_ENABLE_LOCATION"
    }
}

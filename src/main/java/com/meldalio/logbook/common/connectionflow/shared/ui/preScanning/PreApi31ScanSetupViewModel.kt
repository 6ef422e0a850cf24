/*
 * Runs the pre-API-31 scan setup screen as a store. Its initial state is read directly from the
 * permission check and the adapters, then kept current by bluetooth and location state streams
 * while the state is being collected. Reducers turn user actions into keyed single effects
 * (turning bluetooth on, requesting location), external effects that ask the UI for the location
 * resolution or permission dialog, and exits through the ScanSetupCallback. The waiting flags stop
 * a repeated request from opening a second dialog until the matching action clears them.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.android.LocationProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.device.bluetooth.RequiredBluetoothPermissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Every exit casts flowCallback to ScanSetupCallback, so the flow hosting this view model must
 * supply a callback of that type.
 */
class PreApi31ScanSetupViewModel(
    private val bluetoothAdapter: BluetoothAdapter,
    internal val locationProvider: LocationProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val locationStateChangedPublisher: LocationStateChangedPublisher,
    permissionUseCase: CheckPermissionUseCase,
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache),
    ExternalEffectStoreViewModel<
        PreApi31ScanSetupViewModel.Action,
        PreApi31ScanSetupViewModel.State,
        PreApi31ScanSetupViewModel.ExternalEffect>
{
    /**
     * servicesEnabled is bluetooth AND location together, so turning either one off clears it.
     */
    data class State(
        val locationPermissionGranted: Boolean,
        val servicesEnabled: Boolean,
        val waitingForLocationUi: Boolean,
        val waitingForPermissionUi: Boolean,
    )

    sealed interface Action {
        data object EnableBluetooth : Action
        data object EnableLocation : Action
        data object RequestPermission : Action
        data class PermissionStateChanged(val granted: Boolean) : Action
        data class ServicesStateChanged(
            val bluetoothEnabled: Boolean,
            val locationEnabled: Boolean,
        ) : Action
        /**
         * Carries the failure from requestLocation so the UI can start its resolution dialog.
         */
        data class LocationResolutionNeeded(val exception: ApiException) : Action
        data object StopWaitingForLocationUi : Action
        data object LearnMore : Action
    }

    sealed interface ExternalEffect {
        data class RequestLocationResolutionUi(val exception: ApiException) : ExternalEffect
        data class RequestPermissionUi(val permissions: Array<String>) : ExternalEffect
    }

    /**
     * The initial servicesEnabled matches what the first combined stream emission is expected to
     * report, so that emission leaves the state unchanged and an exit needs a later change.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                locationPermissionGranted = permissionUseCase(RequiredBluetoothPermissions.API30_AND_LOWER),
                servicesEnabled = bluetoothAdapter.isEnabled && locationProvider.isLocationEnabled(),
                waitingForLocationUi = false,
                waitingForPermissionUi = false,
            )
        ).apply {
            // Effects and the launched collectors below run in the injected scope, not in the
            // builder's own.
            effectScope(this@PreApi31ScanSetupViewModel.viewModelScope)

            // Extras are checked each time state collection starts, not once at construction.
            launchWhileStateCollecting {
                processExtras()
            }
            // distinctUntilChanged drops repeated pairs, e.g. (true,false) then (true,false)
            // dispatches once, while (true,false) then (false,true) passes here and is then
            // ignored by the reducer because both AND to false.
            dispatchWhileStateCollecting(
                combine(
                    bluetoothStateChangedPublisher.state,
                    locationStateChangedPublisher.state,
                ) { bluetoothEnabled, locationEnabled ->
                    Action.ServicesStateChanged(
                        bluetoothEnabled = bluetoothEnabled,
                        locationEnabled = locationEnabled,
                    )
                }.distinctUntilChanged()
            )

            reducerFor<Action.EnableBluetooth> {
                // Runs under the EFFECT_ENABLE_BLUETOOTH key, and the state stays as it is.
                singleEffect(EFFECT_ENABLE_BLUETOOTH) {
                    enableBluetooth()
                }
                previousState
            }

            reducerFor<Action.EnableLocation> {
                singleEffect(EFFECT_ENABLE_LOCATION) {
                    // Only a resolvable failure leads to the dialog, and any other failure is
                    // dropped without a state change.
                    locationProvider.requestLocation().addOnFailureListener { exception ->
                        if (exception is ResolvableApiException) {
                            dispatch(Action.LocationResolutionNeeded(exception))
                        }
                    }
                }
                previousState
            }

            reducerFor<Action.LocationResolutionNeeded> {
                // A second resolvable failure while the dialog is already requested only sets the
                // flag again and emits nothing.
                if (!previousState.waitingForLocationUi) {
                    externalEffect(
                        ExternalEffect.RequestLocationResolutionUi(action.exception)
                    )
                }
                previousState.copy(waitingForLocationUi = true)
            }

            // Asks for the API 30 and lower permission set, and only once until
            // PermissionStateChanged clears the waiting flag.
            reducerFor<Action.RequestPermission> {
                if (!previousState.waitingForPermissionUi) {
                    externalEffect(
                        ExternalEffect.RequestPermissionUi(
                            RequiredBluetoothPermissions.API30_AND_LOWER
                        )
                    )
                }
                previousState.copy(waitingForPermissionUi = true)
            }

            // Clears the flag so a later EnableLocation failure can show the resolution dialog
            // again.
            reducerFor<Action.StopWaitingForLocationUi> {
                previousState.copy(waitingForLocationUi = false)
            }

            reducerFor<Action.ServicesStateChanged> {
                val bluetoothAndLocationEnabled = action.bluetoothEnabled && action.locationEnabled
                // E.g. servicesEnabled=true and an emission of (true,false) gives false, which
                // differs, so the state is updated and no exit follows.
                if (bluetoothAndLocationEnabled == previousState.servicesEnabled) {
                    // we've already accounted for this change
                    return@reducerFor previousState
                }

                // Exits only when the services turn on and permission was already granted, and
                // otherwise just records the new flag.
                if (bluetoothAndLocationEnabled && previousState.locationPermissionGranted) {
                    // all requirements are fulfilled, we can exit via callback
                    singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                        (flowCallback as ScanSetupCallback).onRequirementsFulfilled()
                    }
                }
                previousState.copy(servicesEnabled = bluetoothAndLocationEnabled)
            }

            // A denial exits at once whatever the services are, while a grant exits only if the
            // services are already on and otherwise waits for ServicesStateChanged.
            reducerFor<Action.PermissionStateChanged> {
                if (!action.granted) {
                    singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                        (flowCallback as ScanSetupCallback).onPermissionDenied()
                    }
                } else if (previousState.servicesEnabled) {
                    singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                        (flowCallback as ScanSetupCallback).onRequirementsFulfilled()
                    }
                }
                // Clearing waitingForPermissionUi lets a later RequestPermission show the dialog
                // again.
                previousState.copy(
                    locationPermissionGranted = action.granted,
                    waitingForPermissionUi = false,
                )
            }

            // Leaves the flow through the shared exit key and keeps the state as it is.
            reducerFor<Action.LearnMore> {
                singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                    (flowCallback as ScanSetupCallback).onLearnMore()
                }
                previousState
            }
        }.build()

    // Forwards every action emitted by the flow to the store while its state is being collected.
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(
        actionFlow: Flow<Action>,
    ) {
        // collect suspends for as long as this launched block runs, forwarding each emitted
        // action.
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * A BluetoothException is reported through onGeneralError, and other exceptions from enable()
     * are not caught here.
     */
    internal fun enableBluetooth() {
        try {
            bluetoothAdapter.enable()
        } catch (e: BluetoothException) {
            (flowCallback as ScanSetupCallback).onGeneralError()
        }
    }

    /**
     * Both extras can be present, and then EnableBluetooth is dispatched before EnableLocation.
     */
    private fun processExtras() {
        val extras = getFlowRes(ExtrasFlowRes::class, "extras.resource")
        if (extras.contains(EXTRA_ENABLE_BLUETOOTH)) {
            extras.consume(EXTRA_ENABLE_BLUETOOTH)
            dispatch(Action.EnableBluetooth)
        }
        if (extras.contains(EXTRA_ENABLE_LOCATION)) {
            extras.consume(EXTRA_ENABLE_LOCATION)
            dispatch(Action.EnableLocation)
        }
    }

    companion object {
        /**
         * Keys for singleEffect, and all three callback exits share EFFECT_EXIT_VIA_CALLBACK.
         */
        const val EFFECT_ENABLE_BLUETOOTH = "effect_enable_bluetooth"
        const val EFFECT_ENABLE_LOCATION = "effect_enable_location"
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"

        /**
         * Extra names that processExtras looks up in the flow's extras resource.
         */
        const val EXTRA_ENABLE_BLUETOOTH = "EXTRA_ENABLE_BLUETOOTH"
        const val EXTRA_ENABLE_LOCATION = "EXTRA_ENABLE_LOCATION"
    }
}

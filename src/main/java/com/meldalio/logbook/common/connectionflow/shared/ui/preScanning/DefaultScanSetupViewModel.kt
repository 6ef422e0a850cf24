/*
 * Drives the pre-scan setup step: it tracks whether the required Bluetooth permissions are granted
 * and whether Bluetooth is on, asks the UI for a permission prompt or for Bluetooth to be enabled,
 * and leaves the flow through a ScanSetupCallback. It leaves once both requirements hold, or as
 * soon as permission is denied. The store starts from permission and adapter values read at
 * construction. While its state is collected, the store acts on the enable-Bluetooth extra and
 * receives adapter on/off changes as actions. Five reducers each handle one action type and return
 * the previous state for every other action.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DefaultScanSetupViewModel(
    private val bluetoothAdapter: BluetoothAdapter,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val permissionUseCase: CheckPermissionUseCase,
    private val apiVersionProvider: ApiVersionProvider,
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache),
    ExternalEffectStoreViewModel<
        DefaultScanSetupViewModel.Action,
        DefaultScanSetupViewModel.State,
        DefaultScanSetupViewModel.ExternalEffect,
        > {

    /**
     * BluetoothStateChanged comes from the publisher in init, and BluetoothError only from a
     * failed enable attempt; EnableBluetooth also comes from processExtra, while RequestPermission
     * and PermissionStateChanged are not dispatched within this class.
     */
    sealed interface Action {
        data object RequestPermission : Action
        data class PermissionStateChanged(val granted: Boolean) : Action
        data object EnableBluetooth : Action
        data class BluetoothStateChanged(val enabled: Boolean) : Action
        data object BluetoothError : Action
    }

    /**
     * waitingForPermissionUi is set by RequestPermission and cleared by the next
     * PermissionStateChanged, so repeated prompts are suppressed in between.
     */
    data class State(
        val permissionGranted: Boolean,
        val bluetoothEnabled: Boolean,
        val waitingForPermissionUi: Boolean,
    )

    sealed interface ExternalEffect {
        data class RequestPermissionUi(
            val permissions: Array<String>,
        ) : ExternalEffect

        data object RequestEnableBluetooth : ExternalEffect
    }

    /**
     * EFFECT_EXIT_VIA_CALLBACK is the single-effect key used by every reducer that leaves the
     * flow.
     */
    companion object {
        const val EXTRA_ENABLE_BLUETOOTH = "EXTRA_ENABLE_BLUETOOTH"
        const val EFFECT_ENABLE_BLUETOOTH = "effect_enable_bluetooth"
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // Exits happen only inside reducers, so even when both requirements are already met here,
        // the flow still waits for an action before calling back.
        val initialState = State(
            permissionGranted = permissionUseCase.invoke(RequiredBluetoothPermissions.API31_AND_GREATER),
            bluetoothEnabled = bluetoothAdapter.isEnabled,
            waitingForPermissionUi = false,
        )

        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {
            effectScope(viewModelScope)

            // processExtra runs once state collection starts, not during construction.
            launchWhileStateCollecting {
                processExtra()
            }

            dispatchWhileStateCollecting(
                bluetoothStateChangedPublisher.state
                    .map {
                        // distinctUntilChanged compares these data class actions by their enabled
                        // value. For example, publisher values true, true, false dispatch only
                        // BluetoothStateChanged(true) and then BluetoothStateChanged(false).
                        Action.BluetoothStateChanged(it)
                    }
                    .distinctUntilChanged(),
            )

            reducer {
                // Each reducer follows the same pattern: return early on foreign actions, then
                // fork a scope to attach effects to.
                if (action !is Action.EnableBluetooth) return@reducer previousState
                val scope = fork(action, previousState)

                // On SDK 33 and above, the request goes to the UI as an external effect; below
                // that, the adapter is enabled directly. Neither path changes state, and
                // bluetoothEnabled only updates when the publisher reports the change.
                if (apiVersionProvider.buildSdkVersion() >= 33) {
                    scope.externalEffect(ExternalEffect.RequestEnableBluetooth)
                } else {
                    scope.singleEffect(EFFECT_ENABLE_BLUETOOTH) {
                        try {
                            bluetoothAdapter.enable()
                        } catch (e: BluetoothException) {
                            // A failed enable becomes an action, so that the error reducer reports
                            // it through the callback.
                            dispatch(Action.BluetoothError)
                        }
                    }
                }

                scope.previousState
            }

            reducer {
                if (action !is Action.BluetoothError) return@reducer previousState
                // The error callback is invoked during reduction rather than as an effect, and
                // state stays unchanged.
                val scope = fork(action, previousState)
                (flowCallback as ScanSetupCallback).onGeneralError()
                scope.previousState
            }

            reducer {
                if (action !is Action.RequestPermission) return@reducer previousState
                val scope = fork(action, previousState)

                // For two RequestPermission actions in a row, the first emits the prompt and sets
                // the flag. The second finds the flag true, emits nothing and keeps the flag set.
                if (!scope.previousState.waitingForPermissionUi) {
                    scope.externalEffect(
                        ExternalEffect.RequestPermissionUi(
                            RequiredBluetoothPermissions.API31_AND_GREATER,
                        ),
                    )
                }

                scope.previousState.copy(
                    waitingForPermissionUi = true,
                )
            }

            reducer {
                if (action !is Action.BluetoothStateChanged) return@reducer previousState
                val scope = fork(action, previousState)
                val changed = scope.action

                // Bluetooth turning on exits the flow only if permission is already granted;
                // otherwise the change is just recorded.
                if (changed.enabled && scope.previousState.permissionGranted) {
                    scope.singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                        (flowCallback as ScanSetupCallback).onRequirementsFulfilled()
                    }
                }

                scope.previousState.copy(
                    bluetoothEnabled = changed.enabled,
                )
            }

            reducer {
                if (action !is Action.PermissionStateChanged) return@reducer previousState
                val scope = fork(action, previousState)
                val changed = scope.action

                // A denial exits whatever the Bluetooth state is. A grant exits only when
                // Bluetooth is already on; otherwise it waits for BluetoothStateChanged(true).
                if (!changed.granted) {
                    scope.singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                        (flowCallback as ScanSetupCallback).onPermissionDenied()
                    }
                } else if (scope.previousState.bluetoothEnabled) {
                    scope.singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                        (flowCallback as ScanSetupCallback).onRequirementsFulfilled()
                    }
                }

                // The waiting flag is cleared on every permission result, so a later
                // RequestPermission can prompt again.
                scope.previousState.copy(
                    permissionGranted = changed.granted,
                    waitingForPermissionUi = false,
                )
            }
        }.build()
    }

    // Forwards every action emitted by the flow to the store while its state is being collected.
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        launchWhileStateCollecting { store ->
            actionFlow.collect {
                store.dispatch(it)
            }
        }
    }

    /**
     * Turns an enable-Bluetooth request passed in the flow extras into an EnableBluetooth action,
     * but only when permission is already granted.
     */
    private fun processExtra() {
        val extras = getFlowRes(ExtrasFlowRes::class, "extras.resource")
        val shouldEnableBluetooth = extras.contains(EXTRA_ENABLE_BLUETOOTH)
        val permitted = permissionUseCase.invoke(RequiredBluetoothPermissions.API31_AND_GREATER)

        // if extras exist but no permission, we ignore the extra.
        if (shouldEnableBluetooth && permitted) {
            // The extra is consumed only on the permitted path, so without permission it stays in
            // the extras untouched.
            extras.consume(EXTRA_ENABLE_BLUETOOTH)
            dispatch(Action.EnableBluetooth)
        }
    }
}

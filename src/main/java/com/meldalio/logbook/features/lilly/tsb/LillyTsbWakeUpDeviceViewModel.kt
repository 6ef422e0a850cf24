/*
 * Drives the wake-up step of a pairing flow. When the screen attaches, it scans for the chosen
 * device, connects to it, saves it and reports the result to the flow callback. Separately, it
 * reports when Bluetooth is switched off. The store's state is one object with no data, so the
 * reducers act only through effects and callbacks and always return the previous state. Bluetooth
 * states are turned into actions and dispatched only while the store's state is being collected.
 */
package com.meldalio.logbook.features.lilly.tsb

import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.BondingViewCallback
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbSdkWrapper
import com.meldalio.logbook.features.lilly.tsb.sdk.PairableLillyTsb
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LillyTsbWakeUpDeviceViewModel @Inject constructor(
    flowCache: FlowCache,
    private val lillyTsbSdkWrapper: LillyTsbSdkWrapper,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val deviceStore: DeviceStore,
) : ExternalEffectStoreViewModel<LillyTsbWakeUpDeviceViewModel.Action, LillyTsbWakeUpDeviceViewModel.State, LillyTsbWakeUpDeviceViewModel.ExternalEffect>,
    FlowViewModel(flowCache) {

    sealed class ExternalEffect

    /**
     * Has no fields; the screen gets all its feedback through the flow callback, not through
     * state.
     */
    object State

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State).apply {
            // Effects such as the scan run in viewModelScope, so they are cancelled when the view
            // model is cleared.
            effectScope(viewModelScope)

            // Repeated equal Bluetooth states are dropped because the data class action compares
            // by its flag, so two "off" reports in a row call onBluetoothDisabled once.
            dispatchWhileStateCollecting(
                bluetoothStateChangedPublisher.state
                    .map { Action.BluetoothStateUpdateReceived(it) }
                    .distinctUntilChanged(),
            )

            reducer {
                case<Action.ScanAndPair> {
                    // Precondition: the flow cache holds a connectable-device resource whose
                    // device is a PairableLillyTsb. A null or different device makes this cast
                    // throw inside the reducer, before any scan starts.
                    val address = (
                        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource")
                            .device?.device as PairableLillyTsb
                        ).macAddress
                    singleEffect(SCAN_FOR_DEVICE) {
                        try {
                            val scannablePairedLillyTsb = lillyTsbSdkWrapper
                                .scanForDeviceAndConnect(address)
                            // Read after the connect above, so the serial number comes from the
                            // device that was just connected.
                            val serialNumber = lillyTsbSdkWrapper.getConnectedDeviceSerialNumber()
                            val device = lillyTsbSdkWrapper.toNewLillyTsb(scannablePairedLillyTsb)
                                .also { it.serialNumber = serialNumber }
                            // Saved before onPairingFinished, so the flow moves on only once the
                            // device and its serial number are stored. A failing save goes to the
                            // catch like any scan error.
                            deviceStore.save(device)
                            (flowCallback as BondingViewCallback).onPairingFinished()
                        } catch (e: Throwable) {
                            // Cancellation and Bluetooth-off failures, whether thrown directly or
                            // carried as the cause, are not reported as bonding errors. Bluetooth
                            // off is reported by the Bluetooth-state reducer instead.
                            if (e !is CancellationException &&
                                e !is BluetoothOffException &&
                                e.cause !is BluetoothOffException
                            ) {
                                (flowCallback as BondingViewCallback).onBondingError()
                            }
                        }
                    }
                    // The state never changes; this case exists only to start the effect.
                    previousState
                }
            }

            reducer {
                case<Action.BluetoothStateUpdateReceived> {
                    // Only the off case is reported; Bluetooth turning on does nothing here.
                    if (!action.isBluetoothOn) {
                        (flowCallback as BondingViewCallback).onBluetoothDisabled()
                    }
                    previousState
                }
            }
        }.build()

    /**
     * Starts pairing; each call dispatches a new ScanAndPair.
     */
    fun onAttached() {
        dispatch(Action.ScanAndPair)
    }

    // Dispatches every action of [actionFlow] to the store while its state is being collected.
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(
        actionFlow: Flow<Action>,
    ) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    sealed class Action {
        object ScanAndPair : Action()
        data class BluetoothStateUpdateReceived(val isBluetoothOn: Boolean) : Action()
    }

    companion object {
        /**
         * Key of the scan-and-pair effect.
         */
        const val SCAN_FOR_DEVICE = "scan_for_device"
    }
}

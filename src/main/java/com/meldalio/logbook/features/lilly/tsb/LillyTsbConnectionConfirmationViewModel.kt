/*
 * Drives a confirmation screen for a device chosen earlier in a flow, then connects to it, stores
 * it and reports the outcome through the flow callback. onAttached dispatches LoadDeviceDetails,
 * which reads the chosen device from the flow cache into State. ConfirmDevice takes its MAC
 * address from that state, so it relies on LoadDeviceDetails having run first. Bluetooth state
 * changes become actions in the same store only while its state is being collected, and an off
 * reading sends the flow to its Bluetooth-disabled path.
 */
package com.meldalio.logbook.features.lilly.tsb

import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.buildExternalEffectStore
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbSdkWrapper
import com.meldalio.logbook.features.lilly.tsb.sdk.PairableLillyTsb
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LillyTsbConnectionConfirmationViewModel @Inject constructor(
    flowCache: FlowCache,
    private val lillyTsbSdkWrapper: LillyTsbSdkWrapper,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val deviceStore: DeviceStore,
) : FlowViewModel(flowCache),
    ExternalEffectStoreViewModel<LillyTsbConnectionConfirmationViewModel.Action,
            LillyTsbConnectionConfirmationViewModel.State,
            LillyTsbConnectionConfirmationViewModel.ExternalEffect> {

    /**
     * The defaults hold only until LoadDeviceDetails replaces the whole state.
     */
    data class State(
        val formattedSerialNumber: String = "",
        val macAddress: String = "",
        val deviceConfirmed: Boolean = false,
    )

    sealed class ExternalEffect

    sealed class Action {
        object LoadDeviceDetails : Action()
        object ConfirmDevice : Action()
        data class BluetoothStateUpdateReceived(val isBluetoothOn: Boolean) : Action()
    }

    /**
     * Effects launched by the reducers below run in viewModelScope, so they end when the view
     * model is cleared.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> = buildExternalEffectStore(State()) {
        effectScope(viewModelScope)

        // Because the action is a data class, distinctUntilChanged drops back-to-back equal
        // readings, so two off readings in a row raise only one disabled callback.
        dispatchWhileStateCollecting(
            bluetoothStateChangedPublisher.state
                .map { Action.BluetoothStateUpdateReceived(it) }
                .distinctUntilChanged()
        )

        reducer {
            action.ifIs<Action.LoadDeviceDetails> {
                fork {
                    val connectableDeviceFlowRes = getFlowRes<ConnectableDeviceFlowRes>("connectable_device.resource")
                    val device = connectableDeviceFlowRes.device
                    // The chosen device must wrap a PairableLillyTsb. Its name becomes
                    // formattedSerialNumber, and its MAC address is kept for ConfirmDevice.
                    val pairableLillyTsb = device?.device as PairableLillyTsb

                    // A fresh State is built here, which also resets deviceConfirmed to false.
                    State(
                        formattedSerialNumber = device.name,
                        macAddress = pairableLillyTsb.macAddress
                    )
                }
            }
        }

        reducer {
            action.ifIs<Action.ConfirmDevice> {
                fork {
                    // The address is read before the effect starts, so the scan targets the device
                    // loaded into state.
                    val macAddress = previousState.macAddress

                    singleEffect(CONFIRM_DEVICE) {
                        try {
                            // The serial number can only be read after the connection succeeds, so
                            // these two calls must stay in this order.
                            val pairableLillyTsb = lillyTsbSdkWrapper.scanForDeviceAndConnect(macAddress, DEVICE_SCANNING_TIMEOUT)
                            val serialNumber = lillyTsbSdkWrapper.getConnectedDeviceSerialNumber()

                            // The serial number reported by the connected device is written onto
                            // the new device object before it is saved.
                            val lillyTsb = lillyTsbSdkWrapper.toNewLillyTsb(pairableLillyTsb).apply {
                                this.serialNumber = serialNumber
                            }

                            // The device is saved before onPairingFinished is called.
                            deviceStore.save(lillyTsb)

                            (flowCallback as LillyTsbConnectionConfirmationCallback).onPairingFinished()
                        } catch (exception: Throwable) {
                            // A timeout maps to device-not-found and a cancellation is ignored.
                            // Any other failure reports a bonding error.
                            when (exception) {
                                is TimeoutException -> (flowCallback as LillyTsbConnectionConfirmationCallback).onDeviceNotFound()
                                is CancellationException -> {}
                                else -> {
                                    (flowCallback as LillyTsbConnectionConfirmationCallback).onBondingError()
                                }
                            }
                        }
                    }
                    // This state is returned without waiting for the effect. deviceConfirmed turns
                    // true as soon as confirmation starts, whatever the connection outcome.
                    previousState.copy(deviceConfirmed = true)
                }
            }
        }

        reducer {
            action.ifIs<Action.BluetoothStateUpdateReceived> {
                fork {
                    // An on reading leaves the state unchanged and calls nothing.
                    if (!action.isBluetoothOn) {
                        (flowCallback as LillyTsbConnectionConfirmationCallback).onBluetoothDisabled()
                    }
                    previousState
                }
            }
        }
    }

    /**
     * This must run before ConfirmDevice, because it fills the MAC address that confirmation uses.
     */
    fun onAttached() {
        dispatch(Action.LoadDeviceDetails)
    }

    // Dispatches every action emitted by the flow to the store while its state is being collected.
    private fun <A, S> StoreBuilderDsl<A, S, *>.dispatchWhileStateCollecting(actionFlow: Flow<A>) {
        // The flow is collected only while the store's state is being collected, so dispatching
        // pauses whenever state collection stops.
        launchWhileStateCollecting { store ->
            actionFlow.collect {
                store.dispatch(it)
            }
        }
    }

    companion object {
        const val CONFIRM_DEVICE = "confirm_device"
        /**
         * Passed unchanged as the timeout of scanForDeviceAndConnect.
         */
        const val DEVICE_SCANNING_TIMEOUT = 3_000L
    }
}

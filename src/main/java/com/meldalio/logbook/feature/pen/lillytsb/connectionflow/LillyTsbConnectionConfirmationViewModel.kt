/*
 * Runs a pen-connection confirmation screen as a state store whose outcomes go to the flow
 * callback, which must be a LillyTsbConnectionConfirmationCallback. LoadDeviceDetails copies the
 * device name and MAC address from the cached flow resource into state. ConfirmDevice then starts
 * a pairing effect with that stored address, so it must follow LoadDeviceDetails. Bluetooth-off
 * events are turned into BluetoothDisabled actions while the state is collected, and pairing
 * failures go through handleError.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.pen.lillytsb.core.PairableLillyTsb
import java.time.Duration
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map

class LillyTsbConnectionConfirmationViewModel @Inject constructor(
    flowCache: FlowCache,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val bluetoothAdapter: BluetoothAdapter,
    private val lillyTsbPairingHelper: LillyTsbPairingHelper,
) : FlowViewModel(flowCache),
    StoreViewModel<LillyTsbConnectionConfirmationViewModel.Action, LillyTsbConnectionConfirmationViewModel.State> {

    @Suppress("DEPRECATION")
    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(
            State(
                partialSerialNumber = "",
                macAddress = "",
                deviceConfirmed = false,
            ),
        ).apply {
            // Effects run in viewModelScope and are cancelled when the view model is cleared. For
            // the Bluetooth stream below, distinctUntilChanged followed by filterNot means true,
            // false, false, true, false yields two BluetoothDisabled actions.
            effectScope(viewModelScope)
            // Dispatch BluetoothDisabled whenever Bluetooth reports as turned off
            dispatchWhileStateCollecting(
                bluetoothStateChangedPublisher.state
                    .distinctUntilChanged()
                    .filterNot { it }
                    .map { Action.BluetoothDisabled },
            )

            reducerFor<Action.LoadDeviceDetails> {
                // This throws if the resource has no device, and the cast below throws if that
                // device is not a PairableLillyTsb.
                val flowRes = getFlowRes(
                    ConnectableDeviceFlowRes::class,
                    "connectable_device.resource",
                )
                val newState = previousState.copy(
                    partialSerialNumber = requireNotNull(flowRes.device).name,
                    macAddress = (requireNotNull(flowRes.device).device as PairableLillyTsb).macAddress,
                )

                newState
            }

            reducerFor<Action.ConfirmDevice> {
                // The address is read once here, so the effect uses the value held at dispatch
                // time.
                val macAddress = previousState.macAddress
                // The effect is keyed by CONFIRM_DEVICE and runs apart from the reducer, which
                // returns at once.
                singleEffect(CONFIRM_DEVICE) {
                    val result = lillyTsbPairingHelper.scanBondConnectAndStore(
                        macAddress,
                        AVAILABILITY_TIMEOUT,
                    )
                    // Each result type leads to exactly one callback. A result of any other type
                    // causes no callback.
                    if (result is LillyTsbPairingHelper.Result.Error) {
                        handleError(result.throwable)
                    } else if (result is LillyTsbPairingHelper.Result.Success) {
                        (flowCallback as LillyTsbConnectionConfirmationCallback).onPairingFinished()
                    } else if (result is LillyTsbPairingHelper.Result.Timeout) {
                        (flowCallback as LillyTsbConnectionConfirmationCallback).onDeviceNotFound()
                    }
                }
                // The device is marked confirmed as soon as pairing starts, not when it ends. From
                // then on, Bluetooth-off reports are left to handleError.
                val newState = previousState.copy(deviceConfirmed = true)

                newState
            }

            reducerFor<Action.BluetoothDisabled> {
                // Before confirmation, turning Bluetooth off ends the flow. After it, the state is
                // returned unchanged.
                if (!previousState.deviceConfirmed) {
                    (flowCallback as LillyTsbConnectionConfirmationCallback).onBluetoothDisabled()
                }
                previousState
            }
        }.build()

    /**
     * This forwards every emitted action to the store for as long as the state is being collected.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(
        actionFlow: Flow<Action>,
    ) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * Cancellation is ignored. Any other error counts as Bluetooth disabled if the adapter is now
     * off, and as a bonding error otherwise.
     */
    internal fun handleError(throwable: Throwable) {
        if (throwable.isUnexpectedException()) {
            if (!bluetoothAdapter.isEnabled) {
                (flowCallback as LillyTsbConnectionConfirmationCallback).onBluetoothDisabled()
            } else {
                (flowCallback as LillyTsbConnectionConfirmationCallback).onBondingError()
            }
        }
    }

    private fun Throwable.isUnexpectedException(): Boolean {
        return this !is CancellationException
    }

    interface Action {
        data object LoadDeviceDetails : Action
        data object ConfirmDevice : Action
        data object BluetoothDisabled : Action
    }

    data class State(
        val partialSerialNumber: String,
        val macAddress: String,
        val deviceConfirmed: Boolean,
    )

    private companion object {
        const val CONFIRM_DEVICE = "confirm_device"

        /**
         * This is how long the pairing helper gets before it reports Timeout, which leads to
         * onDeviceNotFound.
         */
        private val AVAILABILITY_TIMEOUT: Duration = Duration.ofSeconds(5)
    }
}

/*
 * Runs the wake-up step of a pen connection flow as a state store whose state never changes, so
 * every reducer exists only to trigger callback side effects. While the store's state is being
 * collected, the Bluetooth and location publishers are watched, and each switch to off becomes an
 * action that notifies the flow callback. A BondAndStore action reads the chosen device from the
 * flow cache and hands its MAC address to the pairing helper. Success, timeout and error are each
 * mapped to a callback call.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.bluecandy.android.LocationProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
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

@Suppress("LongParameterList")
class LillyTsbWakeUpDeviceViewModel @Inject constructor(
    flowCache: FlowCache,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val locationStateChangedPublisher: LocationStateChangedPublisher,
    private val bluetoothAdapter: BluetoothAdapter,
    private val locationProvider: LocationProvider,
    internal val lillyTsbPairingHelper: LillyTsbPairingHelper,
) : FlowViewModel(flowCache),
    StoreViewModel<LillyTsbWakeUpDeviceViewModel.Action, LillyTsbWakeUpDeviceViewModel.State> {

    /**
     * Has no fields, so each reducer returns previousState and the UI learns outcomes only through
     * flowCallback.
     */
    object State

    interface Action {
        data object BluetoothDisabled : Action

        data object BondAndStore : Action

        data object LocationDisabled : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State).apply {
        effectScope(viewModelScope)

        // Repeated states are dropped before the filter, so every switch to disabled is
        // dispatched once.
        dispatchWhileStateCollecting(
            bluetoothStateChangedPublisher.state
                .distinctUntilChanged()
                .filterNot { it }
                .map { Action.BluetoothDisabled }
        )

        // Location uses the same pipeline, so a run of false emissions yields a single
        // LocationDisabled.
        dispatchWhileStateCollecting(
            locationStateChangedPublisher.state
                .distinctUntilChanged()
                .filterNot { it }
                .map { Action.LocationDisabled }
        )

        // The reducer returns previousState at once, and the pairing result is reported later from
        // inside the effect.
        reducerFor<Action.BondAndStore> {
            singleEffect(BOND_AND_STORE) {
                // The device comes from the flow resource under the key
                // connectable_device.resource and is cast to PairableLillyTsb, but only its MAC
                // address is used.
                val device = getFlowRes(
                    ConnectableDeviceFlowRes::class,
                    "connectable_device.resource",
                ).device?.device as PairableLillyTsb

                // A Timeout result reaches the same onBondingError callback that handleError uses
                // when neither Bluetooth nor location is off.
                when (
                    val result = lillyTsbPairingHelper.scanBondConnectAndStore(
                        device.macAddress, BONDING_TIMEOUT
                    )
                ) {
                    is LillyTsbPairingHelper.Result.Error -> {
                        // The outcome here depends on live adapter and provider checks rather than
                        // on the throwable's type, apart from cancellation.
                        handleError(result.throwable)
                    }
                    is LillyTsbPairingHelper.Result.Success -> {
                        (flowCallback as LillyTsbWakeUpDeviceCallback).onPairingFinished()
                    }
                    is LillyTsbPairingHelper.Result.Timeout -> {
                        (flowCallback as LillyTsbWakeUpDeviceCallback).onBondingError()
                    }
                }
            }
            previousState
        }
        reducerFor<Action.BluetoothDisabled> {
            (flowCallback as LillyTsbWakeUpDeviceCallback).onBluetoothDisabled()
            previousState
        }
        reducerFor<Action.LocationDisabled> {
            (flowCallback as LillyTsbWakeUpDeviceCallback).onLocationDisabled()
            previousState
        }
    }.build()

    // Forwards every emitted action to the store while its state is being collected.
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(
        actionFlow: Flow<Action>,
    ) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * A CancellationException produces no callback at all, so a cancelled pairing is not reported
     * as a failure.
     */
    internal fun handleError(throwable: Throwable) {
        if (isUnexpectedException(throwable)) {
            (flowCallback as LillyTsbWakeUpDeviceCallback).run {
                // The branches are checked in order, so if both Bluetooth and location are off,
                // only onBluetoothDisabled is called.
                when {
                    bluetoothAdapter.isEnabled.not() -> onBluetoothDisabled()
                    locationProvider.isLocationEnabled().not() -> onLocationDisabled()
                    else -> onBondingError()
                }
            }
        }
    }

    /**
     * Only CancellationException is treated as expected, and every other throwable counts as
     * unexpected.
     */
    private fun isUnexpectedException(throwable: Throwable): Boolean {
        return when (throwable) {
            is CancellationException -> false
            else -> true
        }
    }

    private companion object {
        @Deprecated("")
        const val BOND_AND_STORE = "bond_and_store"

        /**
         * Passed as the single time limit for the whole scan, bond, connect and store call.
         */
        val BONDING_TIMEOUT: Duration = Duration.ofMinutes(5)
    }
}

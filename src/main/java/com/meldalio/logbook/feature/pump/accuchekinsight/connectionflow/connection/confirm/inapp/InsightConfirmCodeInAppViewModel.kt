/*
 * Runs the in-app code confirmation screen of device pairing: pairing handler states and
 * Bluetooth-off events are turned into actions and dispatched into an effect store, whose reducers
 * update title, hint, loading, button and code. On the first attach the device is handed to the
 * pairing handler and two collections start, and their jobs go into a shared list. The handler's
 * Device state then starts pairing, Started requests the verification code, and Code shows the
 * code and enables the button. ConfirmClick confirms the code and reports to the flow callback.
 * Errors stop pairing and are sent to callback methods, and Clear or Bluetooth-off cancels the
 * recorded jobs.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowResIds
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothConnectionFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingRemovalFailedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

/**
 * Device, pairing handler and texts are read lazily from the flow cache, so they are first
 * resolved when a reducer or helper touches them.
 */
class InsightConfirmCodeInAppViewModel(
    flowCache: FlowCache,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
        InsightConfirmCodeInAppViewModel.Action,
        InsightConfirmCodeInAppViewModel.State,
        InsightConfirmCodeInAppViewModel.ExternalEffect,
    >,
    FlowViewModel(flowCache) {
    // region Action
    sealed interface Action {
        // region UI

        object SetUp : Action
        /**
         * Dispatched on each view attach; only the first attach with no running jobs sets up
         * pairing.
         */
        object DeviceAttach : Action
        object ConfirmClick : Action
        /**
         * Dispatched from onCleared to cancel the running collections.
         */
        object Clear : Action

        // endregion

        data class PairingHandlerResponse(
            val pairingHandlerState: InsightPairingHandler.State,
        ) : Action
    }
    // endregion

    // region ExternalEffect
    sealed interface ExternalEffect {
        /**
         * Emitted on every DeviceAttach, re-attaches included, even when pairing is already
         * running.
         */
        data object PlayAnimation : ExternalEffect
    }
    // endregion

    // region State
    data class State(
        val title: String? = null,
        val hint: CharSequence? = null,
        val loading: Boolean = true,
        val buttonEnabled: Boolean = false,
        val code: String? = null,
    )
    // endregion

    private val jobs = mutableListOf<Job>()

    /**
     * Starts from State(), so loading is true, the button is disabled and the texts and code are
     * null until SetUp or a handler state fills them in.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            // region On device attach
            reducerFor<Action.DeviceAttach> {
                // The device must be set before collection starts, because the Device state it
                // produces is what starts pairing.
                // A recreated view attaches again; pairing is only set up when nothing is collecting.
                if (jobs.isEmpty()) {
                    pairingHandler.setDevice(accuChekDevice)
                    attachToPairingProcess()
                    attachBluetoothChangedHandler()
                }
                // Played even when the jobs list is not empty, so a recreated view still gets its
                // animation.
                externalEffect(ExternalEffect.PlayAnimation)

                // State is left unchanged here; screen changes arrive later as
                // PairingHandlerResponse actions.
                previousState
            }
            // endregion

            // region Handling of code confirmation
            // region On confirm click
            reducerFor<Action.ConfirmClick> {
                // The code is confirmed on the handler before the callback moves the flow on; the
                // cast throws if the flow callback is of another type.
                pairingHandler.confirmCode()
                (flowCallback as InsightConfirmCodeInAppCallback).onCodeConfirmed()

                previousState
            }
            // endregion
            // endregion

            // region On Clear
            reducerFor<Action.Clear> {
                // Cancels only the jobs recorded in jobs: the pairing state collection and the
                // Bluetooth state listener.
                jobs.forEach { it.cancel() }
                // Emptying the list lets a later DeviceAttach pass the isEmpty check and set up
                // pairing again.
                jobs.clear()

                previousState
            }
            // endregion

            // region State updates
            // region Setup
            reducerFor<Action.SetUp> {
                // Resets to the waiting texts with an empty code string, unlike the initial State
                // where code is null.
                previousState.copy(
                    title = resources.waitingForCodeTitle,
                    hint = resources.waitingForCodeHint,
                    loading = true,
                    buttonEnabled = false,
                    code = "",
                )
            }
            // endregion

            // region On PairingHandlerResponse
            reducerFor<Action.PairingHandlerResponse> {
                // Each reducer run may call the pairing handler: Device calls startPairing,
                // Started calls requestVerificationCode, then the handler is expected to emit
                // Code, which fills in the code and enables the button.
                when (val state = action.pairingHandlerState) {
                    is InsightPairingHandler.State.Device -> previousState.startPairing()
                    is InsightPairingHandler.State.Started -> previousState.requestVerificationCode()
                    is InsightPairingHandler.State.Code ->
                        previousState.copy(
                            title = resources.receivedCodeTitle,
                            hint = resources.receivedCodeHint,
                            loading = false,
                            buttonEnabled = true,
                            code = state.code,
                        )
                    is InsightPairingHandler.State.Error -> handlePairingError(state.throwable, previousState)
                    // No need to handle the rest
                    else -> previousState
                }
            }
            // endregion
            // endregion
        }.build()

    // region Dependencies
    private val accuChekDevice by lazy {
        // Throws IllegalStateException on first access if the cached resource has no device or it
        // is not a PairableAccuChekInsight; this first happens inside the DeviceAttach reducer.
        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource")
            .device?.device.let { it as? PairableAccuChekInsight }
            ?: error("No PairableAccuChekInsight device passed")
    }
    /**
     * First read in DeviceAttach, where setDevice must run before its stateFlow is collected.
     */
    private val pairingHandler by lazy {
        getFlowRes(InsightConnectionFlowRes::class, InsightConnectionFlowResIds.Connection.id)
            .pairingHandler
    }
    private val resources by lazy {
        getDefaultFlowRes(InsightConfirmCodeInAppFlowRes::class)
    }
    // endregion

    // region ViewModel overrides
    override fun onCleared() {
        // Clear is dispatched after the base cleanup to cancel the jobs still in the list.
        super.onCleared()

        dispatch(Action.Clear)
    }
    // endregion

    // region Bluetooth state change handling
    private fun attachBluetoothChangedHandler() {
        // Only false values pass the filter, and each becomes an Error holding
        // BluetoothOffException, so Bluetooth-off takes the same handlePairingError path as
        // handler errors.
        jobs += bluetoothStateChangedPublisher.state
            .filter { !it }
            .map { BluetoothOffException("Bluetooth is turned off.") }
            .map { Action.PairingHandlerResponse(InsightPairingHandler.State.Error(it)) }
            .onEach { dispatch(it) }
            .launchIn(viewModelScope)
    }
    // endregion

    // region Pairing Handler inbound
    private fun handlePairingError(throwable: Throwable, previousState: State): State {
        // Pairing is stopped for every error, a CancellationException included, before any
        // callback runs.
        pairingHandler.stopPairing()

        // Removal failures, pairing failures and Bluetooth-off each have their own callback;
        // connection failures and any unlisted throwable fall back to onPairingFailedError.
        when (throwable) {
            is BluetoothPairingRemovalFailedException ->
                (flowCallback as InsightConfirmCodeInAppCallback)
                    .onRemovePairingError()
            is BluetoothPairingFailedException ->
                (flowCallback as InsightConfirmCodeInAppCallback)
                    .onPairingFailedError()
            is BluetoothConnectionFailedException ->
                (flowCallback as InsightConfirmCodeInAppCallback)
                    .onPairingFailedError()
            is BluetoothOffException -> {
                (flowCallback as InsightConfirmCodeInAppCallback)
                    .onBluetoothDisabledError()
                // Once Bluetooth is off, the pairing state collection and the Bluetooth listener
                // are cancelled so no later handler states reach the store.
                jobs.forEach { it.cancel() }
                jobs.clear()
            }
            is CancellationException -> {
                // A cancellation gets no callback and leaves the screen as it was.
                return previousState
            }
            else ->
                (flowCallback as InsightConfirmCodeInAppCallback)
                    .onPairingFailedError()
        }

        // After a reported error the received-code texts are shown with loading off and the button
        // disabled; the code field keeps its previous value.
        return previousState.copy(
            title = resources.receivedCodeTitle,
            hint = resources.receivedCodeHint,
            loading = false,
            buttonEnabled = false,
        )
    }
    // endregion

    // region Communication with pairing handling
    private fun attachToPairingProcess() {
        // Every handler state is dispatched as an action, so the reducer above is where the next
        // pairing step is chosen.
        jobs += pairingHandler.stateFlow
            .onEach { dispatch(Action.PairingHandlerResponse(it)) }
            .launchIn(viewModelScope)
    }
    // endregion

    // region UI Change Helpers
    private fun State.startPairing(): State {
        // Called from inside the reducer as a side effect; buttonEnabled and code keep their
        // previous values.
        pairingHandler.startPairing()

        return copy(
            title = resources.waitingForCodeTitle,
            hint = resources.waitingForCodeHint,
            loading = true,
        )
    }
    private fun State.requestVerificationCode(): State {
        // Like startPairing, this keeps the waiting texts and spinner until the handler emits Code
        // or Error.
        pairingHandler.requestVerificationCode()

        return copy(
            title = resources.waitingForCodeTitle,
            hint = resources.waitingForCodeHint,
            loading = true,
        )
    }
    // endregion
}

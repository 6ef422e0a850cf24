/*
 * Drives the in-app screen that shows an Accu-Chek Insight pump's pairing code and lets the user
 * confirm it. On the first DeviceAttach, the device from the flow resources is handed to the
 * pairing handler. The view model then subscribes to the handler's state stream and to Bluetooth
 * state changes, and both feed back into the store as PairingHandlerResponse actions. Those
 * responses step through the handshake: Device starts pairing, Started requests the code, Code
 * shows it and enables the button, and Error reports through the flow callback.
 * compositeSubscription is the shared state: setup runs only while it is empty, and Clear or a
 * Bluetooth-off error empties it.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.plusAssign
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionFlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionFlowResIds
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.InsightPairingHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothConnectionFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingRemovalFailedException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions

/**
 * viewModelScope serves both as the store's effect scope and as the scope collecting Bluetooth
 * state, so both stop together when that scope ends.
 */
class InsightConfirmCodeInAppViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    flowCache: FlowCache,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache),
    ExternalEffectStoreViewModel<InsightConfirmCodeInAppViewModel.Action, InsightConfirmCodeInAppViewModel.State, InsightConfirmCodeInAppViewModel.ExternalEffect> {

    /**
     * Holds the Rx pairing subscription and a wrapper that cancels the Bluetooth coroutine.
     * Whether it is empty is the only test DeviceAttach uses to decide if setup already ran.
     */
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    /**
     * Resolved on first use, which is the first DeviceAttach. It throws IllegalStateException if
     * the flow resource has no device or the device is not a PairableAccuChekInsight.
     */
    private val accuChekDevice: PairableAccuChekInsight by lazy {
        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource").device
            ?.device
            ?.let { it as? PairableAccuChekInsight }
            ?: error("No PairableAccuChekInsight device passed")
    }
    /**
     * Read lazily from the flow resource stored under the connection id, so it is the same handler
     * whose states this screen observes.
     */
    private val pairingHandler: InsightPairingHandler by lazy {
        getFlowRes(InsightConnectionFlowRes::class, InsightConnectionFlowResIds.Connection.id).pairingHandler
    }
    /**
     * Supplies the waiting and received titles and hints that every state-changing reducer copies
     * in.
     */
    private val resources: InsightConfirmCodeInAppFlowRes by lazy {
        getDefaultFlowRes(InsightConfirmCodeInAppFlowRes::class)
    }

    /**
     * DeviceAttach, ConfirmClick and Clear come from the view and onCleared.
     * PairingHandlerResponse comes only from the two subscriptions set up on attach.
     */
    sealed class Action {
        object ConfirmClick : Action()
        object Clear : Action()
        object DeviceAttach : Action()
        data class PairingHandlerResponse(val pairingHandlerState: InsightPairingHandler.State) : Action()
    }

    /**
     * The default state shows loading with the button disabled and no texts until the first
     * handler response arrives.
     */
    data class State(
        val title: String? = null,
        val hint: CharSequence? = null,
        val loading: Boolean = true,
        val buttonEnabled: Boolean = false,
        val code: String? = null,
    )

    sealed class ExternalEffect {
        object PlayAnimation : ExternalEffect()
    }

    // Each reducer handles only its own action and passes the previous state through otherwise.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // Effects such as PlayAnimation are emitted within viewModelScope.
            effectScope(viewModelScope)

            reducer {
                if (action is Action.DeviceAttach) {
                    with(fork(action, previousState)) {
                        // The device is set before subscribing to the handler's states. A
                        // recreated view attaches again; pairing is only set up when nothing is
                        // subscribed.
                        if (!compositeSubscription.hasSubscriptions()) {
                            pairingHandler.setDevice(accuChekDevice)
                            attachToPairingProcess()
                            attachBluetoothChangedHandler()
                        }
                        // Emitted on every attach, including re-attaches where setup is skipped,
                        // so a recreated view replays the animation.
                        externalEffect(ExternalEffect.PlayAnimation)
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ConfirmClick) {
                    with(fork(action, previousState)) {
                        // The handler is told to confirm before the flow moves on. The state is
                        // returned unchanged, so the code and enabled button stay visible.
                        // flowCallback must implement InsightConfirmCodeInAppCallback, otherwise
                        // the cast throws.
                        pairingHandler.confirmCode()
                        (flowCallback as InsightConfirmCodeInAppCallback).onCodeConfirmed()
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Clear) {
                    with(fork(action, previousState)) {
                        // Cancels both the handler subscription and the Bluetooth job. The code
                        // becomes an empty string rather than null.
                        compositeSubscription.clear()
                        previousState.copy(
                            title = resources.waitingForCodeTitle,
                            hint = resources.waitingForCodeHint,
                            loading = true,
                            buttonEnabled = false,
                            code = "",
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.PairingHandlerResponse) {
                    with(fork(action, previousState)) {
                        // Typical sequence: Device calls startPairing, the handler then emits
                        // Started, which requests the code, and Code finally fills in the code and
                        // enables confirmation. Any other handler state leaves the screen as it
                        // is.
                        when (val pairingHandlerState = action.pairingHandlerState) {
                            is InsightPairingHandler.State.Device -> startPairing(previousState)
                            is InsightPairingHandler.State.Started -> requestVerificationCode(previousState)
                            is InsightPairingHandler.State.Code -> previousState.copy(
                                title = resources.receivedCodeTitle,
                                hint = resources.receivedCodeHint,
                                code = pairingHandlerState.code,
                                loading = false,
                                buttonEnabled = true,
                            )
                            is InsightPairingHandler.State.Error -> handlePairingError(pairingHandlerState.throwable, previousState)
                            else -> previousState
                        }
                    }
                } else {
                    previousState
                }
            }
        }.build()

    private fun attachBluetoothChangedHandler() {
        // Only false values pass the filter. Each one becomes a BluetoothOffException wrapped as
        // an Error response, so it reaches handlePairingError like any handler error. That call
        // then clears compositeSubscription, which cancels this job as well.
        val job = bluetoothStateChangedPublisher.state
            .filter { isActive -> isActive.not() }
            .map { BluetoothOffException("Bluetooth is turned off.") }
            .map { Action.PairingHandlerResponse(InsightPairingHandler.State.Error(it)) }
            .onEach { dispatch(it) }
            .launchIn(viewModelScope)
        // Kept with the pairing subscription, so Clear and a Bluetooth-off error cancel it too.
        compositeSubscription += Subscriptions.create { job.cancel() }
    }

    private fun attachToPairingProcess() {
        // Results are observed on the UI scheduler, so each dispatch into the store happens there.
        val subscription = pairingHandler.getStateObservable()
            .observeOn(schedulerProvider.ui)
            .subscribe { dispatch(Action.PairingHandlerResponse(it)) }

        compositeSubscription.plusAssign(subscription)
    }

    private fun handlePairingError(throwable: Throwable, state: State): State {
        // Called first for every error type, including a cancellation that otherwise leaves the
        // state untouched.
        pairingHandler.stopPairing()
        when (throwable) {
            is BluetoothPairingRemovalFailedException -> {
                (flowCallback as InsightConfirmCodeInAppCallback).onRemovePairingError()
            }
            is BluetoothPairingFailedException -> {
                (flowCallback as InsightConfirmCodeInAppCallback).onPairingFailedError()
            }
            is BluetoothConnectionFailedException -> {
                (flowCallback as InsightConfirmCodeInAppCallback).onPairingFailedError()
            }
            is BluetoothOffException -> {
                (flowCallback as InsightConfirmCodeInAppCallback).onBluetoothDisabledError()
                // Only the Bluetooth-off case drops the subscriptions, so no further handler
                // states or repeated off errors arrive. Other errors keep listening.
                compositeSubscription.clear()
            }
            // A cancelled pairing keeps the current state.
            is CancellationException -> return state
            else -> {
                (flowCallback as InsightConfirmCodeInAppCallback).onPairingFailedError()
            }
        }
        // For every non-cancelled error, the received-code texts are shown without a spinner and
        // with the button disabled. The code field keeps its last value.
        return state.copy(
            title = resources.receivedCodeTitle,
            hint = resources.receivedCodeHint,
            loading = false,
            buttonEnabled = false,
        )
    }

    private fun requestVerificationCode(state: State): State {
        // Keeps buttonEnabled and code as they were, changing only the texts and the spinner.
        pairingHandler.requestVerificationCode()
        return state.copy(
            title = resources.waitingForCodeTitle,
            hint = resources.waitingForCodeHint,
            loading = true,
        )
    }

    private fun startPairing(state: State): State {
        // Asks the handler to start pairing; its later Started state is what triggers
        // requestVerificationCode.
        pairingHandler.startPairing()
        return state.copy(
            title = resources.waitingForCodeTitle,
            hint = resources.waitingForCodeHint,
            loading = true,
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Routed through the store so that the Clear reducer cancels the pairing subscription and
        // the Bluetooth job.
        dispatch(Action.Clear)
    }
}

/*
 * Runs one NFC pen scan as a state store: tags from the scanner, events from the SDK interactor
 * and NFC switch-offs become actions while the store's state is being collected. A tag seen while
 * in PenNotScannedYet starts the interactor call chosen by the operation mode in Args. Finished
 * interactor events become ScanFinished, which shows the finished state for 500 ms and then calls
 * onSyncFinished with the pen's store id. Cancel events and NFC being turned off go straight to
 * their Args callbacks, and each reducer handles one action type and returns the state unchanged
 * for the rest.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection

import android.nfc.Tag
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Drives the NFC scan of a RalneNex: it waits for a tag, runs the interactor call for the operation
 * mode and reports the outcome through the Args callbacks.
 */
class RalneNexConnectionViewModel(
    viewModelScope: ViewModelScope,
    private val nfcScanner: NfcScanner,
    private val novoSdkInteractor: NovoSdkInteractor,
    private val argsProvider: DestinationArgsProvider<Args>,
    private val nfcStateChangedProvider: NfcStateChangedProvider,
) : StoreViewModel<RalneNexConnectionViewModel.Action, RalneNexConnectionViewModel.State> {

    /**
     * The display mode is the only state, and every reducer that changes state returns a copy with
     * a new mode.
     */
    data class State(val displayMode: DisplayMode)

    /**
     * A tag moves PenNotScannedYet to ScanningInProgress, ScanFinished moves to ScanningFinished,
     * and AwaitNfcTag resets to PenNotScannedYet, the only mode in which a tag starts a scan.
     */
    enum class DisplayMode {
        PenNotScannedYet, ScanningInProgress, ScanningFinished,
    }

    /**
     * NfcTagDiscovered, InteractorEventReceived and NfcDisabled come from the flows wired into the
     * store, while ScanFinished and TransitionToTheNextScreen are dispatched from inside this
     * class.
     */
    sealed interface Action {
        data object AwaitNfcTag : Action
        data class NfcTagDiscovered(val tag: Tag) : Action
        data class InteractorEventReceived(val event: NovoSdkInteractor.InteractorEvent) : Action
        data class ScanFinished(val deviceId: DeviceId) : Action
        data class TransitionToTheNextScreen(val deviceId: DeviceId) : Action
        data object TroubleshootingRequested : Action
        data object NfcDisabled : Action
    }

    /**
     * The operation mode picks which interactor call a tag starts, and the callbacks are how the
     * screen reports outcomes to its caller.
     */
    data class Args(
        val operationMode: OperationMode,
        val onSyncFinished: (DeviceId) -> Unit,
        val onTroubleshootConnection: () -> Unit,
        val onGenericConnectionError: () -> Unit,
        val onContactSupport: () -> Unit,
        val onNfcDisabled: () -> Unit,
    ) : DestinationArgs

    /**
     * Each mode maps to exactly one interactor call in the tag reducer: Pairing passes its device
     * model option, SyncAndDisconnect passes its device id, and Syncing and Identification pass
     * only the tag.
     */
    sealed class OperationMode {
        data object Identification : OperationMode()
        data class Pairing(val deviceModelOption: DeviceModelOption) : OperationMode()
        data class SyncAndDisconnect(val deviceId: DeviceId) : OperationMode()
        data object Syncing : OperationMode()
    }

    /**
     * This is read from the provider on every access rather than stored, so each callback and mode
     * check uses whatever the provider returns at that moment.
     */
    internal val args: Args
        get() = argsProvider.get()

    /**
     * The store starts in PenNotScannedYet, and its effects are launched in the view model's
     * scope.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State(DisplayMode.PenNotScannedYet)).apply {

        effectScope(viewModelScope)

        dispatchWhileStateCollecting(
            nfcScanner.discoveredTags.map { Action.NfcTagDiscovered(it) }
        )

        dispatchWhileStateCollecting(
            novoSdkInteractor.interactorEvents.map { Action.InteractorEventReceived(it) }
        )

        // Only false values of the NFC state pass the filter, so each switch-off dispatches
        // NfcDisabled and switch-ons are ignored.
        dispatchWhileStateCollecting(
            nfcStateChangedProvider.state.filter { !it }.map { Action.NfcDisabled }
        )

        reducer {
            if (action is Action.AwaitNfcTag) {
                fork(action, previousState).previousState
                    .copy(displayMode = DisplayMode.PenNotScannedYet)
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.InteractorEventReceived) {
                val scope = fork(action, previousState)
                // The event is handled in an effect keyed by EFFECT_INTERACTOR instead of inside
                // the reducer, and the state is returned unchanged.
                scope.queuedEffect(EFFECT_INTERACTOR) {
                    interactorEventReceived(scope.action.event)
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.NfcTagDiscovered) {
                val scope = fork(action, previousState)
                // Only the first discovered tag starts a scan
                if (scope.previousState.displayMode == DisplayMode.PenNotScannedYet) {
                    // The operation mode is read from args inside the effect, so the call matches
                    // the mode the provider returns when the effect runs.
                    scope.singleEffect(EFFECT_SCANNER) {
                        when (val operationMode = args.operationMode) {
                            is OperationMode.Pairing -> {
                                novoSdkInteractor.pairRalneNex(
                                    tag = scope.action.tag,
                                    deviceModelOption = operationMode.deviceModelOption
                                )
                            }

                            OperationMode.Syncing -> {
                                novoSdkInteractor.syncRalneNex(
                                    scope.action.tag,
                                )
                            }

                            is OperationMode.SyncAndDisconnect -> {
                                novoSdkInteractor.syncAndUnpairRalneNex(
                                    tag = scope.action.tag,
                                    deviceId = operationMode.deviceId
                                )
                            }

                            OperationMode.Identification -> {
                                novoSdkInteractor.identifyPairedRalneNex(scope.action.tag)
                            }
                        }
                    }
                }

                // The mode becomes ScanningInProgress whether or not a scan was started; for
                // example, a second tag during ScanningInProgress starts nothing and the mode
                // stays the same.
                scope.previousState.copy(
                    displayMode = DisplayMode.ScanningInProgress,
                )
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.TransitionToTheNextScreen) {
                val scope = fork(action, previousState)
                // An IllegalStateException thrown by the callback is caught and dropped, so the
                // reducer still returns the previous state.
                try {
                    args.onSyncFinished(scope.action.deviceId)
                } catch (e: IllegalStateException) {
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.TroubleshootingRequested) {
                val scope = fork(action, previousState)
                args.onTroubleshootConnection()
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.NfcDisabled) {
                val scope = fork(action, previousState)
                args.onNfcDisabled()
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ScanFinished) {
                val scope = fork(action, previousState)
                // For example, ScanFinished(id) sets ScanningFinished at once, and after 500 ms
                // this effect dispatches TransitionToTheNextScreen(id), whose reducer calls
                // onSyncFinished(id).
                scope.singleEffect(EFFECT_DELAY_TROUBLESHOOTING) {
                    delay(SHOW_TICK_DURATION.toMillis())
                    dispatch(Action.TransitionToTheNextScreen(scope.action.deviceId))
                }
                scope.previousState.copy(displayMode = DisplayMode.ScanningFinished)
            } else {
                previousState
            }
        }
    }.build()

    // Dispatches every action of the flow to the store while its state is collected
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        // Each action emitted by the flow is passed to the store handed in by
        // launchWhileStateCollecting.
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * The sync, pairing and identification finished events dispatch ScanFinished with the pen's
     * store id, the three cancel events call onGenericConnectionError, and any other event falls
     * to the empty else branch.
     */
    private fun interactorEventReceived(event: NovoSdkInteractor.InteractorEvent) {
        when (event) {
            is NovoSdkInteractor.InteractorEvent.SyncFinished -> {
                dispatch(Action.ScanFinished(event.syncedPen.storeId))
            }

            is NovoSdkInteractor.InteractorEvent.PairingCancelled -> {
                args.onGenericConnectionError()
            }

            is NovoSdkInteractor.InteractorEvent.IdentificationCancelled -> {
                args.onGenericConnectionError()
            }

            is NovoSdkInteractor.InteractorEvent.PairingFinished -> {
                dispatch(Action.ScanFinished(event.storedPen.storeId))
            }

            is NovoSdkInteractor.InteractorEvent.SyncingCancelled -> {
                args.onGenericConnectionError()
            }

            is NovoSdkInteractor.InteractorEvent.IdentificationFinished -> {
                dispatch(Action.ScanFinished(event.identifiedPen.storeId))
            }

            else -> {}
        }
    }

    private companion object {
        /**
         * This is how long ScanningFinished is shown before the transition action is dispatched,
         * converted to 500 ms in the delay call.
         */
        val SHOW_TICK_DURATION: Duration = Duration.ofMillis(500)

        /**
         * These keys name the effects started with singleEffect and queuedEffect in the reducers
         * above.
         */
        const val EFFECT_DELAY_TROUBLESHOOTING = "effect_delay_troubleshooting"
        const val EFFECT_INTERACTOR = "effect_interactor"
        const val EFFECT_SCANNER = "effect_scanner"
    }
}

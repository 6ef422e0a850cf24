/*
 * Runs a disconnect screen as a state store. The Init action dispatched at start either requests
 * Bluetooth enabling or starts a deletion effect and sets the loading text for the scenario.
 * BluetoothEnabled and BluetoothDisabled, dispatched from outside after that request, either start
 * the same effect or report an error. The effect waits for both the args' awaitDelete call and a
 * minimum display time, then maps the outcome to the args' completion or error callback.
 */
package com.meldalio.cgm.common.cgmdisconnect

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.cgm.common.cgmrepository.CouldNotDeleteCgmException
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Coordinates the disconnect flow.
 *
 * Calls [DisconnectFragment.Args.awaitDelete] on the calling feature, drives the UI ([State.loadingText]),
 * navigation ([DisconnectFragment.Args.onComplete] / [DisconnectFragment.Args.onError]) and, on a retry,
 * requests Bluetooth to be enabled.
 */
class DisconnectViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<DisconnectFragment.Args>,
    private val resourceProvider: ResourceProvider,
    private val bluetoothAdapter: BluetoothAdapter,
) : ExternalEffectStoreViewModel<DisconnectViewModel.Action, DisconnectViewModel.State, DisconnectViewModel.ExternalEffect> {

    sealed class Action {
        data object Init : Action()
        data object BluetoothEnabled : Action()
        data object BluetoothDisabled : Action()
    }

    data class State(
        /**
         * Loading message shown. `null` while no loading message is displayed.
         */
        val loadingText: String? = null,
    )

    sealed class ExternalEffect {
        data object RequestBluetoothEnable : ExternalEffect()
    }

    /**
     * Read from the provider on every access rather than cached, so each reducer and the effect
     * use whatever the provider returns at that moment.
     */
    private val args: DisconnectFragment.Args get() = argsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)
            dispatchInitial(Action.Init)
            // Each of the three reducers acts on one action type and returns the previous state
            // unchanged for any other, so an action changes state in at most one of them.
            reducer {
                if (action is Action.Init) {
                    fork(action, previousState).run {
                        // Only a retry with the adapter off asks for Bluetooth, and the state
                        // stays as it was, so no loading text shows until BluetoothEnabled
                        // arrives. A first attempt with Bluetooth off still starts the deletion.
                        if (args.isRetry && !bluetoothAdapter.isEnabled) {
                            externalEffect(ExternalEffect.RequestBluetoothEnable)
                            previousState
                        } else {
                            startDisconnectEffect()
                            previousState.copy(loadingText = loadingTextForScenario())
                        }
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.BluetoothEnabled) {
                    fork(action, previousState).run {
                        startDisconnectEffect()
                        previousState.copy(loadingText = loadingTextForScenario())
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.BluetoothDisabled) {
                    fork(action, previousState).run {
                        // Reports the error right away without attempting the deletion, and leaves
                        // the state unchanged.
                        args.onError()
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    private fun loadingTextForScenario(): String? = when (args.scenario) {
        DisconnectScenario.Disconnect -> resourceProvider.getString(R.string.CGM_disconnecting)
        DisconnectScenario.SignOutWithLoading -> resourceProvider.getString(R.string.CGM_signingOut)
        // No loading text is shown for a plain sign out.
        DisconnectScenario.SignOut -> null
    }

    private fun ReductionScope<*, *, *, *>.startDisconnectEffect() {
        // Init and BluetoothEnabled both start the effect under the same DISCONNECT_EFFECT key.
        restartEffect(DISCONNECT_EFFECT) {
            val duration = if (args.isRetry) {
                // On a retry, the full disconnect timeout is used.
                DisconnectCoordinator.DISCONNECT_TIMEOUT
            } else {
                // On the first try, a shorter timeout is used.
                DisconnectCoordinator.DISCONNECT_UI_TIMEOUT_FIRST_TRY
            }

            // Wait for at least the minimum loading duration, even if the deletion finishes earlier.
            coroutineScope {
                // The delay runs alongside awaitDelete, so the total wait is the longer of the
                // two. If deletion ends after 300 ms, the loading text still shows for 1000 ms. If
                // it takes 2500 ms, nothing more is added.
                val minimumLoadingDuration = async { delay(MINIMUM_LOADING_DURATION_MS) }
                // runCatching turns a thrown exception into a failed result, so the minimum delay
                // is still awaited before the outcome is acted on.
                val result = runCatching { args.awaitDelete(duration, args.forceDisconnect) }
                minimumLoadingDuration.await()
                // A missing device counts as completion, like success. A timeout or a failed
                // delete calls onError. Any other exception is rethrown from the effect after the
                // minimum delay.
                when (val throwable = result.exceptionOrNull()) {
                    null,
                    is NoSuchCgmException -> args.onComplete()

                    is TimeoutCancellationException,
                    is CouldNotDeleteCgmException -> args.onError()

                    else -> throw throwable
                }
            }
        }
    }

    private companion object {
        /**
         * The shared key under which both start paths run the deletion effect.
         */
        private const val DISCONNECT_EFFECT = "DISCONNECT_EFFECT"

        // Show loading UI at least for 1 second
        private const val MINIMUM_LOADING_DURATION_MS = 1000L
    }
}

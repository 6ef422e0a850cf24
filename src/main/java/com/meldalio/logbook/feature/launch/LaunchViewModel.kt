package com.meldalio.logbook.feature.launch

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.launch.probing.ProbeBackendResult
import com.meldalio.logbook.feature.launch.probing.ProbeBackendsUseCase
import com.meldalio.logbook.feature.launch.probing.ProbeSpecificBackendUseCase
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.delay

class LaunchViewModel @Inject constructor(
    backendStore: BackendStore,
    connectivityStateProvider: ConnectivityStateProvider,
    private val destinationArgsProvider: DestinationArgsProvider<LaunchFragment.Args>,
    probeBackends: ProbeBackendsUseCase,
    probeSpecificBackend: ProbeSpecificBackendUseCase,
    userSessionProvider: UserSessionProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    LaunchViewModel.Action,
    LaunchViewModel.State,
    LaunchViewModel.ExternalEffect
    > {

    /**
     * The actions represent the possible results of the various effects that were started by the reducers.
     */
    sealed class Action {

        /**
         * Single action that runs the logic which determines where in the app we should go:
         * - Probe the backends for unauthenticated users (only [State.specificBackendForProbing] if it is not null)
         * - Forward authenticated users or users with an invalidated authentication to the respective callbacks
         */
        object DetermineNavigation : Action()

        /**
         * Dispatched when the reducer reaches a delay point, that is a point where we should only start loading if
         * it's still needed once everything else has been determined accordingly. It is delayed to throttle loading
         * spinners in cases where we would immediately call [ProbingCompleted] after starting loading again.
         */
        object StartLoading : Action()

        /**
         * Finished the probing of the backends.
         * Finish loading indication.
         */
        data class ProbingCompleted(val result: ProbeBackendResult) : Action()

        /**
         * Allows re-running [DetermineNavigation] due to a clients request.
         */
        object RetryDetermineNavigation : Action()

        /**
         * Sends a contact support request to the parent.
         */
        object ContactSupport : Action()
    }

    data class State(
        val specificBackendForProbing: Backend?,
        val loading: Boolean = false,
    )

    /**
     * Sealed class that defines effects that can be sent back to the user of the [LaunchViewModel].
     */
    sealed class ExternalEffect {
        /**
         * Device is offline, so no navigation can be performed.
         */
        object DeviceOffline : ExternalEffect()

        /**
         * There was an error that occurred while probing the backends.
         */
        object ProbingError : ExternalEffect()
    }

    // Each access asks the provider again, so callbacks run on whatever args it returns at that
    // moment.
    private val args
        get() = destinationArgsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(args.specificBackendForProbing)).apply {
            effectScope(viewModelScope)

            reducer {
                if (action is Action.DetermineNavigation) {
                    fork(action, previousState).run {
                        when (userSessionProvider.userSession.value) {
                            is UserSession.Unauthenticated -> {
                                // When offline, no probing effect is started and loading is
                                // cleared. The client is expected to send RetryDetermineNavigation
                                // later.
                                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                                    externalEffect(ExternalEffect.DeviceOffline)
                                    return@run previousState.copy(loading = false)
                                } else {
                                    // Read from previousState before the effect starts, so the
                                    // probe uses the backend as it was when DetermineNavigation
                                    // was reduced.
                                    val specificBackendForProbing = previousState.specificBackendForProbing
                                    singleEffect(DETERMINE_NAVIGATION_EFFECT) {
                                        val result = if (specificBackendForProbing == null) {
                                            probeBackends()
                                        } else {
                                            probeSpecificBackend(specificBackendForProbing)
                                        }
                                        dispatch(Action.ProbingCompleted(result))
                                    }
                                    // Runs alongside the probing effect. Loading only shows if
                                    // probing is still running after 300 ms; ProbingCompleted
                                    // cancels this effect otherwise.
                                    singleEffect(THROTTLED_LOADING_EFFECT) {
                                        // loading is triggered with delay to prevent spamming the loader
                                        delay(LOADING_THROTTLE_DELAY_MILLISECONDS)
                                        dispatch(Action.StartLoading)
                                    }
                                }
                            }

                            is UserSession.PendingAuthentication -> {
                                // The unexpected state is logged as a non-fatal crash and
                                // navigation is determined again through RetryDetermineNavigation.
                                Log.logNonFatalCrash(
                                    IllegalStateException(
                                        "The user apparently moved the app into the background during the initial user setup which then could not complete and somehow was able to get here. Since this is an edgy-edge-case let's retry."
                                    )
                                )
                                singleEffect("retry_pending_authentication") {
                                    dispatch(Action.RetryDetermineNavigation)
                                }
                            }

                            is UserSession.InvalidatedAuthentication -> {
                                args.onInvalidatedAuthentication()
                            }

                            // We're already authenticated, so we forward this
                            is UserSession.Authenticated -> args.onAuthenticated()
                        }
                        // Authenticated and invalidated sessions only call back through args, and
                        // the state is returned unchanged.
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.StartLoading) {
                    // Only sets the flag. The delay that decides whether this action arrives at
                    // all lives in THROTTLED_LOADING_EFFECT.
                    fork(action, previousState).previousState.copy(loading = true)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ProbingCompleted) {
                    fork(action, previousState).run {
                        // Cancelling the pending loading effect means that if probing finishes
                        // within LOADING_THROTTLE_DELAY_MILLISECONDS, StartLoading is never
                        // dispatched and no spinner is shown.
                        cancelEffect(THROTTLED_LOADING_EFFECT)
                        when (val result = (action as Action.ProbingCompleted).result) {
                            is ProbeBackendResult.Found -> {
                                singleEffect("navigate_to_intro") {
                                    // The selected backend is switched only when a Roche Diabetes
                                    // feature is enabled; otherwise the current selection is left
                                    // untouched.
                                    if (result.isRocheDiabetesRegistrationEnabled || result.isRocheDiabetesLoginEnabled) {
                                        backendStore.selectedBackend = result.recommendedBackend
                                    }
                                    // Branch order matters. Registration enabled without login
                                    // falls through to OnlyMeldaLioAvailable, and only the
                                    // login-and-sign-up case carries the GeoIP country.
                                    val type = when {
                                        result.isRocheDiabetesRegistrationEnabled && result.isRocheDiabetesLoginEnabled -> {
                                            LaunchArgs.UnauthenticatedType.RocheDiabetesAvailable.WithLoginAndSignUp(
                                                result.alpha2CountryAccordingToGeoIp,
                                            )
                                        }

                                        result.isRocheDiabetesLoginEnabled -> {
                                            LaunchArgs.UnauthenticatedType.RocheDiabetesAvailable.WithLogin
                                        }

                                        else -> {
                                            LaunchArgs.UnauthenticatedType.OnlyMeldaLioAvailable
                                        }
                                    }
                                    args.onUnauthenticated(type)
                                }
                            }

                            is ProbeBackendResult.NotFound -> {
                                externalEffect(ExternalEffect.ProbingError)
                            }

                            is ProbeBackendResult.Failure -> {
                                // Only Failure is reported as a non-fatal crash. NotFound produces
                                // the same ProbingError without logging.
                                Log.logNonFatalCrash(result.error)
                                externalEffect(ExternalEffect.ProbingError)
                            }
                        }
                        // Loading is cleared for every result, including NotFound and Failure, so
                        // a retry starts from a non-loading state.
                        previousState.copy(loading = false)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.RetryDetermineNavigation) {
                    fork(action, previousState).run {
                        singleEffect("retry_determine_navigation") {
                            delay(RETRY_DELAY_MILLISECONDS)
                            dispatch(Action.DetermineNavigation)
                        }
                        // Unlike the first run, loading is shown at once here. DetermineNavigation
                        // is dispatched only after RETRY_DELAY_MILLISECONDS, and it keeps this
                        // loading flag until ProbingCompleted clears it.
                        previousState.copy(loading = true)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ContactSupport) {
                    fork(action, previousState).run {
                        singleEffect("contact_support") {
                            args.onRequestContactSupport()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            // DetermineNavigation runs automatically once the state is collected, so the client
            // does not have to dispatch it to start navigation.
            dispatchOnStateCollect(Action.DetermineNavigation)
        }.build()

    companion object {
        // Effect keys are shared between reducers. THROTTLED_LOADING_EFFECT is started in one
        // reducer and cancelled by key in another.
        private const val DETERMINE_NAVIGATION_EFFECT = "determine_navigation"
        private const val THROTTLED_LOADING_EFFECT = "delayed_loading"
        private const val LOADING_THROTTLE_DELAY_MILLISECONDS = 300L
        private const val RETRY_DELAY_MILLISECONDS = 500L
    }
}

/*
 * Drives the Roche diabetes sign-in screen as a store of actions, a loading-only state and one-off
 * external effects. Building the store immediately dispatches Authenticate, which runs the
 * authentication-and-setup use case with the authorization code from the navigation args and feeds
 * its outcome back in as AuthenticationResult. Each of the four reducers reacts to exactly one
 * action type and returns the previous state unchanged for all others. Success waits for the
 * loading animation and then calls the args' completion callback, failures become external effects
 * for the UI, and ReAuthenticate and Close forward straight to callbacks held in the args.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.async.resultOf
import com.meldalio.logbook.common.accuchekaccount.authentication.AuthenticateAndSetupAccuChekAccountUserUseCase
import com.meldalio.logbook.common.rochediabetesaccount.R
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.delay

class RocheDiabetesAuthenticationViewModel @Inject constructor(
    authenticateAndSetupRocheDiabetesUser: AuthenticateAndSetupAccuChekAccountUserUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<RocheDiabetesAuthenticationFragment.Args>,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope
) : ExternalEffectStoreViewModel<RocheDiabetesAuthenticationViewModel.Action, RocheDiabetesAuthenticationViewModel.State, RocheDiabetesAuthenticationViewModel.ExternalEffect> {

    /**
     * Read through the provider on every access instead of being cached, so each effect gets the
     * args current when it runs.
     */
    private val args: RocheDiabetesAuthenticationFragment.Args get() = destinationArgsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)
            // Queued at build time so authentication starts without any user input.
            dispatchInitial(Action.Authenticate)

            reducer {
                if (action is Action.Authenticate) {
                    with(fork(action, previousState)) {
                        singleEffect("effect_authenticate") {
                            // getOrThrow turns a failed use-case result into an exception inside
                            // resultOf, so both outcomes come back into the store as a single
                            // AuthenticationResult action.
                            val result = resultOf { authenticateAndSetupRocheDiabetesUser(args.authorizationCode).getOrThrow() }
                            dispatch(Action.AuthenticationResult(result))
                        }
                        // Stays true until the AuthenticationResult reducer clears it, covering
                        // the whole request.
                        previousState.copy(loading = true)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.AuthenticationResult) {
                    with(fork(action, previousState)) {
                        val result = action.result
                        when (result) {
                            is Result.Success -> singleEffect("effect_authenticated") {
                                // Let the loading animation finish before continuing
                                delay(LOADING_ANIMATION_DELAY)
                                // With LOADING_ANIMATION_DELAY at 1400, this runs 1.4 seconds
                                // after the result arrives, even though loading was already reset
                                // to false.
                                args.onAuthenticatedAndSetup.invoke()
                            }

                            is Result.Failure -> externalEffect(
                                when (val error = result.error) {
                                    is AuthenticateAndSetupAccuChekAccountUserUseCase.Error.RetrieveToken -> {
                                        // Token retrieval failures and unknown errors are logged
                                        // as non-fatal crashes. A user mismatch is an expected
                                        // outcome and is not logged.
                                        Log.logNonFatalCrash(error)
                                        ExternalEffect.NotifyRequestTokenError
                                    }
                                    is AuthenticateAndSetupAccuChekAccountUserUseCase.Error.NotTheSameUser -> {
                                        // The message is resolved here, with the stored account's
                                        // email inserted into the string resource, so the UI
                                        // receives ready-to-show text.
                                        ExternalEffect.NotifyNotTheSameUserError(
                                            resourceProvider.getString(
                                                R.string.signInDifferentEmailForceLogin,
                                                error.storedUserEmailAddress
                                            )
                                        )
                                    }
                                    else -> {
                                        Log.logNonFatalCrash(error)
                                        ExternalEffect.NotifyUnknownAuthorizationError
                                    }
                                }
                            )
                        }
                        // Applies to success and failure alike, so loading is false before the
                        // success callback's delay has elapsed.
                        previousState.copy(loading = false)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ReAuthenticate) {
                    with(fork(action, previousState)) {
                        // Pure navigation with no state change. The callback decides where
                        // re-authentication leads.
                        immediateEffect {
                            args.onReAuthenticationRequired.invoke()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.Close) {
                    with(fork(action, previousState)) {
                        // Closing is handed to the caller through the args and leaves the state
                        // untouched.
                        immediateEffect {
                            args.onClose.invoke()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    data class State(
        val loading: Boolean = false
    )

    sealed interface Action {
        object Authenticate : Action
        // Carries no payload on success. Failures keep the use-case error so the reducer can
        // choose the matching external effect.
        data class AuthenticationResult(val result: Result<Unit>) : Action
        object ReAuthenticate : Action
        object Close : Action
    }

    sealed interface ExternalEffect {
        object NotifyRequestTokenError : ExternalEffect
        /**
         * Holds already-formatted text rather than the raw email.
         */
        data class NotifyNotTheSameUserError(val message: String) : ExternalEffect
        object NotifyUnknownAuthorizationError : ExternalEffect
    }

    companion object {
        /**
         * Milliseconds, passed to coroutine delay before the success callback runs.
         */
        const val LOADING_ANIMATION_DELAY = 1400L
    }

}

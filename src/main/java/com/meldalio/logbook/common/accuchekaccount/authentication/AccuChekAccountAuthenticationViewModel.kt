/*
 * Runs the account authentication screen as a state store. On creation it dispatches Authenticate,
 * which sets loading and starts an effect. The effect first updates the selected backend from the
 * navigation args, then exchanges the authorization code, and reports either outcome as
 * AuthenticationResult. That result clears loading. On success it pauses, then calls the args'
 * success callback; on failure it maps the error to an ExternalEffect for the UI. ReAuthenticate
 * and Close only forward to callbacks in the args.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.delay

class AccuChekAccountAuthenticationViewModel(
    authenticateAndSetupAccuChekAccountUser: AuthenticateAndSetupAccuChekAccountUserUseCase,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: DestinationArgsProvider<AccuChekAccountAuthenticationFragment.Args>,
    private val updateSelectedBackendIfNecessary: UpdateSelectedBackendIfNecessaryUseCase,
) : ExternalEffectStoreViewModel<AccuChekAccountAuthenticationViewModel.Action, AccuChekAccountAuthenticationViewModel.State, AccuChekAccountAuthenticationViewModel.ExternalEffect> {

    /**
     * Read from the provider on every access, so each effect sees whatever the provider returns at
     * that moment.
     */
    private val args: AccuChekAccountAuthenticationFragment.Args
        get() = destinationArgsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
        effectScope(viewModelScope)
        // We initially want our flow to start by performing authentication
        dispatchInitial(Action.Authenticate)

        reducerFor<Action.Authenticate> {
            singleEffect("effect_authenticate") {

                // A backend update failure skips authentication and goes through the same result
                // path. It reaches the else branch below unless it is one of the use case's Error
                // types.
                updateSelectedBackendIfNecessary(args.backendId).onFailure {
                    // There were problems in Backend update.
                    dispatch(Action.AuthenticationResult(Result.failure(it)))
                    return@singleEffect
                }

                val result = authenticateAndSetupAccuChekAccountUser(args.authorizationCode)
                dispatch(Action.AuthenticationResult(result))
            }
            // Returned at once while the effect runs in the effect scope; only
            // AuthenticationResult resets it.
            previousState.copy(loading = true)
        }

        reducerFor<Action.AuthenticationResult> {
            // Both outcomes also end with loading set to false at the bottom of this reducer.
            action.result.fold(
                onSuccess = {
                    singleEffect("effect_authenticated") {
                        // Delay to make the loading state visible
                        delay(LOADING_ANIMATION_DELAY)
                        // Called 1400 ms after the successful result was dispatched.
                        args.onAuthenticatedAndSetup()
                    }
                },
                onFailure = {
                    val externalEffect = when (it) {
                        is AuthenticateAndSetupAccuChekAccountUserUseCase.Error.RetrieveToken -> {
                            // Connectivity failures are not logged; the UI gets the same token
                            // error effect either way.
                            if (it.cause !is NoConnectivityException) {
                                Log.logNonFatalCrash(it)
                            }
                            ExternalEffect.NotifyRequestTokenError
                        }
                        is AuthenticateAndSetupAccuChekAccountUserUseCase.Error.NotTheSameUser -> {
                            // The message is built from the email address already stored, carried
                            // on the error.
                            ExternalEffect.NotifyNotTheSameUserError(
                                resourceProvider.getString(
                                    R.string.signInDifferentEmailForceLogin,
                                    it.storedUserEmailAddress
                                )
                            )
                        }
                        else -> {
                            // Handles backend update failures and any other error. A bare
                            // NoConnectivityException is shown as an unknown error but not logged.
                            if (it !is NoConnectivityException) {
                                Log.logNonFatalCrash(it)
                            }
                            ExternalEffect.NotifyUnknownAuthorizationError
                        }
                    }
                    externalEffect(externalEffect)
                },
            )
            previousState.copy(loading = false)
        }

        // State is left unchanged; the callback supplied in the args handles what follows.
        reducerFor<Action.ReAuthenticate> {
            immediateEffect {
                args.onReAuthenticationRequired()
            }
            previousState
        }

        // Like ReAuthenticate, this only forwards to a callback from the args and keeps the state.
        reducerFor<Action.Close> {
            immediateEffect {
                args.onClose()
            }
            previousState
        }
    }.build()

    sealed interface Action {
        data object Authenticate : Action
        // On failure, holds a throwable from either the backend update or the authentication use
        // case.
        data class AuthenticationResult(val result: Result<Unit>) : Action
        data object ReAuthenticate : Action
        data object Close : Action
    }

    data class State(
        val loading: Boolean = false,
    )

    sealed interface ExternalEffect {
        data class NotifyNotTheSameUserError(val message: String) : ExternalEffect
        data object NotifyRequestTokenError : ExternalEffect
        data object NotifyUnknownAuthorizationError : ExternalEffect
    }

    companion object {
        /**
         * In milliseconds, passed to delay before the success callback.
         */
        const val LOADING_ANIMATION_DELAY = 1400L
    }
}

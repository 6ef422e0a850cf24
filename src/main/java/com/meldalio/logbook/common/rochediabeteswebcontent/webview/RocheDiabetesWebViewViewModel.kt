/*
 * Drives a screen that shows Roche Diabetes web content in a web view, using a state store with
 * six reducers. Each reducer handles exactly one action type and returns the previous state for
 * every other type. On start, RenderWebContent emits the URL and headers for the content named in
 * the navigation args. Authenticate runs the sign-in as an effect and sets loading to true. Its
 * outcome comes back as ResolveAuthenticationResult, which either calls onAuthenticated or emits
 * an error effect and clears loading. Back, which comes from args, and Close, which follows a URI
 * parsed as an error, do nothing while loading is true.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview

import android.net.Uri
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.async.resultOf
import com.meldalio.logbook.common.accuchekaccount.authentication.AuthenticateAndSetupAccuChekAccountUserUseCase
import com.meldalio.logbook.common.rochediabeteswebcontent.ProvideRocheDiabetesWebContentUrlUseCase
import com.meldalio.logbook.common.rochediabeteswebcontent.R
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase.ParseUriForRocheDiabetesErrorUseCase
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase.ProvideRocheDiabetesWebContentHeaderUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class RocheDiabetesWebViewViewModel @Inject constructor(
    authenticateAndSetupRocheDiabetesUser: AuthenticateAndSetupAccuChekAccountUserUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<RocheDiabetesWebViewFragment.Args>,
    parseUriForRocheDiabetesError: ParseUriForRocheDiabetesErrorUseCase,
    provideRocheDiabetesWebContentHeader: ProvideRocheDiabetesWebContentHeaderUseCase,
    provideRocheDiabetesWebContentUrl: ProvideRocheDiabetesWebContentUrlUseCase,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<RocheDiabetesWebViewViewModel.Action, RocheDiabetesWebViewViewModel.State, RocheDiabetesWebViewViewModel.ExternalEffect> {

    /**
     * The store is built in a property initializer that reads args declared further down. This
     * works because args is a getter without a backing field, and destinationArgsProvider is a
     * constructor property that is already set when the initializer runs.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(renderedWebContent = args.webContent),
        ).apply {
            effectScope(viewModelScope)

            // Every emission of the args' onBack flow becomes a Back action, so the same loading
            // guard applies to it.
            dispatchAll(args.onBack.map { Action.Back })

            dispatchInitial(Action.RenderWebContent)

            reducer {
                if (action is Action.RenderWebContent) {
                    // Effects are attached through the forked scope, and the value this branch
                    // returns becomes the new state.
                    val scope = fork(action, previousState)
                    val renderScreenSet = ExternalEffect.RenderScreenSet(
                        contentUrl = provideRocheDiabetesWebContentUrl(args.webContent),
                        contentHeader = provideRocheDiabetesWebContentHeader(args.webContent),
                    )
                    scope.externalEffect(renderScreenSet)
                    // Clearing loading here also re-enables Back and Close if a render is
                    // dispatched after an authentication has failed.
                    scope.previousState.copy(loading = false)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Authenticate) {
                    val scope = fork(action, previousState)
                    val authorizationCode = scope.action.authorizationCode
                    // The use case's outcome is unwrapped with getOrThrow inside resultOf. The
                    // Result that yields is fed back as a new action instead of changing state
                    // inside the effect.
                    scope.singleEffect("effect_authenticate") {
                        val result = resultOf { authenticateAndSetupRocheDiabetesUser(authorizationCode).getOrThrow() }
                        dispatch(Action.ResolveAuthenticationResult(result))
                    }
                    // Because loading is true, Back and Close are ignored until
                    // ResolveAuthenticationResult has run.
                    scope.previousState.copy(loading = true)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ResolveAuthenticationResult) {
                    val scope = fork(action, previousState)
                    when (val result = scope.action.authenticationResult) {
                        is Result.Success -> {
                            scope.immediateEffect { args.onAuthenticated() }
                            // On success the state is kept as it is, so loading stays true and
                            // Back and Close remain ignored after onAuthenticated is called.
                            scope.previousState
                        }

                        is Result.Failure -> {
                            val error = result.error
                            // A user mismatch gets a localized message that includes the stored
                            // email address. Any other error is logged as a non-fatal crash and
                            // shown only as a generic authorization error.
                            val externalEffect = if (error is AuthenticateAndSetupAccuChekAccountUserUseCase.Error.NotTheSameUser) {
                                ExternalEffect.NotifyNotTheSameUserError(
                                    message = resourceProvider.getString(
                                        R.string.signInDifferentEmailForceLogin,
                                        error.storedUserEmailAddress
                                    ),
                                )
                            } else {
                                Log.logNonFatalCrash(error)
                                ExternalEffect.NotifyUnknownAuthorizationError
                            }
                            scope.externalEffect(externalEffect)
                            // Resetting loading lets the user go back or close the screen after a
                            // failed attempt.
                            scope.previousState.copy(loading = false)
                        }
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ParseUriForError) {
                    val scope = fork(action, previousState)
                    val uri = scope.action.uri
                    // The URI is captured before the effect runs. The effect dispatches Close only
                    // when the parser returns an error, and a null result changes nothing.
                    scope.restartEffect("effect_parse_error_uri") {
                        val error = parseUriForRocheDiabetesError(uri)
                        if (error != null) {
                            dispatch(Action.Close)
                        }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            // Back is ignored while an authentication is running.
            reducer {
                if (action is Action.Back) {
                    val scope = fork(action, previousState)
                    // With loading false, Back emits an effect asking the rendered screen set to
                    // go back rather than closing this screen.
                    if (!scope.previousState.loading) {
                        scope.externalEffect(ExternalEffect.GoBackInRenderedScreenSet)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            // Close is ignored while an authentication is running.
            reducer {
                if (action is Action.Close) {
                    val scope = fork(action, previousState)
                    if (!scope.previousState.loading) {
                        scope.immediateEffect { args.onClose() }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Each access calls the provider again. The store reads it at build time and again inside the
     * reducers and effects.
     */
    internal val args: RocheDiabetesWebViewFragment.Args
        get() = destinationArgsProvider.get()

    sealed class Action {
        object RenderWebContent : Action()
        data class ParseUriForError(val uri: Uri) : Action()
        data class Authenticate(val authorizationCode: String) : Action()
        data class ResolveAuthenticationResult(
            val authenticationResult: Result<Unit>
        ) : Action()

        object Back : Action()
        object Close : Action()
    }

    /**
     * loading starts as false, so Back and Close work until an Authenticate action arrives.
     */
    data class State(
        val renderedWebContent: RocheDiabetesWebContent,
        val loading: Boolean = false,
    ) {
        init {
            // The check reruns on every copy, but the reducers only change loading, so it can only
            // fail at construction.
            require(renderedWebContent !is RocheDiabetesWebContent.LearnMore) {
                "LearnMore web page should be displayed via a chrome custom tab and not via a WebView."
            }
        }
    }

    sealed class ExternalEffect {
        /**
         * Carries the URL and the header map that the view uses to load the content.
         */
        data class RenderScreenSet(
            val contentUrl: String,
            val contentHeader: Map<String, String>,
        ) : ExternalEffect()

        object GoBackInRenderedScreenSet : ExternalEffect()
        object NotifyUnknownAuthorizationError : ExternalEffect()
        /**
         * The message is already resolved from resources, so the view can show it as it is.
         */
        data class NotifyNotTheSameUserError(val message: String) : ExternalEffect()
    }
}

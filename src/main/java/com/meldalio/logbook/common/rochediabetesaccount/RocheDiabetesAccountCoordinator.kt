/*
 * Opens the account flow, which shows either web content in a browser or an authentication screen,
 * depending on which args subtype the coordinator receives. Web content is reached by resolving a
 * URL through a use case. The password-change path first refreshes the account token, and only if
 * the device is online. Failures lead to alert dialogs whose retry buttons re-run the same step.
 * Every exit path goes through invokeOnCloseAndFinishLocation, so the parent's onClose runs before
 * this location finishes. Coroutines are launched in the location's active scope.
 */
package com.meldalio.logbook.common.rochediabetesaccount
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.statusBarColor
import com.meldalio.async.Result
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.fullscreenloading.goToFullScreenLoading
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationFragment
import com.meldalio.logbook.common.rochediabetesaccount.authentication.ShouldShowBlockingRocheDiabetesAuthenticationUseCase
import com.meldalio.logbook.common.rochediabetesaccount.web.ProvideRocheDiabetesWebContentUrlUseCase
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesWebContent
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Duration


class RocheDiabetesAccountCoordinator @Inject constructor(
    private val browserDestination: Destination<BrowserDestinationArgs>,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val provideRocheDiabetesWebContentUrl: ProvideRocheDiabetesWebContentUrlUseCase,
    private val refreshRocheDiabetesTokenAndUpdateUserSession: RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase,
    private val shouldShowBlockingRocheDiabetesAuthentication: ShouldShowBlockingRocheDiabetesAuthenticationUseCase,
    private val userSessionProvider: UserSessionProvider,
) : Coordinator<RocheDiabetesAccountArgs>() {

    /**
     * Dispatches once, on the args subtype. The when is exhaustive over the two sealed subclasses.
     */
    override fun onStart() {
        when (val args = args) {
            is RocheDiabetesAccountArgs.Authentication -> {
                goToRocheDiabetesAuthentication(args)
            }

            is RocheDiabetesAccountArgs.Content -> {
                // Only ChangePassword needs a fresh token. Every other web content goes straight
                // to URL resolution.
                if (args.webContent is RocheDiabetesWebContent.ChangePassword) {
                    // When switching to the web flow, the session
                    // has been prepared first by refreshing the authentication token.
                    val userSession = userSessionProvider.userSession.value
                    // Fails fast with an IllegalStateException if the session is not
                    // authenticated, before any navigation or network call happens.
                    check(userSession is UserSession.Authenticated) {
                        "Expected UserSession to be of type ${UserSession.Authenticated::class.java.simpleName}, " +
                            "but was ${userSession.javaClass.simpleName}."
                    }
                    // The loading screen is shown right away here, because the token refresh comes
                    // before the URL lookup and has no delayed watchdog of its own.
                    navigator.goToFullScreenLoading()
                    refreshTokenAndGoToRocheDiabetesWeb(args.webContent)
                } else {
                    goToRocheDiabetesWeb(args.webContent)
                }
            }
        }
    }

    private fun refreshTokenAndGoToRocheDiabetesWeb(webContent: RocheDiabetesWebContent) {
        // Connectivity is read once, at call time. Each retry calls this method again, so the
        // check runs anew on every attempt.
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            location.activeScope.launch {
                // On success it moves on to the web step, which has its own loading watchdog and
                // error handling.
                refreshRocheDiabetesTokenAndUpdateUserSession().fold(
                    onFailure = { refreshTokenError ->
                        when (refreshTokenError) {
                            is RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase.TokenRefreshException -> {
                                // A token refresh failure closes the flow quietly, with no log
                                // entry and no alert.
                                invokeOnCloseAndFinishLocation()
                            }

                            else -> {
                                // Any other error is logged as a non-fatal and offered for retry.
                                // A retry repeats the whole refresh, including the connectivity
                                // check.
                                Log.logNonFatalCrash(refreshTokenError)
                                goToUnknownErrorAlert {
                                    refreshTokenAndGoToRocheDiabetesWeb(
                                        webContent = webContent,
                                    )
                                }
                            }
                        }
                    },
                    onSuccess = {
                        goToRocheDiabetesWeb(webContent)
                    },
                )
            }
        } else {
            // When offline, no refresh is tried at all. Only the alert is shown, and its retry
            // button re-enters this method.
            goToOfflineAlert(
                onRetry = {
                    refreshTokenAndGoToRocheDiabetesWeb(
                        webContent = webContent,
                    )
                }
            )
        }
    }

    /**
     * Cancel and dismiss behave the same way: both call onClose and finish the location. Only the
     * primary button keeps the flow alive.
     */
    private fun goToOfflineAlert(onRetry: () -> Unit) {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.generic_offline_error_title)
                    message(R.string.generic_offline_error_text)
                    primaryButton(R.string.tryAgain_button) { onRetry() }
                    secondaryButton(R.string.Cancel) {
                        invokeOnCloseAndFinishLocation()
                    }
                    onCancel {
                        invokeOnCloseAndFinishLocation()
                    }
                },
            )
        )
    }

    /**
     * Uses the same button layout as the offline alert but with generic error texts. Callers pass
     * in the step that the retry should repeat.
     */
    private fun goToUnknownErrorAlert(onRetry: () -> Unit) {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.generic_error_title)
                    message(R.string.tryAgainContactSupport)
                    primaryButton(R.string.tryAgain_button) { onRetry() }
                    secondaryButton(R.string.Cancel) {
                        invokeOnCloseAndFinishLocation()
                    }
                    onCancel {
                        invokeOnCloseAndFinishLocation()
                    }
                },
            )
        )
    }

    /**
     * Resolves the URL for the content and opens the browser. A failure leads to a retry alert
     * that calls this method again with the same content.
     */
    private fun goToRocheDiabetesWeb(webContent: RocheDiabetesWebContent) {
        location.activeScope.launch {
            // The child job shows the loading screen only if the lookup takes longer than
            // LOADING_DELAY. For example, a lookup that takes 200 ms cancels it before it fires,
            // while one that takes 800 ms shows loading at 500 ms.
            val loadingIndicatorWatchdogJob = launch {
                delay(LOADING_DELAY.toMillis())
                navigator.goToFullScreenLoading()
            }
            val event = provideRocheDiabetesWebContentUrl(webContent)
            // If the loading job is not canceled here it would show the full screen loading later.
            loadingIndicatorWatchdogJob.cancel()
            when (event) {
                is Result.Failure -> {
                    // The error is logged before the alert is shown. The retry restarts the
                    // lookup, together with a new watchdog.
                    Log.logNonFatalCrash(event.error)
                    goToUnknownErrorAlert {
                        goToRocheDiabetesWeb(webContent)
                    }
                }
                is Result.Success -> {
                    // Closing the browser ends the whole flow through the shared close path.
                    navigator.goTo(
                        browserDestination,
                        BrowserDestinationArgs(
                            url = event.value,
                            colorScheme = BrowserDestinationArgs.ColorScheme.Default,
                            onBrowserClosed = ::invokeOnCloseAndFinishLocation,
                        )
                    )
                }
            }
        }
    }

    /**
     * Forwards the parent's authorization code and completion callback unchanged. The two exit
     * callbacks are wrapped so that the blocking authentication is cancelled first.
     */
    private fun goToRocheDiabetesAuthentication(argsFromParent: RocheDiabetesAccountArgs.Authentication) {
        navigator.goTo(
            RocheDiabetesAuthenticationFragment,
            RocheDiabetesAuthenticationFragment.Args(
                authorizationCode = argsFromParent.authorizationCode,
                onAuthenticatedAndSetup = argsFromParent.onAuthenticatedAndSetup,
                onReAuthenticationRequired = {
                    location.activeScope.launch {
                        // The blocking authentication is cancelled before either exit path runs.
                        shouldShowBlockingRocheDiabetesAuthentication.cancel()
                        // Login content takes the direct web path, without a token refresh or a
                        // session check.
                        goToRocheDiabetesWeb(RocheDiabetesWebContent.Login)
                    }
                },
                onClose = {
                    location.activeScope.launch {
                        // The cancel call is made in a coroutine, so it has to be called before
                        // the close callback runs and the location finishes.
                        shouldShowBlockingRocheDiabetesAuthentication.cancel()
                        invokeOnCloseAndFinishLocation()
                    }
                }
            )
        ) {
            // The back handler is empty, so pressing back triggers no action on this screen.
            onBack { }
            enterAnimation = Animation.FADE
            exitAnimation = Animation.FADE
            statusBarColor = StatusBarColor(R.color.mylight)
        }
    }

    /**
     * The parent's onClose is invoked before the location finishes, on every exit path.
     */
    private fun invokeOnCloseAndFinishLocation() {
        args.onClose()
        location.finish()
    }

    companion object {
        /**
         * Threshold for the URL-lookup watchdog. Lookups that finish within 500 ms never show the
         * full-screen loading.
         */
        internal val LOADING_DELAY: Duration = Duration.ofMillis(500)
    }
}

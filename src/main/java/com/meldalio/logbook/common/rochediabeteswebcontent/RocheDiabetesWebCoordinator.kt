/*
 * Opens the web content screen for the given args, and first refreshes the account token when the
 * content is a password change. For a password change, onStart requires an authenticated session,
 * shows full-screen loading, checks connectivity and runs the refresh use case before navigating.
 * Other content navigates straight to the web view. Refresh failures lead either to a silent close
 * or to alert dialogs whose retry reruns the same steps. The exits call args.onClose or
 * args.onAuthenticated before finishing the location.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.location.attribute.statusBarColor
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.fullscreenloading.goToFullScreenLoading
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewFragment
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RocheDiabetesWebCoordinator @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val refreshRocheDiabetesTokenAndUpdateUserSession: RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase,
    private val userSessionProvider: UserSessionProvider,
) : Coordinator<RocheDiabetesWebArgs>() {

    /**
     * Relays back presses to the web view. The extra buffer lets tryEmit return without
     * suspending. With zero replay, a press made while nothing collects is dropped.
     */
    private val onBackFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    /**
     * onRetry lets the caller choose what to rerun. Cancel and dismissing the dialog both close
     * the whole flow through invokeOnCloseAndFinishLocation.
     */
    private fun goToOfflineAlert(onRetry: () -> Unit) {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.generic_offline_error_title)
                    message(R.string.generic_offline_error_text)
                    primaryButton(R.string.tryAgain_button) { onRetry() }
                    secondaryButton(R.string.Cancel) { invokeOnCloseAndFinishLocation() }
                    onCancel { invokeOnCloseAndFinishLocation() }
                }
            )
        )
    }

    private fun goToRefreshTokenErrorAlert() {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.generic_error_title)
                    message(R.string.tryAgainContactSupport)
                    // Retry reruns the full refresh, connectivity check included, so going offline
                    // meanwhile leads to the offline alert instead.
                    primaryButton(R.string.tryAgain_button) { refreshRocheDiabetesTokenAndNavigate() }
                    secondaryButton(R.string.Cancel) { invokeOnCloseAndFinishLocation() }
                    onCancel { invokeOnCloseAndFinishLocation() }
                }
            )
        )
    }

    /**
     * The web view reports back through these callbacks. Authentication success calls
     * args.onAuthenticated and a close calls args.onClose, and each then finishes this location.
     */
    private fun goToRocheDiabetesWeb() {
        navigator.goTo(
            RocheDiabetesWebViewFragment,
            RocheDiabetesWebViewFragment.Args(
                webContent = args.webContent,
                onBack = onBackFlow.asSharedFlow(),
                onAuthenticated = {
                    args.onAuthenticated()
                    location.finish()
                },
                onClose = { invokeOnCloseAndFinishLocation() },
            )
        ) {
            // Back is not handled here. It is pushed into onBackFlow so the web view, which
            // collects it, decides what back does.
            onBack { onBackFlow.tryEmit(Unit) }
            enterAnimation = Animation.FADE
            exitAnimation = Animation.FADE
            statusBarColor = StatusBarColor(R.color.mywhite)
        }
    }

    /**
     * The caller's callback runs before finish, so it sees the close while this location is still
     * active.
     */
    private fun invokeOnCloseAndFinishLocation() {
        args.onClose()
        location.finish()
    }

    private fun refreshRocheDiabetesTokenAndNavigate() {
        // Reads the current connectivity value once. When offline, the alert's retry calls this
        // method again and repeats the check.
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            goToOfflineAlert { refreshRocheDiabetesTokenAndNavigate() }
        } else {
            location.activeScope.launch {
                refreshRocheDiabetesTokenAndUpdateUserSession().fold(
                    onSuccess = { goToRocheDiabetesWeb() },
                    onFailure = { error ->
                        if (error is RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase.TokenRefreshException) {
                            args.onClose()
                            location.finish()
                        } else {
                            Log.logNonFatalCrash(error)
                            goToRefreshTokenErrorAlert()
                        }
                    },
                )
            }
        }
    }

    override fun onStart() {
        if (args.webContent is RocheDiabetesWebContent.ChangePassword) {
            val userSession = userSessionProvider.userSession.value
            // Throws IllegalStateException when the session is not Authenticated, because the
            // token refresh needs a signed-in user.
            check(userSession is UserSession.Authenticated) { "need to be authenticated to change password" }
            // Loading is shown first because the refresh is asynchronous and the web view opens
            // only after it succeeds.
            navigator.goToFullScreenLoading()
            refreshRocheDiabetesTokenAndNavigate()
        } else {
            goToRocheDiabetesWeb()
        }
    }
}

/*
 * Routes an account flow from its start arguments to a browser showing account web content or to
 * an authentication screen, and resolves deep links first. Deep links are resolved in the
 * location's active scope. The selected backend is updated, and the matching web content opens
 * only if that update succeeds; otherwise the flow closes. The exit paths shown all call
 * args.onClose before finishing the location. A successful authentication may post a
 * password-changed notification before control returns through the caller's callback.
 */
package com.meldalio.logbook.common.accuchekaccount

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationFragment
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.accuchekaccount.web.ProvideAccuChekAccountWebContentUrlUseCase
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.launch

class AccuChekAccountCoordinator(
    private val browserDestination: Destination<BrowserDestinationArgs>,
    private val resourceProvider: ResourceProvider,
    private val provideAccuChekAccountWebContentUrl: ProvideAccuChekAccountWebContentUrlUseCase,
    private val updateSelectedBackendIfNecessary: UpdateSelectedBackendIfNecessaryUseCase,
    private val userSessionStore: UserSessionStore
) : Coordinator<AccuChekAccountArgs>() {

    override fun onStart() {
        // The property is copied to a local once so that the when can smart-cast it to each
        // argument variant.
        when (val args = args) {
            is AccuChekAccountArgs.Content -> goToAccuChekAccountWeb(args.webContent)
            is AccuChekAccountArgs.Authentication -> goToAccuChekAccountAuthentication(args)
            is AccuChekAccountArgs.DeepLink -> goToAccuChekAccountDeepLink(args)
        }
    }

    private fun goToAccuChekAccountDeepLink(deepLink: AccuChekAccountArgs.DeepLink) {
        // This runs in the location's active scope because resolving the web content suspends
        // while the backend is updated.
        location.activeScope.launch {
            val webContent = getWebContent(deepLink)
            // A null result means the backend update failed, so the flow closes instead of opening
            // the browser.
            if (webContent != null) {
                goToAccuChekAccountWeb(webContent)
            } else {
                invokeOnCloseAndFinishLocation()
            }
        }
    }

    private suspend fun getWebContent(deepLink: AccuChekAccountArgs.DeepLink): AccuChekAccountWebContent? =
        when (deepLink) {
            is AccuChekAccountArgs.DeepLink.ResetPassword -> {
                // For a password reset, the backend is chosen by the host in the deep link. A
                // failed Result becomes null through getOrNull, so nothing is tracked and no
                // content is created.
                updateSelectedBackendIfNecessary(
                    deepLink.meldaLioBackendHost
                ).getOrNull()?.let {
                    Track.accuChekAccountDeeplinkHandled(Track.AccuChekAccountDeeplink.RESET_PASSWORD)
                    AccuChekAccountWebContent.ResetPassword(deepLink.redirectUrl)
                }
            }
            is AccuChekAccountArgs.DeepLink.SignIn -> {
                // Sign-in passes the deep link's API key instead of a host. On success it tracks
                // the sign-in and opens login content with its default argument.
                updateSelectedBackendIfNecessary(
                    deepLink.accuChekAccountApiKey
                ).getOrNull()?.let {
                    Track.accuChekAccountDeeplinkHandled(Track.AccuChekAccountDeeplink.SIGN_IN)
                    AccuChekAccountWebContent.Login()
                }
            }
        }

    private fun goToAccuChekAccountAuthentication(
        args: AccuChekAccountArgs.Authentication,
    ) {
        // If re-authentication is required, the flow reroutes to web login built with Login(true).
        // Closing the authentication screen ends the whole flow.
        navigator.goToInternal(
            destination = AccuChekAccountAuthenticationFragment,
            futureLocation = AssumableFutureLocation().apply {
                // Back presses are consumed without leaving the authentication screen.
                onBack {}
                setEnterAnimation(Animation.FADE)
                setExitAnimation(Animation.FADE)
            },
            args = AccuChekAccountAuthenticationFragment.Args(
                authorizationCode = args.authorizationCode,
                backendId = args.backendId,
                onAuthenticatedAndSetup = {
                    if (wasPasswordRenewed(userSessionStore.userSession.value)) {
                        // The notification is posted before args.onAuthenticatedAndSetup runs. It
                        // depends on the session value read at callback time.
                        showPasswordRenewedNotification()
                    }
                    args.onAuthenticatedAndSetup()
                },
                onReAuthenticationRequired = {
                    goToAccuChekAccountWeb(AccuChekAccountWebContent.Login(true))
                },
                onClose = ::invokeOnCloseAndFinishLocation,
            )
        )
    }

    private fun goToAccuChekAccountWeb(
        webContent: AccuChekAccountWebContent,
    ) {
        // The use case derives the URL from the content variant. Closing the browser ends the flow
        // through the same exit as the other paths.
        val url = provideAccuChekAccountWebContentUrl(webContent)
        val colorScheme = BrowserDestinationArgs.ColorScheme.Default
        navigator.goToInternal(
            destination = browserDestination,
            futureLocation = AssumableFutureLocation(),
            args = BrowserDestinationArgs(
                url = url,
                colorScheme = colorScheme,
                onBrowserClosed = {
                    invokeOnCloseAndFinishLocation()
                }
            )
        )
    }

    private fun invokeOnCloseAndFinishLocation() {
        // This is the shared exit for failed deep links, a closed browser and a closed
        // authentication screen. The caller is notified first, then the location finishes.
        args.onClose()
        location.finish()
    }

    private fun showPasswordRenewedNotification() {
        showSimpleNotification(resourceProvider.getString(R.string.passwordChangedNotification))
    }

    private fun showSimpleNotification(title: String) {
        // The notification is built on the general logbook channel with only a title and is posted
        // at once.
        buildNotification(LogbookNotificationChannel.General) {
            title(title)
        }.notify()
    }

    /**
     * Returns true only for an authenticated session of the LoggedIn type whose passwordRenewed is
     * true. Any other session or session type returns false.
     */
    private fun wasPasswordRenewed(userSession: UserSession): Boolean =
        (userSession as? UserSession.Authenticated)?.sessionType?.let { session ->
            (session as? UserSession.Authenticated.SessionType.LoggedIn)?.passwordRenewed
        } ?: false
}

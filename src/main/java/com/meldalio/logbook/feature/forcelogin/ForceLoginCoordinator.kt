/*
 * Decides which re-login screen to show when the user session has lost its authentication, and
 * wires each screen's buttons to the shared account web destination. onStart reads the current
 * session once and either reports success right away or picks a screen from the invalidated
 * authentication and its token state. The helper checks read userSessionProvider.userSession.value
 * again on each call rather than reusing the snapshot from onStart. Each web request is given a
 * show function as its result callback, and that callback re-shows the screen that opened it.
 * Sign-out actions forward args.onLogout unchanged.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.token.TokenState
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredScreen
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginScreen
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredScreen
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shown while the session is in an invalidated state. Routes to the meldaLio or Accu-Chek Account
 * force login, depending on which authentication was invalidated.
 */
class ForceLoginCoordinator(
    private val accuChekAccount: CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>,
    private val userSessionProvider: UserSessionProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : Coordinator<ForceLoginArgs>() {

    /**
     * The suppression covers the error() call below, which throws IllegalStateException.
     */
    @Suppress("TooGenericExceptionThrown")
    override fun onStart() {
        // A one-time snapshot: later session changes are only seen by the flow collector started
        // in the Accu-Chek branch.
        val userSession = userSessionProvider.userSession.value
        // Reports success and closes this coordinator without navigating to any screen.
        if (userSession.isAuthenticated) {
            // already authenticated
            args.onAuthenticated()
            location.finish()
            return
        }
        // Exhaustive over the sealed session type: any kind other than InvalidatedAuthentication
        // throws, so this coordinator must only be started with an invalidated session.
        val invalidatedAuthentication = when (userSession) {
            is UserSession.Unauthenticated,
            is UserSession.PendingAuthentication,
            is UserSession.Authenticated ->
                error("UserSession must be in an invalidated state for the ForceLogin to be shown,but was: $userSession.")

            is UserSession.InvalidatedAuthentication -> userSession.invalidatedAuthentication
        }

        // Only the Accu-Chek branch starts a session watcher; the meldaLio branch just navigates.
        when (invalidatedAuthentication) {
            is UserAuthentication.MeldaLio -> showMeldaLioForceLogin()
            is UserAuthentication.AccuChekAccount -> {
                // Started before navigating, so authentication completed in a web screen is caught
                // whatever screen is on top. It suspends until the first authenticated session
                // value, then reports and finishes. The meldaLio path has no such watcher and relies
                // on the fragment's onAuthenticated callback.
                location.getActiveScope().launch {
                    // Wait for authentication
                    userSessionProvider.userSession.first { it.isAuthenticated }

                    // authentication
                    args.onAuthenticated()
                    // Runs only after args.onAuthenticated has returned, so the caller is told
                    // before this location closes.
                    location.finish()
                }
                when {
                    // Order matters: password expiry is tested before consent required, and any
                    // other invalidation state falls through to the generic Accu-Chek force login.
                    isPasswordExpirationFlow() -> showAccuChekAccountPasswordExpired()
                    isConsentRequiredFlow() -> showAccuChekAccountConsentRequired()
                    else -> showAccuChekAccountForceLogin()
                }
            }
        }
    }

    /**
     * The safe cast yields null for any non-invalidated session, and `null is ...` is false, so
     * this returns false rather than throwing.
     */
    private fun isPasswordExpirationFlow(): Boolean {
        val userSession = userSessionProvider.userSession.value
        return (userSession as? UserSession.InvalidatedAuthentication)?.invalidationState is TokenState.Invalid.PasswordExpiredInvalidation
    }

    /**
     * Same null-tolerant check as the password-expiry test, matching ConsentRequired instead.
     */
    private fun isConsentRequiredFlow(): Boolean {
        val userSession = userSessionProvider.userSession.value
        return (userSession as? UserSession.InvalidatedAuthentication)?.invalidationState is TokenState.Invalid.ConsentRequired
    }

    /**
     * VerifyEmail is chosen only when both the password-expiry state holds and the web sign-in
     * feature flag is on; for example, expired password with the flag off still opens Login().
     */
    private fun goToAccuChekAccountWebForceLogin(onResult: () -> Unit) {
        val extra = if (isPasswordExpirationFlow() &&
            enabledFeatureProvider.isFeatureEnabled(
                EnabledFeature.ACCUCHEK_ACCOUNT_WEB_REGISTRATION_SIGNIN_FLOW
            )
        ) {
            AccuChekAccountWebContent.VerifyEmail
        } else {
            AccuChekAccountWebContent.Login()
        }
        // onResult is passed through untouched inside AccuChekAccountArgs.Content; this
        // coordinator never calls it itself.
        navigator.goTo(
            destination = accuChekAccount,
            args = AccuChekAccountArgs.Content(extra, onResult),
        )
    }

    /**
     * Opens the account-management page with the same kind of return callback as the login path.
     */
    private fun goToAccuChekManageAccountWeb(onResult: () -> Unit) {
        navigator.goTo(
            destination = accuChekAccount,
            args = AccuChekAccountArgs.Content(AccuChekAccountWebContent.ManageAccount, onResult),
        )
    }

    /**
     * onAuthenticated is forwarded directly, so success from this fragment reaches the caller
     * without this coordinator finishing itself.
     */
    fun showMeldaLioForceLogin() {
        navigator.goTo(
            destination = MeldaLioForceLoginFragment,
            args = MeldaLioForceLoginFragment.Args(
                onAuthenticated = args.onAuthenticated,
                onSignInWithAccuChekAccount = {
                    goToAccuChekAccountWebForceLogin(::showMeldaLioForceLogin)
                },
                onLogout = args.onLogout,
            ),
        )
    }

    /**
     * The sign-in callback re-shows this same screen as its result, keeping the user in the
     * password-expired flow.
     */
    fun showAccuChekAccountPasswordExpired() {
        navigator.goTo(
            destination = AccuChekAccountPasswordExpiredScreen,
            args = AccuChekAccountPasswordExpiredScreen.Args(
                onSignIn = {
                    goToAccuChekAccountWebForceLogin(::showAccuChekAccountPasswordExpired)
                },
                onSignOut = args.onLogout,
            ),
        )
    }

    /**
     * onContinue leads to the web login rather than a dedicated consent page; the result callback
     * returns to this screen.
     */
    fun showAccuChekAccountConsentRequired() {
        navigator.goTo(
            destination = AccuChekAccountConsentRequiredScreen,
            args = AccuChekAccountConsentRequiredScreen.Args(
                onContinue = {
                    goToAccuChekAccountWebForceLogin(::showAccuChekAccountConsentRequired)
                },
                onSignOut = args.onLogout,
            ),
        )
    }

    /**
     * Two web paths, login and account management, both return here through the same callback.
     */
    fun showAccuChekAccountForceLogin() {
        navigator.goTo(
            destination = AccuChekAccountForceLoginScreen,
            args = AccuChekAccountForceLoginScreen.Args(
                onSignIn = {
                    goToAccuChekAccountWebForceLogin(::showAccuChekAccountForceLogin)
                },
                onManageAccount = {
                    goToAccuChekManageAccountWeb(::showAccuChekAccountForceLogin)
                },
                onSignOut = args.onLogout,
            ),
        )
    }
}

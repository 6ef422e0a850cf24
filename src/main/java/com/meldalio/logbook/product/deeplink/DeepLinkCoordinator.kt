/*
 * Routes a single incoming deep link, taken from the coordinator's args, to where it should lead
 * once the coordinator starts. onStart picks a handler by the link's type. Most handlers read the
 * user session and enabled-feature flags, then either pass the link on to main through
 * forwardToMainIfAuthenticated or fall back to the initial app screen. Some flows push their own
 * screens through the navigator: login, password reset, confirmation, browser, alert dialog and
 * account content. Their callbacks and back handlers later end at main or at the initial screen.
 * Two handlers suspend in the location's active scope before deciding, so their routing happens
 * after onStart has returned.
 */
package com.meldalio.logbook.product.deeplink

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.deeplink.AccuChekAccountAuthenticationDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekAccountIntroDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekAccountMigrationDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekGuideOrderDeepLink
import com.meldalio.logbook.common.deeplink.AirshotOnboardingDeepLink
import com.meldalio.logbook.common.deeplink.BasalSettingsManualDeepLink
import com.meldalio.logbook.common.deeplink.CgmPatternsDeepLink
import com.meldalio.logbook.common.deeplink.CgmRevokeDeepLink
import com.meldalio.logbook.common.deeplink.ChallengesDeepLink
import com.meldalio.logbook.common.deeplink.CoachDeepLink
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.ConnectedServicesDeepLink
import com.meldalio.logbook.common.deeplink.ConsentManagementDeepLink
import com.meldalio.logbook.common.deeplink.DeepLink
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.ImprovementConsentDeepLink
import com.meldalio.logbook.common.deeplink.MeldaLioIntroDeepLink
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.PrivacyNoticeDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProBenefitsDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProDeepLink
import com.meldalio.logbook.common.deeplink.RDCPDataSharingDeepLink
import com.meldalio.logbook.common.deeplink.ReportsDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.common.user.usersession.token.TokenState
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationTrack
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationScreen
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.intro.IntroArgs
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordArgs
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordCoordinator
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Keeps no mutable state of its own. Every decision reads the session provider and feature
 * provider at the moment a handler runs, and each bridge instance is resolved with requireInstance
 * only inside the handler that needs it.
 */
class DeepLinkCoordinator(
    private val accuChekAccount: CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>,
    private val challengeCacheService: BridgeInstance<ChallengeCacheService>,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val enabledFeatureSync: BridgeInstance<EnabledFeatureSync>,
    private val userSessionProvider: UserSessionProvider,
    private val resetPassword: CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>,
    private val cgmRevocationNotifierUserServiceBridge: BridgeInstance<CgmRevocationNotifierUserService>,
    private val browser: Destination<BrowserDestinationArgs>,
) : Coordinator<DeepLinkArgs>() {

    companion object {
        /**
         * Upper bound for the challenge cache load in the ChallengesDeepLink.Challenge branch;
         * withTimeout receives it in milliseconds, so 3 seconds becomes 3000.
         */
        internal val MAXIMUM_DEEPLINK_HANDLE_TIMEOUT: Duration = Duration.ofSeconds(3)
    }

    /**
     * Shared exit of most handlers: an authenticated session sends the given link on to main, and
     * any other session goes to the initial screen. A handler's own checks therefore only narrow
     * which links can reach main, never widen it.
     */
    private fun forwardToMainIfAuthenticated(deepLink: DeepLink) {
        if (userSessionProvider.isAuthenticated()) {
            args.onGoToMain(deepLink)
        } else {
            args.onGoToInitialAppScreen()
        }
    }

    override fun onStart() {
        // Each link type maps to exactly one branch. Types needing no extra checks go straight to
        // the shared helper; the rest go to an overload of handle, chosen by the smart-cast type,
        // or to the basal settings handler.
        when (val deepLink = args.deepLink) {
            is AccuChekAccountMigrationDeepLink -> handle(deepLink)
            is AccuChekGuideOrderDeepLink -> handle(deepLink)
            is BasalSettingsManualDeepLink -> handleBasalSettingsManualDeepLink()
            is ChallengesDeepLink -> handle(deepLink)
            is ConnectedDevicesDeepLink.List -> forwardToMainIfAuthenticated(deepLink)
            is ConnectedDevicesDeepLink.Specific -> handle(deepLink)
            is ConnectedServicesDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is ConsentManagementDeepLink -> handle(deepLink)
            is PurchaseProDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is PurchaseProBenefitsDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is HomeDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is MeldaLioIntroDeepLink -> handle(deepLink)
            is EntryDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is RDCPDataSharingDeepLink -> handle(deepLink)
            is ReportsDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is AccuChekAccountAuthenticationDeepLink -> handle(deepLink)
            is AccuChekAccountIntroDeepLink -> handle(deepLink)
            is AirshotOnboardingDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is SettingsDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is RalneNexSyncHelpDeepLink -> forwardToMainIfAuthenticated(deepLink)
            is ImprovementConsentDeepLink -> handle(deepLink)
            is PrivacyNoticeDeepLink -> handle(deepLink)
            is CgmRevokeDeepLink -> handle(deepLink)
            is CgmPatternsDeepLink -> handle(deepLink)
            is CoachDeepLink -> forwardToMainIfAuthenticated(deepLink)
        }
    }

    /**
     * Yields true only for an Authenticated session whose session type is LoggedIn, and then
     * returns that type's authenticationMigrated; every other session state yields false.
     */
    private fun UserSession.hasMigrationFlagSet(): Boolean {
        if (this is UserSession.Authenticated) {
            // Copied into a local so the is-check below can smart-cast it.
            val sessionType = sessionType
            if (sessionType is UserSession.Authenticated.SessionType.LoggedIn) {
                return sessionType.authenticationMigrated
            }
        }
        return false
    }

    // region migration.
    private fun handle(deepLink: AccuChekAccountMigrationDeepLink) {
        // Migration only applies to a signed-in user the session provider does not already report
        // as an account user; everyone else goes to the initial screen without any sync.
        if (userSessionProvider.isAuthenticated() && !userSessionProvider.isAccuChekAccountUser) {
            // The suspending sync runs in the location's active scope, so this routing decision
            // lands after onStart has returned.
            location.activeScope.launch {
                // Refresh the migration feature flag before checking it.
                enabledFeatureSync.requireInstance().syncFeatures(setOf(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION))
                // The flag is read only after the sync has finished; when it is off the user goes
                // to the initial screen instead of main.
                if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION)) {
                    // Authentication is checked a second time here, after the suspension, through
                    // the shared helper.
                    forwardToMainIfAuthenticated(deepLink)
                } else {
                    args.onGoToInitialAppScreen()
                }
            }
        } else {
            args.onGoToInitialAppScreen()
        }
    }

    /**
     * Both leaving this screen with back and its continue action end at main with HomeDeepLink;
     * only the continue path records the tracking event first.
     */
    private fun goToConfirmationScreen() {
        val confirmationLocation = AssumableFutureLocation()
        confirmationLocation.onBack {
            args.onGoToMain(HomeDeepLink)
        }
        navigator.goToInternal(
            AccuChekAccountMigrationConfirmationScreen,
            confirmationLocation,
            AccuChekAccountMigrationConfirmationScreen.Args(
                {
                    AccuChekAccountMigrationTrack.accountUpgradeConfirmationContinueClicked()
                    args.onGoToMain(HomeDeepLink)
                },
            )
        )
    }

    /**
     * Opens login prefilled with a user id and backend. The reset-password action offered from
     * login comes back to this same function, both on back and through its trailing callback,
     * rebuilding login with the same userId and backendId. This lets the user move between the two
     * screens repeatedly; the remaining callbacks passed here lead to the initial screen.
     */
    private fun goToLoginWithUserId(userId: UserId, backendId: BackendId) {
        val loginLocation = AssumableFutureLocation()
        loginLocation.onBack {
            args.onGoToInitialAppScreen()
        }
        navigator.goToInternal(
            LoginScreen,
            loginLocation,

            LoginScreen.Args.UserIdAndBackend(
                userId,
                backendId,
                args.onGoToInitialAppScreen,
                { emailAddress ->
                    val resetPasswordLocation = AssumableFutureLocation()
                    resetPasswordLocation.onBack {
                        goToLoginWithUserId(userId, backendId)
                    }
                    // The email entered on login is passed into the reset flow, and null fills the
                    // second ResetPasswordArgs value.
                    navigator.goToInternal(
                        resetPassword,
                        resetPasswordLocation,
                        ResetPasswordArgs(
                            emailAddress,
                            null,
                            args.onGoToInitialAppScreen,
                        ) { goToLoginWithUserId(userId, backendId) },
                    )
                },
                args.onGoToInitialAppScreen,
                args.onGoToInitialAppScreen,
            ),
        )
    }

    // endregion

    // region Accu-Chek Guide Order

    private fun handle(deepLink: AccuChekGuideOrderDeepLink) {
        // Guide order links depend on the flag as currently cached, without a sync, and only then
        // on authentication.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER)) {
            forwardToMainIfAuthenticated(deepLink)
        } else {
            args.onGoToInitialAppScreen()
        }
    }

    // endregion

    // region basal settings

    private fun handleBasalSettingsManualDeepLink() {
        // Signed-out users never reach the basal settings screen.
        if (!userSessionProvider.isAuthenticated()) {
            args.onGoToInitialAppScreen()
            return
        }

        // Opens the basal settings screen directly instead of forwarding to main, handing it the
        // initial-screen route as its callback.
        navigator.goToInternal(
            BasalSettingsActivity,
            AssumableFutureLocation(),
            BasalSettingsActivity.Args(
                true,
                args.onGoToInitialAppScreen
            )
        )
    }

    // endregion

    // region cgm revoke and verification pattern

    private fun handle(deepLink: CgmRevokeDeepLink) {
        // Routing happens first. The manual revocation trigger runs afterwards, only when the
        // user is authenticated.
        forwardToMainIfAuthenticated(deepLink)
        // The bridge instance is required only here, so a signed-out session never resolves it.
        if (userSessionProvider.isAuthenticated()) {
            cgmRevocationNotifierUserServiceBridge.requireInstance().manualTrigger()
        }
    }

    /**
     * Pattern links need nothing beyond authentication, just like the direct forwards in onStart.
     */
    private fun handle(deepLink: CgmPatternsDeepLink) {
        forwardToMainIfAuthenticated(deepLink)
    }

    // endregion

    // region MeldaLio Intro

    private fun handle(deepLink: MeldaLioIntroDeepLink) {
        // Intro links only make sense for signed-out users; a signed-in user is sent to the
        // initial screen, and the link's email and code or token go unused.
        if (userSessionProvider.isAuthenticated()) {
            args.onGoToInitialAppScreen()
        } else {
            // Each intro variant is copied field by field into its IntroArgs counterpart: email
            // and code for verification, email and token for reset.
            args.onGoToIntro(
                when (deepLink) {
                    is MeldaLioIntroDeepLink.EmailVerification -> IntroArgs.DeepLink.MeldaLio.EmailVerification(
                        deepLink.email,
                        deepLink.code,
                    )

                    is MeldaLioIntroDeepLink.ResetPassword -> IntroArgs.DeepLink.MeldaLio.ResetPassword(
                        deepLink.email,
                        deepLink.token,
                    )
                }
            )
        }
    }

    // endregion

    // region Start Challenges

    private fun handle(deepLink: ChallengesDeepLink) {
        // The list variant only needs authentication, while a specific challenge first has to be
        // loaded into the cache.
        when (deepLink) {
            is ChallengesDeepLink.List -> {
                forwardToMainIfAuthenticated(deepLink)
            }

            is ChallengesDeepLink.Challenge -> {
                // Returning the Unit call ends the branch early for signed-out users, so no load
                // is launched.
                if (userSessionProvider.isAuthenticated().not()) {
                    return args.onGoToInitialAppScreen()
                }

                // Routing waits in the active scope for the cache load or for the timeout,
                // whichever comes first.
                location.activeScope.launch {
                    // runCatching catches both the failure thrown by getOrThrow and the
                    // cancellation thrown when withTimeout expires, so either becomes a failure
                    // result. For example, a load still running at 3000 ms is cut off, and the
                    // user lands on the challenge list.
                    val deepLinkToForward = runCatching {
                        withTimeout(MAXIMUM_DEEPLINK_HANDLE_TIMEOUT.toMillis()) {
                            challengeCacheService.requireInstance().loadAndCache().getOrThrow()
                        }
                    }.let { result ->
                        if (result.isSuccess) {
                            ChallengesDeepLink.Challenge(deepLink.id)
                        } else {
                            // Falls back to the list whenever the specific challenge could not be
                            // loaded in time.
                            ChallengesDeepLink.List
                        }
                    }

                    // Authentication is checked again after the suspension, just before
                    // forwarding.
                    forwardToMainIfAuthenticated(deepLinkToForward)
                }
            }
        }
    }

    // endregion

    // region User Consents: PrivacyNotice

    private fun handle(deepLink: PrivacyNoticeDeepLink) {
        // The consent document opens in the browser destination whatever the session state;
        // routing through the shared helper follows right after.
        navigator.goToInternal(
            browser,
            AssumableFutureLocation(),
            BrowserDestinationArgs("https://eu-prod-api.backend.example/rest/v3/consents/USE_SERVICE/documents/required"),
        )
        forwardToMainIfAuthenticated(deepLink)
    }

    // endregion

    // region User Consents: Start Consent Management

    private fun handle(deepLink: ConsentManagementDeepLink) {
        // Consent management is reachable only while this flag is on; the improvement-consent link
        // below checks the same flag.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE)) {
            forwardToMainIfAuthenticated(deepLink)
        } else {
            args.onGoToInitialAppScreen()
        }
    }

    private fun handle(deepLink: ImprovementConsentDeepLink) {
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE)) {
            forwardToMainIfAuthenticated(deepLink)
        } else {
            args.onGoToInitialAppScreen()
        }
    }

    // endregion

    // region RDCP - Data Sharing

    private fun handle(deepLink: RDCPDataSharingDeepLink) {
        // A signed-out user gets an alert rather than a silent redirect. Its message text depends
        // on the link variant, and dismissing it leads to the initial screen.
        if (!userSessionProvider.isAuthenticated()) {
            navigator.goToInternal(
                AlertDialog,
                AssumableFutureLocation(),
                AlertDialogArgs(
                    buildAlertDialog {
                        message(
                            when (deepLink) {
                                is RDCPDataSharingDeepLink.Connect -> R.string.rdcp_error_user_not_logged_in_text
                                is RDCPDataSharingDeepLink.ResetPassword -> R.string.changedPassword_signIn
                            }
                        )
                        primaryButton(R.string.OK)
                        onDismiss(args.onGoToInitialAppScreen)
                    }
                ),
            )
            // Stops the remaining checks while the dialog is shown.
            return
        }

        // Users the session provider reports as account users are excluded from this data-sharing
        // flow.
        if (userSessionProvider.isAccuChekAccountUser) {
            args.onGoToInitialAppScreen()
            return
        }

        // The feature flag is checked last, only after both session checks have passed.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.RDCP_CONNECTION)) {
            args.onGoToInitialAppScreen()
            return
        }

        forwardToMainIfAuthenticated(deepLink)
    }

    // endregion

    // region AccuCheckAccount

    private fun handle(deepLink: AccuChekAccountAuthenticationDeepLink) {
        when (deepLink) {
            is AccuChekAccountAuthenticationDeepLink.Success -> {
                // The session is read once before navigating, so the invalidated-token state is
                // captured before the authentication flow can replace the session.
                val userSession = userSessionProvider.userSession.value
                // Snapshot used later in the completion callback; it is true only when a previous
                // sign-in was invalidated with a TokenState.Invalid state.
                val isUserWithInvalidatedTokenTransitioningToNewSign =
                    userSession is UserSession.InvalidatedAuthentication &&
                        userSession.invalidationState is TokenState.Invalid
                // Only tracked when nobody is signed in.
                if (userSession is UserSession.Unauthenticated) {
                    DeepLinkCoordinatorTrack.accuChekAccountAuthorizationTokenReceived()
                }

                // Hands the link's authorization code and backend id to the account coordinator.
                // The first callback runs when that flow completes; the second leads to the
                // initial screen.
                navigator.goToInternal(
                    accuChekAccount,
                    AssumableFutureLocation(),

                    AccuChekAccountArgs.Authentication(
                        deepLink.authorizationCode,
                        deepLink.backendId,
                        {
                            // The session is read again here, after the flow, so it reflects the
                            // result of the authentication rather than the snapshot above.
                            if (userSessionProvider.isAuthenticated()) {
                                // The confirmation is skipped for users re-signing in after an invalidated token.
                                val userVerifiedMigration =
                                    userSessionProvider.userSession.value.hasMigrationFlagSet() &&
                                        !isUserWithInvalidatedTokenTransitioningToNewSign
                                // Example: a LoggedIn session with authenticationMigrated true and
                                // no earlier invalid token shows the confirmation. The same
                                // session reached after an invalid token goes straight to main
                                // with HomeDeepLink.
                                if (userVerifiedMigration) {
                                    goToConfirmationScreen()
                                } else {
                                    args.onGoToMain(HomeDeepLink)
                                }
                            } else {
                                args.onGoToInitialAppScreen()
                            }
                        },
                        args.onGoToInitialAppScreen,
                    )
                )
            }

            is AccuChekAccountAuthenticationDeepLink.Failure -> {
                // A failed authentication link only returns the user to the initial screen.
                args.onGoToInitialAppScreen()
            }

            is AccuChekAccountAuthenticationDeepLink.SignIn -> {
                // Sign-in links open login prefilled with the link's user id and backend.
                goToLoginWithUserId(
                    deepLink.userId,
                    deepLink.backendId,
                )
            }
        }
    }

    private fun handle(deepLink: AccuChekAccountIntroDeepLink) {
        when (deepLink) {
            is AccuChekAccountIntroDeepLink.ResetPassword -> {
                val userSession = userSessionProvider.userSession.value
                // A session that is or was authenticated opens the reset page inside the account
                // coordinator. A signed-out user goes through intro with the link's backend host
                // and redirect URL. A pending session cannot be routed, so it only logs and
                // returns to the initial screen.
                when (userSession) {
                    is UserSession.Authenticated,
                    is UserSession.InvalidatedAuthentication,
                    -> {
                        navigator.goToInternal(
                            accuChekAccount,
                            AssumableFutureLocation(),

                            AccuChekAccountArgs.Content(
                                AccuChekAccountWebContent.ResetPassword(
                                    deepLink.redirectUrl,
                                ),
                                args.onGoToInitialAppScreen,
                            )
                        )
                    }

                    is UserSession.Unauthenticated -> {
                        args.onGoToIntro(
                            IntroArgs.DeepLink.AccuChekAccount.ResetPassword(
                                deepLink.meldaLioBackendHost,
                                deepLink.redirectUrl,
                            )
                        )
                    }

                    is UserSession.PendingAuthentication -> {
                        Log.d("Cannot open Accu-Chek Account ResetPassword deep-link because UserSession is $userSession.")
                        args.onGoToInitialAppScreen()
                    }
                }
            }

            is AccuChekAccountIntroDeepLink.SignIn -> {
                val userSession = userSessionProvider.userSession.value
                // Sign-in is offered only when there is no valid session. A signed-in user goes to
                // the initial screen, and an invalidated session is sent to the account login
                // content only if the lost authentication was an account one.
                when (userSession) {
                    is UserSession.Authenticated -> {
                        args.onGoToInitialAppScreen()
                    }

                    is UserSession.InvalidatedAuthentication -> {
                        when (userSession.invalidatedAuthentication) {
                            is UserAuthentication.AccuChekAccount -> {
                                navigator.goToInternal(
                                    accuChekAccount,
                                    AssumableFutureLocation(),

                                    AccuChekAccountArgs.Content(
                                        AccuChekAccountWebContent.Login(),
                                        args.onGoToInitialAppScreen,
                                    )
                                )
                            }

                            else -> {
                                // The current authentication uses a different mechanism/flow.
                                args.onGoToInitialAppScreen()
                            }
                        }
                    }

                    is UserSession.Unauthenticated -> {
                        // A signed-out user starts intro carrying the key from the link.
                        args.onGoToIntro(
                            IntroArgs.DeepLink.AccuChekAccount.SignIn(
                                deepLink.accuChekAccountApiKey,
                            )
                        )
                    }

                    is UserSession.PendingAuthentication -> {
                        // A pending session is not routed to sign-in; the state is logged and the
                        // user returns to the initial screen.
                        Log.d("Cannot open Accu-Chek Account Sign-in deep-link because UserSession is $userSession.")
                        args.onGoToInitialAppScreen()
                    }
                }
            }
        }
    }

    // endregion

    // region Devices registration

    private fun handle(deepLink: ConnectedDevicesDeepLink.Specific) {

        // Each device maps to its own feature flag. Because this when is used as an expression, it
        // must cover every Device value to compile.
        val isDeepLinkSupported = when (deepLink.device) {
            ConnectedDevicesDeepLink.Specific.Device.AccuChekGuide -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_GUIDE)
            }

            ConnectedDevicesDeepLink.Specific.Device.AccuChekAvivaConnect -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_AVIVA)
            }

            ConnectedDevicesDeepLink.Specific.Device.AccuChekMobile -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_MOBILE)
            }

            ConnectedDevicesDeepLink.Specific.Device.AccuChekPerformaConnect -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_PERFORMA)
            }

            ConnectedDevicesDeepLink.Specific.Device.AccuChekInstant -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_INSTANT)
            }

            ConnectedDevicesDeepLink.Specific.Device.AscensiaContourNext -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ASCENSIA_CONTOUR)
            }

            ConnectedDevicesDeepLink.Specific.Device.Confidence -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM)
            }

            ConnectedDevicesDeepLink.Specific.Device.RalneNex -> {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.NFC_NOVO_PEN)
            }
        }
        // Example: a device whose flag is off sends even a signed-in user to the initial screen,
        // while an enabled one still has to pass the authentication check.
        if (isDeepLinkSupported) {
            forwardToMainIfAuthenticated(deepLink)
        } else {
            args.onGoToInitialAppScreen()
        }
    }

    // endregion
}

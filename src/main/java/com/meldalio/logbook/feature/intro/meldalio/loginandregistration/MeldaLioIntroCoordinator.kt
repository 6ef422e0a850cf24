/*
 * Drives the login and registration flow as a coordinator. onStart picks the first screen from
 * args.start. After that, each screen's Args carry callbacks that call the next goTo method, so
 * the route is built step by step from screen callbacks rather than from a fixed list. Screens are
 * pushed with navigator.goTo and forward/backward animations, while password reset and the browser
 * are nested destinations reached through goToInternal. Every exit ends in one of the two args
 * callbacks, onAuthenticated or onCancel, which are passed along without wrapping.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroArgs.Start
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordArgs
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordCoordinator

/**
 * Leads through the meldaLio ID login and registration: email entry, email verification, then
 * either login (known address) or password choice (new address); password reset runs in its own
 * coordinator. Signing in or signing up ends in args.onAuthenticated, leaving ends in args.onCancel.
 */
class MeldaLioIntroCoordinator internal constructor(
    private val browser: Destination<BrowserDestinationArgs>,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
    private val resetPassword: CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>,
) : Coordinator<MeldaLioIntroArgs>() {

    override fun onStart() {
        // The when covers all three Start cases, and the val start smart-casts so each branch can
        // read its case's fields.
        when (val start = args.start) {
            // A fresh start shows an empty address field. The address is pre-filled only when the
            // user comes back from a later step to change it.
            Start.EnterEmail -> goToEnterEmail(preFilledEmailAddress = null)
            is Start.EmailVerification -> goToEmailVerification(start.emailAddress, start.code)
            is Start.ResetPassword -> goToResetPassword(start.emailAddress, start.token)
        }
    }

    /**
     * Reached from onStart and from the change-address callback of each later screen. Each of
     * those passes the address it was showing, so the user edits it instead of retyping it.
     */
    private fun goToEnterEmail(preFilledEmailAddress: String?) {
        navigator.goTo(
            EnterEmailScreen,
            EnterEmailScreen.Args(
                preFilledEmailAddress = preFilledEmailAddress,
                onCancel = args.onCancel,
                onShowPrivacyNotice = { goToBrowser(PRIVACY_NOTICE_URL) },
                onGoToEmailVerification = { emailAddress -> goToEmailVerification(emailAddress, code = null) },
            ),
        ) {
            // Every screen this coordinator pushes sets the same pair of animations: forward on
            // entering, backward on leaving.
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }
    }

    /**
     * The probe after verification decides the way on: a known address logs in, a new one chooses
     * a password with the verification token.
     */
    private fun goToEmailVerification(emailAddress: String, code: String?) {
        // Coming from the email entry there is no code, so code is null; only a
        // Start.EmailVerification passes one in. onRegister and onLogin receive the address the
        // screen probed, and that address is used downstream. onChangeEmailAddress instead
        // pre-fills the address given to this method.
        navigator.goTo(
            EmailVerificationScreen,
            EmailVerificationScreen.Args(
                emailAddress = emailAddress,
                code = code,
                onRegister = { probedEmailAddress, registrationToken ->
                    goToChoosePassword(probedEmailAddress, registrationToken)
                },
                onChangeEmailAddress = { goToEnterEmail(preFilledEmailAddress = emailAddress) },
                onLogin = { probedEmailAddress -> goToLogin(probedEmailAddress) },
                onGoToWelcomeScreen = args.onCancel,
            ),
        ) {
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }
    }

    /**
     * registrationToken is whatever the verification screen passed to onRegister, possibly null,
     * and it is forwarded unchanged.
     */
    private fun goToChoosePassword(emailAddress: String, registrationToken: String?) {
        // A finished sign-up calls args.onAuthenticated directly. Consent summaries open in the
        // browser destination with the URL the provider builds for that document.
        navigator.goTo(
            ChoosePasswordScreen,
            ChoosePasswordScreen.Args(
                emailAddress = emailAddress,
                registrationToken = registrationToken,
                onSignedUp = args.onAuthenticated,
                // Backend selection (debug builds only) lives on the welcome screen.
                onChooseBackend = args.onCancel,
                onChangeEmailAddress = { goToEnterEmail(preFilledEmailAddress = emailAddress) },
                onShowConsentDocumentSummary = { document ->
                    goToBrowser(consentWebUrlProvider.documentSummaryUrl(document).value)
                },
            ),
        ) {
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }
    }

    private fun goToLogin(emailAddress: String) {
        // Besides success, login has two exits. A reset request starts the reset coordinator
        // without a token, since only onStart supplies one. An address loading error leaves the
        // whole flow through args.onCancel.
        navigator.goTo(
            LoginScreen,
            LoginScreen.Args.Email(
                emailAddress = emailAddress,
                onAuthenticated = args.onAuthenticated,
                onResetPassword = { resetEmailAddress -> goToResetPassword(resetEmailAddress, token = null) },
                onChangeEmailAddress = { goToEnterEmail(preFilledEmailAddress = emailAddress) },
                onEmailLoadingErrorCancelled = args.onCancel,
            ),
        ) {
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }
    }

    /**
     * Cancelling the reset returns to the login with the same address.
     */
    private fun goToResetPassword(emailAddress: String, token: String?) {
        // Unlike the screens, the reset is a nested coordinator reached with goToInternal at an
        // AssumableFutureLocation, and no animations are set here. A reset that ends authenticated
        // finishes the flow the same way a login does.
        navigator.goToInternal(
            resetPassword,
            AssumableFutureLocation(),
            ResetPasswordArgs(
                emailAddress = emailAddress,
                resetPasswordToken = token,
                onPasswordResetAndAuthenticated = args.onAuthenticated,
                onCancel = { goToLogin(emailAddress) },
            ),
        )
    }

    private fun goToBrowser(url: String) {
        // Both the privacy notice and the consent summaries open their URL through this single
        // call.
        navigator.goToInternal(browser, AssumableFutureLocation(), BrowserDestinationArgs(url = url))
    }

    /**
     * Holds the fixed privacy notice address opened from the email entry screen. It is a constant
     * and is not built by ConsentWebUrlProvider.
     */
    private companion object {
        /**
         * The required service documents, the address the app's privacy notice deep link opens too.
         */
        const val PRIVACY_NOTICE_URL = "https://eu-prod-api.backend.example/rest/v3/consents/USE_SERVICE/documents/required"
    }
}

/*
 * Drives the intro navigation. onStart picks the first screen from the optional deep link in args,
 * and every later step is chosen by callbacks that each screen's Args hand back to this
 * coordinator. Each screen is opened through navigator.goToInternal with a new
 * AssumableFutureLocation. The two bottom sheets keep a reference to theirs so that dismissing one
 * can finish it. Several routes first check that the navigator's current location is ACTIVE and do
 * nothing otherwise. Only the meldaLio intro receives args.onAuthenticated; the AccuChek web
 * flows, support and backend selection end by showing the welcome screen again.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location.State.ACTIVE
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeBottomSheetScreen
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionScreen
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionText
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeBottomSheetScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroArgs
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroArgs.Start
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen.Args.AuthenticateType
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen.Args.AuthenticateType.AccuChekAccountAvailable
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen.Args.AuthenticateType.OnlyMeldaLioAvailable
import com.meldalio.resources.tools.ResourceProvider

/**
 * Routes the intro between the welcome screen, backend selection, the two welcome bottom sheets,
 * the AccuChek account web flow, the meldaLio intro and the support browser. Most exits lead back to
 * goToWelcome.
 */
class IntroCoordinator(
    private val accuChekAccount: CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>,
    private val browser: Destination<BrowserDestinationArgs>,
    private val meldaLioIntro: CoordinatorDestination<MeldaLioIntroCoordinator, MeldaLioIntroArgs>,
    private val resourceProvider: ResourceProvider,
) : Coordinator<IntroArgs>() {

    /**
     * Picks the first screen. An AccuChek account deep link opens the web flow and lands on a
     * plain welcome screen when that flow closes. A meldaLio deep link goes straight into the
     * meldaLio intro at the matching start point. No deep link shows the welcome screen.
     */
    override fun onStart() {
        // Binding deepLink to a local lets each branch pass the smart-cast subtype on, for example
        // to the deep-link overload of goToAccuChekAccountWeb.
        when (val deepLink = args.deepLink) {
            is IntroArgs.DeepLink.AccuChekAccount -> goToAccuChekAccountWeb(deepLink) { goToWelcome() }
            is IntroArgs.DeepLink.MeldaLio -> goToMeldaLioIntro(deepLink)
            null -> goToWelcome()
        }
    }

    /**
     * Shows the welcome screen and wires all its callbacks back into this coordinator.
     * onSelectBackend maps OnlyMeldaLioAvailable to the meldaLio selection text and both AccuChek
     * variants to the AccuChek text. onStartWhiteLabel tracks a continue click and then starts the
     * email-verification web flow. specificBackendForProbing is null from most callers and is
     * forwarded when backend selection reports a choice through the ::goToWelcome reference.
     */
    private fun goToWelcome(
        specificBackendForProbing: Backend? = null,
    ) {
        // Tracking runs before the state check, so the display event is recorded even when the
        // screen is not opened.
        Track.welcomeScreenDisplayed()
        // Navigation proceeds only while this coordinator's current location is ACTIVE; otherwise
        // the call does nothing beyond the tracking above.
        if (navigator.location.state != ACTIVE) {
            return
        }
        // The continue button branches on authenticateType. OnlyMeldaLioAvailable skips the bottom
        // sheets, WithLogin shows the meldaLio sheet and WithLoginAndSignUp shows the AccuChek
        // account sheet.
        navigator.goToInternal(
            destination = WelcomeScreen,
            futureLocation = AssumableFutureLocation(),
            args = WelcomeScreen.Args(
                specificBackendForProbing = specificBackendForProbing,
                onSelectBackend = { authenticateType ->
                    val text = when (authenticateType) {
                        is AuthenticateType.OnlyMeldaLioAvailable -> BackendSelectionText.MeldaLio
                        is AccuChekAccountAvailable.WithLogin,
                        is AccuChekAccountAvailable.WithLoginAndSignUp,
                        -> BackendSelectionText.AccuChekAccount
                    }
                    goToBackendSelection(text)
                },
                onManageAccount = ::goToManageAccount,
                onContinue = { authenticateType ->
                    Track.welcomeContinueClicked(authenticateType.registrationCountryAlpha2Code)
                    when (authenticateType) {
                        is OnlyMeldaLioAvailable -> goToMeldaLioIntro()
                        is AccuChekAccountAvailable.WithLogin -> goToMeldaLioWelcome(authenticateType.registrationCountryAlpha2Code)
                        is AccuChekAccountAvailable.WithLoginAndSignUp -> goToAccuChekAccountWelcome(authenticateType.registrationCountryAlpha2Code)
                    }
                },
                onContactSupport = {
                    goToContactSupport(
                        onClose = { goToWelcome(specificBackendForProbing) },
                    )
                },
                onStartWhiteLabel = { redirectUrl, registrationCountryAlpha2Code ->
                    Track.welcomeContinueClicked(registrationCountryAlpha2Code)
                    goToWhiteLabelFlow(redirectUrl)
                },
            ),
        )
    }

    /**
     * White-label start. Opens the AccuChek account web flow at email verification for the given
     * redirectUrl and returns to a welcome screen with no probing backend once that flow calls
     * onClose.
     */
    private fun goToWhiteLabelFlow(redirectUrl: String) {
        goToAccuChekAccountWeb(
            content = AccuChekAccountWebContent.EmailVerification(redirectUrl),
            onAuthenticated = { goToWelcome() },
        )
    }

    /**
     * Opens backend selection with a fade in and out. Back, cancel and a selection all return to
     * the welcome screen. Only a selection passes a value into goToWelcome, where it becomes
     * specificBackendForProbing for the next welcome screen.
     */
    private fun goToBackendSelection(backendSelectionText: BackendSelectionText) {
        // There is no ACTIVE check here, unlike goToWelcome; the only caller is the welcome
        // screen's onSelectBackend callback.
        navigator.goToInternal(
            destination = BackendSelectionScreen,
            futureLocation = AssumableFutureLocation().apply {
                // Back is routed to goToWelcome with no argument, so any previously probed backend
                // is not carried over.
                onBack { goToWelcome() }
                setEnterAnimation(Animation.FADE)
                setExitAnimation(Animation.FADE)
            },
            args = BackendSelectionScreen.Args(
                backendSelectionText = backendSelectionText,
                onBackendSelected = ::goToWelcome,
                onCancel = ::goToWelcome,
            ),
        )
    }

    /**
     * Opens the browser at the support URL, which is built by formatting the support_url string
     * resource with the languageISO string resource as its argument. onClose becomes the browser's
     * onBrowserClosed. The only caller passes a lambda that shows the welcome screen again with
     * the same specificBackendForProbing.
     */
    private fun goToContactSupport(
        onClose: () -> Unit
    ) {
        navigator.goToInternal(
            destination = browser,
            futureLocation = AssumableFutureLocation(),
            args = BrowserDestinationArgs(
                url = resourceProvider.getString(R.string.support_url, resourceProvider.getString(R.string.languageISO)),
                onBrowserClosed = onClose,
            )
        )
    }

    /**
     * Shows the sheet used for WithLoginAndSignUp. Its two AccuChek web actions share one
     * onAuthenticated. That callback shows the welcome screen and then calls this method again, so
     * the sheet reappears on top of it. The meldaLio action opens the meldaLio intro, and
     * dismissing finishes the sheet's own location.
     */
    private fun goToAccuChekAccountWelcome(registrationCountryAlpha2Code: String) {
        // The display event is tracked before the ACTIVE check, so each re-entry through
        // onAuthenticated logs another display even if the sheet is then skipped.
        Track.welcomeBottomSheetDisplayed(
            isAccuChekAccountRegistrationAvailable = true, // AccuChekAccountAvailable.WithLoginAndSignUp
            countryCode = registrationCountryAlpha2Code,
        )
        // After authentication, return to the WelcomeScreen and display this bottom sheet on top of it again
        val onAuthenticated = {
            goToWelcome()
            goToAccuChekAccountWelcome(registrationCountryAlpha2Code)
        }
        // When the location is not ACTIVE, neither the sheet nor its callbacks are set up; the
        // onAuthenticated lambda built above is simply discarded.
        if (navigator.location.state != ACTIVE) {
            return
        }
        // Kept in a local so that onDismissed can finish exactly the location this sheet was
        // opened into.
        val assumableLocation = AssumableFutureLocation()
        // Each callback tracks its action with isAccuChekAccountRegistrationAvailable = true and
        // the country code before it navigates. Sign-up passes the country code into SignUp
        // content; login uses Login() without it.
        navigator.goToInternal(
            destination = AccuChekAccountWelcomeBottomSheetScreen,
            futureLocation = assumableLocation,
            args = AccuChekAccountWelcomeBottomSheetScreen.Args(
                onLoginWithAccuChekAccount = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = true, // AccuChekAccountAvailable.WithLoginAndSignUp
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.SIGN_IN_ACCU_CHEK_ACCOUNT,
                    )
                    goToAccuChekAccountWeb(
                        content = AccuChekAccountWebContent.Login(),
                        onAuthenticated = onAuthenticated,
                    )
                },
                onSignUpWithAccuChekAccount = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = true, // AccuChekAccountAvailable.WithLoginAndSignUp
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.CREATE_ACCU_CHEK_ACCOUNT,
                    )
                    goToAccuChekAccountWeb(
                        content = AccuChekAccountWebContent.SignUp(registrationCountryAlpha2Code),
                        onAuthenticated = onAuthenticated,
                    )
                },
                onLoginWithMeldaLio = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = true, // AccuChekAccountAvailable.WithLoginAndSignUp
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.SIGN_IN_MELDALIO_ID,
                    )
                    goToMeldaLioIntro()
                },
                onDismissed = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = true, // AccuChekAccountAvailable.WithLoginAndSignUp
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.DISMISSED,
                    )
                    assumableLocation.finishLocation()
                },
            ),
        )
    }

    /**
     * Shown only for WithLogin, so tracking passes displayCreateAccButton = false. Both meldaLio
     * actions open the same meldaLio intro, with only the tracked action differing.
     */
    private fun goToMeldaLioWelcome(registrationCountryAlpha2Code: String) {
        // Tracked with isAccuChekAccountRegistrationAvailable = false before the ACTIVE check, so
        // the event is logged even when the sheet is not shown.
        Track.welcomeBottomSheetDisplayed(
            isAccuChekAccountRegistrationAvailable = false, // AccuChekAccountAvailable.WithLogin
            countryCode = registrationCountryAlpha2Code,
        )
        if (navigator.location.state != ACTIVE) {
            return
        }
        // Held so that onDismissed finishes this sheet's location. Unlike the AccuChek sheet, only
        // the AccuChek login action reopens this sheet, and its callback is built inline rather
        // than shared.
        val assumableLocation = AssumableFutureLocation()
        // For example, on WithLogin the user taps AccuChek login and the web flow later closes.
        // goToWelcome shows the welcome screen, and this method runs again, tracking a second
        // display and reopening the sheet.
        navigator.goToInternal(
            destination = MeldaLioWelcomeBottomSheetScreen,
            futureLocation = assumableLocation,
            args = MeldaLioWelcomeBottomSheetScreen.Args(
                onLoginWithMeldaLio = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = false, // AccuChekAccountAvailable.WithLogin
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.SIGN_IN_MELDALIO_ID,
                    )
                    goToMeldaLioIntro()
                },
                onSignUpWithMeldaLio = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = false, // AccuChekAccountAvailable.WithLogin
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.CREATE_MELDALIO_ID,
                    )
                    goToMeldaLioIntro()
                },
                onLogInWithAccuChekAccount = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = false, // AccuChekAccountAvailable.WithLogin
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.SIGN_IN_ACCU_CHEK_ACCOUNT,
                    )
                    goToAccuChekAccountWeb(
                        content = AccuChekAccountWebContent.Login(),
                        onAuthenticated = {
                            goToWelcome()
                            // Once back on the WelcomeScreen, this welcome bottom sheet is displayed again
                            goToMeldaLioWelcome(registrationCountryAlpha2Code)
                        },
                    )
                },
                onDismissed = {
                    Track.welcomeBottomSheetAction(
                        isAccuChekAccountRegistrationAvailable = false, // AccuChekAccountAvailable.WithLogin
                        countryCode = registrationCountryAlpha2Code,
                        action = Track.BottomSheetAction.DISMISSED,
                    )
                    assumableLocation.finishLocation()
                }
            ),
        )
    }

    /**
     * Opens the AccuChek account coordinator with in-app web content. onAuthenticated becomes the
     * coordinator's onClose, so whatever a caller passes runs whenever that coordinator invokes
     * onClose. There is no ACTIVE check on this path.
     */
    private fun goToAccuChekAccountWeb(
        content: AccuChekAccountWebContent,
        onAuthenticated: () -> Unit,
    ) {
        navigator.goToInternal(
            destination = accuChekAccount,
            futureLocation = AssumableFutureLocation(),
            args = AccuChekAccountArgs.Content(
                webContent = content,
                onClose = onAuthenticated,
            ),
        )
    }

    /**
     * Deep-link overload. Maps each IntroArgs AccuChek deep-link subtype to the matching
     * AccuChekAccountArgs.DeepLink and copies its fields. ResetPassword carries the meldaLio
     * backend host and redirect URL; SignIn carries the AccuChek account API key. As above,
     * onAuthenticated becomes onClose; from onStart it shows the welcome screen.
     */
    private fun goToAccuChekAccountWeb(
        deepLink: IntroArgs.DeepLink.AccuChekAccount,
        onAuthenticated: () -> Unit,
    ) {
        navigator.goToInternal(
            destination = accuChekAccount,
            futureLocation = AssumableFutureLocation(),
            args = when (deepLink) {
                is IntroArgs.DeepLink.AccuChekAccount.ResetPassword -> AccuChekAccountArgs.DeepLink.ResetPassword(
                    meldaLioBackendHost = deepLink.meldaLioBackendHost,
                    redirectUrl = deepLink.redirectUrl,
                    onClose = onAuthenticated,
                )
                is IntroArgs.DeepLink.AccuChekAccount.SignIn -> AccuChekAccountArgs.DeepLink.SignIn(
                    accuChekAccountApiKey = deepLink.accuChekAccountApiKey,
                    onClose = onAuthenticated,
                )
            },
        )
    }

    /**
     * Opens ManageAccount web content from the welcome screen's onManageAccount. Closing returns
     * to a welcome screen without a probing backend, even if the screen it came from had one.
     */
    private fun goToManageAccount() {
        goToAccuChekAccountWeb(
            content = AccuChekAccountWebContent.ManageAccount,
            onAuthenticated = { goToWelcome() },
        )
    }

    /**
     * Opens the meldaLio intro. deepLink is non-null only from onStart; the welcome screen and
     * both bottom sheets call this without one. Successful authentication goes straight to this
     * coordinator's own args.onAuthenticated, so the intro leaves this coordinator's routing
     * there, while cancel returns to the welcome screen.
     */
    private fun goToMeldaLioIntro(deepLink: IntroArgs.DeepLink.MeldaLio? = null) {
        // Checked before building the location, so nothing is set up when the location is not
        // ACTIVE; this applies to the deep-link path from onStart too.
        if (navigator.location.state != ACTIVE) {
            return
        }
        // Back from the meldaLio intro always returns to the welcome screen.
        val assumableLocation = AssumableFutureLocation().apply {
            onBack { goToWelcome() }
        }
        // For example, an EmailVerification deep link with a code and an email address starts the
        // intro at Start.EmailVerification carrying both values. A ResetPassword link maps its
        // token and address to Start.ResetPassword.
        navigator.goToInternal(
            destination = meldaLioIntro,
            futureLocation = assumableLocation,
            args = MeldaLioIntroArgs(
                start = when (deepLink) {
                    is IntroArgs.DeepLink.MeldaLio.EmailVerification -> Start.EmailVerification(
                        code = deepLink.code,
                        emailAddress = deepLink.emailAddress,
                    )
                    is IntroArgs.DeepLink.MeldaLio.ResetPassword -> Start.ResetPassword(
                        token = deepLink.token,
                        emailAddress = deepLink.emailAddress,
                    )
                    // Without a deep link the meldaLio intro starts at email entry.
                    null -> Start.EnterEmail
                },
                onAuthenticated = args.onAuthenticated,
                onCancel = {
                    goToWelcome()
                },
            ),
        )
    }
}

/*
 * Drives the intro flow that moves between email entry, login, sign-up and email verification
 * screens. An entered email is probed against the server, and the result picks a backend in
 * BackendStore and the next screen. Every screen change goes through changeScreenStateAndNavigate,
 * which updates the state flow and calls the navigator. One-off messages are sent separately as
 * external effects over a buffered channel. bind must run first because it stores the navigator
 * and requires an unauthenticated session. All coroutines run in a private scope on the UI
 * dispatcher that onCleared cancels, and form data builds up in the shared userInput that login
 * and signUp send.
 */
package com.meldalio.logbook.intro

import com.meldalio.android.domain.UserInput
import com.meldalio.android.domain.wrapper.UserInputWrapper
import com.meldalio.android.net.MeldaLioLoginService
import com.meldalio.android.track.Track
import com.meldalio.architecture.viewmodel.Clearable
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.serverprobe.ServerProbeResult
import com.meldalio.logbook.common.serverprobe.ServerProbeService
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.intro.emailverification.EmailVerificationModel
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class IntroViewModel @Inject constructor(
    private val backendStore: BackendStore,
    private val connectivityStateProvider: ConnectivityStateProvider,
    dispatcherProvider: DispatcherProvider,
    private val meldaLioLoginService: MeldaLioLoginService,
    private val resourceProvider: ResourceProvider,
    private val serverProbeService: ServerProbeService,
    private val userSessionProvider: UserSessionProvider,
) : IIntroViewModel, Clearable {

    /**
     * SupervisorJob keeps a failed child coroutine from cancelling its siblings or the scope, so
     * one failed request does not stop later launches.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)

    private val _state = MutableStateFlow(IIntroViewModel.State())
    override val state: StateFlow<IIntroViewModel.State> = _state

    /**
     * trySend on this BUFFERED channel never suspends; if the buffer is full, the effect is
     * dropped rather than blocking. Because of receiveAsFlow, each effect reaches only one
     * collector.
     */
    private val _externalEffects = Channel<IIntroViewModel.ExternalEffect>(Channel.BUFFERED)
    override val externalEffects: Flow<IIntroViewModel.ExternalEffect> =
        _externalEffects.receiveAsFlow()

    /**
     * Mirrors tryToGoBack's screen rules without the loading check. LOGIN and SIGN_UP block going
     * back once the user reached them through email verification.
     */
    override val canGoBack: Boolean
        get() = when (state.value.screen) {
            IIntroViewModel.State.Screen.EMAIL -> false
            IIntroViewModel.State.Screen.LOGIN,
            IIntroViewModel.State.Screen.SIGN_UP -> !comingFromEmailVerificationFragment
            IIntroViewModel.State.Screen.EMAIL_VERIFICATION -> true
        }

    override val userInput = UserInput()
    private var generateVerificationCodeJob: Job? = null
    private var onEmailEnteredJob: Job? = null
    /**
     * Set when EMAIL_VERIFICATION is shown and cleared only when EMAIL is shown. It stays true
     * through a following SIGN_UP screen, which blocks back navigation there.
     */
    private var comingFromEmailVerificationFragment = false
    /**
     * lateinit, so changeScreenStateAndNavigate throws if it runs before bind has set it.
     */
    private lateinit var navigator: IntroFlowNavigator

    override fun bind(navigator: IntroFlowNavigator, email: String?, code: String?) {
        val userSession = userSessionProvider.userSession.value
        // check throws IllegalStateException, so binding while logged in fails before anything is
        // stored.
        check(userSession is UserSession.Unauthenticated) {
            "need to be unauthenticated in intro flow, but user is $userSession"
        }
        this.navigator = navigator
        // Without both an email and a code, the flow starts at email entry. With both, the email
        // is probed right away.
        if (email == null || code == null) {
            changeScreenStateAndNavigate(toScreen = IIntroViewModel.State.Screen.EMAIL)
        } else {
            userInput.emailAddress = email
            viewModelScope.launch {
                emitState { state.value.copy(isLoading = true) }
                when (val result = probeUser()) {
                    is ServerProbeResult.ExistingUser -> {
                        backendStore.setSelectedBackend(result.backend)
                        changeScreenStateAndNavigate(toScreen = IIntroViewModel.State.Screen.LOGIN)
                    }
                    is ServerProbeResult.NewUser -> {
                        if (result.isMeldaLioSignupAvailable) {
                            backendStore.setSelectedBackend(result.recommendedBackend)

                            // Unlike onEmailEntered, no new code is generated here; the code
                            // passed to bind goes straight to the verification screen.
                            if (result.isEmailVerificationEnabled) {
                                changeScreenStateAndNavigate(
                                    toScreen = IIntroViewModel.State.Screen.EMAIL_VERIFICATION,
                                    code = code,
                                )
                            } else {
                                changeScreenStateAndNavigate(toScreen = IIntroViewModel.State.Screen.SIGN_UP)
                            }
                        } else {
                            changeScreenStateAndNavigate(IIntroViewModel.State.Screen.EMAIL)
                            // Signup is not available for this email, so the user is returned to
                            // email entry and told to sign in another way.
                            emitExternalEffect(IIntroViewModel.ExternalEffect.NotifyUserNeedsToSignInWithRocheDiabetes)
                        }
                    }
                    is ServerProbeResult.ProbeFailed -> {
                        changeScreenStateAndNavigate(IIntroViewModel.State.Screen.EMAIL)
                        emitExternalEffect(
                            IIntroViewModel.ExternalEffect.NotifyError(
                                resourceProvider.getString(R.string.settingsSupportErrorMessage),
                            ),
                        )
                    }
                }
                emitState { state.value.copy(isLoading = false) }
            }
        }
    }

    override fun tryToGoBack(): Boolean {
        // Returning true while loading consumes the back press, so the user cannot leave
        // mid-request.
        if (state.value.isLoading) return true
        return when (state.value.screen) {
            IIntroViewModel.State.Screen.EMAIL -> false
            IIntroViewModel.State.Screen.LOGIN,
            IIntroViewModel.State.Screen.SIGN_UP -> {
                // false hands the back press to the caller, since the verification step cannot be
                // re-entered backwards from here.
                if (comingFromEmailVerificationFragment) return false

                // The password is cleared so it is not reused if a different email is entered.
                userInput.password = null
                changeScreenStateAndNavigate(IIntroViewModel.State.Screen.EMAIL, goingBack = true)
                true
            }
            IIntroViewModel.State.Screen.EMAIL_VERIFICATION -> {
                Track.Activation.emailVerificationBackButtonPressed()
                changeScreenStateAndNavigate(IIntroViewModel.State.Screen.EMAIL, goingBack = true)
                true
            }
        }
    }

    override fun onEmailEntered() {
        // Repeated taps while a probe is running are ignored instead of starting parallel probes.
        if (onEmailEnteredJob?.isActive == true) {
            return
        }

        onEmailEnteredJob = viewModelScope.launch {
            emitState { state.value.copy(isLoading = true) }

            when (val result = probeUser()) {
                is ServerProbeResult.ExistingUser -> {
                    backendStore.setSelectedBackend(result.backend)
                    changeScreenStateAndNavigate(IIntroViewModel.State.Screen.LOGIN)
                }
                is ServerProbeResult.NewUser -> {
                    if (result.isMeldaLioSignupAvailable) {
                        backendStore.setSelectedBackend(result.recommendedBackend)

                        if (result.isEmailVerificationEnabled) {
                            // Runs as its own job, separate from this one, and brackets its
                            // request with its own loading updates.
                            generateVerificationCode()
                        } else {
                            changeScreenStateAndNavigate(IIntroViewModel.State.Screen.SIGN_UP)
                        }
                    } else {
                        emitExternalEffect(IIntroViewModel.ExternalEffect.NotifyUserNeedsToSignInWithRocheDiabetes)
                    }
                }
                is ServerProbeResult.ProbeFailed -> {
                    emitExternalEffect(
                        IIntroViewModel.ExternalEffect.NotifyError(
                            resourceProvider.getString(R.string.settingsSupportErrorMessage),
                        ),
                    )
                }
            }

            emitState { state.value.copy(isLoading = false) }
        }
    }

    private fun changeScreenStateAndNavigate(
        toScreen: IIntroViewModel.State.Screen,
        code: String = "",
        goingBack: Boolean = false,
    ) {
        // Loading is cleared on every navigation. The callers' later isLoading = false emissions
        // are therefore harmless repeats.
        emitState {
            state.value.copy(
                isLoading = false,
                screen = toScreen,
            )
        }

        // Reads the screen just emitted, which is always toScreen, because emitState writes
        // synchronously.
        when (state.value.screen) {
            IIntroViewModel.State.Screen.EMAIL -> {
                comingFromEmailVerificationFragment = false
                // orEmpty turns a null email into an empty string for the email fragment. The
                // other fragments get the raw value.
                navigator.showEmailFragment(userInput.emailAddress.orEmpty(), goingBack)
            }
            IIntroViewModel.State.Screen.EMAIL_VERIFICATION -> {
                comingFromEmailVerificationFragment = true
                // goingBack is passed as skipIncrementState, so returning to the code screen does
                // not advance the navigator's step state.
                navigator.showCodeFragment(
                    email = userInput.emailAddress,
                    code = code,
                    skipIncrementState = goingBack,
                )
            }
            IIntroViewModel.State.Screen.LOGIN -> {
                navigator.showLoginFragment(userInput.emailAddress, goingBack)
            }
            IIntroViewModel.State.Screen.SIGN_UP -> {
                Track.Activation.registrationStart()
                navigator.showSignUpFragment(userInput.emailAddress, goingBack)
            }
        }
    }

    private suspend fun probeUser(): ServerProbeResult {
        // Sets loading again, so bind and onEmailEntered also show the spinner through this call.
        emitState { state.value.copy(isLoading = true) }

        // Without connectivity the probe is reported as failed instead of calling the serverProbeService.
        return if (!connectivityStateProvider.connectivityState.value.isConnected) {
            ServerProbeResult.ProbeFailed
        } else {
            serverProbeService.probeUser(userInput.emailAddress)
        }
    }

    private fun generateVerificationCode() {
        // Ignores calls while a code request is still active, so at most one request runs at a
        // time.
        if (generateVerificationCodeJob?.isActive == true) return

        generateVerificationCodeJob = viewModelScope.launch {
            emitState { state.value.copy(isLoading = true) }

            // runCatching catches any Throwable from the request. Every failure is logged and
            // shown as the generic support error, and the screen stays as it is.
            runCatching {
                meldaLioLoginService.generateVerificationCode(
                    userInput.emailAddress,
                    resourceProvider.getLocale().language,
                )
            }.onSuccess {
                // Navigation happens only after the server accepted the request, so the
                // verification screen always follows a sent code.
                changeScreenStateAndNavigate(IIntroViewModel.State.Screen.EMAIL_VERIFICATION)
            }.onFailure {
                Log.logNonFatalCrash(it)
                emitExternalEffect(
                    IIntroViewModel.ExternalEffect.NotifyError(
                        resourceProvider.getString(R.string.settingsSupportErrorMessage),
                    ),
                )
            }

            emitState { state.value.copy(isLoading = false) }
        }
    }

    private fun onEmailVerified() {
        viewModelScope.launch {
            // The delay keeps the verification screen visible for one second before moving on to
            // sign-up.
            delay(EMAIL_VERIFIED_DELAY_MILLISECONDS)
            changeScreenStateAndNavigate(
                toScreen = IIntroViewModel.State.Screen.SIGN_UP,
            )
            emitExternalEffect(
                IIntroViewModel.ExternalEffect.NotifyInfo(
                    resourceProvider.getString(R.string.email_verification_new_registration_email_verified),
                ),
            )
        }
    }

    override fun login() {
        // If either field is null, nothing happens: no loading state and no effect.
        if (userInput.emailAddress != null && userInput.password != null) {
            viewModelScope.launch {
                emitState { state.value.copy(isLoading = true) }

                runCatching {
                    meldaLioLoginService.login(userInput.emailAddress, userInput.password)
                }.onSuccess {
                    // Success hands control back to the navigator. The loading flag is still
                    // cleared afterwards below.
                    navigator.onAuthenticationCompleted()
                }.onFailure {
                    Log.logNonFatalCrash(it)
                    showErrorDialog(it)
                }

                emitState { state.value.copy(isLoading = false) }
            }
        }
    }

    override fun signUp(consents: List<ConsentDocumentId>) {
        viewModelScope.launch {
            emitState { state.value.copy(isLoading = true) }

            // These fields complete userInput before sending. registrationToken was stored earlier
            // by updateEmailVerification, and the email and password come from the form.
            userInput.companionName = resourceProvider.getString(R.string.diabetesMonsterDefaultName)
            userInput.language = resourceProvider.getLocale().language
            userInput.registrationType = "COMPANION"
            userInput.hasAcceptedCurrentTos = true
            userInput.trackingToken = Track.getTrackingToken()
            userInput.consents = consents

            runCatching {
                meldaLioLoginService.signUp(UserInputWrapper(userInput))
            }.onSuccess {
                navigator.onAuthenticationCompleted()
            }.onFailure {
                Log.logNonFatalCrash(it)
                showErrorDialog(it)
            }

            emitState { state.value.copy(isLoading = false) }
        }
    }

    /**
     * The error message is chosen in order: the two known HTTP codes first, then a cause of
     * NoConnectivityException, then a generic login error. For example, an HttpException whose
     * code equals CODE_EMAIL_CANNOT_BE_RESOLVED yields the invalid-email message and returns. An
     * HttpException with any other code falls through to the cause check.
     */
    private fun showErrorDialog(error: Throwable) {
        emitState { state.value.copy(isLoading = false) }

        if (error is HttpException) {
            when (error.code()) {
                CODE_EMAIL_EXISTS_OR_INVALID -> {
                    emitExternalEffect(
                        IIntroViewModel.ExternalEffect.NotifyError(
                            resourceProvider.getString(R.string.registrationErrorEmailAddressAlreadyExists),
                        ),
                    )
                    return
                }
                CODE_EMAIL_CANNOT_BE_RESOLVED -> {
                    emitExternalEffect(
                        IIntroViewModel.ExternalEffect.NotifyError(
                            resourceProvider.getString(R.string.registrationErrorInvalidEmailAddress),
                        ),
                    )
                    return
                }
            }
        }

        // Only the direct cause is checked, not the whole cause chain.
        if (error.cause is NoConnectivityException) {
            emitExternalEffect(
                IIntroViewModel.ExternalEffect.NotifyError(
                    resourceProvider.getString(R.string.registerNetworkError),
                ),
            )
        } else {
            emitExternalEffect(
                IIntroViewModel.ExternalEffect.NotifyError(
                    resourceProvider.getString(R.string.loginErrorMessage),
                ),
            )
        }
    }

    private fun emitExternalEffect(effect: IIntroViewModel.ExternalEffect) {
        _externalEffects.trySend(effect)
    }

    private fun emitState(setState: IIntroViewModel.State.() -> IIntroViewModel.State) {
        // This read-modify-write is not atomic. It relies on callers running on the UI dispatcher,
        // one at a time.
        _state.value = _state.value.setState()
    }

    override fun updateEmailVerification(emailVerificationModel: EmailVerificationModel) {
        // The token is stored on every update, even unverified ones. Only the VERIFIED state
        // advances the flow.
        userInput.registrationToken = emailVerificationModel.registrationToken
        if (emailVerificationModel.state == EmailVerificationModel.State.VERIFIED) {
            onEmailVerified()
        }
    }

    override fun onCleared() {
        // After cancellation, any later launch in this scope is cancelled at once, so calls made
        // after clearing do no work.
        viewModelScope.cancel()
    }

    companion object {
        private const val CODE_EMAIL_EXISTS_OR_INVALID = 2000
        private const val CODE_EMAIL_CANNOT_BE_RESOLVED = 4000

        private const val EMAIL_VERIFIED_DELAY_MILLISECONDS = 1000L
    }
}

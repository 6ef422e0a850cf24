/*
 * Runs the email verification screen as a reducer store: each action turns the previous State into
 * a new one, while effects call the use cases and send their outcomes back as result actions. On
 * start the store either sends a verification email or verifies a code passed in. Entered codes
 * are verified, and a successful verification returns a token that starts a user probe. The probe
 * result is handed to the navigation callbacks in the screen args and sets the selected backend.
 * Missing connectivity shows a dialog instead of being logged as a crash.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import androidx.annotation.VisibleForTesting
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.component.MeldaLioSnackbarData
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import java.time.Duration

class EmailVerificationViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<EmailVerificationScreen.Args>,
    resourceProvider: ResourceProvider,
    sendEmailVerificationCode: SendEmailVerificationCodeUseCase,
    verifyEmailAddress: VerifyEmailAddressUseCase,
    probeUser: ProbeUserUseCase,
    backendStore: BackendStore,
    viewModelScope: ViewModelScope,
) : StoreViewModel<EmailVerificationViewModel.Action, EmailVerificationViewModel.State> {

    /**
     * Read from the provider on every access rather than cached, so the initial state, the initial
     * dispatch and the callbacks all see whatever the provider returns at that moment.
     */
    internal val args: EmailVerificationScreen.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            emailAddress = args.emailAddress,
            code = args.code,
        ),
    ).apply {
        // Effects started by the reducers below run in this scope.
        effectScope(viewModelScope)

        // A code passed in can be verified right away, otherwise a new verification email is sent first.
        dispatchInitial(
            if (args.code.isNullOrBlank()) Action.SendVerificationEmail else Action.VerifyEmailAddress,
        )

        reducerFor<Action.SendVerificationEmail> {
            // The address is read from the state before the effect is started, so the effect uses
            // the value current when the action was reduced.
            val emailAddress = previousState.emailAddress
            singleEffect("send_verification_email") {
                dispatch(Action.SendVerificationEmailResult(sendEmailVerificationCode(emailAddress)))
            }
            previousState.copy(loading = true)
        }
        // On success the failure is null, which clears any open dialog and only turns loading off.
        reducerFor<Action.SendVerificationEmailResult> {
            val failure = action.result.exceptionOrNull()
            // Lost connectivity is expected, so it is not logged but shown as a dialog; any other
            // failure is logged and no dialog is shown.
            if (failure != null && failure !is NoConnectivityException) {
                Log.logNonFatalCrash(failure)
            }
            previousState.copy(
                loading = false,
                alertDialogData = if (failure is NoConnectivityException) {
                    buildComposableAlertDialog(ErrorAlertDialog(failure, this@EmailVerificationViewModel))
                } else {
                    null
                },
            )
        }
        reducerFor<Action.CodeEntered> {
            // Each new code restarts the wait; a complete code is then verified.
            val code = action.code
            restartEffect("effect_code_entered") { verifyAfterThrottle(code) }
            // Resetting codeVerification to Unknown clears an Invalid mark from the last attempt
            // as soon as the user types again.
            previousState.copy(
                code = action.code,
                codeVerification = State.CodeVerification.Unknown,
            )
        }
        reducerFor<Action.VerifyEmailAddress> {
            val emailAddress = previousState.emailAddress
            // A null code is passed on as an empty string, so verification is attempted without a
            // code in state.
            val code = previousState.code.orEmpty()
            singleEffect("verify_email_address") {
                dispatch(Action.VerifyEmailAddressResult(verifyEmailAddress(emailAddress, code)))
            }
            previousState.copy(loading = true)
        }
        reducerFor<Action.VerifyEmailAddressResult> {
            // Stays loading on success, as the user is probed next.
            val loading = action.result.isSuccess
            // For example, a success holding a token gives Verified, and any failure gives
            // Invalid.
            val codeVerification = State.CodeVerification.of(action.result)
            // The dialog value also replaces any open dialog: a success or a logged failure sets
            // it to null.
            val alertDialogData = action.result.fold(
                onSuccess = { verificationToken ->
                    singleEffect("probe_user") { dispatch(Action.ProbeUser(verificationToken)) }
                    null
                },
                onFailure = { failure ->
                    if (failure is NoConnectivityException) {
                        buildComposableAlertDialog(OfflineErrorDialogBuilder(this@EmailVerificationViewModel))
                    } else {
                        Log.logNonFatalCrash(failure)
                        null
                    }
                },
            )
            previousState.copy(
                codeVerification = codeVerification,
                loading = loading,
                alertDialogData = alertDialogData,
            )
        }
        reducerFor<Action.ChangeEmailAddress> {
            // The request is ignored while an email is being sent, verified or probed, and the
            // state is always returned unchanged.
            if (!previousState.loading) {
                throttledEffect("effect_change_email") {
                    args.onChangeEmailAddress()
                    null
                }
            }
            previousState
        }
        reducerFor<Action.ShowResendEmailDialog> {
            // The dialog builder gets this store scope and the view model, so its buttons can act
            // on the store.
            previousState.copy(
                alertDialogData = buildComposableAlertDialog(
                    ResendEmailDialogBuilder(resourceProvider, this, this@EmailVerificationViewModel),
                ),
            )
        }
        reducerFor<Action.DismissAlertDialog> {
            previousState.copy(alertDialogData = null)
        }
        reducerFor<Action.DismissSnackbar> {
            previousState.copy(snackbarData = null)
        }
        reducerFor<Action.ProbeUser> {
            val verificationToken = action.verificationToken
            val emailAddress = previousState.emailAddress
            singleEffect("effect_probe_user") {
                dispatch(Action.ProbeUserResult(probeUser(emailAddress), verificationToken))
            }
            // Loading was already set by the verification result; it is kept true until
            // ProbeUserResult arrives.
            previousState.copy(loading = true)
        }
        // Loading is turned off for every probe outcome, so after a failed probe the screen can be
        // used again.
        reducerFor<Action.ProbeUserResult> {
            val result = action.result
            val verificationToken = action.verificationToken
            // The token is carried through the probe actions because only the new-user path needs
            // it.
            singleEffect("effect_probe_user_result") {
                args.onUserProbed(result, verificationToken, backendStore)
                null
            }
            previousState.copy(loading = false)
        }
    }.build()

    /**
     * A known address signs in and a new one registers, each on the backend the probe found. Where
     * that backend offers no meldaLio sign-up the user goes back to the welcome screen; a failed
     * probe is logged and the user stays on the screen to try again.
     */
    private fun EmailVerificationScreen.Args.onUserProbed(
        result: ProbeUserUseCase.Result,
        verificationToken: String,
        backendStore: BackendStore,
    ) {
        when (result) {
            is ProbeUserUseCase.Result.ExistingUser -> {
                // The backend is set before the navigation callback runs, so the login flow sees
                // the backend the probe found.
                backendStore.selectedBackend = result.backend
                onLogin(emailAddress)
            }
            is ProbeUserUseCase.Result.NewUser -> if (result.isMeldaLioSignupAvailable) {
                backendStore.selectedBackend = result.recommendedBackend
                onRegister(emailAddress, verificationToken)
            } else {
                onGoToWelcomeScreen()
            }
            is ProbeUserUseCase.Result.Failure -> if (result.error !is NoConnectivityException) {
                Log.logNonFatalCrash(result.error)
            }
        }
    }

    /**
     * The screen's whole state. loading is true while a send, verify or probe is in flight, and at
     * most one alert dialog and one snackbar are held at a time.
     */
    data class State(
        val emailAddress: String,
        val code: String? = null,
        val codeVerification: CodeVerification = CodeVerification.Unknown,
        val loading: Boolean = false,
        val snackbarData: MeldaLioSnackbarData? = null,
        val alertDialogData: ComposeAlertDialogData? = null,
    ) {
        enum class CodeVerification {
            Unknown,
            Invalid,
            Verified;

            /**
             * True only for Invalid; Unknown, the state before any result, does not count as
             * invalid.
             */
            val isInvalid get() = this == Invalid

            companion object {
                /**
                 * Only the presence of an exception decides the value, so any success, whatever it
                 * holds, counts as Verified.
                 */
                fun of(result: Result<*>) = if (result.exceptionOrNull() == null) {
                    Verified
                } else {
                    Invalid
                }
            }
        }
    }

    /**
     * Each action that ends in Result carries the outcome of an effect back into the store. The
     * other actions come from the initial dispatch, from effects or, presumably, from the screen.
     */
    sealed interface Action {
        data object ChangeEmailAddress : Action
        data class CodeEntered(val code: String) : Action
        data object DismissAlertDialog : Action
        data object DismissSnackbar : Action
        data class ProbeUser(val verificationToken: String) : Action
        /**
         * Holds the probe outcome together with the verification token from the earlier
         * verification, so onUserProbed can pass the token to registration.
         */
        data class ProbeUserResult(
            internal val result: ProbeUserUseCase.Result,
            internal val verificationToken: String,
        ) : Action
        data object SendVerificationEmail : Action
        data class SendVerificationEmailResult(val result: Result<Unit>) : Action
        data object ShowResendEmailDialog : Action
        data object VerifyEmailAddress : Action
        /**
         * On success the result holds the verification token later handed to ProbeUser.
         */
        data class VerifyEmailAddressResult(val result: Result<String>) : Action
    }

    companion object {
        @VisibleForTesting
        internal const val CODE_LENGTH = 6

        /**
         * The code-input throttle is 500 milliseconds.
         */
        @VisibleForTesting
        internal val CODE_INPUT_THROTTLE: Duration = Duration.ofMillis(500)
    }
}

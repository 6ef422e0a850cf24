/*
 * Runs the email verification step as a store whose first action depends on the Args. With no
 * usable code it sends the verification email; with a code it verifies at once. Typed codes go
 * through CodeEntered into a restarting, delayed effect, which dispatches VerifyEmailAddress only
 * for a full-length code. The verification result either hands the token to args.onEmailVerified
 * or marks the code invalid. loading is set while a send or a verification runs, and it gates only
 * the change-address action.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.delay

/**
 * View model of EmailVerificationFragment (the step's fragment generation; the built EmailVerificationViewModel
 * serves the Compose screen, keeps its dialogs in state and probes the user after the code). The same step on the
 * same use cases: the verification e-mail is sent, a complete code is verified after a short pause in typing, and
 * the verified address with its registration token goes to the fragment's Args; the rest comes as external
 * effects, which the fragment shows.
 */
internal class EmailVerificationFragmentViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<EmailVerificationFragment.Args>,
    sendEmailVerificationCode: SendEmailVerificationCodeUseCase,
    verifyEmailAddress: VerifyEmailAddressUseCase,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<EmailVerificationFragmentViewModel.Action, EmailVerificationFragmentViewModel.State, EmailVerificationFragmentViewModel.ExternalEffect> {

    /**
     * Read through the provider on every use, including the initial state and the first dispatch.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * The code from the Args seeds the state, so a verification dispatched at start reads it from
     * previousState, just like a typed code.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(emailAddress = args.emailAddress, code = args.code),
        ).apply {
            effectScope(viewModelScope)

            // a code handed in is verified at once, else the verification e-mail is sent first
            dispatchInitial(if (args.code.isNullOrBlank()) Action.SendVerificationEmail else Action.VerifyEmailAddress)

            reducerFor<Action.SendVerificationEmail> {
                // The address is captured before the effect starts, so the coroutine does not read
                // state.
                val emailAddress = previousState.emailAddress
                singleEffect("effect_send_verification_email") {
                    dispatch(Action.SendVerificationEmailResult(sendEmailVerificationCode(emailAddress)))
                }
                previousState.copy(loading = true)
            }

            reducerFor<Action.SendVerificationEmailResult> {
                action.result.fold(
                    onSuccess = { externalEffect(ExternalEffect.NotifyVerificationEmailSent) },
                    onFailure = { error ->
                        if (error is NoConnectivityException) {
                            externalEffect(ExternalEffect.NotifyOffline { dispatch(Action.SendVerificationEmail) })
                        } else {
                            Log.logNonFatalCrash(error)
                            externalEffect(ExternalEffect.NotifyError)
                        }
                    },
                )
                // loading clears on every outcome. Only success emits NotifyVerificationEmailSent,
                // and the retry offered when offline sends the email again.
                previousState.copy(loading = false)
            }

            reducerFor<Action.CodeEntered> {
                val code = action.code
                // each change restarts the pause; only a complete code is verified
                restartEffect("effect_code_entered") {
                    // The delay runs inside the effect, so the length check happens only after
                    // typing pauses; any other length ends the effect without dispatching.
                    // Example: typing the last digit and deleting it before the pause ends leaves
                    // only the shorter code's effect, which verifies nothing.
                    delay(EmailVerificationViewModel.CODE_INPUT_THROTTLE.toMillis())
                    if (code.length == EmailVerificationViewModel.CODE_LENGTH) dispatch(Action.VerifyEmailAddress)
                }
                // Any edit resets the verdict to Unknown, which clears an Invalid mark left by an
                // earlier code.
                previousState.copy(code = code, codeVerification = State.CodeVerification.Unknown)
            }

            reducerFor<Action.VerifyEmailAddress> {
                val emailAddress = previousState.emailAddress
                // Unlike CodeEntered, this does not check the length, so a code from the Args or
                // from a retry is sent as it stands.
                val code = previousState.code.orEmpty()
                singleEffect("effect_verify_email_address") {
                    dispatch(Action.VerifyEmailAddressResult(verifyEmailAddress(emailAddress, code)))
                }
                previousState.copy(loading = true)
            }

            reducerFor<Action.VerifyEmailAddressResult> {
                // The success value is the registration token, wrapped in Credentials. The state
                // becomes Verified, and the throttled callback leaves the step.
                action.result.fold(
                    onSuccess = { registrationToken ->
                        val emailAddress = previousState.emailAddress
                        throttledEffect("effect_email_verified") {
                            args.onEmailVerified(UserDetails(emailAddress), Credentials(registrationToken))
                        }
                        previousState.copy(codeVerification = State.CodeVerification.Verified, loading = false)
                    },
                    onFailure = { error ->
                        if (error is NoConnectivityException) {
                            // the code was not checked: it stays as it is for another try
                            externalEffect(ExternalEffect.NotifyOffline { dispatch(Action.VerifyEmailAddress) })
                            previousState.copy(loading = false)
                        } else {
                            // Every failure other than no connectivity is logged and reported as
                            // an invalid code, so other errors also mark the code Invalid.
                            Log.logNonFatalCrash(error)
                            externalEffect(ExternalEffect.NotifyCodeInvalid)
                            previousState.copy(codeVerification = State.CodeVerification.Invalid, loading = false)
                        }
                    },
                )
            }

            reducerFor<Action.ChangeEmailAddress> {
                // Ignored while a send or a verification runs.
                if (!previousState.loading) throttledEffect("effect_change_email") { args.onChangeEmailAddress() }
                previousState
            }
        }.build()

    /**
     * The two Result actions come only from the effects above. SendVerificationEmail and
     * VerifyEmailAddress are also dispatched at start and by the offline retries.
     */
    sealed interface Action {
        data object SendVerificationEmail : Action
        data class SendVerificationEmailResult(val result: Result<Unit>) : Action
        data class CodeEntered(val code: String) : Action
        data object VerifyEmailAddress : Action
        data class VerifyEmailAddressResult(val result: Result<String>) : Action
        data object ChangeEmailAddress : Action
    }

    /**
     * code stays null until the Args supply one or the user types. codeVerification tells whether
     * the current code is unchecked, rejected or accepted.
     */
    data class State(
        val emailAddress: String,
        val code: String? = null,
        val codeVerification: CodeVerification = CodeVerification.Unknown,
        val loading: Boolean = false,
    ) {
        enum class CodeVerification { Unknown, Invalid, Verified }
    }

    /**
     * The retry lambda of NotifyOffline dispatches the action that failed. Two such effects
     * compare equal only when they hold the same lambda instance.
     */
    sealed interface ExternalEffect {
        data object NotifyCodeInvalid : ExternalEffect
        data object NotifyError : ExternalEffect
        data object NotifyVerificationEmailSent : ExternalEffect
        data class NotifyOffline(val retryAction: () -> Unit) : ExternalEffect
    }
}

/*
 * Runs the reset code step of a fragment as a store. The reset e-mail is requested as the first
 * action, and VerifyCode checks the typed code locally before a valid one is traded for a token.
 * Use case results return as actions, and failures become NotifyError effects whose flag tells the
 * fragment whether the reset ends after the message. loading is set while either request runs and
 * stays set once the token has gone to args.onCodeVerified.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.RegexRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider

/**
 * View model of ResetPasswordCodeFragment (the step's fragment generation; the built ResetPasswordCodeViewModel
 * serves the Compose screen and keeps its dialogs in state). The same step: it requests the reset e-mail, validates
 * the entered code, trades it for a reset token and hands the token to the fragment's Args; errors come as
 * external effects, which the fragment shows as dialogs.
 */
internal class ResetPasswordCodeFragmentViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<ResetPasswordCodeFragment.Args>,
    requestResetPasswordEmail: RequestResetPasswordEmailUseCase,
    getResetPasswordToken: GetResetPasswordTokenUseCase,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<ResetPasswordCodeFragmentViewModel.Action, ResetPasswordCodeFragmentViewModel.State, ResetPasswordCodeFragmentViewModel.ExternalEffect> {

    /**
     * Fetched from the provider on every read.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Both rules carry the same invalid code message, so a blank code and a malformed one read the
     * same to the user; the pattern describes six ASCII letters.
     */
    private val codeValidator: Validator<CharSequence> = Validator<CharSequence>(
        NotBlankRule(resourceProvider.getString(R.string.passwordResetErrorInvalidVerificationCode)),
        RegexRule(Regex("[A-Za-z]{6}"), resourceProvider.getString(R.string.passwordResetErrorInvalidVerificationCode)),
    )

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(emailAddress = args.emailAddress)).apply {
            effectScope(viewModelScope)
            // The reset e-mail is requested as soon as the store starts, with no user action.
            dispatchInitial(Action.RequestResetPasswordEmail)

            reducerFor<Action.RequestResetPasswordEmail> {
                singleEffect("effect_reset_pw_email") {
                    dispatch(Action.RequestResetPasswordEmailResult(requestResetPasswordEmail(emailAddress = args.emailAddress)))
                }
                // loading stays set until the result arrives, which keeps Cancel ignored in the
                // meantime.
                previousState.copy(loading = true)
            }

            reducerFor<Action.RequestResetPasswordEmailResult> {
                // EmailSent needs no notice. The outcomes in which no e-mail was sent, and any
                // Failure, end the step after the dialog because the flag is true.
                // ResetNotSupported shares the generic request message with Failure.
                when (val result = action.result) {
                    is RequestResetPasswordEmailUseCase.Result.EmailSent -> Unit
                    // no code can come when the e-mail was not sent: the step is left after the dialog
                    is RequestResetPasswordEmailUseCase.Result.UserNotRegistered ->
                        externalEffect(ExternalEffect.NotifyError(R.string.passwordResetUnknownEmailAddress, true))
                    is RequestResetPasswordEmailUseCase.Result.ResetNotSupported ->
                        externalEffect(ExternalEffect.NotifyError(R.string.passwordResetRequestErrorMessage, true))
                    is RequestResetPasswordEmailUseCase.Result.Failure -> {
                        // Connectivity failures are not logged but show the same request error.
                        if (result.error !is NoConnectivityException) Log.logNonFatalCrash(result.error)
                        externalEffect(ExternalEffect.NotifyError(R.string.passwordResetRequestErrorMessage, true))
                    }
                }
                previousState.copy(loading = false)
            }

            // Resetting the validation drops a shown error as soon as the code changes.
            reducerFor<Action.CodeEntered> {
                previousState.copy(code = action.code, codeValidation = ValidationResult.Unvalidated)
            }

            reducerFor<Action.VerifyCode> {
                val code = previousState.code
                // A code that was never entered is validated as an empty string instead of null.
                val validation = codeValidator.validate(code.orEmpty())
                if (validation.valid) {
                    singleEffect("effect_get_token") {
                        // The code is captured when VerifyCode is handled; checkNotNull throws
                        // IllegalStateException if it is null at this point.
                        dispatch(Action.ResetPasswordTokenResult(getResetPasswordToken(email = args.emailAddress, code = checkNotNull(code))))
                    }
                } else {
                    externalEffect(ExternalEffect.NotifyCodeInputInvalid)
                }
                // Example: an invalid code leaves loading false and sends NotifyCodeInputInvalid;
                // a valid one sets loading until ResetPasswordTokenResult arrives.
                previousState.copy(codeValidation = validation, loading = validation.valid)
            }

            reducerFor<Action.ResetPasswordTokenResult> {
                when (val result = action.result) {
                    is GetResetPasswordTokenUseCase.Result.TokenRetrieved -> {
                        // The state is returned as it is, so loading stays true after the token is
                        // handed on.
                        throttledEffect("effect_verified") { args.onCodeVerified(result.token) }
                        previousState
                    }
                    is GetResetPasswordTokenUseCase.Result.CodeIncorrect -> {
                        // The flag is false here and in Failure, so the step stays open and the
                        // code can be changed and verified again; clearing loading allows that.
                        externalEffect(ExternalEffect.NotifyError(R.string.VerificationCode_ErrorMessage, false))
                        previousState.copy(loading = false)
                    }
                    is GetResetPasswordTokenUseCase.Result.Failure -> {
                        if (result.error !is NoConnectivityException) Log.logNonFatalCrash(result.error)
                        externalEffect(ExternalEffect.NotifyError(R.string.passwordResetRequestErrorMessage, false))
                        previousState.copy(loading = false)
                    }
                }
            }

            // Because TokenRetrieved leaves loading set, Cancel also stays ignored once the token
            // has been handed on.
            reducerFor<Action.Cancel> {
                // ignored while a request runs
                if (!previousState.loading) throttledEffect("effect_cancel") { args.onCancel() }
                previousState
            }
        }.build()

    sealed interface Action {
        data object RequestResetPasswordEmail : Action
        // The result fields are internal, so these actions expose the use cases' result types only
        // inside this module.
        data class RequestResetPasswordEmailResult(internal val result: RequestResetPasswordEmailUseCase.Result) : Action
        data class CodeEntered(val code: String) : Action
        data object VerifyCode : Action
        data class ResetPasswordTokenResult(internal val result: GetResetPasswordTokenUseCase.Result) : Action
        data object Cancel : Action
    }

    /**
     * Unlike in the login step, the address is required here and comes straight from args.
     */
    data class State(
        val emailAddress: String,
        val code: String? = null,
        val codeValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
    )

    sealed interface ExternalEffect {
        data object NotifyCodeInputInvalid : ExternalEffect
        /**
         * message is a string resource id; within this store the flag is true only for failures of
         * the e-mail request.
         */
        data class NotifyError(val message: Int, val cancelResetPasswordAfterNotification: Boolean) : ExternalEffect
    }
}

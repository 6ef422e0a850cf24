/*
 * Runs the new password step of a fragment as a store. The two fields are stored as typed and
 * validated together on VerifyAndSetNewPassword. Only when both pass does an effect send the
 * password, with the address and reset token from args. The use case result returns as an action
 * and becomes a success or error notice whose message is already text. Leaving goes through args
 * callbacks: CloseAfterSettingNewPassword after success, and Cancel when no request runs.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.validation.ConfirmPasswordValidator
import com.meldalio.logbook.common.user.validation.PasswordValidator
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Failure
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Success
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider

/**
 * View model of NewPasswordFragment (the step's fragment generation; the built NewPasswordViewModel serves the
 * Compose screen and keeps its dialogs in state). The same step: both fields validated on submit, the new password
 * sent with the reset token, and the outcome told to the fragment as external effects, which it shows as dialogs.
 */
internal class NewPasswordFragmentViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<NewPasswordFragment.Args>,
    setNewPasswordAndAuthenticate: SetNewPasswordAndAuthenticateUseCase,
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
) : ExternalEffectStoreViewModel<NewPasswordFragmentViewModel.Action, NewPasswordFragmentViewModel.State, NewPasswordFragmentViewModel.ExternalEffect> {

    /**
     * Fetched from the provider on every read.
     */
    private val args get() = destinationArgsProvider.get()

    private val passwordValidator = PasswordValidator(resourceProvider)
    /**
     * The lambda reads the password from the view model's current state each time validate runs.
     * The confirmation is therefore compared with the latest entered password, not one fixed at
     * construction.
     */
    private val confirmedPasswordValidator = ConfirmPasswordValidator(resourceProvider) { state.value.password }

    /**
     * Starts empty with no initial action; nothing is loaded for this step.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            // Changing either field resets only that field's validation.
            reducerFor<Action.PasswordEntered> {
                previousState.copy(password = action.password, passwordValidation = ValidationResult.Unvalidated)
            }

            reducerFor<Action.ConfirmedPasswordEntered> {
                previousState.copy(confirmedPassword = action.password, confirmedPasswordValidation = ValidationResult.Unvalidated)
            }

            reducerFor<Action.VerifyAndSetNewPassword> {
                val password = previousState.password
                // Both fields are validated on every submit, so both can show errors after one
                // attempt.
                val passwordValidation = passwordValidator.validate(password)
                val confirmedPasswordValidation = confirmedPasswordValidator.validate(previousState.confirmedPassword)
                val callingBackend = passwordValidation.valid && confirmedPasswordValidation.valid
                // Example: a valid password with a confirmation the validator rejects sends
                // NotifyConfirmedPasswordInvalid. When both fail, only NotifyPasswordInvalid is
                // sent, because the password branch comes first.
                when {
                    callingBackend -> {
                        // The notice goes out before the request starts.
                        externalEffect(ExternalEffect.NotifyChangingPassword)
                        singleEffect("effect_set_new_password") {
                            // The password is captured at submit time; the address and token come
                            // from args.
                            dispatch(Action.VerifyAndSetNewPasswordResult(setNewPasswordAndAuthenticate(args.emailAddress, checkNotNull(password), args.token)))
                        }
                    }
                    !passwordValidation.valid -> externalEffect(ExternalEffect.NotifyPasswordInvalid)
                    else -> externalEffect(ExternalEffect.NotifyConfirmedPasswordInvalid)
                }
                // loading is set only when the request was started, which holds Cancel back until
                // the result arrives.
                previousState.copy(
                    passwordValidation = passwordValidation,
                    confirmedPasswordValidation = confirmedPasswordValidation,
                    loading = callingBackend,
                )
            }

            // Each failure kind is turned into text here, so the effect carries a String instead
            // of a resource id.
            reducerFor<Action.VerifyAndSetNewPasswordResult> {
                when (val result = action.result) {
                    is Success -> externalEffect(ExternalEffect.NotifyResetPasswordSuccess)
                    is Failure -> externalEffect(
                        ExternalEffect.NotifyErrorWhileSettingNewPassword(
                            when (result) {
                                is Failure.InvalidPasswordSupplied -> resourceProvider.getString(R.string.passwordResetInvalidPasswordErrorMessage)
                                is Failure.UserNotRegistered -> resourceProvider.getString(R.string.passwordResetUnknownEmailAddress)
                                is Failure.Other -> {
                                    // Connectivity failures are not logged but show the generic
                                    // request message.
                                    if (result.error !is NoConnectivityException) Log.logNonFatalCrash(result.error)
                                    resourceProvider.getString(R.string.passwordResetRequestErrorMessage)
                                }
                            },
                        ),
                    )
                }
                // loading is cleared on success too, so Cancel works again; leaving after success
                // waits for CloseAfterSettingNewPassword.
                previousState.copy(loading = false)
            }

            reducerFor<Action.CloseAfterSettingNewPassword> {
                // Not guarded by loading, unlike Cancel.
                throttledEffect("effect_password_reset") { args.onPasswordResetAndAuthenticated() }
                previousState
            }

            reducerFor<Action.Cancel> {
                // ignored while a request runs
                if (!previousState.loading) throttledEffect("effect_cancel") { args.onCancel() }
                previousState
            }
        }.build()

    data class State(
        val password: String? = null,
        val passwordValidation: ValidationResult = ValidationResult.Unvalidated,
        val confirmedPassword: String? = null,
        val confirmedPasswordValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
    )

    sealed interface Action {
        data class PasswordEntered(val password: String) : Action
        data class ConfirmedPasswordEntered(val password: String) : Action
        data object VerifyAndSetNewPassword : Action
        // Dispatched by the store's own effect with the use case result.
        data class VerifyAndSetNewPasswordResult(internal val result: SetNewPasswordAndAuthenticateUseCase.Result) : Action
        data object CloseAfterSettingNewPassword : Action
        data object Cancel : Action
    }

    sealed interface ExternalEffect {
        data object NotifyChangingPassword : ExternalEffect
        data object NotifyPasswordInvalid : ExternalEffect
        data object NotifyConfirmedPasswordInvalid : ExternalEffect
        /**
         * Holds text already resolved, unlike the resource id used in the code step.
         */
        data class NotifyErrorWhileSettingNewPassword(val message: String) : ExternalEffect
        data object NotifyResetPasswordSuccess : ExternalEffect
    }
}

/*
 * A view model for a password change form that stores each typed field in state and resets that
 * field's validation on every edit. A submit action validates all three fields and emits one
 * external effect for each invalid field. When all three pass, it sets loading and starts the
 * change use case in an effect, whose outcome returns as a result action. That result action
 * clears loading and emits either success or an error message. Confirmation checks read the new
 * password from the view model's current state, and a close action runs the close callback from
 * the destination arguments.
 */
package com.meldalio.logbook.feature.changepassword.meldalio

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.validation.ConfirmPasswordValidator
import com.meldalio.logbook.common.user.validation.PasswordValidator
import com.meldalio.logbook.common.validation.NotEmptyRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

class MeldaLioChangePasswordViewModel(
    changeMeldaLioPassword: ChangeMeldaLioPasswordUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<MeldaLioChangePasswordFragment.Args>,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<MeldaLioChangePasswordViewModel.Action, MeldaLioChangePasswordViewModel.State, MeldaLioChangePasswordViewModel.ExternalEffect> {

    /**
     * Read through the provider on every access, not captured once at construction.
     */
    private val args: MeldaLioChangePasswordFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * The old password is only checked for being non-empty, with the given string resource as its
     * error message; strength rules apply only to the new password.
     */
    private val oldPasswordValidator = Validator(
        NotEmptyRule(resourceProvider.getString(R.string.rdcp_set_password_form_error_length))
    )
    private val newPasswordValidator = PasswordValidator(resourceProvider)

    // The confirmation is compared against the new password currently held in the state.
    private val newConfirmedPasswordValidator =
        ConfirmPasswordValidator(resourceProvider) { state.value.newPassword }

    /**
     * All inputs start null and every validation starts Unvalidated; results are filled in only on
     * submit, so edits clear a field's shown error until the next submit.
     */
    data class State(
        val oldPassword: String? = null,
        val oldPasswordValidation: ValidationResult = ValidationResult.Unvalidated,
        val newPassword: String? = null,
        val newPasswordValidation: ValidationResult = ValidationResult.Unvalidated,
        val newConfirmedPassword: String? = null,
        val newConfirmedPasswordValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false
    )

    sealed interface Action {
        data class OldPasswordEntered(val password: String) : Action
        data class NewPasswordEntered(val password: String) : Action
        data class NewConfirmedPasswordEntered(val password: String) : Action
        object ChangePassword : Action
        object Close : Action
        /**
         * Dispatched from inside the change effect once the use case returns, carrying either Unit
         * or the thrown failure.
         */
        data class ChangePasswordResult(val result: Result<Unit>) : Action
    }

    sealed interface ExternalEffect {
        data object NotifyOldPasswordInputInvalid : ExternalEffect
        data object NotifyNewPasswordInputInvalid : ExternalEffect
        data object NotifyNewConfirmPasswordInputInvalid : ExternalEffect
        data object NotifyChangePasswordSuccess : ExternalEffect
        data class NotifyChangePasswordError(val message: String) : ExternalEffect
    }

    // Each reducer handles a single action type and leaves the state untouched for all others.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // Effects started by the reducers below, including the use case call and the close
            // callback, run in this scope.
            effectScope(viewModelScope)
            reducer {
                if (action is Action.OldPasswordEntered) {
                    val scope = fork(action, previousState)
                    scope.previousState.copy(
                        oldPassword = scope.action.password,
                        oldPasswordValidation = ValidationResult.Unvalidated
                    )
                } else {
                    previousState
                }
            }
            reducer {
                // Editing the new password also resets the confirmation's validation, because a
                // confirmation that matched before may no longer match.
                if (action is Action.NewPasswordEntered) {
                    val scope = fork(action, previousState)
                    scope.previousState.copy(
                        newPassword = scope.action.password,
                        newPasswordValidation = ValidationResult.Unvalidated,
                        newConfirmedPasswordValidation = ValidationResult.Unvalidated
                    )
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.NewConfirmedPasswordEntered) {
                    val scope = fork(action, previousState)
                    scope.previousState.copy(
                        newConfirmedPassword = scope.action.password,
                        newConfirmedPasswordValidation = ValidationResult.Unvalidated
                    )
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ChangePassword) {
                    val scope = fork(action, previousState)

                    // The three checks run independently rather than stopping at the first
                    // failure, so each invalid field gets its own effect; for example an empty old
                    // password plus a mismatched confirmation emits two effects in one submit.
                    val oldPassword = scope.previousState.oldPassword
                    val oldPasswordValidationResult = oldPasswordValidator.validate(oldPassword)
                    if (!oldPasswordValidationResult.valid) scope.externalEffect(ExternalEffect.NotifyOldPasswordInputInvalid)

                    val newPassword = scope.previousState.newPassword
                    val newPasswordValidationResult = newPasswordValidator.validate(newPassword)
                    if (!newPasswordValidationResult.valid) scope.externalEffect(ExternalEffect.NotifyNewPasswordInputInvalid)

                    val newConfirmedPassword = scope.previousState.newConfirmedPassword
                    // The confirmation validator compares against the view model's current state,
                    // not against scope.previousState.
                    val newConfirmedPasswordValidationResult = newConfirmedPasswordValidator.validate(newConfirmedPassword)
                    if (!newConfirmedPasswordValidationResult.valid) scope.externalEffect(ExternalEffect.NotifyNewConfirmPasswordInputInvalid)

                    // The use case is launched only if all three validations pass; otherwise only
                    // the validation results are stored.
                    val success = oldPasswordValidationResult.valid
                            && newPasswordValidationResult.valid
                            && newConfirmedPasswordValidationResult.valid

                    if (success) {
                        scope.singleEffect("effect_change_password") {
                            // The checkNotNull calls assert that both values the validators just
                            // accepted are present before they are passed to the use case.
                            val result = changeMeldaLioPassword(checkNotNull(oldPassword), checkNotNull(newPassword))
                            dispatch(Action.ChangePasswordResult(result))
                        }
                    }

                    // Loading is true only when the change call was actually launched; the
                    // ChangePasswordResult reducer sets it back to false.
                    scope.previousState.copy(
                        oldPasswordValidation = oldPasswordValidationResult,
                        newPasswordValidation = newPasswordValidationResult,
                        newConfirmedPasswordValidation = newConfirmedPasswordValidationResult,
                        loading = success
                    )
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ChangePasswordResult) {
                    val scope = fork(action, previousState)
                    val result = scope.action.result
                    result.onSuccess {
                        scope.externalEffect(ExternalEffect.NotifyChangePasswordSuccess)
                    }.onFailure {
                        // A wrong old password gets its own message, and any other failure falls
                        // back to the generic new-password error message.
                        val message = if (it is ChangeMeldaLioPasswordUseCase.WrongOldPasswordException) {
                            resourceProvider.getString(R.string.passwordResetInvalidPasswordErrorMessage)
                        } else {
                            resourceProvider.getString(R.string.passwordResetNewPasswordErrorMessage)
                        }
                        scope.externalEffect(ExternalEffect.NotifyChangePasswordError(message))
                    }
                    // Loading is cleared on both success and failure, so the form becomes usable
                    // again after an error.
                    scope.previousState.copy(loading = false)
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.Close) {
                    val scope = fork(action, previousState)
                    // Closing changes no state; the callback supplied through the destination
                    // arguments runs as an effect keyed by its own name.
                    scope.singleEffect("effect_close") { args.onClose() }
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()
}

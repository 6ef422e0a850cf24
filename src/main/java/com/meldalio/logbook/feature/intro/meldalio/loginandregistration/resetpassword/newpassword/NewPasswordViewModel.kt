/*
 * Runs a set-new-password screen as a reducer-based state store. Typed text arrives as actions and
 * is validated only on submit. A valid submit starts one backend effect, whose result returns as
 * another action and becomes a success or error alert. Dismissing the success alert dispatches a
 * close action that runs the destination's completion callback, and cancel is ignored while a
 * request is loading. Each reducer returns a new copy of the immutable State, and navigation
 * arguments are read from the args provider whenever an effect runs.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.validation.ConfirmPasswordValidator
import com.meldalio.logbook.common.user.validation.PasswordValidator
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Failure
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Failure.InvalidPasswordSupplied
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Failure.Other
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Failure.UserNotRegistered
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase.Result.Success
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class NewPasswordViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<NewPasswordScreen.Args>,
    setNewPasswordAndAuthenticate: SetNewPasswordAndAuthenticateUseCase,
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
) : StoreViewModel<NewPasswordViewModel.Action, NewPasswordViewModel.State> {

    private val passwordValidator = PasswordValidator(resourceProvider)
    /**
     * The lambda reads the store's state only when validate is called, which happens after the
     * store below has been built, so the confirmation is compared with the password held in state
     * at submit time.
     */
    private val confirmedPasswordValidator = ConfirmPasswordValidator(resourceProvider) {
        state.value.password
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Password
        reducerFor<Action.PasswordEntered> {
            // Editing the field resets its validation to Unvalidated, which clears any shown error
            // until the next submit validates again.
            previousState.copy(
                password = action.password,
                passwordValidation = ValidationResult.Unvalidated,
            )
        }

        // Confirmed password
        reducerFor<Action.ConfirmedPasswordEntered> {
            previousState.copy(
                confirmedPassword = action.password,
                confirmedPasswordValidation = ValidationResult.Unvalidated,
            )
        }

        // Call backend
        reducerFor<Action.VerifyAndSetNewPassword> {
            val password = previousState.password
            val confirmedPassword = previousState.confirmedPassword
            // Both validators always run, so both fields can show errors at once; for example, a
            // valid password with a mismatched confirmation gives callingBackend false, so no
            // effect starts and loading stays false.
            val passwordValidation = passwordValidator.validate(password)
            val confirmedPasswordValidation = confirmedPasswordValidator.validate(confirmedPassword)
            val callingBackend = passwordValidation.valid && confirmedPasswordValidation.valid

            if (callingBackend) {
                // The effect runs on the viewModelScope passed to effectScope and never changes
                // state itself; it reports back by dispatching the result action, which the next
                // reducer handles.
                singleEffect("effect_set_new_password") {
                    val result = setNewPasswordAndAuthenticate(
                        args.emailAddress,
                        checkNotNull(password),
                        args.token,
                    )

                    dispatch(Action.VerifyAndSetNewPasswordResult(result))
                }
            }

            // loading is true only when the backend effect was started, and while it is true the
            // Cancel reducer does nothing.
            previousState.copy(
                passwordValidation = passwordValidation,
                confirmedPasswordValidation = confirmedPasswordValidation,
                loading = callingBackend,
            )
        }

        // Handle API call result.
        reducerFor<Action.VerifyAndSetNewPasswordResult> {
            // Every outcome sets loading back to false, so Cancel and a new submit work again once
            // the alert is showing.
            when (val result = action.result) {
                is Success -> previousState.copy(
                    loading = false,
                    alertDialogData = buildComposableAlertDialog {
                        title(R.string.passwordResetPasswordChanged)
                        message(R.string.passwordResetSuccessConfirmationMessage)
                        primaryButton(R.string.OK)
                        // dispatch is called on the view model itself from inside the dialog
                        // builder; dismissing this alert moves on to closing the flow instead of
                        // just hiding the dialog.
                        onDismiss { this@NewPasswordViewModel.dispatch(Action.CloseAfterSettingNewPassword) }
                    },
                )

                is Failure -> {
                    // Maps each failure subtype to its own message; Other covers every error not
                    // recognised as a bad password or an unknown email address.
                    val errorText = when (result) {
                        is InvalidPasswordSupplied -> resourceProvider.getString(R.string.passwordResetInvalidPasswordErrorMessage)
                        is UserNotRegistered -> resourceProvider.getString(R.string.passwordResetUnknownEmailAddress)
                        is Other -> {
                            // Missing connectivity is not logged as a non-fatal crash.
                            when (result.error) {
                                is NoConnectivityException -> {}
                                else -> Log.logNonFatalCrash(result.error)
                            }
                            resourceProvider.getString(R.string.passwordResetRequestErrorMessage)
                        }
                    }
                    previousState.copy(
                        loading = false,
                        alertDialogData = buildComposableAlertDialog {
                            title(R.string.generic_error_title)
                            message(errorText)
                            primaryButton(R.string.OK)
                            // Dismissing an error alert only clears alertDialogData, so the user
                            // stays on the screen with their entered values and can submit again.
                            onDismiss { this@NewPasswordViewModel.dispatch(Action.DismissAlertDialog) }
                        },
                    )
                }
            }
        }

        // Finish the flow after setting a new password.
        reducerFor<Action.CloseAfterSettingNewPassword> {
            // State is left unchanged; the only work is the callback effect, which reads args when
            // it runs.
            throttledEffect("effect_password_reset") {
                args.onPasswordResetAndAuthenticated()
            }
            previousState
        }

        // Cancel the flow, unless a request is running.
        reducerFor<Action.Cancel> {
            // Cancelling during a running request is dropped and is not queued for later.
            if (!previousState.loading) {
                throttledEffect("effect_cancel") {
                    args.onCancel()
                }
            }
            previousState
        }

        // Alert dialog
        reducerFor<Action.DismissAlertDialog> { previousState.copy(alertDialogData = null) }
    }.build()

    /**
     * A getter rather than a stored value, so the provider is queried each time an effect reads
     * args.
     */
    private val args: NewPasswordScreen.Args get() = destinationArgsProvider.get()

    /**
     * Screen state that each reducer replaces wholesale; null passwords mean the field has not
     * been edited yet.
     */
    data class State(
        val password: String? = null,
        val passwordValidation: ValidationResult = ValidationResult.Unvalidated,
        val confirmedPassword: String? = null,
        val confirmedPasswordValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
        val alertDialogData: ComposeAlertDialogData? = null,
    )

    /**
     * All inputs to the store: user events, the internal backend result, and the close and dismiss
     * events raised by the alert dialogs.
     */
    sealed interface Action {
        data class PasswordEntered(val password: String) : Action
        data class ConfirmedPasswordEntered(val password: String) : Action
        data object VerifyAndSetNewPassword : Action
        // Dispatched only by the backend effect with the use case's outcome, never directly by the
        // UI.
        data class VerifyAndSetNewPasswordResult(
            internal val result: SetNewPasswordAndAuthenticateUseCase.Result,
        ) : Action
        data object CloseAfterSettingNewPassword : Action
        data object Cancel : Action

        data object DismissAlertDialog : Action
    }
}

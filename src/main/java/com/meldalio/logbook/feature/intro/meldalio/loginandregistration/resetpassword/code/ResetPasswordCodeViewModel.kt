/*
 * Runs the screen where a user enters the password-reset code that was sent by email, as a store
 * built from reducers. When the store starts it requests a reset email for the address in the
 * destination args, and the result either clears loading or sets an error dialog. CodeEntered
 * saves the typed code. VerifyCode checks the code locally and, if it is valid, starts a token
 * request whose result either passes the token to args.onCodeVerified or shows an error dialog.
 * Each reducer returns previousState unchanged for any action it does not handle, and all of them
 * share the loading flag that gates Cancel.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.RegexRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

internal class ResetPasswordCodeViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args>,
    requestResetPasswordEmail: RequestResetPasswordEmailUseCase,
    getResetPasswordToken: GetResetPasswordTokenUseCase,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope
) : StoreViewModel<ResetPasswordCodeViewModel.Action, ResetPasswordCodeViewModel.State> {

    /**
     * Read from the provider on every access, so the effects below get the email address and
     * callbacks at the time they run.
     */
    private val args: ResetPasswordCodeScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * Both rules report the same message, so a blank code and a badly formed one show the same
     * error. For example, "abc12" fails the pattern because it has no six letters in a row.
     */
    private val codeValidator: Validator<CharSequence> = Validator<CharSequence>(
        NotBlankRule(resourceProvider.getString(R.string.passwordResetErrorInvalidVerificationCode)),
        RegexRule(
            Regex("[A-Za-z]{6}"),
            resourceProvider.getString(R.string.passwordResetErrorInvalidVerificationCode)
        )
    )

    override val store: Store<Action, State>

    init {
        // The initial state copies the email address from the args once, at construction.
        val builder = InternalStoreBuilder<Action, State>(State(emailAddress = args.emailAddress))
        builder.effectScope(viewModelScope)
        // Starts the email request with no user input, so the code is sent as soon as the screen
        // opens.
        builder.dispatchInitial(Action.RequestResetPasswordEmail)
        builder.reducer {
            if (action is Action.RequestResetPasswordEmail) {
                val scope = fork(action, previousState)
                // The effect reports its outcome by dispatching a result action, so the state
                // changes in a later reducer pass rather than here.
                scope.singleEffect("effect_reset_pw_email") {
                    val result =
                        requestResetPasswordEmail(
                            emailAddress = args.emailAddress
                        )
                    dispatch(
                        Action.RequestResetPasswordEmailResult(
                            result = result
                        )
                    )
                }
                // Loading stays true until RequestResetPasswordEmailResult arrives.
                scope.previousState.copy(
                    loading = true
                )
            } else {
                previousState
            }
        }
        builder.reducer {
            if (action is Action.RequestResetPasswordEmailResult) {
                val scope = fork(action, previousState)
                // Shown for ResetNotSupported and Failure results
                val failureAlertDialogData = buildComposableAlertDialog {
                    title(R.string.generic_error_title)
                    message(R.string.passwordResetRequestErrorMessage)
                    primaryButton(R.string.OK)
                    // Dismissing leaves the screen through Cancel. This works because the same
                    // reducer sets loading to false, and Cancel only acts when loading is false.
                    onDismiss { this@ResetPasswordCodeViewModel.dispatch(Action.Cancel) }
                }
                val result = scope.action.result
                scope.previousState.copy(
                    loading = false,
                    alertDialogData = when (result) {
                        is RequestResetPasswordEmailUseCase.Result.EmailSent -> null

                        is RequestResetPasswordEmailUseCase.Result.UserNotRegistered ->
                            buildComposableAlertDialog {
                                title(R.string.generic_error_title)
                                message(R.string.passwordResetUnknownEmailAddress)
                                primaryButton(R.string.OK)
                                onDismiss { this@ResetPasswordCodeViewModel.dispatch(Action.Cancel) }
                            }

                        is RequestResetPasswordEmailUseCase.Result.ResetNotSupported -> failureAlertDialogData

                        is RequestResetPasswordEmailUseCase.Result.Failure -> {
                            // Lost connectivity is not logged as a crash, but the user still sees
                            // the same failure dialog.
                            if (result.error !is NoConnectivityException) {
                                Log.logNonFatalCrash(result.error)
                            }
                            failureAlertDialogData
                        }
                    }
                )
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.CodeEntered) {
                val scope = fork(action, previousState)
                val code = scope.action.code
                // Resetting to Unvalidated removes an earlier validation error as soon as the user
                // edits the code.
                scope.previousState.copy(code = code, codeValidation = ValidationResult.Unvalidated)
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.VerifyCode) {
                val scope = fork(action, previousState)
                val code = scope.previousState.code
                // A null code is checked as an empty string, so it goes through the rules instead
                // of being rejected before them.
                val validationResult = codeValidator.validate(code.orEmpty())
                if (validationResult.valid) {
                    // The token request starts only after local validation passes, so an invalid
                    // code never reaches the network.
                    scope.singleEffect("effect_get_token") {
                        val result = getResetPasswordToken(
                            email = args.emailAddress,
                            code = checkNotNull(code)
                        )
                        dispatch(Action.ResetPasswordTokenResult(result))
                    }
                }
                // Loading is true only when a request was actually started, so an invalid code
                // leaves the user free to cancel.
                scope.previousState.copy(
                    codeValidation = validationResult,
                    loading = validationResult.valid
                )
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.ResetPasswordTokenResult) {
                val scope = fork(action, previousState)
                val result = scope.action.result

                when (result) {
                    is GetResetPasswordTokenUseCase.Result.TokenRetrieved -> {
                        // The state is returned unchanged, so loading stays true after success and
                        // any later Cancel is ignored while navigation goes ahead.
                        scope.throttledEffect("effect_verified") {
                            args.onCodeVerified(result.token)
                        }
                        scope.previousState
                    }

                    is GetResetPasswordTokenUseCase.Result.CodeIncorrect -> {
                        scope.previousState.copy(
                            loading = false,
                            alertDialogData = buildComposableAlertDialog {
                                title(R.string.generic_error_title)
                                message(R.string.VerificationCode_ErrorMessage)
                                primaryButton(R.string.OK)
                                // Unlike the email errors, dismissing here only clears the dialog,
                                // so the user stays on the screen and can enter another code.
                                onDismiss { this@ResetPasswordCodeViewModel.dispatch(Action.DismissAlertDialog) }
                            }
                        )
                    }

                    is GetResetPasswordTokenUseCase.Result.Failure -> {
                        // Connectivity failures are not logged, as with the email request.
                        if (result.error !is NoConnectivityException) {
                            Log.logNonFatalCrash(result.error)
                        }
                        scope.previousState.copy(
                            loading = false,
                            alertDialogData = buildComposableAlertDialog {
                                title(R.string.generic_error_title)
                                message(R.string.passwordResetRequestErrorMessage)
                                primaryButton(R.string.OK)
                                onDismiss { this@ResetPasswordCodeViewModel.dispatch(Action.DismissAlertDialog) }
                            }
                        )
                    }
                }
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.Cancel) {
                val scope = fork(action, previousState)
                // Cancel does nothing while a request is in progress, and also after a token was
                // retrieved, because loading stays true in that case.
                if (!scope.previousState.loading) {
                    scope.throttledEffect("effect_cancel") {
                        args.onCancel()
                    }
                }
                scope.previousState
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.DismissAlertDialog) {
                val scope = fork(action, previousState)
                // Only the dialog is cleared, and loading and the code are kept.
                scope.previousState.copy(alertDialogData = null)
            } else {
                previousState
            }
        }
        // The store is built once all reducers are registered, which assigns the overridden store
        // property inside init.
        store = builder.build()
    }

    /**
     * Results reach the store only through RequestResetPasswordEmailResult and
     * ResetPasswordTokenResult, which the effects above dispatch. Their payloads are internal.
     */
    sealed interface Action {
        data object RequestResetPasswordEmail : Action
        data class RequestResetPasswordEmailResult(internal val result: RequestResetPasswordEmailUseCase.Result) : Action
        data class CodeEntered(val code: String) : Action
        data object VerifyCode : Action
        data class ResetPasswordTokenResult(internal val result: GetResetPasswordTokenUseCase.Result) : Action
        data object Cancel : Action
        data object DismissAlertDialog : Action
    }

    /**
     * When alertDialogData is non-null, a dialog should be shown. The loading flag decides whether
     * Cancel calls args.onCancel.
     */
    data class State(
        val emailAddress: String,
        val code: String? = null,
        val codeValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
        val alertDialogData: ComposeAlertDialogData? = null,
    )
}

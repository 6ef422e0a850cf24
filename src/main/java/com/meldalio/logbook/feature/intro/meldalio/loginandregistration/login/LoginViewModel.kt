/*
 * Drives the login screen as a store that reduces actions into State. The email comes either
 * straight from the destination args or, when the args carry a user id and backend, from a lookup
 * dispatched at startup whose result arrives as LoadEmailResult. Login validates the password,
 * runs the login use case in an effect, and turns its result into either the onAuthenticated
 * callback or an alert dialog whose dismissal clears it. Reset password and change email go to
 * callbacks in the args through throttled effects and are ignored while a login is loading.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.NotEmptyRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

internal class LoginViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<LoginScreen.Args>,
    loginAndSetupUser: LoginAndSetupUserUseCase,
    updateBackendAndFetchEmailByUserId: UpdateBackendAndFetchEmailByUserIdUseCase,
    viewModelScope: ViewModelScope,
) : StoreViewModel<LoginViewModel.Action, LoginViewModel.State> {

    /**
     * A getter, so each use of args asks the provider again instead of keeping a copy.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Non-emptiness is the only rule the password must pass before a login is attempted.
     */
    private val passwordValidator = Validator(NotEmptyRule())

    // Built once; retrying dispatches the email lookup again
    private val loadEmailErrorAlertDialogData: ComposeAlertDialogData = buildComposableAlertDialog {
        title(R.string.generic_error_title)
        primaryButton(R.string.Retry) {
            dispatch(Action.LoadEmailFromUserId)
        }
        // The args are read here, while the view model is being constructed, and their cancel
        // callback becomes the dismiss handler.
        onDismiss(args.onEmailLoadingErrorCancelled)
    }

    /**
     * Only Email args give a starting address; with UserIdAndBackend args it starts as null, so
     * showEmailLoadingView stays true until the lookup succeeds.
     */
    override val store = buildStore<Action, State>(initialState = State(emailAddress = (args as? LoginScreen.Args.Email)?.emailAddress)) {
        effectScope(viewModelScope)

        // The lookup starts on its own only for UserIdAndBackend args; the Retry button in the
        // error dialog dispatches it again.
        if (args is LoginScreen.Args.UserIdAndBackend) {
            dispatchInitial(Action.LoadEmailFromUserId)
        }

        reducerFor<Action.LoadEmailFromUserId> {
            // The cast is checked because this action can also come from the Retry button; with
            // any other args it throws.
            val userIdAndBackendArgs = args as? LoginScreen.Args.UserIdAndBackend
                ?: throw IllegalArgumentException("Can only invoke LoadEmailFromUserId when args are of type UserIdAndBackend.")

            // Whatever the use case returns, success or failure, is fed back into the store as
            // LoadEmailResult.
            singleEffect("effect_fetch_email") {
                dispatch(
                    Action.LoadEmailResult(
                        updateBackendAndFetchEmailByUserId(
                            userIdAndBackendArgs.backendId,
                            userIdAndBackendArgs.userId,
                        )
                    )
                )
            }
            // Clearing the dialog hides the error alert while a retry is running.
            previousState.copy(alertDialogData = null)
        }

        reducerFor<Action.LoadEmailResult> {
            // On failure the email is reset to null, which keeps the loading view, and the shared
            // retry dialog is shown.
            action.result.fold(
                onSuccess = { emailAddress ->
                    previousState.copy(emailAddress = emailAddress)
                },
                onFailure = {
                    previousState.copy(
                        emailAddress = null,
                        alertDialogData = loadEmailErrorAlertDialogData,
                    )
                }
            )
        }

        reducerFor<Action.PasswordEntered> {
            previousState.copy(
                password = action.password,
            )
        }

        reducerFor<Action.Login> {
            val password = previousState.password
            val validationResult = passwordValidator.validate(password)
            // An invalid password only stores the result for the UI to show; no effect starts and
            // loading stays false.
            if (!validationResult.valid) {
                previousState.copy(
                    passwordValidation = validationResult,
                )
            } else {
                // error throws IllegalStateException, for example when Login arrives while the
                // email lookup is still pending.
                val emailAddress = previousState.emailAddress ?: error("Cannot login without email address")

                // The outcome returns as LoginResult; meanwhile loading is true, so ResetPassword
                // and ChangeEmailAddress do nothing.
                singleEffect("effect_login") {
                    dispatch(
                        Action.LoginResult(
                            loginAndSetupUser(
                                emailAddress,
                                password ?: error("Cannot login without password"),
                            )
                        )
                    )
                }
                previousState.copy(
                    passwordValidation = validationResult,
                    loading = true,
                )
            }
        }

        // On success the state is left as it is, with loading still true, and the screen is left
        // through onAuthenticated.
        reducerFor<Action.LoginResult> {
            action.result.fold(
                onSuccess = {
                    throttledEffect("effect_authenticated") {
                        args.onAuthenticated()
                    }
                    previousState
                },
                onFailure = { error ->
                    previousState.copy(
                        loading = false,
                        alertDialogData = buildComposableAlertDialog {
                            // An offline failure gets its own title and text; any other failure
                            // gets the generic login message and is logged as a non-fatal crash.
                            if (error is NoConnectivityException) {
                                title(R.string.generic_offline_error_title)
                                message(R.string.generic_offline_error_text)
                            } else {
                                message(R.string.loginErrorMessage)
                                Log.logNonFatalCrash(error)
                            }

                            primaryButton(R.string.OK)
                            // Dismissing dispatches OnLoginErrorHandled, which removes this dialog
                            // from the state.
                            onDismiss {
                                dispatch(Action.OnLoginErrorHandled)
                            }
                        },
                    )
                }
            )
        }

        reducerFor<Action.OnLoginErrorHandled> {
            previousState.copy(alertDialogData = null)
        }

        reducerFor<Action.ResetPassword> {
            // While a login is running, a reset request leaves the state unchanged.
            if (previousState.loading) {
                previousState
            } else {
                val emailAddress = previousState.emailAddress
                if (emailAddress != null) {
                    throttledEffect("effect_reset_password") {
                        args.onResetPassword(emailAddress)
                    }
                    previousState
                } else {
                    // With no email known, a reset shows the email-loading error dialog, whose
                    // Retry starts the lookup.
                    previousState.copy(
                        alertDialogData = loadEmailErrorAlertDialogData
                    )
                }
            }
        }

        reducerFor<Action.ChangeEmailAddress> {
            // The state never changes here; only the callback is skipped while loading.
            if (!previousState.loading) {
                throttledEffect("effect_change_email_address") {
                    args.onChangeEmailAddress()
                }
            }
            previousState
        }
    }

    data class State(
        val emailAddress: String?,
        val password: String? = null,
        val passwordValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
        val alertDialogData: ComposeAlertDialogData? = null,
    ) {
        /**
         * Back is allowed only when idle and with an email; for example loading = true gives false
         * whatever the email is.
         */
        val canGoBack: Boolean =
            !loading && emailAddress != null
        val showEmailLoadingView: Boolean =
            emailAddress == null
    }

    sealed interface Action {
        data object LoadEmailFromUserId : Action
        /**
         * Carries the lookup's address on success or the thrown failure otherwise.
         */
        data class LoadEmailResult(val result: Result<String>) : Action
        data class PasswordEntered(val password: String) : Action
        data object Login : Action
        data object OnLoginErrorHandled : Action
        data class LoginResult(val result: Result<Unit>) : Action
        data object ResetPassword : Action
        data object ChangeEmailAddress : Action
    }
}

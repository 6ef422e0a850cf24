/*
 * Runs the login step of a fragment as a store. Reducers turn each Action into a new State, run
 * use case calls as effects whose Result comes back as a further Action, and emit one-off
 * ExternalEffect notices for the fragment. If the args carry no address, LoadEmailFromUserId goes
 * first and State.emailAddress stays null until LoadEmailResult fills it. Login sets loading,
 * which holds back ResetPassword and ChangeEmailAddress until a failed LoginResult clears it.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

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
import com.meldalio.logbook.common.validation.NotEmptyRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.monitoring.log.Log

/**
 * View model of LoginFragment (the step's fragment generation; the built LoginViewModel serves the Compose screen
 * and keeps its dialogs in state). The same step on the same use cases: the e-mail address is given or looked up
 * from the user id on its backend, the password is checked and the user logged in and set up; errors and the
 * login's start come as external effects, which the fragment shows.
 */
internal class LoginFragmentViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<LoginFragment.Args>,
    loginAndSetupUser: LoginAndSetupUserUseCase,
    updateBackendAndFetchEmailByUserId: UpdateBackendAndFetchEmailByUserIdUseCase,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<LoginFragmentViewModel.Action, LoginFragmentViewModel.State, LoginFragmentViewModel.ExternalEffect> {

    /**
     * A getter, so the args are fetched from the provider on every read, including inside effects
     * that run later.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Its one rule is that something was entered; Login hands the nullable State.password straight
     * to it.
     */
    private val passwordValidator = Validator(NotEmptyRule())

    /**
     * The initial state takes the address from args; when that is null, emailAddressLoading is
     * true from the start.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(emailAddress = args.emailAddress)).apply {
            effectScope(viewModelScope)

            // Args without an address carry the user id (Args requires one of the two)
            if (args.emailAddress == null) dispatchInitial(Action.LoadEmailFromUserId)

            // Both userId and backendId must be in args; a missing one throws
            // IllegalStateException here instead of starting a request. The state comes back
            // unchanged, because the address arrives later through LoadEmailResult.
            reducerFor<Action.LoadEmailFromUserId> {
                val userId = checkNotNull(args.userId) { "Cannot load the email address without a user id" }
                val backendId = checkNotNull(args.backendId) { "Cannot load the email address without a backend id" }
                singleEffect("effect_fetch_email") {
                    // The use case's Result is wrapped as it is, success or failure, and
                    // LoadEmailResult decides what follows.
                    dispatch(Action.LoadEmailResult(updateBackendAndFetchEmailByUserId(backendId, userId)))
                }
                previousState
            }

            reducerFor<Action.LoadEmailResult> {
                // On success the address is stored, which also turns emailAddressLoading off; on
                // failure it stays null and the effect carries the cancel callback from args.
                action.result.fold(
                    onSuccess = { previousState.copy(emailAddress = it) },
                    onFailure = {
                        externalEffect(ExternalEffect.NotifyEmailLoadingError(args.onEmailLoadingErrorCancelled))
                        previousState
                    },
                )
            }

            reducerFor<Action.PasswordEntered> {
                // Resetting to Unvalidated drops an earlier error as soon as the user types again.
                previousState.copy(password = action.password, passwordValidation = ValidationResult.Unvalidated)
            }

            reducerFor<Action.Login> {
                val password = previousState.password
                // When the rule rejects the password, NotifyPasswordInputInvalid is sent, the
                // failed result stays in state for the field, and loading is left unchanged, so no
                // request starts.
                val validation = passwordValidator.validate(password)
                if (!validation.valid) {
                    externalEffect(ExternalEffect.NotifyPasswordInputInvalid)
                    previousState.copy(passwordValidation = validation)
                } else {
                    // Login with no address, for instance while the lookup by user id is still
                    // pending, throws IllegalStateException.
                    val emailAddress = previousState.emailAddress ?: error("Cannot login without email address")
                    externalEffect(ExternalEffect.NotifyLoggingIn)
                    singleEffect("effect_login") {
                        // Address and password are captured when Login is handled, so typing
                        // during the request does not change what is sent.
                        dispatch(Action.LoginResult(loginAndSetupUser(emailAddress, checkNotNull(password))))
                    }
                    previousState.copy(passwordValidation = validation, loading = true)
                }
            }

            reducerFor<Action.LoginResult> {
                action.result.fold(
                    onSuccess = {
                        // stays loading while onAuthenticated leaves the step
                        throttledEffect("effect_authenticated") { args.onAuthenticated() }
                        previousState
                    },
                    onFailure = { error ->
                        if (error is NoConnectivityException) {
                            // Missing connectivity gets its own notice and is not logged as a
                            // crash.
                            externalEffect(ExternalEffect.NotifyOffline)
                        } else {
                            // Any other failure is logged as non-fatal and shown to the user as an
                            // incorrect password.
                            Log.logNonFatalCrash(error)
                            externalEffect(ExternalEffect.NotifyPasswordIncorrect)
                        }
                        previousState.copy(loading = false)
                    },
                )
            }

            reducerFor<Action.ResetPassword> {
                val emailAddress = previousState.emailAddress
                // Branch order matters: during a login nothing happens even when the address is
                // known, and without an address the same error as a failed lookup is shown.
                when {
                    previousState.loading -> Unit
                    emailAddress != null -> throttledEffect("effect_reset_password") { args.onResetPassword(emailAddress) }
                    else -> externalEffect(ExternalEffect.NotifyEmailLoadingError(args.onEmailLoadingErrorCancelled))
                }
                previousState
            }

            reducerFor<Action.ChangeEmailAddress> {
                // Likewise ignored while a login runs.
                if (!previousState.loading) throttledEffect("effect_change_email_address") { args.onChangeEmailAddress() }
                previousState
            }
        }.build()

    /**
     * LoadEmailResult and LoginResult are dispatched by this store's own effects and carry the use
     * cases' Result values.
     */
    sealed interface Action {
        data object LoadEmailFromUserId : Action
        data class LoadEmailResult(val result: Result<String>) : Action
        data class PasswordEntered(val password: String) : Action
        data object Login : Action
        data class LoginResult(val result: Result<Unit>) : Action
        data object ResetPassword : Action
        data object ChangeEmailAddress : Action
    }

    /**
     * emailAddress is null until known; emailAddressLoading is a body property, so each copy
     * recomputes it from the new address, and it is not part of equals.
     */
    data class State(
        val emailAddress: String?,
        val password: String? = null,
        val passwordValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
    ) {
        /** The form stays hidden until the address is known. */
        val emailAddressLoading: Boolean = emailAddress == null
    }

    sealed interface ExternalEffect {
        data object NotifyPasswordInputInvalid : ExternalEffect
        data object NotifyPasswordIncorrect : ExternalEffect
        data object NotifyLoggingIn : ExternalEffect
        data object NotifyOffline : ExternalEffect
        /**
         * Carries the cancel callback from args, so the fragment can call it from the error it
         * shows.
         */
        data class NotifyEmailLoadingError(val onCancel: () -> Unit) : ExternalEffect
    }
}

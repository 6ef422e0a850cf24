/*
 * Drives a forced re-login screen: one store holds the form state, a chain of reducers each
 * handles one action type, and effects run the re-authentication and call back through the
 * destination arguments. Email edits clear the email validation, and password edits are validated
 * at once. Login validates the email and, when both fields pass, starts the login use case, whose
 * outcome returns as a LoginResult action. That reducer clears loading and either navigates after
 * a short delay or emits an error effect. Effects started by the reducers run in the supplied view
 * model scope.
 */
package com.meldalio.logbook.feature.forcelogin.meldalio

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.validation.EmailAddressValidator
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.ValidationResult.Unvalidated
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.forcelogin.ProvideForceLoginInfoTextUseCase
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.Action
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.ExternalEffect
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.ExternalEffect.NotifyEmailInputInvalid
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.ExternalEffect.NotifyLoginError
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.State
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import java.time.Duration
import kotlinx.coroutines.delay

class MeldaLioForceLoginViewModel internal constructor(
    private val destinationArgsProvider: DestinationArgsProvider<MeldaLioForceLoginFragment.Args>,
    enabledFeatureProvider: EnabledFeatureProvider,
    provideForceLoginInfoText: ProvideForceLoginInfoTextUseCase,
    reAuthenticateAndSetupMeldaLioUser: ReAuthenticateAndSetupMeldaLioUserUseCase,
    resourceProvider: ResourceProvider,
    userProfileStore: UserProfileStore,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<Action, State, ExternalEffect> {

    /**
     * A getter rather than a stored value, so each effect reads the destination arguments when it
     * runs.
     */
    private val args get() = destinationArgsProvider.get()

    private val emailValidator = EmailAddressValidator(resourceProvider)
    private val passwordValidator = Validator(NotBlankRule())
    /**
     * Initial state pre-fills the email from the user profile, which may be null; password is
     * null, both validations start Unvalidated, and loading is false.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                infoText = provideForceLoginInfoText(),
                emailAddress = userProfileStore.emailAddress,
                accuChekAccountLoginVisible = enabledFeatureProvider.isFeatureEnabled(
                    EnabledFeature.ACCU_CHEK_ACCOUNT_LOGIN,
                ),
            ),
        ).apply {
            effectScope(viewModelScope)
            // Every reducer follows one pattern: copy action into a local so it can be smart-cast,
            // fork on the narrowed action, and return previousState unchanged for any other action
            // type.
            reducer {
                val currentAction = action
                if (currentAction is Action.EmailAddressEntered) {
                    fork(currentAction, previousState).run {
                        // Any validation result from an earlier Login is dropped on each edit; the
                        // address is checked again only when Login is dispatched.
                        previousState.copy(
                            emailAddress = action.emailAddress,
                            emailAddressValidation = Unvalidated,
                        )
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.PasswordEntered) {
                    fork(currentAction, previousState).run {
                        // The password is validated on every edit, and Login reads this stored
                        // result instead of validating again.
                        previousState.copy(
                            password = action.password,
                            passwordValidation = passwordValidator.validate(action.password),
                        )
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.Login) {
                    fork(currentAction, previousState).run {
                        val emailAddress = previousState.emailAddress
                        val emailAddressValidation = emailValidator.validate(emailAddress)
                        // The invalid-email effect is sent whenever the email fails, whatever the
                        // password state.
                        if (!emailAddressValidation.valid) {
                            externalEffect(NotifyEmailInputInvalid)
                        }

                        // The use case starts only when both checks pass. For example, a valid
                        // email with an untouched password starts no login, emits no effect and
                        // leaves loading false.
                        if (emailAddressValidation.valid && previousState.passwordValidation.valid) {
                            // passwordValidation is only ever set together with password by
                            // PasswordEntered, so a passing result here comes with a stored
                            // password.
                            val password = checkNotNull(previousState.password)
                            // The use case runs inside an effect, and its Result comes back
                            // through dispatch as LoginResult, so the outcome changes state in the
                            // LoginResult reducer rather than here.
                            singleEffect("login_effect") {
                                val result = reAuthenticateAndSetupMeldaLioUser(
                                    checkNotNull(emailAddress),
                                    password,
                                )
                                dispatch(Action.LoginResult(result))
                            }
                        }

                        // loading is true exactly when the login effect was started above, using
                        // the same two checks.
                        previousState.copy(
                            emailAddressValidation = emailAddressValidation,
                            loading = emailAddressValidation.valid && previousState.passwordValidation.valid,
                        )
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.LoginResult) {
                    fork(currentAction, previousState).run {
                        // Success and failure are handled on the Result carried by the action; the
                        // use case throws nothing into the reducer.
                        action.result
                            .onSuccess {
                                // Success waits LOADING_ANIMATION_FINISH_DURATION (100 ms) and
                                // then calls the onAuthenticated callback from the destination
                                // arguments.
                                singleEffect("login_navigate_effect") {
                                    // give the loading animation time to finish before navigating
                                    delay(LOADING_ANIMATION_FINISH_DURATION.toMillis())
                                    args.onAuthenticated()
                                }
                            }
                            .onFailure { error ->
                                val (title, message) = when (error) {
                                    is ReAuthenticateAndSetupMeldaLioUserUseCase.NotTheSameUserException -> {
                                        // A wrong-account error builds its message from the
                                        // profile's email, falling back to an empty string when
                                        // the profile has none.
                                        Pair(
                                            resourceProvider.getString(R.string.enterCorrectEmailAddress),
                                            resourceProvider.getString(
                                                R.string.signInDifferentEmailForceLogin,
                                                userProfileStore.emailAddress.orEmpty(),
                                            ),
                                        )
                                    }
                                    is NoConnectivityException -> {
                                        Pair(
                                            resourceProvider.getString(R.string.error),
                                            resourceProvider.getString(R.string.loginErrorNetworkMessage),
                                        )
                                    }
                                    else -> {
                                        // Only unrecognised errors are logged as non-fatal;
                                        // wrong-account and connectivity failures just show their
                                        // message.
                                        Log.logNonFatalCrash(error)
                                        Pair(
                                            resourceProvider.getString(R.string.error),
                                            resourceProvider.getString(R.string.loginErrorMessage),
                                        )
                                    }
                                }
                                // One NotifyLoginError effect is emitted per failed result,
                                // carrying the title and message chosen above.
                                externalEffect(NotifyLoginError(title, message))
                            }

                        // loading is cleared on both outcomes, including success, where navigation
                        // still waits on the delayed effect.
                        previousState.copy(loading = false)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.LoginWithAccuChekAccount) {
                    fork(currentAction, previousState).run {
                        // The callback runs as an effect, and the state is returned unchanged.
                        immediateEffect {
                            args.onSignInWithAccuChekAccount()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.Logout) {
                    fork(currentAction, previousState).run {
                        // As with the account login, logout only calls the destination callback
                        // and leaves the state as it was.
                        immediateEffect {
                            args.onLogout()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * emailAddressValidation is set only by Login, while passwordValidation is set on each
     * password edit. loading is true only while a login started by Login is waiting for its
     * LoginResult.
     */
    data class State(
        val infoText: CharSequence,
        val emailAddress: String?,
        val emailAddressValidation: ValidationResult = Unvalidated,
        val password: String? = null,
        val passwordValidation: ValidationResult = Unvalidated,
        val accuChekAccountLoginVisible: Boolean,
        val loading: Boolean = false,
    )

    sealed interface Action {
        data class EmailAddressEntered(val emailAddress: String) : Action
        data class PasswordEntered(val password: String) : Action
        data object Login : Action
        // Carries the use case's outcome back into the store so the LoginResult reducer can update
        // state and choose follow-up effects.
        data class LoginResult(val result: Result<Unit>) : Action
        data object LoginWithAccuChekAccount : Action
        data object Logout : Action
    }

    /**
     * One-off events for the view to handle, kept apart from State so they are not replayed as
     * part of it.
     */
    sealed interface ExternalEffect {
        data class NotifyLoginError(val title: String, val message: String) : ExternalEffect
        data object NotifyEmailInputInvalid : ExternalEffect
    }

    companion object {
        /**
         * Pause between a successful login and navigation, read by the LoginResult reducer's
         * success branch.
         */
        internal val LOADING_ANIMATION_FINISH_DURATION: Duration = Duration.ofMillis(100)
    }
}

/*
 * Runs the choose-password step of sign-up as a reducer-based store: the screen sends actions,
 * each reducer returns a new state, and side effects such as fetching consents or calling sign-up
 * dispatch result actions back into the same store. The flow needs the consent requirements
 * fetched before sign-up, then validates the password and accepted consents together, and only
 * then calls the sign-up use case. The loading flag is shared by all reducers and blocks
 * navigation actions while a request is in flight. Failures become alert dialog data in the state,
 * and the dialog's buttons dispatch retry or dismiss actions.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.validation.PasswordValidator
import com.meldalio.logbook.common.validation.Rule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.SignUpAndSetupUseCase.Result.Failure
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.SignUpAndSetupUseCase.Result.Failure.InvalidInput
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.SignUpAndSetupUseCase.Result.Failure.Other
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.SignUpAndSetupUseCase.Result.Failure.UserAlreadyExists
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.SignUpAndSetupUseCase.Result.Success
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class ChoosePasswordViewModel(
    backendNameFormatter: BackendNameFormatter,
    backendStore: BackendStore,
    buildConfig: AppBuildConfig,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ChoosePasswordScreen.Args>,
    getSignUpConsents: GetSignUpConsentsUseCase,
    resourceProvider: ResourceProvider,
    signUpAndSetup: SignUpAndSetupUseCase,
    viewModelScope: ViewModelScope,
) : StoreViewModel<ChoosePasswordViewModel.Action, ChoosePasswordViewModel.State> {

    /**
     * Used only by the SignUp reducer, whose result is stored in passwordValidation so the screen
     * can show it.
     */
    private val passwordValidator = PasswordValidator(resourceProvider)

    // Valid only when every required consent has been accepted.
    private val consentsValidator: Validator<State.Consents> = Validator(
        Rule { consents ->
            consents != null && consents.requiredConsents.all { it.id in consents.acceptedConsentIds }
        }
    )

    /**
     * Initial visibility comes from the build type: DEBUG shows both the default-password button
     * and the data storage location, RELEASE shows neither, and any other build type shows only
     * the storage location.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            selectedBackendName = backendNameFormatter.format(backendStore.selectedBackend),
            defaultPasswordButtonVisible = buildConfig.buildType == BuildType.DEBUG,
            dataStorageLocationVisible = buildConfig.buildType != BuildType.RELEASE
        )
    ).apply {
        // Effects declared with singleEffect and throttledEffect below are launched in
        // viewModelScope.
        effectScope(viewModelScope)

        // Registers UpdateConsents with dispatchOnStateCollect, so the consent fetch is started by
        // the store rather than by an action from the screen.
        dispatchOnStateCollect(Action.UpdateConsents)

        // Sets loading while the fetch runs; the fetched requirements come back through
        // UpdateConsentsResult.
        reducerFor<Action.UpdateConsents> {
            singleEffect("effect_update_consents") {
                dispatch(Action.UpdateConsentsResult(getSignUpConsents()))
            }
            previousState.copy(loading = true)
        }
        // Success replaces both consent lists, turning null lists into empty ones, but keeps
        // acceptedConsentIds, so a refetch does not clear the user's choices; fetched becomes
        // true, which unlocks SignUp. Failure clears loading and shows a dialog, logging every
        // error except NoConnectivityException.
        reducerFor<Action.UpdateConsentsResult> {
            action.result.fold(
                onSuccess = {
                    previousState.copy(
                        loading = false,
                        consents = State.Consents(
                            requiredConsents = it.requiredDocuments.orEmpty(),
                            optionalConsents = it.optionalDocuments.orEmpty(),
                            acceptedConsentIds = previousState.consents.acceptedConsentIds,
                            fetched = true,
                        ),
                    )
                },
                onFailure = {
                    if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                    previousState.copy(
                        loading = false,
                        alertDialogData = buildComposableAlertDialog {
                            title(R.string.generic_error_title)
                            message(R.string.loginErrorNetworkMessage)
                            primaryButton(R.string.tryAgain) {
                                // Retry dispatches UpdateConsents again, which sets loading and
                                // starts a new fetch.
                                dispatch(Action.UpdateConsents)
                            }
                            secondaryButton(R.string.Cancel)
                            onDismiss {
                                dispatch(Action.DismissAlertDialog)
                            }
                        }
                    )
                }
            )
        }

        // Resetting passwordValidation hides the result of an earlier SignUp until the next
        // attempt validates again.
        reducerFor<Action.PasswordEntered> {
            previousState.copy(
                password = action.password,
                passwordValidation = ValidationResult.Unvalidated
            )
        }
        // Replaces the accepted ids with the given list rather than merging with it.
        reducerFor<Action.ConsentsAccepted> {
            previousState.copy(
                consents = previousState.consents.copy(
                    acceptedConsentIds = action.acceptedConsentDocuments,
                ),
                consentsValidation = ValidationResult.Unvalidated
            )
        }

        // While loading, the action is ignored and the state is returned unchanged.
        reducerFor<Action.ShowConsentDocumentSummary> {
            if (!previousState.loading) {
                throttledEffect("effect_consent_document") {
                    args.onShowConsentDocumentSummary(action.document)
                }
            }
            previousState
        }

        reducerFor<Action.SignUp> {
            // An empty requiredConsents list would pass consentsValidator, so fetched is what
            // stops sign-up from running before the requirements are known.
            if (!previousState.consents.fetched) {
                // the required consents are not known yet: fetch them again before any sign-up
                singleEffect("effect_refetch_consents") { dispatch(Action.UpdateConsents) }
                return@reducerFor previousState
            }
            // Both validators always run, so a weak password and a missing required consent are
            // reported in the same pass.
            val password = previousState.password
            val passwordValidation = passwordValidator.validate(password)
            val consents = previousState.consents
            val consentsValidation = consentsValidator.validate(consents)
            val isValid = passwordValidation.valid && consentsValidation.valid
            if (isValid) {
                // Only valid input starts the sign-up call; its result comes back as SignUpResult.
                singleEffect("effect_signup") {
                    dispatch(
                        Action.SignUpResult(
                            signUpAndSetup(
                                email = args.emailAddress,
                                password = checkNotNull(password),
                                consentDocumentIds = consents.acceptedConsentIds,
                                registrationToken = args.registrationToken
                            )
                        )
                    )
                }
            }
            // loading mirrors isValid: invalid input leaves it false so the user can correct it,
            // and valid input keeps it true until SignUpResult arrives.
            previousState.copy(
                passwordValidation = passwordValidation,
                consentsValidation = consentsValidation,
                loading = isValid
            )
        }

        // On Success, loading stays true and onSignedUp navigates away. On Failure, loading is
        // cleared and the dialog content depends on the failure type.
        reducerFor<Action.SignUpResult> {
            when (val result = action.result) {
                is Success -> {
                    throttledEffect("effect_signed_up") {
                        args.onSignedUp()
                    }
                    previousState
                }
                is Failure -> previousState.copy(
                    loading = false,
                    alertDialogData = buildComposableAlertDialog {
                        title(R.string.generic_error_title)

                        when (result) {
                            is UserAlreadyExists -> {
                                message(R.string.registrationErrorEmailAddressAlreadyExists)
                                primaryButton(R.string.OK)
                            }
                            is InvalidInput -> {
                                message(R.string.loginErrorMessage)
                                primaryButton(R.string.OK)
                            }
                            is Other -> {
                                // Network failures offer a retry that dispatches SignUp, which
                                // validates the current password and consents again before calling
                                // sign-up. Other errors are logged and get a plain OK button.
                                if (result.error is NoConnectivityException) {
                                    message(R.string.loginErrorNetworkMessage)
                                    primaryButton(R.string.tryAgain) {
                                        dispatch(Action.SignUp)
                                    }
                                    secondaryButton(R.string.Cancel)
                                } else {
                                    Log.logNonFatalCrash(result.error)
                                    message(R.string.loginErrorMessage)
                                    primaryButton(R.string.OK)
                                }
                            }
                        }

                        // Every failure dialog clears itself from the state when dismissed.
                        onDismiss {
                            dispatch(Action.DismissAlertDialog)
                        }
                    }
                )
            }
        }

        // In RELEASE builds the reducer throws IllegalArgumentException; in other builds it opens
        // backend selection unless loading.
        reducerFor<Action.SelectBackend> {
            if (buildConfig.buildType == BuildType.RELEASE) {
                throw IllegalArgumentException(
                    "Backend selection is only available for debug and testing purposes."
                )
            }
            if (!previousState.loading) {
                throttledEffect("effect_choose_backend") {
                    args.onChooseBackend()
                }
            }
            previousState
        }

        // Like the other navigation actions, this is ignored while loading.
        reducerFor<Action.ChangeEmailAddress> {
            if (!previousState.loading) {
                throttledEffect("effect_change_email") {
                    args.onChangeEmailAddress()
                }
            }
            previousState
        }

        // Fills in the default password and accepts every required consent on top of the current
        // choices. For example, with accepted [A] and required [A, B], the sum is [A, A, B] and
        // distinct() reduces it to [A, B]. Both validations reset until the next SignUp.
        reducerFor<Action.SetDefaultPassword> {
            previousState.copy(
                password = DEFAULT_DEBUG_PASSWORD,
                passwordValidation = ValidationResult.Unvalidated,
                consents = previousState.consents.copy(
                    acceptedConsentIds = (previousState.consents.acceptedConsentIds +
                        previousState.consents.requiredConsents.map { it.id }).distinct()
                ),
                consentsValidation = ValidationResult.Unvalidated
            )
        }

        // Setting alertDialogData to null removes the dialog from the screen.
        reducerFor<Action.DismissAlertDialog> {
            previousState.copy(alertDialogData = null)
        }
    }.build()

    /**
     * A getter, so the destination args are read from the provider each time an effect uses them.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Input from the screen and results from effects share this type; UpdateConsentsResult and
     * SignUpResult are dispatched by this view model's effects, and the dialog buttons dispatch
     * UpdateConsents, SignUp and DismissAlertDialog.
     */
    sealed interface Action {
        data class PasswordEntered(val password: String) : Action
        data class ConsentsAccepted(val acceptedConsentDocuments: List<ConsentDocumentId>) : Action
        data class ShowConsentDocumentSummary(val document: ConsentDocument) : Action
        data object SignUp : Action
        data object UpdateConsents : Action
        data class UpdateConsentsResult(val result: Result<ConsentRequirements>) : Action
        // Carries the sign-up outcome that the SignUpResult reducer maps to navigation or to a
        // dialog.
        data class SignUpResult(internal val result: SignUpAndSetupUseCase.Result) : Action
        data object SelectBackend : Action
        data object ChangeEmailAddress : Action
        data object SetDefaultPassword : Action
        data object DismissAlertDialog : Action
    }

    /**
     * password is null until the first PasswordEntered or SetDefaultPassword. The two validation
     * fields stay Unvalidated until a SignUp that passes the fetched check.
     */
    data class State(
        val selectedBackendName: String,
        val defaultPasswordButtonVisible: Boolean = false,
        val dataStorageLocationVisible: Boolean = false,
        val password: String? = null,
        val passwordValidation: ValidationResult = ValidationResult.Unvalidated,
        val consents: Consents = Consents(),
        val consentsValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
        val alertDialogData: ComposeAlertDialogData? = null,
    ) {
        /**
         * fetched tells an empty list that has not been loaded apart from a fetched empty list; it
         * is set only when a fetch succeeds.
         */
        data class Consents(
            val requiredConsents: List<ConsentDocument> = emptyList(),
            val optionalConsents: List<ConsentDocument> = emptyList(),
            val acceptedConsentIds: List<ConsentDocumentId> = emptyList(),
            val fetched: Boolean = false,
        )
    }
}

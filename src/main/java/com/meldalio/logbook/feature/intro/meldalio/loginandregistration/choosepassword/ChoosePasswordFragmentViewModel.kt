/*
 * Runs the password and consents step as a store. Each action goes through a reducerFor block that
 * returns the next State and may start keyed coroutine effects in viewModelScope or emit external
 * effects. The consents are requested once when the store is created, and their result fills
 * consentRequirements, which SignUp needs before it validates anything. SignUp checks the password
 * and the accepted document ids. Only when both pass does it run the sign-up, and the SignUpResult
 * then either calls args.onSignedUp or clears loading with an error effect. The loading flag also
 * works as a lock: navigation and sign-up actions are ignored while it is set.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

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
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider

/**
 * View model of ChoosePasswordFragment (the step's fragment generation; the built ChoosePasswordViewModel serves
 * the Compose screen and keeps its dialogs in state). The same step on the same use cases: the sign-up consents
 * are fetched, the password and the required consents checked, and the user signed up and set up with the
 * registration token of the fragment's Args; outcomes come as external effects, which the fragment shows.
 */
internal class ChoosePasswordFragmentViewModel(
    backendNameFormatter: BackendNameFormatter,
    backendStore: BackendStore,
    buildConfig: AppBuildConfig,
    private val destinationArgsProvider: DestinationArgsProvider<ChoosePasswordFragment.Args>,
    getSignUpConsents: GetSignUpConsentsUseCase,
    resourceProvider: ResourceProvider,
    signUpAndSetup: SignUpAndSetupUseCase,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<ChoosePasswordFragmentViewModel.Action, ChoosePasswordFragmentViewModel.State, ChoosePasswordFragmentViewModel.ExternalEffect> {

    /**
     * Read through the provider on every use rather than cached, so each callback and field comes
     * from the current Args.
     */
    private val args get() = destinationArgsProvider.get()

    private val passwordValidator = PasswordValidator(resourceProvider)

    /**
     * The initial state is fixed at creation. The backend name is formatted once and does not
     * follow later backend changes. The default-password button shows only in DEBUG builds, and
     * the data storage location shows in every build type except RELEASE.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                selectedBackendName = backendNameFormatter.format(backendStore.selectedBackend),
                defaultPasswordButtonVisible = buildConfig.buildType == BuildType.DEBUG,
                dataStorageLocationVisible = buildConfig.buildType != BuildType.RELEASE,
            ),
        ).apply {
            effectScope(viewModelScope)
            // Starts the consent fetch as the store's first action, so loading is set from the
            // start.
            dispatchInitial(Action.UpdateConsents)

            reducerFor<Action.UpdateConsents> {
                // The result comes back as an action instead of being written to state inside the
                // coroutine, which keeps every state change inside a reducer.
                singleEffect("effect_update_consents") {
                    dispatch(Action.UpdateConsentsResult(getSignUpConsents()))
                }
                previousState.copy(loading = true)
            }

            reducerFor<Action.UpdateConsentsResult> {
                // A success stores the requirements, which missingRequiredConsents reads. A
                // failure leaves consentRequirements unchanged, which is null after a failed first
                // fetch, and SignUp then turns that into another retry offer.
                action.result.fold(
                    onSuccess = { previousState.copy(loading = false, consentRequirements = it) },
                    onFailure = {
                        if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                        // the consents are needed for the sign-up: any failure offers the retry
                        externalEffect(ExternalEffect.NotifyOffline { dispatch(Action.UpdateConsents) })
                        previousState.copy(loading = false)
                    },
                )
            }

            reducerFor<Action.PasswordEntered> {
                // Typing clears the previous verdict, so an old invalid mark does not stay on a
                // password that has changed.
                previousState.copy(password = action.password, passwordValidation = ValidationResult.Unvalidated)
            }

            reducerFor<Action.ConsentsAccepted> {
                // Replaces the whole list instead of adding to it, so the sender must pass every
                // id accepted so far each time.
                previousState.copy(acceptedConsentDocumentIds = action.acceptedConsentDocumentIds)
            }

            reducerFor<Action.ShowConsentDocumentSummary> {
                // Ignored while loading, like the backend and change-address actions below, so no
                // other step opens during a fetch or a sign-up.
                if (!previousState.loading) {
                    throttledEffect("effect_consent_document") { args.onShowConsentDocumentSummary(action.document) }
                }
                previousState
            }

            reducerFor<Action.SignUp> {
                // A second tap while consents load or a sign-up runs does nothing, so the sign-up
                // cannot start twice.
                if (previousState.loading) return@reducerFor previousState
                if (previousState.consentRequirements == null) {
                    // the required consents are not known yet: offer to fetch them again
                    externalEffect(ExternalEffect.NotifyOffline { dispatch(Action.UpdateConsents) })
                    return@reducerFor previousState
                }
                val password = previousState.password
                // The password is validated only on submit; PasswordEntered just resets the
                // result.
                val passwordValidation = passwordValidator.validate(password)
                val missingConsents = previousState.missingRequiredConsents
                // Both checks report at the same time. Example: a valid password, required
                // documents A, B and C, and accepted ids A and C emit NotifyPasswordValid, then
                // NotifyConsentsNotAccepted with B, and loading stays false. Accepting B and
                // tapping again emits NotifyPasswordValid and NotifySigningUp and starts the
                // sign-up.
                externalEffect(if (passwordValidation.valid) ExternalEffect.NotifyPasswordValid else ExternalEffect.NotifyPasswordInvalid)
                if (missingConsents.isNotEmpty()) externalEffect(ExternalEffect.NotifyConsentsNotAccepted(missingConsents))
                val isValid = passwordValidation.valid && missingConsents.isEmpty()
                if (isValid) {
                    externalEffect(ExternalEffect.NotifySigningUp)
                    // The ids and the password are taken from the state at submit time, so edits
                    // made while the effect runs do not change what is sent.
                    val consentDocumentIds = previousState.acceptedConsentDocumentIds
                    // checkNotNull is reached only after validation passed. The registration token
                    // from the Args is passed as it is, including null.
                    singleEffect("effect_signup") {
                        dispatch(
                            Action.SignUpResult(
                                signUpAndSetup(
                                    email = args.emailAddress,
                                    password = checkNotNull(password),
                                    consentDocumentIds = consentDocumentIds,
                                    registrationToken = args.registrationToken,
                                ),
                            ),
                        )
                    }
                }
                // loading turns on only when the sign-up actually started. The validation result
                // is kept for the screen either way.
                previousState.copy(passwordValidation = passwordValidation, loading = isValid)
            }

            reducerFor<Action.SignUpResult> {
                // Every branch except Success clears loading, so the user can edit and submit
                // again.
                when (val result = action.result) {
                    is SignUpAndSetupUseCase.Result.Success -> {
                        // stays loading while onSignedUp leaves the step
                        throttledEffect("effect_signed_up") { args.onSignedUp() }
                        previousState
                    }
                    is SignUpAndSetupUseCase.Result.Failure.UserAlreadyExists -> {
                        externalEffect(ExternalEffect.NotifyError(R.string.registrationErrorEmailAddressAlreadyExists))
                        previousState.copy(loading = false)
                    }
                    is SignUpAndSetupUseCase.Result.Failure.InvalidInput -> {
                        // Invalid input gets the general login message, not a message for a
                        // particular field.
                        externalEffect(ExternalEffect.NotifyError(R.string.loginErrorMessage))
                        previousState.copy(loading = false)
                    }
                    is SignUpAndSetupUseCase.Result.Failure.Other -> {
                        // Being offline is neither logged nor shown as an error. Its retry
                        // dispatches SignUp again, which validates the current password and
                        // consents anew instead of resending the old request.
                        if (result.error is NoConnectivityException) {
                            externalEffect(ExternalEffect.NotifyOffline { dispatch(Action.SignUp) })
                        } else {
                            Log.logNonFatalCrash(result.error)
                            externalEffect(ExternalEffect.NotifyError(R.string.loginErrorMessage))
                        }
                        previousState.copy(loading = false)
                    }
                }
            }

            reducerFor<Action.SelectBackend> {
                // backend selection is for debug and testing builds only
                require(buildConfig.buildType != BuildType.RELEASE) { "Backend selection is only available for debug and testing purposes." }
                // The require runs before the loading check, so in a RELEASE build this action
                // throws even while loading.
                if (!previousState.loading) throttledEffect("effect_choose_backend") { args.onChooseBackend() }
                previousState
            }

            reducerFor<Action.ChangeEmailAddress> {
                if (!previousState.loading) throttledEffect("effect_change_email") { args.onChangeEmailAddress() }
                previousState
            }
        }.build()

    /**
     * UpdateConsentsResult and SignUpResult are dispatched by the effects above; the other actions
     * come from the fragment.
     */
    sealed interface Action {
        data object UpdateConsents : Action
        data class UpdateConsentsResult(val result: Result<ConsentRequirements>) : Action
        data class PasswordEntered(val password: String) : Action
        data class ConsentsAccepted(val acceptedConsentDocumentIds: List<ConsentDocumentId>) : Action
        data class ShowConsentDocumentSummary(val document: ConsentDocument) : Action
        data object SignUp : Action
        data class SignUpResult(internal val result: SignUpAndSetupUseCase.Result) : Action
        data object SelectBackend : Action
        data object ChangeEmailAddress : Action
    }

    /**
     * missingRequiredConsents is declared in the class body. It is therefore recomputed for every
     * State built, copies included, and is left out of equals, hashCode and copy.
     */
    data class State(
        val selectedBackendName: String,
        val defaultPasswordButtonVisible: Boolean = false,
        val dataStorageLocationVisible: Boolean = false,
        val password: String? = null,
        val passwordValidation: ValidationResult = ValidationResult.Unvalidated,
        val consentRequirements: ConsentRequirements? = null,
        val acceptedConsentDocumentIds: List<ConsentDocumentId> = emptyList(),
        val loading: Boolean = false,
    ) {
        /** The required documents not accepted yet; the sign-up waits for all of them. */
        val missingRequiredConsents: List<ConsentDocument> =
            consentRequirements?.requiredDocuments.orEmpty().filter { it.id !in acceptedConsentDocumentIds }
    }

    /**
     * NotifyOffline holds a lambda, so two such effects are equal only when they hold the same
     * lambda instance.
     */
    sealed interface ExternalEffect {
        data class NotifyConsentsNotAccepted(val notAcceptedConsents: List<ConsentDocument>) : ExternalEffect
        data class NotifyOffline(val retryAction: () -> Unit) : ExternalEffect
        data object NotifyPasswordInvalid : ExternalEffect
        data object NotifyPasswordValid : ExternalEffect
        data object NotifySigningUp : ExternalEffect
        /**
         * message holds a string resource id, as the R.string values passed in show.
         */
        data class NotifyError(val message: Int) : ExternalEffect
    }
}

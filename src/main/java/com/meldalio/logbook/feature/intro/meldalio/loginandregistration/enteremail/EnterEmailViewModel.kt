/*
 * Runs the enter-email step as a store: typing, submit, privacy notice, cancel and email
 * generation arrive as Actions. Each reducer handles one Action type and returns every other
 * unchanged. State starts from the prefilled address in the screen args and a build-type flag, and
 * holds the address, its validation result and a loading flag. Navigation goes through callbacks
 * on the args inside throttled effects, and a failed generation is reported as an ExternalEffect.
 * A valid submit sets loading, which then blocks the privacy notice and cancel.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.user.validation.EmailAddressValidator
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase
import com.meldalio.resources.tools.ResourceProvider

class EnterEmailViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<EnterEmailScreen.Args>,
    buildType: BuildType,
    generateEmailAndCopyToClipboard: GenerateEmailAndCopyToClipboardUseCase,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    EnterEmailViewModel.Action,
    EnterEmailViewModel.State,
    EnterEmailViewModel.ExternalEffect,
    > {

    private val emailAddressValidator = EmailAddressValidator(resourceProvider)

    /**
     * The initial state can read args although args is declared further down, because args is a
     * getter with no backing field and destinationArgsProvider is a constructor property that is
     * already set; address generation is enabled only for DEBUG and ALPHA builds.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                emailAddress = args.preFilledEmailAddress,
                canGenerateEmailAddress = buildType == BuildType.DEBUG || buildType == BuildType.ALPHA,
            ),
        ).apply {
            effectScope(viewModelScope)
            reducer {
                // Every edit resets validation to Unvalidated, so an earlier result is not shown
                // against new text.
                if (action is Action.EmailAddressEntered) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            emailAddress = action.emailAddress,
                            emailAddressValidation = ValidationResult.Unvalidated,
                        )
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.GenerateEmail) {
                    with(fork(action, previousState)) {
                        // A null address is treated as empty, which fails the length check below.
                        val emailAddress = previousState.emailAddress ?: ""
                        // Generation runs only when the text is exactly two characters: "ab" is
                        // handed to the use case and its result replaces the address, while any
                        // other length, empty included, keeps the state and emits
                        // NotifyEmailCannotBeGenerated.
                        if (emailAddress.length == 2) {
                            previousState.copy(emailAddress = generateEmailAndCopyToClipboard(emailAddress))
                        } else {
                            externalEffect(ExternalEffect.NotifyEmailCannotBeGenerated)
                            previousState
                        }
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ShowPrivacyNotice) {
                    with(fork(action, previousState)) {
                        // Ignored while an email submission is in progress.
                        if (!previousState.loading) {
                            throttledEffect("effect_privacy_notice") { args.onShowPrivacyNotice() }
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.Cancel) {
                    with(fork(action, previousState)) {
                        // Cancelling is likewise ignored while a submission is loading.
                        if (!previousState.loading) {
                            throttledEffect("effect_cancel") { args.onCancel() }
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.SubmitEmail) {
                    with(fork(action, previousState)) {
                        // A local val, so the navigation lambda receives exactly the address that
                        // was validated.
                        val emailAddress = previousState.emailAddress
                        val validation = emailAddressValidator.validate(emailAddress)
                        if (validation.valid) {
                            // Navigation to email verification is scheduled only for a valid
                            // address.
                            throttledEffect("email_verification") {
                                args.onGoToEmailVerification(emailAddress ?: error("Required value was null."))
                            }
                        }
                        // loading follows validity, so a valid submit turns it on and blocks
                        // privacy notice and cancel, and an invalid one turns it off and stores
                        // the failed result.
                        previousState.copy(
                            emailAddressValidation = validation,
                            loading = validation.valid,
                        )
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Reads from the provider on each access instead of caching the args.
     */
    internal val args: EnterEmailScreen.Args get() = destinationArgsProvider.get()

    sealed interface Action {
        data class EmailAddressEntered(val emailAddress: String) : Action
        data object SubmitEmail : Action
        data object ShowPrivacyNotice : Action
        data object Cancel : Action
        data object GenerateEmail : Action
    }

    /**
     * Within this class, loading is changed only by SubmitEmail, and canGenerateEmailAddress is
     * fixed when the store is built.
     */
    data class State(
        val emailAddress: String? = null,
        val emailAddressValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
        val canGenerateEmailAddress: Boolean = false,
    )

    sealed interface ExternalEffect {
        data object NotifyError : ExternalEffect
        data class NotifyUserNeedsToSignInWithAccuChekAccount(val showAccuChekBrandedText: Boolean) : ExternalEffect
        data object NotifyStartProbing : ExternalEffect
        data object NotifyEmailCannotBeGenerated : ExternalEffect
    }
}

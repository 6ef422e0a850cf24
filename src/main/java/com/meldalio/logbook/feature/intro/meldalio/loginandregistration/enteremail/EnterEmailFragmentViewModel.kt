/*
 * Runs the email entry step as a store. Typed addresses go into state, and ProbeUser validates the
 * address, sets loading and runs the probe in a keyed effect; its ProbeUserResult chooses the next
 * step. Routing happens in throttled effects that first store the chosen backend in BackendStore
 * and then call an Args callback. Those branches leave loading set, while the no-sign-up and
 * failure branches clear it. DEBUG and ALPHA builds can also generate an address from two
 * initials, which is reported only through an external effect.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.validation.EmailAddressValidator
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase
import com.meldalio.resources.tools.ResourceProvider

/**
 * View model of EnterEmailFragment (the step's fragment generation; the built EnterEmailViewModel serves the
 * Compose screen, which goes to the e-mail verification before any probing). Here the entered address is probed
 * on the backends: a known user logs in on the backend that knows it; a new one verifies the address first where
 * the recommended backend asks for it, else signs up there; where it offers no sign-up the user is told to use
 * the account sign-in. Errors come as external effects, which the fragment shows.
 */
internal class EnterEmailFragmentViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<EnterEmailFragment.Args>,
    buildType: BuildType,
    generateEmailAndCopyToClipboard: GenerateEmailAndCopyToClipboardUseCase,
    probeUser: ProbeUserUseCase,
    backendStore: BackendStore,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<EnterEmailFragmentViewModel.Action, EnterEmailFragmentViewModel.State, EnterEmailFragmentViewModel.ExternalEffect> {

    /**
     * Read through the provider on each use, both for the pre-filled address and for the
     * callbacks.
     */
    private val args get() = destinationArgsProvider.get()

    private val emailAddressValidator = EmailAddressValidator(resourceProvider)

    /**
     * The pre-filled address seeds the state, so ProbeUser can run without any typing. Address
     * generation is offered only in DEBUG and ALPHA builds.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                emailAddress = args.preFilledEmailAddress,
                canGenerateEmailAddress = buildType == BuildType.DEBUG || buildType == BuildType.ALPHA,
            ),
        ).apply {
            effectScope(viewModelScope)

            reducerFor<Action.EmailAddressEntered> {
                // A new address drops the earlier validation, so an old error does not stay on
                // changed text.
                previousState.copy(emailAddress = action.emailAddress, emailAddressValidation = ValidationResult.Unvalidated)
            }

            reducerFor<Action.GenerateEmail> {
                // generated from exactly two typed initials, as on the Compose screen
                if (action.initials.length == 2) {
                    // The generated address goes out only as an effect and is not written to
                    // emailAddress. Only an EmailAddressEntered action changes that field.
                    externalEffect(ExternalEffect.EmailGenerated(generateEmailAndCopyToClipboard(action.initials)))
                } else {
                    externalEffect(ExternalEffect.NotifyEmailCannotBeGenerated)
                }
                previousState
            }

            reducerFor<Action.ShowPrivacyNotice> {
                // Both navigation actions are ignored while a probe runs and after routing,
                // because loading then stays set.
                if (!previousState.loading) throttledEffect("effect_privacy_notice") { args.onShowPrivacyNotice() }
                previousState
            }

            reducerFor<Action.Cancel> {
                if (!previousState.loading) throttledEffect("effect_cancel") { args.onCancel() }
                previousState
            }

            reducerFor<Action.ProbeUser> {
                val emailAddress = previousState.emailAddress
                // Validation is computed before the when, so it also runs while a probe is already
                // going, but its result is then dropped.
                val validation = emailAddressValidator.validate(emailAddress)
                when {
                    previousState.loading -> previousState
                    // An invalid address is stored with its validation for the screen, and nothing
                    // is started.
                    !validation.valid -> {
                        externalEffect(ExternalEffect.NotifyEmailInputInvalid)
                        previousState.copy(emailAddressValidation = validation)
                    }
                    else -> {
                        externalEffect(ExternalEffect.NotifyStartProbing)
                        // The address is captured at submit time and carried into ProbeUserResult,
                        // so the result routes the address that was probed even if the field
                        // changed meanwhile.
                        singleEffect("effect_probe_user") {
                            dispatch(Action.ProbeUserResult(checkNotNull(emailAddress), probeUser(checkNotNull(emailAddress))))
                        }
                        previousState.copy(emailAddressValidation = validation, loading = true)
                    }
                }
            }

            reducerFor<Action.ProbeUserResult> {
                val emailAddress = action.emailAddress
                when (val result = action.result) {
                    is ProbeUserUseCase.Result.ExistingUser -> {
                        throttledEffect("effect_login") {
                            // The backend that knows the user is stored before onLogin, so the
                            // selection is in place when the next step starts.
                            backendStore.selectedBackend = result.backend
                            args.onLogin(emailAddress)
                        }
                        // stays loading while the step is left
                        previousState
                    }
                    is ProbeUserUseCase.Result.NewUser -> if (result.isMeldaLioSignupAvailable) {
                        // The recommended backend decides where a new user is created and whether
                        // verification comes first. Example: a NewUser with sign-up available and
                        // email verification enabled calls onVerifyEmail, and with verification
                        // disabled it calls onSignup. With sign-up unavailable, no callback runs
                        // and the sign-in notice is shown instead.
                        throttledEffect("effect_signup") {
                            backendStore.selectedBackend = result.recommendedBackend
                            if (result.isEmailVerificationEnabled) args.onVerifyEmail(emailAddress) else args.onSignup(emailAddress)
                        }
                        previousState
                    } else {
                        // the agnostic text, as the Compose flow's sign-in-failed dialog shows it
                        externalEffect(ExternalEffect.NotifyUserNeedsToSignInWithAccuChekAccount(showAccuChekBrandedText = false))
                        // Only the branches that stay on this step clear loading, so the user can
                        // probe again.
                        previousState.copy(loading = false)
                    }
                    // the use case logs its own failures
                    is ProbeUserUseCase.Result.Failure -> {
                        externalEffect(ExternalEffect.NotifyError)
                        previousState.copy(loading = false)
                    }
                }
            }
        }.build()

    /**
     * ProbeUserResult is dispatched only by the probe effect; the other actions come from the
     * fragment.
     */
    sealed interface Action {
        data class EmailAddressEntered(val emailAddress: String) : Action
        data class GenerateEmail(val initials: String) : Action
        data object ShowPrivacyNotice : Action
        data object Cancel : Action
        data object ProbeUser : Action
        data class ProbeUserResult(val emailAddress: String, internal val result: ProbeUserUseCase.Result) : Action
    }

    /**
     * emailAddress is null until it is pre-filled or typed.
     */
    data class State(
        val emailAddress: String? = null,
        val emailAddressValidation: ValidationResult = ValidationResult.Unvalidated,
        val loading: Boolean = false,
        val canGenerateEmailAddress: Boolean = false,
    )

    sealed interface ExternalEffect {
        data object NotifyError : ExternalEffect
        data object NotifyEmailInputInvalid : ExternalEffect
        data class EmailGenerated(val emailAddress: String) : ExternalEffect
        data object NotifyEmailCannotBeGenerated : ExternalEffect
        data object NotifyStartProbing : ExternalEffect
        data class NotifyUserNeedsToSignInWithAccuChekAccount(val showAccuChekBrandedText: Boolean) : ExternalEffect
    }
}

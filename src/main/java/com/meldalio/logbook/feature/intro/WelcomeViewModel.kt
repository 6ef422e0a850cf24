/*
 * Drives the welcome screen as a reducer-based store: it probes backends on startup, remembers the
 * result, and turns taps on Get Started, backend selection and support into navigation callbacks
 * from the destination args. Each action goes to one reducer, which returns the next State and may
 * schedule effects that dispatch further actions. The probe result is the shared hinge. Get
 * Started and backend selection read it through determineProbingResultEffect, and if no result
 * exists yet they store their callback in retryIntentionAfterProbing so a re-probe can finish the
 * navigation. Probe failures leave as one-off ExternalEffect values.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.feature.intro.WelcomeFragment.Args
import com.meldalio.logbook.feature.intro.backendselection.SELECT_BACKEND_TAPS_RESET_TIME
import com.meldalio.logbook.feature.intro.backendselection.numberOfTapsToShowBackendSelection
import com.meldalio.logbook.feature.intro.probing.ProbeBackendResult
import com.meldalio.logbook.feature.intro.probing.ProbeBackendsUseCase
import com.meldalio.logbook.feature.intro.probing.ProbeSpecificBackendUseCase
import com.meldalio.logbook.feature.intro.redirection.GetWhiteLabelUrlUseCase
import java.time.Duration
import kotlinx.coroutines.delay

internal class WelcomeViewModel(
    buildType: BuildType,
    backendStore: BackendStore,
    enabledFeatureStore: EnabledFeatureStore,
    probeBackends: ProbeBackendsUseCase,
    probeSpecificBackend: ProbeSpecificBackendUseCase,
    viewModelScope: ViewModelScope,
    backendNameFormatter: BackendNameFormatter,
    private val destinationArgsProvider: DestinationArgsProvider<Args>,
    private val getWhiteLabelFlowRedirection: GetWhiteLabelUrlUseCase,
) : ExternalEffectStoreViewModel<WelcomeViewModel.Action, WelcomeViewModel.State, WelcomeViewModel.ExternalEffect> {

    override val store: ExternalEffectStore<Action, State, ExternalEffect> = run {
        // The selected-backend label is allowed only on DEBUG and ALPHA builds. RELEASE builds
        // never show it, whatever the probe returns.
        val canShowSelectedBackendLabel = when (buildType) {
            BuildType.DEBUG,
            BuildType.ALPHA -> true
            BuildType.RELEASE -> false
        }
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                canShowSelectedBackendLabel = canShowSelectedBackendLabel
            )
        ).apply {
            effectScope(viewModelScope)

            // Probing begins as soon as the store is built, so the first result normally arrives
            // before the user taps anything.
            dispatchInitial(Action.ProbeBackends)

            reducerFor<Action.ProbeBackends> {
                // A backend named in the destination args is probed on its own. Otherwise all
                // backends are probed. Both paths finish with the same completion action.
                when (val backend = args.specificBackendForProbing) {
                    null -> singleEffect("effect_probing") {
                        val result = probeBackends()
                        dispatch(Action.ProbeBackendsCompleted(result))
                    }

                    else ->
                        singleEffect("effect_probing") {
                            val result = probeSpecificBackend(backend)
                            dispatch(Action.ProbeBackendsCompleted(result))
                        }
                }

                // Clearing the old result means a Get Started tap during probing sees null and
                // goes down the retry path instead of using a stale result.
                previousState.copy(latestProbingResult = null)
            }

            reducerFor<Action.ProbeBackendsCompleted> {
                val backendNameFormatted = when (action.result) {
                    is ProbeBackendResult.Found -> {
                        // On Found, the selected backend and enabled features are written straight
                        // from the reducer, before any navigation can happen.
                        backendStore.selectedBackend = action.result.recommendedBackend
                        backendNameFormatter.format(action.result.recommendedBackend).also {
                            enabledFeatureStore.setSerializedEnabledFeatures(
                                action.result.enabledFeatures.map { it.serialized }.toSet(),
                            )
                        }
                    }

                    else -> null
                }

                // retryingProbing is true only when this probe was started by RetryProbeBackends.
                // The stored intention (onGetStarted or onSelectBackend) then runs with the new
                // result, and is cleared so it fires once.
                if (previousState.retryingProbing) {
                    determineProbingResultEffect(action.result) { wrappedAction ->
                        previousState.retryIntentionAfterProbing?.invoke(wrappedAction.type)
                    }

                    previousState.copy(
                        retryingProbing = false,
                        latestProbingResult = action.result,
                        retryIntentionAfterProbing = null,
                        formattedBackendName = backendNameFormatted,
                    )
                } else {
                    // The intention is left in place here, so a later retry can still use it.
                    previousState.copy(
                        retryingProbing = false,
                        latestProbingResult = action.result,
                        formattedBackendName = backendNameFormatted,
                    )
                }
            }

            // Worked flow: Get Started is tapped while the result is null. Retry waits 500 ms,
            // then ProbeBackends clears the result. Completion sees retryingProbing true and calls
            // the stored onGetStarted with the resolved type.
            reducerFor<Action.RetryProbeBackends> {
                singleEffect("effect_retry") {
                    delay(RETRY_DELAY.toMillis())
                    dispatch(Action.ProbeBackends)
                }

                previousState.copy(retryingProbing = true)
            }

            // The callback is stored even when the result is already known, so that a later
            // completion during a retry knows what the user asked for.
            reducerFor<Action.GetStarted> {
                determineProbingResultEffect(previousState.latestProbingResult) { wrappedAction ->
                    when (wrappedAction) {
                        is WhitelabelActionWrapper.NonWhitelabel -> {
                            args.onGetStarted(wrappedAction.type)
                        }

                        is WhitelabelActionWrapper.Whitelabel -> launchEffect {
                            dispatch(Action.GetWhiteLabelUrl)
                        }
                    }
                }

                previousState.copy(retryIntentionAfterProbing = args.onGetStarted)
            }

            reducerFor<Action.SelectBackend> {
                // Hidden gesture: each tap below the build's threshold schedules a reset after
                // SELECT_BACKEND_TAPS_RESET_TIME, so the taps must come quickly enough. Once the
                // threshold is reached the count is not reset, so every later tap also triggers
                // selection.
                val newNumberOfTaps = previousState.selectBackendNumberOfTaps + 1
                if (newNumberOfTaps >= buildType.numberOfTapsToShowBackendSelection()) {
                    // The white-label flag is ignored here. Both wrapper kinds lead to
                    // onSelectBackend with the resolved type.
                    determineProbingResultEffect(previousState.latestProbingResult) { wrappedAction ->
                        args.onSelectBackend(wrappedAction.type)
                    }

                    previousState.copy(
                        selectBackendNumberOfTaps = newNumberOfTaps,
                        retryIntentionAfterProbing = args.onSelectBackend,
                    )
                } else {
                    singleEffect("effect_reset_select_backend_number_of_taps") {
                        delay(SELECT_BACKEND_TAPS_RESET_TIME.inWholeMilliseconds)
                        dispatch(Action.ResetSelectBackendNumberOfTaps)
                    }

                    previousState.copy(selectBackendNumberOfTaps = newNumberOfTaps)
                }
            }

            reducerFor<Action.ResetSelectBackendNumberOfTaps> {
                previousState.copy(selectBackendNumberOfTaps = 0)
            }

            reducerFor<Action.ContactSupport> {
                immediateEffect {
                    args.onContactSupport()
                }
                // Contacting support changes no state. It only fires the args callback.
                previousState
            }

            reducerFor<Action.GetWhiteLabelUrl> {
                singleEffect("effect_redirection") {
                    val url = getWhiteLabelFlowRedirection()
                    dispatch(Action.RedirectionCompleted(url))
                }
                // loadingRedirection stays true until RedirectionCompleted arrives with the URL.
                previousState.copy(loadingRedirection = true)
            }

            reducerFor<Action.RedirectionCompleted> {
                // The navigation callback is called directly in the reducer, not inside an effect.
                args.onStartWhiteLabel(action.url)
                previousState.copy(loadingRedirection = false)
            }
        }.build()
    }

    /**
     * Read from the provider on every access rather than cached once.
     */
    private val args: Args
        get() = destinationArgsProvider.get()

    /**
     * Maps a probe result to its outcome. Found resolves an authenticate type and hands it to the
     * caller, wrapped by the white-label flag. NotFound and Failure emit external effects. null
     * (no result yet) dispatches a retry.
     */
    private fun <T : Action> ReductionScope<T, Action, *, ExternalEffect>.determineProbingResultEffect(
        result: ProbeBackendResult?,
        onBackendFoundDuringProbing: (WhitelabelActionWrapper) -> Unit,
    ) {
        when (result) {
            is ProbeBackendResult.Found -> {
                if (result.isAccuChekAccountWhiteLabelFlowEnabled) {
                    onBackendFoundDuringProbing(WhitelabelActionWrapper.Whitelabel(result.asAuthenticateType()))
                } else {
                    onBackendFoundDuringProbing(WhitelabelActionWrapper.NonWhitelabel(result.asAuthenticateType()))
                }
            }

            is ProbeBackendResult.NotFound -> externalEffect(ExternalEffect.ProbingError)

            is ProbeBackendResult.Failure -> {
                // Only a missing connection is reported as offline. Every other failure becomes
                // the generic probing error.
                if (result.error is NoConnectivityException) {
                    externalEffect(ExternalEffect.DeviceOffline)
                } else {
                    externalEffect(ExternalEffect.ProbingError)
                }
            }

            null -> launchEffect {
                dispatch(Action.RetryProbeBackends)
            }
        }
    }

    /**
     * Both account variants carry the country code from the geo-IP lookup. The fallback carries
     * nothing.
     */
    private fun ProbeBackendResult.Found.asAuthenticateType(): Args.AuthenticateType =
        when {
            // Order matters: registration without login falls through to OnlyMeldaLioAvailable,
            // because login is required for either Accu-Chek variant.
            isAccuChekAccountRegistrationEnabled && isAccuChekAccountLoginEnabled ->
                Args.AuthenticateType.AccuChekAccountAvailable.WithLoginAndSignUp(
                    alpha2CountryAccordingToGeoIp
                )

            isAccuChekAccountLoginEnabled -> Args.AuthenticateType.AccuChekAccountAvailable.WithLogin(
                alpha2CountryAccordingToGeoIp
            )

            else -> Args.AuthenticateType.OnlyMeldaLioAvailable
        }

    /**
     * Actions come from the UI (GetStarted, SelectBackend, ContactSupport) or from the store's own
     * effects (the completion, retry, reset and redirection actions).
     */
    sealed interface Action {
        data class ProbeBackendsCompleted(val result: ProbeBackendResult) : Action

        data object ProbeBackends : Action

        data object RetryProbeBackends : Action

        data object GetStarted : Action

        data object SelectBackend : Action

        data object ResetSelectBackendNumberOfTaps : Action

        data object ContactSupport : Action

        data object GetWhiteLabelUrl : Action
        data class RedirectionCompleted(val url: String) : Action
    }

    /**
     * Reducers change State only through copy, keeping it immutable between actions.
     */
    data class State(
        val canShowSelectedBackendLabel: Boolean,
        val formattedBackendName: String? = null,
        val selectBackendNumberOfTaps: Int = 0,
        val retryingProbing: Boolean = false,
        val latestProbingResult: ProbeBackendResult? = null,
        val retryIntentionAfterProbing: ((Args.AuthenticateType) -> Unit)? = null,
        val loadingRedirection: Boolean = false,
    ) {
        /**
         * Worked out from the constructor arguments, so every copy recomputes it. For example, an
         * ALPHA build shows the label only after a Found result, and hides it again while a
         * re-probe has the result cleared.
         */
        val showSelectedBackendLabel: Boolean =
            canShowSelectedBackendLabel && latestProbingResult is ProbeBackendResult.Found
    }

    /**
     * One-off signals handed out through the store's external effect channel, separate from State.
     */
    sealed interface ExternalEffect {
        data object ProbingError : ExternalEffect
        data object DeviceOffline : ExternalEffect
    }

    /**
     * Pairs the resolved authenticate type with whether the white-label flow is enabled, so the
     * caller can branch on it.
     */
    sealed class WhitelabelActionWrapper {
        abstract val type: Args.AuthenticateType
        data class NonWhitelabel(override val type: Args.AuthenticateType) : WhitelabelActionWrapper()
        data class Whitelabel(override val type: Args.AuthenticateType) : WhitelabelActionWrapper()
    }

    companion object {
        /**
         * Pause before re-probing, used by RetryProbeBackends.
         */
        private val RETRY_DELAY = Duration.ofMillis(500L)
    }
}

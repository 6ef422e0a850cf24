/*
 * Runs the welcome screen as a state store: it probes for a backend as soon as the store is built,
 * using the backend named in the destination args or else probing all of them, and keeps the
 * latest result in State. Reducers return State copies and schedule effects, and all navigation
 * goes through callbacks read from the destination args. A found backend is written into
 * BackendStore and EnabledFeatureStore as soon as the probe completes. A Continue or SelectBackend
 * tap made before a usable result is stored as an intention, and a retried probe carries it out
 * once it completes. A hidden tap counter opens backend selection after a build-type-dependent
 * number of taps and resets after a timeout.
 */
package com.meldalio.logbook.feature.intro.welcome

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase
import com.meldalio.logbook.feature.intro.backendselection.SELECT_BACKEND_TAPS_RESET_TIME
import com.meldalio.logbook.feature.intro.backendselection.numberOfTapsToShowBackendSelection
import com.meldalio.logbook.feature.intro.probing.ProbeBackendResult
import com.meldalio.logbook.feature.intro.probing.ProbeBackendsUseCase
import com.meldalio.logbook.feature.intro.probing.ProbeSpecificBackendUseCase
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen.Args
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen.Args.AuthenticateType
import com.meldalio.logbook.feature.intro.welcome.WelcomeViewModel.Action
import com.meldalio.logbook.feature.intro.welcome.WelcomeViewModel.State
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class WelcomeViewModel(
    buildType: BuildType,
    backendStore: BackendStore,
    enabledFeatureStore: EnabledFeatureStore,
    probeBackends: ProbeBackendsUseCase,
    probeSpecificBackend: ProbeSpecificBackendUseCase,
    viewModelScope: ViewModelScope,
    backendNameFormatter: BackendNameFormatter,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<Args>,
    private val generateEmailAndCopyToClipboard: GenerateEmailAndCopyToClipboardUseCase,
) : StoreViewModel<Action, State> {

    private companion object {
        /**
         * Wait between a retry request and the new ProbeBackends dispatch.
         */
        val RETRY_DELAY: Duration = 500.milliseconds
    }

    /**
     * Re-read from the provider on every access instead of being cached, so each reducer and
     * effect sees the provider's current args.
     */
    private val args: Args
        get() = destinationArgsProvider.get()

    /**
     * Shown for NotFound and for any Failure that is not a NoConnectivityException. Retrying goes
     * through RetryProbeBackends, so the user's stored intention runs when the new probe
     * completes. Dismissing only clears the dialog from State.
     */
    private val probingErrorAlertDialogData = buildComposableAlertDialog {
        title(R.string.generic_error_title)
        message(R.string.tryAgainContactSupport)
        primaryButton(R.string.tryAgain_button) {
            dispatch(Action.RetryProbeBackends)
        }
        secondaryButton(
            R.string.ask_support,
            role = AlertDialogData.Button.Role.REGULAR,
            action = args.onContactSupport,
        )
        onDismiss {
            dispatch(Action.DismissAlertDialog)
        }
    }

    /**
     * Shown only when the probe failed with NoConnectivityException; unlike the error dialog, its
     * secondary button is given no action argument.
     */
    private val deviceOfflineAlertDialogData = buildComposableAlertDialog {
        title(R.string.generic_offline_error_title)
        message(R.string.generic_offline_error_text)
        primaryButton(R.string.tryAgain_button) {
            dispatch(Action.RetryProbeBackends)
        }
        secondaryButton(
            R.string.cancel,
            role = AlertDialogData.Button.Role.REGULAR,
        )
        onDismiss {
            dispatch(Action.DismissAlertDialog)
        }
    }

    /**
     * Both flags are true only for DEBUG and ALPHA builds and false for RELEASE.
     */
    override val store: Store<Action, State> = buildStore(
        State(
            // Only enabled in debug and alpha builds.
            canShowSelectedBackendLabel = when (buildType) {
                BuildType.DEBUG, BuildType.ALPHA -> true
                BuildType.RELEASE -> false
            },
            testAccountCreationEnabled = when (buildType) {
                BuildType.DEBUG, BuildType.ALPHA -> true
                BuildType.RELEASE -> false
            },
        ),
    ) {
        effectScope(viewModelScope)

        // Probing starts as soon as the store is built, so no UI action is needed to get the first
        // result.
        dispatchInitial(Action.ProbeBackends)

        reducerFor<Action.ProbeBackends> {
            // Read before the effect starts, so the effect probes the backend named by the args at
            // dispatch time.
            val specificBackend = args.specificBackendForProbing
            singleEffect("effect_probing") {
                val result = if (specificBackend != null) {
                    probeSpecificBackend(specificBackend)
                } else {
                    probeBackends()
                }
                dispatch(Action.ProbeBackendsCompleted(result))
            }
            // Clearing the old result makes any Continue or SelectBackend that arrives during
            // probing take the null branch of handleProbeBackendResult, which asks for a retry.
            previousState.copy(latestProbingResult = null)
        }

        reducerFor<Action.ProbeBackendsCompleted> {
            val probingResult = action.result
            var manageAccountFeatureEnabled = false
            // Only Found updates BackendStore, EnabledFeatureStore and the name; NotFound and
            // Failure leave the stores as they were and set formattedBackendName to null.
            val formattedName = if (probingResult is ProbeBackendResult.Found) {
                manageAccountFeatureEnabled =
                    probingResult.isManageAccountFeatureEnabled
                backendStore.selectedBackend = probingResult.recommendedBackend
                backendNameFormatter.format(probingResult.recommendedBackend).also {
                    enabledFeatureStore.setSerializedEnabledFeatures(
                        probingResult.enabledFeatures.map { it.serialized }.toSet(),
                    )
                }
            } else {
                null
            }

            // True only when RetryProbeBackends came before this completion, either from a dialog
            // button or from an action that found no result.
            if (previousState.retryingProbing) {
                // The probing was retried after a failed one.

                // If another action was dispatched after the failed probing, execute it.
                val (whitelabelActionWrapper, alertDialogData) = handleProbeBackendResult(probingResult)
                // Null for NotFound and Failure; then nothing runs and the returned dialog is
                // shown again.
                if (whitelabelActionWrapper != null) {
                    when (previousState.intentionAfterProbing) {
                        State.IntentionAfterProbing.Continue -> when (whitelabelActionWrapper) {
                            is WhitelabelActionWrapper.NonWhitelabel -> {
                                immediateEffect {
                                    args.onContinue(whitelabelActionWrapper.type)
                                }
                            }

                            is WhitelabelActionWrapper.Whitelabel -> {
                                // Whitelabel starts with the redirect URL and the registration
                                // country code of the computed authenticate type.
                                args.onStartWhiteLabel(
                                    whitelabelActionWrapper.whitelabelRedirectionUrl,
                                    whitelabelActionWrapper.type.registrationCountryAlpha2Code,
                                )
                            }
                        }

                        State.IntentionAfterProbing.SelectBackend -> immediateEffect {
                            args.onSelectBackend(whitelabelActionWrapper.type)
                        }

                        // No stored intention, for example when the retry came from the dialog
                        // before any tap.
                        null -> {}
                    }
                }

                previousState.copy(
                    formattedBackendName = formattedName,
                    retryingProbing = false,
                    latestProbingResult = probingResult,
                    intentionAfterProbing = null,
                    alertDialogData = alertDialogData,
                    showManageAccountButton = manageAccountFeatureEnabled,
                )
            } else {
                // First probe without a retry: no dialog is shown even on failure. Errors only
                // appear once the user taps Continue or SelectBackend and handleProbeBackendResult
                // returns a dialog.
                previousState.copy(
                    formattedBackendName = formattedName,
                    retryingProbing = false,
                    latestProbingResult = probingResult,
                    intentionAfterProbing = null,
                    alertDialogData = null,
                    showManageAccountButton = manageAccountFeatureEnabled,
                )
            }
        }

        // The effect is keyed by name, apart from the probing effect's key.
        reducerFor<Action.RetryProbeBackends> {
            singleEffect("effect_retry") {
                delay(RETRY_DELAY)
                dispatch(Action.ProbeBackends)
            }
            // Marks the next ProbeBackendsCompleted as a retry, and State.loading follows this
            // flag.
            previousState.copy(
                retryingProbing = true,
            )
        }

        // Uses the stored result instead of probing, so a tap is answered right away when a Found
        // result exists.
        reducerFor<Action.Continue> {
            val (whitelabelActionWrapper, alertDialogData) =
                handleProbeBackendResult(previousState.latestProbingResult)

            when (whitelabelActionWrapper) {
                is WhitelabelActionWrapper.NonWhitelabel -> {
                    // Throttled under its own key, so rapid taps do not each trigger onContinue.
                    throttledEffect("effect_get_started") {
                        args.onContinue(whitelabelActionWrapper.type)
                    }
                }

                is WhitelabelActionWrapper.Whitelabel -> {
                    args.onStartWhiteLabel(
                        whitelabelActionWrapper.whitelabelRedirectionUrl,
                        whitelabelActionWrapper.type.registrationCountryAlpha2Code,
                    )
                }

                // No usable result; the dialog or the retry from handleProbeBackendResult handles
                // it.
                null -> {}
            }

            // The intention is recorded whatever the outcome, so a later retried probe can run the
            // Continue.
            previousState.copy(
                intentionAfterProbing = State.IntentionAfterProbing.Continue,
                alertDialogData = alertDialogData,
            )
        }

        // Hidden gesture. With a threshold of 3, taps 1 and 2 only count and schedule a reset, and
        // tap 3 opens backend selection.
        reducerFor<Action.SelectBackend> {
            val numberOfTaps = previousState.selectBackendNumberOfTaps + 1
            val newState = previousState.copy(
                selectBackendNumberOfTaps = numberOfTaps,
            )

            // This branch schedules no reset of its own, so the count stays at or above the
            // threshold.
            if (numberOfTaps >= buildType.numberOfTapsToShowBackendSelection()) {
                val (whitelabelActionWrapper, alertDialogData) =
                    handleProbeBackendResult(newState.latestProbingResult)

                if (whitelabelActionWrapper != null) {
                    immediateEffect {
                        args.onSelectBackend(whitelabelActionWrapper.type)
                    }
                }

                newState.copy(
                    intentionAfterProbing = State.IntentionAfterProbing.SelectBackend,
                    alertDialogData = alertDialogData,
                )
            } else {
                // Each tap under the threshold schedules a reset to 0 after
                // SELECT_BACKEND_TAPS_RESET_TIME, so slow taps never reach the threshold.
                singleEffect("effect_reset_select_backend_number_of_taps") {
                    delay(SELECT_BACKEND_TAPS_RESET_TIME)
                    dispatch(Action.ResetSelectBackendNumberOfTaps)
                }
                newState
            }
        }

        reducerFor<Action.ResetSelectBackendNumberOfTaps> {
            previousState.copy(
                selectBackendNumberOfTaps = 0,
            )
        }

        // Leaves State unchanged; the throttled effect only forwards to the args callback.
        reducerFor<Action.ManageAccount> {
            throttledEffect("effect_manage_account") {
                args.onManageAccount()
            }
            previousState
        }

        reducerFor<Action.DismissAlertDialog> {
            previousState.copy(
                alertDialogData = null,
            )
        }

        // Throws IllegalArgumentException inside the reducer for short input. For example, "A"
        // fails and "AB" passes.
        reducerFor<Action.GenerateEmail> {
            require(action.input.length >= 2) {
                "Initials need to be at least 2 characters."
            }

            // Called right in the reducer instead of inside an effect.
            generateEmailAndCopyToClipboard(action.input)

            previousState
        }
    }

    // Maps the probing result to the action to take next and the alert dialog to show.
    private fun <T : Action> ReductionScope<T, Action, *, *>.handleProbeBackendResult(
        probingResult: ProbeBackendResult?,
    ): Pair<WhitelabelActionWrapper?, ComposeAlertDialogData?> {
        return when (probingResult) {
            is ProbeBackendResult.Found -> {
                val authenticateType = probingResult.toAuthenticateType()

                // The authenticate type is the same in both branches; only the whitelabel flag
                // decides whether the redirect URL is carried along.
                val whitelabelActionWrapper = if (probingResult.isAccuChekAccountWhiteLabelFlowEnabled) {
                    WhitelabelActionWrapper.Whitelabel(
                        type = authenticateType,
                        whitelabelRedirectionUrl = probingResult.whitelabelRedirectUrl,
                    )
                } else {
                    WhitelabelActionWrapper.NonWhitelabel(
                        type = authenticateType,
                    )
                }
                Pair(whitelabelActionWrapper, null)
            }

            is ProbeBackendResult.NotFound -> Pair(null, probingErrorAlertDialogData)

            is ProbeBackendResult.Failure -> {
                // Connectivity errors get the offline dialog, and every other error gets the
                // generic one.
                val alertDialogData = if (probingResult.error is NoConnectivityException) {
                    deviceOfflineAlertDialogData
                } else {
                    probingErrorAlertDialogData
                }
                Pair(null, alertDialogData)
            }

            null -> {
                // No probing result yet, so probe again.
                launchEffect {
                    // Dispatching the retry sets retryingProbing, so the intention the caller
                    // stores runs when the re-probe completes.
                    dispatch(Action.RetryProbeBackends)
                }
                // Neither action nor dialog, so the caller only records its intention.
                Pair(null, null)
            }
        }
    }

    /**
     * Registration counts only together with login. Registration without login falls through to
     * OnlyMeldaLioAvailable.
     */
    private fun ProbeBackendResult.Found.toAuthenticateType(): AuthenticateType =
        if (isAccuChekAccountRegistrationEnabled && isAccuChekAccountLoginEnabled) {
            // All three types carry alpha2CountryAccordingToGeoIp. For example, login true and
            // registration false gives WithLogin.
            AuthenticateType.AccuChekAccountAvailable.WithLoginAndSignUp(alpha2CountryAccordingToGeoIp)
        } else if (isAccuChekAccountLoginEnabled) {
            AuthenticateType.AccuChekAccountAvailable.WithLogin(alpha2CountryAccordingToGeoIp)
        } else {
            AuthenticateType.OnlyMeldaLioAvailable(alpha2CountryAccordingToGeoIp)
        }

    /**
     * Holds the authenticate type together with the whitelabel choice, so Continue and the retry
     * path can branch on one value.
     */
    private sealed class WhitelabelActionWrapper {
        abstract val type: AuthenticateType

        data class NonWhitelabel(
            override val type: AuthenticateType,
        ) : WhitelabelActionWrapper()

        data class Whitelabel(
            override val type: AuthenticateType,
            val whitelabelRedirectionUrl: String,
        ) : WhitelabelActionWrapper()
    }

    /**
     * Every input the reducers handle, whether sent by the UI or dispatched from effects within
     * this store.
     */
    sealed interface Action {
        data object ProbeBackends : Action
        data object RetryProbeBackends : Action
        data object Continue : Action
        data object SelectBackend : Action
        data object ResetSelectBackendNumberOfTaps : Action
        data object ManageAccount : Action
        data object DismissAlertDialog : Action
        /**
         * Carries the outcome of whichever probe ran, either the specific backend or all backends.
         */
        data class ProbeBackendsCompleted(val result: ProbeBackendResult) : Action
        data class GenerateEmail(val input: String) : Action
    }

    /**
     * canShowSelectedBackendLabel stays private and is reachable only through
     * showSelectedBackendLabel.
     */
    data class State(
        private val canShowSelectedBackendLabel: Boolean,
        val formattedBackendName: String? = null,
        val selectBackendNumberOfTaps: Int = 0,
        val retryingProbing: Boolean = false,
        val latestProbingResult: ProbeBackendResult? = null,
        val intentionAfterProbing: IntentionAfterProbing? = null,
        val alertDialogData: ComposeAlertDialogData? = null,
        val showManageAccountButton: Boolean = false,
        val testAccountCreationEnabled: Boolean = false,
    ) {
        /**
         * Set only while a retry is pending; the first probe at startup never makes this true.
         */
        val loading: Boolean = retryingProbing

        /**
         * Computed when each copy is constructed, so it is true only when the build allows it and
         * the latest result is Found.
         */
        val showSelectedBackendLabel: Boolean =
            canShowSelectedBackendLabel && latestProbingResult is ProbeBackendResult.Found

        /**
         * What the user asked for before a usable probe result existed; the retry path reads and
         * then clears it.
         */
        enum class IntentionAfterProbing {
            Continue,
            SelectBackend,
        }
    }
}

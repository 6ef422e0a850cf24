/*
 * Runs the home screen as a reducer store that turns outside flows and UI actions into new
 * immutable State copies and one-time ExternalEffect values. Therapy configuration, conflict
 * dialog requests, CGM past-value events and the head of the marketing message queue are mapped
 * into actions. Every dialog-related reducer passes only the input that changed to
 * evaluateHomeDialogs, which returns the new HomeDialogs and at most one effect to emit. Two
 * collectors keyed on isOnTop re-run the Voice of Customer intercept check and route NFC tags only
 * while the screen is on top. The mutable pendingEvaluateForPopUpToBeShown field is shared between
 * those collectors and the reducers.
 */
package com.meldalio.logbook.feature.home.ui

import android.nfc.Tag
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictDialogType
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictRepository
import com.meldalio.logbook.common.device.nfc.NfcDispatcher
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.PastValue
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.Px
import com.pririmex.digital.TargetingResult
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class HomeViewModel internal constructor(
    enabledFeatureProvider: EnabledFeatureProvider,
    therapyConfigurationProvider: TherapyConfigurationProvider,
    lorneLinConflictRepository: LorneLinConflictRepository,
    internal val nfcScanner: NfcScanner,
    internal val nfcDispatcher: NfcDispatcher,
    pririmexWrapper: PririmexWrapper,
    browserNavigator: BrowserNavigator,
    voiceOfCustomerSurveyStore: VoiceOfCustomerSurveyStore,
    viewModelScope: ViewModelScope,
    backendStore: BackendStore,
    private val cgmStatusViewEventProvider: CgmStatusViewEventProvider,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
) : ExternalEffectStoreViewModel<HomeViewModel.Action, HomeViewModel.State, HomeViewModel.ExternalEffect> {

    /**
     * Set by the EvaluateVoiceOfCustomerIntercept reducer and reset to None after the survey is
     * launched or cancelled. It is read each time isOnTop turns true, so a pop-up that is still
     * pending is evaluated again when the screen returns to the top.
     */
    var pendingEvaluateForPopUpToBeShown: VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp =
        VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp.None

    /**
     * The initial state is built synchronously from the feature flag and the current therapy
     * configuration. isOnTop starts false, so no marketing message is shown until an
     * IsOnTopChanged(true) action arrives.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                searchVisible = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SEARCH_SINGLE_HOME_SCREEN),
                headerType = therapyConfigurationProvider.currentTherapyConfiguration.toHeaderType(),
            )
        ).apply {
            effectScope(viewModelScope)

            // Runs Pririmex initialization once, when the store starts.
            dispatchInitial(Action.InitializePririmex)

            // Each emitted configuration becomes a TherapyConfigurationChanged action, which only
            // recomputes headerType.
            dispatchAll(therapyConfigurationProvider.therapyConfiguration.map { Action.TherapyConfigurationChanged(it) })
            // Null requests are dropped here, so a conflict dialog is cleared only through
            // ConflictDialogAccepted, which re-evaluates with conflictDialog = null.
            dispatchAll(
                lorneLinConflictRepository.observeDialogRequests()
                    .filterNotNull()
                    .map { Action.ConflictDialog(it) }
            )
            // Only PastValueChanged events pass this filter; other CgmStatusViewEvent kinds are
            // ignored by this store.
            dispatchAll(
                cgmStatusViewEventProvider.events
                    .filterIsInstance<CgmStatusViewEvent.PastValueChanged>()
                    .map { Action.PastValueChanged(it.pastValue, it.drawingAreaHorizontalPositions) }
            )
            // Only the head of the queue matters. Changes behind the head are not dispatched
            // because of distinctUntilChanged. An empty queue maps to null, which clears the
            // current marketing message in evaluateHomeDialogs.
            dispatchAll(
                pendingInAppMessageStore.marketingMessages
                    .map { it.firstOrNull() }
                    .distinctUntilChanged()
                    .map { Action.NextMarketingMessageChanged(it) }
            )

            // Re-evaluates the pending Voice of Customer pop-up whenever the home screen comes on top
            launchWhileStateCollecting { store ->
                store.state
                    .map { it.isOnTop }
                    .distinctUntilChanged()
                    .flatMapLatest { isOnTop ->
                        if (isOnTop) {
                            // The field is read when isOnTop flips to true, not when the collector
                            // starts, so the latest stored pop-up is the one evaluated.
                            flowOf<Action>(Action.EvaluateVoiceOfCustomerIntercept(pendingEvaluateForPopUpToBeShown))
                        } else {
                            // Leaving the top dispatches nothing. The intercept check runs again
                            // only on the next false-to-true change.
                            emptyFlow<Action>()
                        }
                    }
                    .collect { store.dispatch(it) }
            }

            // Tags discovered while the home screen is on top become NfcTagDiscovered actions
            launchWhileStateCollecting { store ->
                store.state
                    .map { it.isOnTop }
                    .distinctUntilChanged()
                    .transformLatest(NfcFlatMapLatest(this@HomeViewModel))
                    .collect(NfcTagCollector(store))
            }

            // Only the header changes; dialogs are not re-evaluated on a therapy change.
            reducerFor<Action.TherapyConfigurationChanged> {
                previousState.copy(
                    headerType = action.configuration.toHeaderType()
                )
            }
            reducerFor<Action.ConflictDialog> {
                // A non-null conflict dialog blocks marketing messages, but it does not block a
                // pending Voice of Customer result, because that branch ignores conflictDialog.
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    conflictDialog = action.type,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
            reducerFor<Action.ConflictDialogAccepted> {
                // The repository's pending dialog is cleared first. The re-evaluation with no
                // conflict can then release a queued marketing message if the screen is on top.
                lorneLinConflictRepository.clearPendingDialog(true)
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    conflictDialog = null,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
            reducerFor<Action.IsOnTopChanged> {
                // The new isOnTop is passed explicitly because previousState still holds the old
                // value. For example, if next = M, current = null and isOnTop becomes true, the
                // result is current = M with a ShowMarketingInAppMessage(M) effect.
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    isOnTop = action.isOnTop,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    isOnTop = action.isOnTop,
                    homeDialogs = homeDialogs,
                )
            }
            // Copies the graph values without touching dialogs.
            reducerFor<Action.PastValueChanged> {
                previousState.copy(
                    pastValue = action.pastValue,
                    drawingAreaHorizontalPositions = action.drawingAreaHorizontalPositions,
                )
            }
            reducerFor<Action.NfcTagDiscovered> {
                // Every tag discovery uses the same EFFECT_NFC_SCANNER key and leaves the state
                // unchanged.
                singleEffect(EFFECT_NFC_SCANNER, NfcSyncEffect(this@HomeViewModel, this))
                previousState
            }
            reducerFor<Action.EvaluateVoiceOfCustomerIntercept> {
                // Stored so that a later return to the top evaluates the same pop-up again.
                pendingEvaluateForPopUpToBeShown = action.popUpToBeShown
                // The intercept is evaluated only when the selected backend has a non-empty
                // vocInterceptId. Otherwise only the state below is updated.
                backendStore.selectedBackend.pririmexConfiguration?.vocInterceptId?.takeIf { it.isNotEmpty() }?.let { interceptId ->
                    singleEffect("evaluate_intercept", VocInterceptEffect(pririmexWrapper, interceptId, this@HomeViewModel, this))
                }
                // This value is later copied into ShowVoiceOfCustomerSurveyInAppPopUp when a
                // result is displayed.
                previousState.copy(
                    inAppPopUpForVoCSurveyToBeShown = action.popUpToBeShown,
                )
            }
            reducerFor<Action.InitializePririmex> {
                // Reached only through dispatchInitial, so initialization starts when the store
                // starts. The state is unchanged.
                singleEffect("initialize_pririmex", VocInitEffect(pririmexWrapper, this@HomeViewModel))
                previousState
            }
            reducerFor<Action.DisplayVoiceOfCustomerDialog> {
                Log.d("Pririmex", "HomeViewModel -> DisplayVoiceOfCustomerDialog")

                // The result becomes pending. It is shown right away unless a Voice of Customer
                // dialog is already showing or the current marketing message is still the head of
                // the queue.
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    pendingVoiceOfCustomerResult = action.result,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
            reducerFor<Action.LaunchVoiceOfCustomerSurvey> {
                // Records which pop-up was shown and opens the survey URL. It then resets the
                // shared field so the next on-top evaluation uses None.
                voiceOfCustomerSurveyStore.inAppPopUpShown = action.popUpShown
                browserNavigator.goToInAppBrowser(action.result.surveyUrl)
                pendingEvaluateForPopUpToBeShown = VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp.None

                // Clearing both the pending result and the showing flag lets a queued marketing
                // message be shown in the same evaluation.
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    pendingVoiceOfCustomerResult = null,
                    isVoiceOfCustomerDialogShowing = false,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
            reducerFor<Action.CancelLaunchOfVoiceOfCustomerSurvey> {
                // Same bookkeeping as a launch, but without opening the browser.
                voiceOfCustomerSurveyStore.inAppPopUpShown = action.popUpShown
                pendingEvaluateForPopUpToBeShown = VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp.None

                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    pendingVoiceOfCustomerResult = null,
                    isVoiceOfCustomerDialogShowing = false,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
            reducerFor<Action.VoiceOfCustomerDialogNotShown> {
                // Only the showing flag is cleared. The result was already consumed when the
                // dialog was requested, so nothing is shown again from it.
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    isVoiceOfCustomerDialogShowing = false,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
            reducerFor<Action.NextMarketingMessageChanged> {
                // A new head of the queue, or null when the queue is empty, goes through the same
                // precedence rules.
                val (homeDialogs, external) = previousState.evaluateHomeDialogs(
                    nextMarketingMessage = action.message,
                )
                if (external != null) {
                    externalEffect(external)
                }

                previousState.copy(
                    homeDialogs = homeDialogs,
                )
            }
        }.build()

    /**
     * Decides which dialog is shown in front of the home screen and which [ExternalEffect], if any, shows it.
     * A pending Voice of Customer survey takes precedence over a marketing message that is not already shown.
     */
    private fun State.evaluateHomeDialogs(
        isOnTop: Boolean = this.isOnTop,
        conflictDialog: LorneLinConflictDialogType? = this.homeDialogs.conflictDialog,
        nextMarketingMessage: MarketingInAppMessage? = this.homeDialogs.nextMarketingMessage,
        pendingVoiceOfCustomerResult: TargetingResult? = this.homeDialogs.pendingVoiceOfCustomerResult,
        isVoiceOfCustomerDialogShowing: Boolean = this.homeDialogs.isVoiceOfCustomerDialogShowing,
    ): HomeDialogsUpdate {
        // currentMarketingInAppMessage is the last message sent to the UI, while
        // nextMarketingMessage is the head of the queue.
        val currentMarketingInAppMessage = homeDialogs.currentMarketingInAppMessage
        // True while the displayed message is still at the head of the queue, meaning it has not
        // yet been removed. A pending survey waits until then.
        val isCurrentMessageRepeat = currentMarketingInAppMessage != null
            && currentMarketingInAppMessage == nextMarketingMessage
        // This branch does not check isOnTop or conflictDialog. The HomeDialogs it builds leaves
        // pendingVoiceOfCustomerResult at its null default, so each result produces at most one
        // show effect, after which the showing flag is set.
        if (pendingVoiceOfCustomerResult != null
            && !isCurrentMessageRepeat
            && !isVoiceOfCustomerDialogShowing
        ) return HomeDialogsUpdate(
            HomeDialogs(
                conflictDialog, nextMarketingMessage,
                currentMarketingInAppMessage,
                isVoiceOfCustomerDialogShowing = true,
            ),
            ExternalEffect.ShowVoiceOfCustomerSurveyInAppPopUp(pendingVoiceOfCustomerResult, inAppPopUpForVoCSurveyToBeShown)
        )

        // Worked case: on top, no conflict, no survey pending or showing, next = M2, current = M1.
        // The result is true and M2 is shown. On a later evaluation next = M2 equals current, so
        // M2 is not shown twice.
        val showMarketingInAppMessage: Boolean = isOnTop
            && conflictDialog == null
            && !isVoiceOfCustomerDialogShowing
            && pendingVoiceOfCustomerResult == null
            && nextMarketingMessage != null
            && nextMarketingMessage != currentMarketingInAppMessage

        // When nothing new is shown, the previously displayed message stays current.
        var newCurrentMarketingInAppMessage: MarketingInAppMessage? = nextMarketingMessage
            ?.takeIf { showMarketingInAppMessage }
            ?: currentMarketingInAppMessage
        // An empty queue forgets the current message, so the same message can be shown again if it
        // returns to the head later.
        if (nextMarketingMessage == null) newCurrentMarketingInAppMessage = null

        return HomeDialogsUpdate(
            HomeDialogs(
                conflictDialog, nextMarketingMessage,
                newCurrentMarketingInAppMessage,
                pendingVoiceOfCustomerResult = pendingVoiceOfCustomerResult,
                isVoiceOfCustomerDialogShowing = isVoiceOfCustomerDialogShowing,
            ),
            if (showMarketingInAppMessage) ExternalEffect.ShowMarketingInAppMessage(nextMarketingMessage!!) else null
        )
    }

    /**
     * Only TherapyConfiguration.CGM maps to HeaderType.CGM; every other configuration gets NONE.
     */
    private fun TherapyConfiguration.toHeaderType(): HeaderType =
        if (this == TherapyConfiguration.CGM) HeaderType.CGM else HeaderType.NONE

    /**
     * Returned by evaluateHomeDialogs. The reducers emit effect when it is non-null and copy
     * homeDialogs into the new State.
     */
    data class HomeDialogsUpdate(
        val homeDialogs: HomeDialogs,
        val effect: ExternalEffect?,
    )

    /**
     * Immutable; every reducer returns either previousState or a copy.
     */
    data class State(
        val searchVisible: Boolean,
        val headerType: HeaderType,
        val inAppPopUpForVoCSurveyToBeShown: VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp = VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp.None,
        val isOnTop: Boolean = false,
        val pastValue: PastValue = PastValue.Gone,
        val drawingAreaHorizontalPositions: Pair<Px, Px>? = null,
        val homeDialogs: HomeDialogs = HomeDialogs(),
    )

    /**
     * The two Voice of Customer fields are mutually exclusive after evaluation: a result stays
     * pending until a dialog is requested, then it is cleared and isVoiceOfCustomerDialogShowing
     * becomes true.
     */
    data class HomeDialogs(
        val conflictDialog: LorneLinConflictDialogType? = null,
        val nextMarketingMessage: MarketingInAppMessage? = null,
        val currentMarketingInAppMessage: MarketingInAppMessage? = null,
        val pendingVoiceOfCustomerResult: TargetingResult? = null,
        val isVoiceOfCustomerDialogShowing: Boolean = false,
    )

    enum class HeaderType {
        CGM,
        NONE,
    }

    /**
     * The UI sends IsOnTopChanged, ConflictDialogAccepted and the Voice of Customer outcome
     * actions. The other actions come from the flows and collectors above.
     */
    sealed interface Action {
        data object InitializePririmex : Action
        data class TherapyConfigurationChanged(val configuration: TherapyConfiguration) : Action

        data class ConflictDialog(val type: LorneLinConflictDialogType) : Action

        object ConflictDialogAccepted : Action
        data class IsOnTopChanged(val isOnTop: Boolean) : Action
        data class PastValueChanged(
            val pastValue: PastValue,
            val drawingAreaHorizontalPositions: Pair<Px, Px>?,
        ) : Action

        data class NfcTagDiscovered(val tag: Tag) : Action

        data class NextMarketingMessageChanged(val message: MarketingInAppMessage?) : Action

        data class DisplayVoiceOfCustomerDialog(val result: TargetingResult) : Action

        data class EvaluateVoiceOfCustomerIntercept(
            val popUpToBeShown: VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp,
        ) : Action

        data class LaunchVoiceOfCustomerSurvey(
            val result: TargetingResult,
            val popUpShown: VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp,
        ) : Action

        data class CancelLaunchOfVoiceOfCustomerSurvey(
            val popUpShown: VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp,
        ) : Action

        /**
         * Clears the showing flag without changing the survey store or the shared pop-up field.
         */
        data object VoiceOfCustomerDialogNotShown : Action
    }

    /**
     * Emitted through externalEffect from the reducers. It is produced only by
     * evaluateHomeDialogs.
     */
    sealed interface ExternalEffect {
        data class ShowVoiceOfCustomerSurveyInAppPopUp(
            val result: TargetingResult,
            val inAppPopUpToBeShown: VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp,
        ) : ExternalEffect

        data class ShowMarketingInAppMessage(
            val message: MarketingInAppMessage,
        ) : ExternalEffect
    }

    private companion object {
        /**
         * A fixed key shared by every NfcTagDiscovered reduction.
         */
        private const val EFFECT_NFC_SCANNER = "effect_nfc_scanner"
    }
}

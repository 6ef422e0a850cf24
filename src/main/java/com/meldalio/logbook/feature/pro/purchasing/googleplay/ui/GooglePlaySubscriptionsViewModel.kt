/*
 * Runs the Google Play subscription screen as a store of actions, reducers and effects. Loading
 * fetches the purchase options and tries to restore lost purchases in parallel effects. The loaded
 * result fills in the monthly and yearly models, their prices and the savings text, and picks a
 * default plan. Launching a purchase runs the billing flow in an effect. It then waits for the pro
 * state to sync before acknowledging the purchase and dispatching completion, while failures
 * become dialog effects. Regained connectivity and an external launch flow feed actions into the
 * same store, whose state is kept in SavedState.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import android.os.Parcelable
import android.util.Log
import com.android.billingclient.api.Purchase
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.android.statesave.SavedState
import com.meldalio.architecture.viewmodel.android.statesave.saveStateIn
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GetFormattedSubscriptionSavingsUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GetPriceUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GooglePlaySubscriptionPlan
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.PurchaseModel
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseErrorSubscriptionFlowException
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseUpdateStatus
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.SubscriptionFlowException
import com.meldalio.logbook.feature.pro.state.ProSourceSyncSubject
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Reducers run inside the store builder, and the suspend helpers below run as effects. Those
 * helpers report back only by dispatching actions, so every state change goes through a reducer.
 */
class GooglePlaySubscriptionsViewModel(
    private val inAppBilling: InAppBilling,
    internal val syncCoordinator: SyncCoordinator,
    viewModelScope: ViewModelScope,
    private val proStore: ProStore,
    restoreLostPurchase: RestoreLostPurchaseUseCase,
    connectivityStateProvider: ConnectivityStateProvider,
    savedState: SavedState<State>,
    private val launchGooglePlaySubscriptionFlow: LaunchGooglePlaySubscriptionFlowUseCase,
    internal val currentActivityProvider: CurrentActivityProvider,
    private val getFormattedSubscriptionSavings: GetFormattedSubscriptionSavingsUseCase,
    private val getPrice: GetPriceUseCase,
) : ExternalEffectStoreViewModel<GooglePlaySubscriptionsViewModel.Action, GooglePlaySubscriptionsViewModel.State, GooglePlaySubscriptionsViewModel.Effect> {

    /**
     * Assigned once in init from the builder, after all reducers and dispatch sources are
     * registered.
     */
    override val store: ExternalEffectStore<Action, State, Effect>

    /**
     * Load, LaunchPurchase and PlanSelected come from the screen or from flows wired in init. The
     * rest are results that the effects dispatch back into the store.
     */
    sealed class Action {
        data object Load : Action()
        data object LaunchPurchase : Action()
        data class PlanSelected(val selectedPlan: GooglePlaySubscriptionPlan) : Action()

        data object PurchaseFlowCompleted : Action()
        data class PurchaseFlowError(val throwable: Throwable) : Action()

        data object ConnectionRestored : Action()

        data class LoadingPurchasesCompleted(val purchases: List<PurchaseModel>) : Action()
        data object LoadingPurchasesException : Action()
    }

    /**
     * One-off outputs emitted through externalEffect. They are not kept in State, so they are not
     * restored with it.
     */
    sealed class Effect {
        data class ShowDialog(val dialogFeedback: PurchaseErrorFeedback.DialogFeedback) : Effect()
        data object CloseOnPurchaseCompleted : Effect()
        data object ShowExpiredDialog : Effect()
    }

    /**
     * Parcelable so that saveStateIn can persist it. activePurchaseFlow is set while a billing
     * flow runs and cleared on completion or error.
     */
    @Parcelize
    data class State constructor(
        val isLoading: Boolean = true,
        val selectedPlan: GooglePlaySubscriptionPlan? = null,

        val monthly: PurchaseModel? = null,
        val monthlyPrice: String? = null,

        val yearly: PurchaseModel? = null,
        val yearlyPrice: String? = null,
        val savingForMonthlyInPercentWithSymbol: String? = null,
        val yearlyPricePerMonthWithCurrency: String? = null,

        val activePurchaseFlow: PurchaseModel? = null,
        val recoveredPurchaseFlow: PurchaseModel? = null,
    ) : Parcelable

    init {
        store = InternalExternalEffectStoreBuilder<Action, State, Effect>(
            savedState.createInitialState(),
        ).apply {
            effectScope(viewModelScope)
            saveStateIn(savedState)
            dispatchOnStateCollect(Action.Load)

            // Each connected emission becomes ConnectionRestored, which only reruns the
            // lost-purchase restore.
            dispatchAll(
                connectivityStateProvider.connectivityState
                    .filter { it.isConnected }
                    .map { Action.ConnectionRestored },
            )

            // Each emission of the use case's shared starter flow takes the same LaunchPurchase
            // path as a direct dispatch.
            dispatchAll(
                launchGooglePlaySubscriptionFlow.sharedSubscriptionFlowStarterFlow.map { Action.LaunchPurchase },
            )

            // Starts the product refresh and the restore as separate keyed effects. isLoading
            // stays true until refreshProducts dispatches its result action.
            reducerFor<Action.Load> {
                singleEffect(REFRESH_EFFECT) { refreshProducts() }
                singleEffect(RESTORE_EFFECT) { restoreLostPurchase() }
                previousState.copy(isLoading = true)
            }

            reducerFor<Action.LoadingPurchasesCompleted> {
                // The first model with a matching period wins, so duplicates after it are ignored.
                val monthlyPurchase = action.purchases.firstOrNull { it.period == "month" }
                val yearlyPurchase = action.purchases.firstOrNull { it.period == "year" }

                val alreadySelectedPlan = previousState.selectedPlan
                // A previous choice is kept only when both plans exist. For example, with both
                // loaded and a saved Monthly choice, Monthly stays; with no choice, Annual is
                // used. If only "month" comes back, Monthly is forced even if Annual was chosen.
                // If neither is found, the plan is null and LaunchPurchase later falls through
                // unchanged.
                val selectedPlan = when {
                    yearlyPurchase != null && monthlyPurchase != null ->
                        alreadySelectedPlan ?: GooglePlaySubscriptionPlan.Annual
                    yearlyPurchase != null -> GooglePlaySubscriptionPlan.Annual
                    monthlyPurchase != null -> GooglePlaySubscriptionPlan.Monthly
                    else -> null
                }

                previousState.copy(
                    isLoading = false,
                    selectedPlan = selectedPlan,
                    monthly = monthlyPurchase,
                    monthlyPrice = getPrice.asPurchasePrice(monthlyPurchase),
                    yearly = yearlyPurchase,
                    yearlyPrice = getPrice.asPurchasePrice(yearlyPurchase),
                    savingForMonthlyInPercentWithSymbol = getFormattedSubscriptionSavings(
                        monthlyPurchase,
                        yearlyPurchase,
                    ),
                    yearlyPricePerMonthWithCurrency = getPrice.asMonthlyPriceFromYearlyPurchase(yearlyPurchase),
                )
            }

            reducerFor<Action.PlanSelected> {
                previousState.copy(selectedPlan = action.selectedPlan)
            }

            // Maps the selected plan to its loaded model. A null plan, or a plan whose model is
            // missing, gives no purchase.
            reducerFor<Action.LaunchPurchase> {
                val purchase = when (previousState.selectedPlan) {
                    GooglePlaySubscriptionPlan.Annual -> previousState.yearly
                    GooglePlaySubscriptionPlan.Monthly -> previousState.monthly
                    else -> null
                }
                val recoveredPurchase = previousState.recoveredPurchaseFlow
                // This is null when there is no current activity or it is not a FragmentActivity. The
                // new-purchase branch then does not run, and the state is returned unchanged.
                val activity = currentActivityProvider.currentActivity as? FragmentActivity
                // A recovered purchase flow takes precedence over the selected plan and is cleared
                // as soon as it is taken, so it is reinstated at most once per value.
                when {
                    recoveredPurchase != null -> {
                        singleEffect(REINSTATE_PURCHASE_EFFECT) { reinstatePurchase(recoveredPurchase) }
                        previousState.copy(
                            isLoading = true,
                            activePurchaseFlow = recoveredPurchase,
                            recoveredPurchaseFlow = null,
                        )
                    }
                    purchase != null && activity != null -> {
                        // A new purchase also reruns the restore effect next to the billing flow,
                        // under the same key that Load and ConnectionRestored use.
                        singleEffect(RESTORE_EFFECT) { restoreLostPurchase() }
                        singleEffect(MAKE_PURCHASE_EFFECT) { makePurchase(activity, purchase) }
                        previousState.copy(isLoading = true, activePurchaseFlow = purchase)
                    }
                    else -> previousState
                }
            }

            // Both completion and error reset isLoading and activePurchaseFlow, so the screen
            // leaves its busy state either way.
            reducerFor<Action.PurchaseFlowCompleted> {
                externalEffect(Effect.CloseOnPurchaseCompleted)
                previousState.copy(isLoading = false, activePurchaseFlow = null)
            }

            reducerFor<Action.PurchaseFlowError> {
                // Users who are already pro get no error dialog or log entry, but the state is
                // still reset below.
                if (!proStore.isPro) {
                    val throwable = action.throwable

                    singleEffect(TRACK_ERROR_EFFECT) {
                        Log.w("GooglePlaySubscriptions", "Purchase flow failed", throwable)
                    }

                    // Any other throwable shows the store-unavailable dialog. Feedback that is not
                    // a DialogFeedback becomes null here, and then no dialog is emitted.
                    val feedback = when (throwable) {
                        is SubscriptionFlowException ->
                            throwable
                                .status
                                .toErrorFeedback() as? PurchaseErrorFeedback.DialogFeedback

                        else -> PurchaseErrorFeedback.StoreNotAvailableFeedback
                    }

                    if (feedback != null) {
                        externalEffect(Effect.ShowDialog(feedback))
                    }
                }

                previousState.copy(isLoading = false, activePurchaseFlow = null)
            }

            reducerFor<Action.ConnectionRestored> {
                singleEffect(RESTORE_EFFECT) { restoreLostPurchase() }
                previousState
            }

            reducerFor<Action.LoadingPurchasesException> {
                previousState.copy(isLoading = false)
            }
        }.build()
    }

    // Prices, the selected plan and a recovered purchase flow are not taken over from the saved state.
    private fun SavedState<State>.createInitialState() = value
        ?.run {
            // Each named argument passes the saved value back unchanged, so the only field this
            // copy changes is recoveredPurchaseFlow, which is reset to null.
            copy(
                isLoading = isLoading,
                monthly = monthly,
                yearly = yearly,
                activePurchaseFlow = activePurchaseFlow,
                recoveredPurchaseFlow = null,
            )
        }
        ?: State()

    /**
     * Used by both makePurchase and reinstatePurchase. A failing billing call becomes
     * PurchaseFlowError and skips the sync, acknowledgement and completion.
     */
    private suspend fun doPurchase(block: suspend () -> Purchase) {
        val purchase: Purchase
        try {
            purchase = block()
        } catch (t: Throwable) {
            dispatch(Action.PurchaseFlowError(t))
            return
        }

        // coroutineScope returns only after both children finish. That means the sync call has
        // returned and proStore has emitted a state with at least one active subscription.
        coroutineScope {
            launch { syncCoordinator.syncAndAwait(ProSourceSyncSubject::class.java) }
            launch { proStore.state.first { it.activeSubscriptions.isNotEmpty() } }
        }

        // The purchase is acknowledged only when an active Google Play subscription is known.
        val activeSubscriptions = proStore.state.value.activeSubscriptions
        if (activeSubscriptions.any { it.source == ProSource.GOOGLESTORE_PURCHASE }) {
            inAppBilling.acknowledgePurchase(purchase)
        }
        // Completion is dispatched whether or not acknowledgePurchase ran.
        dispatch(Action.PurchaseFlowCompleted)
    }

    /**
     * The activity comes from the LaunchPurchase reducer, which only schedules this call when a
     * FragmentActivity is available.
     */
    internal suspend fun makePurchase(activity: FragmentActivity, purchase: PurchaseModel) {
        doPurchase {
            inAppBilling.purchaseProduct(activity, purchase)
        }
    }

    /**
     * Any failure, including a cancellation thrown inside getPurchaseOptions, is reduced to
     * LoadingPurchasesException. That action only clears isLoading and leaves the previously
     * loaded products in place.
     */
    internal suspend fun refreshProducts() {
        dispatch(
            try {
                Action.LoadingPurchasesCompleted(inAppBilling.getPurchaseOptions())
            } catch (exception: Throwable) {
                Action.LoadingPurchasesException
            }
        )
    }

    /**
     * The purchase comes from the recovered flow, so no activity is passed to the billing call.
     */
    internal suspend fun reinstatePurchase(purchase: PurchaseModel) {
        doPurchase {
            inAppBilling.reinstatePurchaseProduct(purchase)
        }
    }

    /**
     * Maps billing statuses to user feedback. Cancellation maps to None, so the cast in
     * PurchaseFlowError yields no dialog for it. OK has no error meaning and throws instead.
     */
    private fun PurchaseUpdateStatus.toErrorFeedback() = when (this) {
        PurchaseUpdateStatus.OK -> throw PurchaseErrorSubscriptionFlowException("An OK status should never be used as exception!")
        PurchaseUpdateStatus.USER_CANCELLED -> PurchaseErrorFeedback.None
        PurchaseUpdateStatus.RECOVERABLE_LATER -> PurchaseErrorFeedback.RetryLaterFeedback
        PurchaseUpdateStatus.RECOVERABLE_NOW -> PurchaseErrorFeedback.RetryNowFeedback
        PurchaseUpdateStatus.LAUNCH_FLOW_ERROR -> PurchaseErrorFeedback.StoreNotAvailableFeedback
        PurchaseUpdateStatus.ERROR -> PurchaseErrorFeedback.StoreNotAvailableFeedback
    }

    /**
     * Keys that name the singleEffect calls. RESTORE_EFFECT is shared by Load, LaunchPurchase and
     * ConnectionRestored.
     */
    private companion object {
        const val TRACK_ERROR_EFFECT = "track error effect"

        const val REFRESH_EFFECT = "refresh effect"

        const val MAKE_PURCHASE_EFFECT = "make purchase effect"

        const val REINSTATE_PURCHASE_EFFECT = "reinstate purchase effect"

        const val RESTORE_EFFECT = "restore effect"
    }
}

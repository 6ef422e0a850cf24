/*
 * Drives the Google Play subscription screen as a store of actions, a parcelable State and one-off
 * Effects. Screen loading, restored connectivity and an outside purchase trigger arrive as
 * actions. Reducers turn each action into a copy of the state and start keyed effects that restore
 * lost purchases, fetch plan offers or run a purchase. Those effects report back by dispatching
 * further actions, so a purchase goes from LaunchPurchase to either PurchaseFlowCompleted or
 * PurchaseFlowError. The purchase in progress is kept in the saved state, so a later Load can
 * reinstate it.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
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
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.subscription.googleplay.GetFormattedSubscriptionSavingsUseCase
import com.meldalio.logbook.feature.subscription.googleplay.GetPriceUseCase
import com.meldalio.logbook.feature.subscription.googleplay.GooglePlaySubscriptionPlan
import com.meldalio.logbook.feature.subscription.googleplay.billing.InAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.PurchaseModel
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseErrorSubscriptionFlowException
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseUpdateStatus
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.SubscriptionFlowException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.parcelize.Parcelize

class GooglePlaySubscriptionsViewModel(
    private val inAppBilling: InAppBilling,
    private val syncCoordinator: SyncCoordinator,
    viewModelScope: ViewModelScope,
    private val proStore: ProStore,
    restoreLostPurchase: RestoreLostPurchaseUseCase,
    connectivityStateProvider: ConnectivityStateProvider,
    savedState: SavedState<State>,
    private val launchGooglePlaySubscriptionFlow: LaunchGooglePlaySubscriptionFlowUseCase,
    private val currentActivityProvider: CurrentActivityProvider,
    private val getFormattedSubscriptionSavings: GetFormattedSubscriptionSavingsUseCase,
    private val getPrice: GetPriceUseCase,
) : ExternalEffectStoreViewModel<GooglePlaySubscriptionsViewModel.Action, GooglePlaySubscriptionsViewModel.State, GooglePlaySubscriptionsViewModel.Effect> {

    /**
     * The store starts from createInitialState, which prefers the saved copy. The reducers
     * registered below are its only way to change state.
     */
    override val store: ExternalEffectStore<Action, State, Effect> =
        InternalExternalEffectStoreBuilder<Action, State, Effect>(createInitialState(savedState)).apply {
            effectScope(viewModelScope)
            // Writes State into savedState so that createInitialState can read it back after the
            // process is recreated.
            saveStateIn(savedState)

            // actions
            dispatchOnStateCollect(Action.Load)

            // Only AVAILABLE emissions pass the filter, and each one becomes a ConnectionRestored
            // action that retries the restore and the offer refresh.
            dispatchAll(
                connectivityStateProvider.connectivityState
                    .filter { it == ConnectivityState.AVAILABLE }
                    .map { Action.ConnectionRestored },
            )

            // Lets other code start a purchase through the shared starter flow. The plan bought is
            // whichever one is selected in the state at that moment.
            dispatchAll(
                launchGooglePlaySubscriptionFlow.sharedSubscriptionFlowStarterFlow
                    .map { Action.LaunchPurchase },
            )

            // purchases
            reducerFor<Action.Load> {
                singleEffect(RESTORE_EFFECT) {
                    restoreLostPurchase()
                }
                // activePurchaseFlow is only non-null here when a saved state held an unfinished
                // purchase, so the purchase is reinstated instead of being started again.
                previousState.activePurchaseFlow?.let { activePurchase ->
                    singleEffect(REINSTATE_PURCHASE_EFFECT) {
                        reinstatePurchase(activePurchase)
                    }
                }
                singleEffect(REFRESH_EFFECT) {
                    refreshProducts()
                }
                // isLoading stays true until refreshProducts dispatches LoadingPurchasesCompleted
                // or LoadingPurchasesException.
                previousState.copy(isLoading = true)
            }
            reducerFor<Action.LoadingPurchasesCompleted> {
                val purchases = action.purchases
                // Offers are matched by their literal period text. If several share a period, the
                // first one wins, and an offer with any other period is ignored.
                val monthlyPurchase = purchases.firstOrNull { it.period == "month" }
                val yearlyPurchase = purchases.firstOrNull { it.period == "year" }
                // Example: with both offers loaded and no earlier choice, Annual is selected. If
                // the user had picked Monthly, the reload keeps Monthly. With only a monthly
                // offer, Monthly is forced. With no offers, the selection is cleared.
                val newSelectedPlan = when {
                    yearlyPurchase != null && monthlyPurchase != null ->
                        // To not change the user's selected subscription plan when purchase is loaded for the plan updates
                        previousState.selectedPlan ?: GooglePlaySubscriptionPlan.Annual

                    yearlyPurchase != null -> GooglePlaySubscriptionPlan.Annual
                    monthlyPurchase != null -> GooglePlaySubscriptionPlan.Monthly
                    else -> null
                }
                // Prices and savings are worked out again from the new offers on every load. A
                // missing offer is passed as null to the price and savings helpers.
                previousState.copy(
                    isLoading = false,
                    selectedPlan = newSelectedPlan,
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
            // reduction for loading state
            reducerFor<Action.LoadingPurchasesException> {
                previousState.copy(isLoading = false)
            }
            reducerFor<Action.ConnectionRestored> {
                singleEffect(RESTORE_EFFECT) {
                    restoreLostPurchase()
                }
                singleEffect(REFRESH_EFFECT) {
                    refreshProducts()
                }
                previousState.copy(isLoading = true)
            }
            reducerFor<Action.PlanSelected> {
                previousState.copy(selectedPlan = action.selectedPlan)
            }
            // reduction error
            reducerFor<Action.PurchaseFlowError> {
                // Errors are only shown or tracked while the user is not pro. The loading flag is
                // cleared either way.
                if (!proStore.isPro) {
                    val throwable = action.throwable
                    singleEffect(TRACK_ERROR_EFFECT) {
                        trackPurchaseError(throwable)
                    }

                    // A SubscriptionFlowException is mapped through its status. The as? cast turns
                    // any feedback that is not a DialogFeedback into null, so no dialog is shown
                    // for it. Any other throwable shows the store-unavailable dialog.
                    val feedback = when (throwable) {
                        is SubscriptionFlowException ->
                            throwable.status.toErrorFeedback() as? PurchaseErrorFeedback.DialogFeedback
                        else -> PurchaseErrorFeedback.StoreNotAvailableFeedback
                    }
                    if (feedback != null) {
                        externalEffect(Effect.ShowDialog(feedback))
                    }
                }

                previousState.copy(isLoading = false)
            }
            // Runs the restore again after a successful purchase. It then asks the screen to close
            // and clears activePurchaseFlow, so a later Load does not reinstate the same purchase.
            reducerFor<Action.PurchaseFlowCompleted> {
                singleEffect(RESTORE_EFFECT) {
                    restoreLostPurchase()
                }
                externalEffect(Effect.CloseOnPurchaseCompleted)
                previousState.copy(isLoading = false, activePurchaseFlow = null)
            }
            // purchase process
            reducerFor<Action.LaunchPurchase> {
                // A selected plan whose offer has not loaded yields null, and then the action
                // leaves the state unchanged.
                val model = when (previousState.selectedPlan) {
                    GooglePlaySubscriptionPlan.Annual -> previousState.yearly
                    GooglePlaySubscriptionPlan.Monthly -> previousState.monthly
                    else -> null
                }
                if (model != null) {
                    singleEffect(MAKE_PURCHASE_EFFECT) {
                        // The purchase needs the foreground activity. If there is none, the effect
                        // does nothing.
                        currentActivityProvider.currentActivity.value?.let { makePurchase(it, model) }
                    }
                    // The model is stored as activePurchaseFlow before the purchase finishes, so
                    // the saved state still holds it if the process dies mid-flow.
                    previousState.copy(isLoading = true, activePurchaseFlow = model)
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * With no saved value, the default State starts in loading. A restored value keeps everything
     * except recoveredPurchaseFlow, which is reset to null.
     */
    private fun createInitialState(savedState: SavedState<State>): State {
        val restored = savedState.value
        return if (restored == null) {
            State()
        } else {
            restored.copy(
                isLoading = restored.isLoading,
                monthly = restored.monthly,
                yearly = restored.yearly,
                activePurchaseFlow = restored.activePurchaseFlow,
                recoveredPurchaseFlow = null,
            )
        }
    }

    /**
     * Runs the purchase call, then syncs and acknowledges the purchase if a Google Play subscription is active.
     */
    private suspend fun doPurchase(purchaseCall: suspend () -> Purchase) {
        // A failing purchase call is turned into PurchaseFlowError and returns early, so no sync,
        // refresh or acknowledge happens for it.
        val purchase = try {
            purchaseCall()
        } catch (e: Throwable) {
            dispatch(Action.PurchaseFlowError(e))
            return
        }
        // Sync and pro refresh run at the same time. supervisorScope returns only after both
        // children end, and a failure in one does not cancel the other.
        supervisorScope {
            launch { syncCoordinator.sync() }
            launch { proStore.refresh() }
        }
        // The check reads proStore after the refresh has finished. The purchase is acknowledged
        // only when an active subscription comes from the Google Play store source.
        if (proStore.state.value.activeSubscriptions.any { it.source == ProSource.GOOGLESTORE_PURCHASE }) {
            inAppBilling.acknowledgePurchase(purchase)
        }
        dispatch(Action.PurchaseFlowCompleted)
    }

    private suspend fun makePurchase(activity: AppCompatActivity, model: PurchaseModel) = doPurchase {
        inAppBilling.purchaseProduct(activity, model)
    }

    /**
     * Any exception from fetching the offers becomes LoadingPurchasesException, which clears the
     * loading flag.
     */
    private suspend fun refreshProducts() = dispatch(
        try {
            val products = inAppBilling.getPurchaseOptions()
            Action.LoadingPurchasesCompleted(products)
        } catch (e: Throwable) {
            Action.LoadingPurchasesException
        },
    )

    private suspend fun reinstatePurchase(purchase: PurchaseModel) = doPurchase {
        inAppBilling.reinstatePurchaseProduct(purchase)
    }

    /**
     * Parcelable so that saveStateIn can keep it across process death. The price fields are
     * formatted text taken from the loaded offers.
     */
    @Parcelize
    data class State(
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

    /**
     * Loading and connectivity actions come from the store setup. PlanSelected has no dispatcher
     * in this class, and the purchase-result actions are sent by doPurchase.
     */
    sealed class Action {
        data object LaunchPurchase : Action()
        data object Load : Action()
        data class LoadingPurchasesCompleted(val purchases: List<PurchaseModel>) : Action()
        data object LoadingPurchasesException : Action()
        data object ConnectionRestored : Action()

        data class PlanSelected(val selectedPlan: GooglePlaySubscriptionPlan) : Action()

        data class PurchaseFlowError(val throwable: Throwable) : Action()
        data object PurchaseFlowCompleted : Action()
    }

    /**
     * Effects are one-time events for the screen and are not part of the saved State.
     */
    sealed class Effect {
        data class ShowDialog(val dialogFeedback: PurchaseErrorFeedback.DialogFeedback) : Effect()
        data object ShowExpiredDialog : Effect()
        data object CloseOnPurchaseCompleted : Effect()
    }

    /**
     * Maps a failed purchase status to feedback. A user cancellation maps to None, and the two
     * store errors share the same feedback.
     */
    private fun PurchaseUpdateStatus.toErrorFeedback(): PurchaseErrorFeedback = when (this) {
        PurchaseUpdateStatus.LAUNCH_FLOW_ERROR -> PurchaseErrorFeedback.StoreNotAvailableFeedback
        PurchaseUpdateStatus.ERROR -> PurchaseErrorFeedback.StoreNotAvailableFeedback
        PurchaseUpdateStatus.USER_CANCELLED -> PurchaseErrorFeedback.None
        PurchaseUpdateStatus.RECOVERABLE_LATER -> PurchaseErrorFeedback.RetryLaterFeedback
        PurchaseUpdateStatus.RECOVERABLE_NOW -> PurchaseErrorFeedback.RetryNowFeedback
        // OK describes a success, so reaching it as a failure is treated as an illegal state and
        // throws.
        PurchaseUpdateStatus.OK -> throw PurchaseErrorSubscriptionFlowException("An OK status should never be used as exception!")
    }

    /**
     * Keys that name the effects passed to singleEffect. A reducer that starts an effect refers to
     * it by one of these keys.
     */
    private companion object {
        const val MAKE_PURCHASE_EFFECT = "make purchase effect"
        const val REFRESH_EFFECT = "refresh effect"
        const val REINSTATE_PURCHASE_EFFECT = "reinstate purchase effect"
        const val RESTORE_EFFECT = "restore effect"
        const val TRACK_ERROR_EFFECT = "track error effect"
    }
}

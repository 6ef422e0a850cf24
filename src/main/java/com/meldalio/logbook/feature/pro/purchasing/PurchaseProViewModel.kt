/*
 * Drives the screen that sells the PRO subscription through a state store. The initial state takes
 * the payment source from the navigation args, four markdown benefit strings and a Japan-country
 * flag, while the list of subscription fragment classes starts empty. Refresh actions fill that
 * list from the provider, and they are dispatched both when the state starts being collected and
 * after each successful user-store sync. The other actions leave state unchanged and only run side
 * effects, either the navigation callbacks from the args or the Google Play subscription flow, in
 * the given view model scope.
 */
package com.meldalio.logbook.feature.pro.purchasing

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.LaunchGooglePlaySubscriptionFlowUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class PurchaseProViewModel(
    private val argsProvider: DestinationArgsProvider<PurchaseProFragment.Args>,
    launchGooglePlaySubscriptionFlow: LaunchGooglePlaySubscriptionFlowUseCase,
    proSubscriptionFragmentsProvider: SubscriptionFragmentsProvider,
    resourceProvider: ResourceProvider,
    syncCoordinator: SyncCoordinator,

    viewModelScope: ViewModelScope,
    isJapanUserCountryUseCase: IsJapanUserCountryUseCase
) : StoreViewModel<PurchaseProViewModel.Action, PurchaseProViewModel.State> {

    /**
     * Read through the provider on every access instead of being cached, so each callback uses
     * whatever args the provider returns at that moment.
     */
    private val args: PurchaseProFragment.Args
        get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            proSubscriptionFragments = emptyList(),
            paymentSource = args.paymentSource,
            bulletPointInfos = listOf(
                resourceProvider.getMarkdown(R.string.PRO_benefits_reports),
                resourceProvider.getMarkdown(R.string.PRO_benefits_reminders),
                resourceProvider.getMarkdown(R.string.PRO_benefits_search),
                resourceProvider.getMarkdown(R.string.PRO_benefits_challenges)
            ),
            isJapanCountryCode = isJapanUserCountryUseCase()
        )
    ).apply {
        effectScope(viewModelScope)

        // refresh fragments whenever the state is collected
        dispatchOnStateCollect(Action.Refresh)

        // refresh fragments when user data sync has finished
        dispatchAll(
            callbackFlow {
                // The coordinator reports sync changes for every subject, so only those for the
                // user store are forwarded; the chain below then keeps just the successful
                // finishes.
                val syncListener = object : SyncListener {
                    override fun onSyncStateChange(syncInfo: SyncInfo) {
                        if (syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java) {
                            trySend(syncInfo)
                        }
                    }
                }
                syncCoordinator.attachListener(syncListener)
                // awaitClose suspends until collection of this flow is cancelled, then detaches
                // the listener so the coordinator stops calling into a closed channel.
                awaitClose { syncCoordinator.removeListener(syncListener) }
            }
                .filterIsInstance<SyncInfo.Finished.Success>()
                .map { Action.Refresh }
        )

        // Each reducer reacts to one action type and returns previousState for all others, so
        // every action passes through all four reducers while only one of them changes anything.
        reducer {
            if (action is Action.Refresh) {
                // The provider is queried again on each Refresh, so the fragment list reflects
                // data from the latest sync rather than the value from construction.
                fork(action, previousState).previousState
                    .copy(proSubscriptionFragments = proSubscriptionFragmentsProvider.get())
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ShowPurchaseDetails) {
                val scope = fork(action, previousState)
                // Navigation is delegated to the callback in the args, and the state is returned
                // as it was.
                scope.immediateEffect { args.onShowPurchaseProDetails() }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ShowWriteSupport) {
                val scope = fork(action, previousState)
                scope.immediateEffect { args.onShowWriteSupport() }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Continue) {
                val scope = fork(action, previousState)
                // The subscription flow runs as a launched effect in the view model scope, and
                // this reducer leaves the state unchanged.
                scope.launchEffect("effect_launch_subscription_flow") {
                    launchGooglePlaySubscriptionFlow()
                }
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()

    sealed interface Action {

        data object Refresh : Action
        data object Continue : Action
        data object ShowPurchaseDetails : Action
        data object ShowWriteSupport : Action
    }

    /**
     * proSubscriptionFragments stays empty until the first Refresh, and paymentSource is nullable
     * because it is copied directly from the args.
     */
    data class State(
        val proSubscriptionFragments: List<Class<out SubscriptionFragment>>,
        val paymentSource: PaymentSource?,
        val bulletPointInfos: List<CharSequence>,
        val isJapanCountryCode: Boolean = false,
    )
}

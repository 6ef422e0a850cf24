/*
 * Holds the subscription screen's state: the list of subscription fragment classes to show and
 * whether the bolus calculator should be promoted. The state is kept in a store built from three
 * reducers, each acting on one action type and passing every other action through unchanged. The
 * fragment list is filled by Refresh, which is dispatched when the state is first collected and
 * again after each successful user store sync. The bolus flag follows a flow, and Continue
 * launches the Google Play subscription flow as an effect. The view model registers itself as a
 * sync listener on construction and unregisters in onCleared.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.Clearable
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.LaunchGooglePlaySubscriptionFlowUseCase
import com.meldalio.logbook.feature.pro.purchasing.SubscriptionFragmentsProvider
import kotlinx.coroutines.flow.map

class PurchasingViewModel(
    private val proSubscriptionFragmentsProvider: SubscriptionFragmentsProvider,
    private val syncCoordinator: SyncCoordinator,
    private val viewModelScope: ViewModelScope,
    private val launchGooglePlaySubscriptionFlowUseCase: LaunchGooglePlaySubscriptionFlowUseCase,
    bolusCalculatorUsage: BolusCalculatorUsage
) : StoreViewModel<PurchasingViewModel.Action, PurchasingViewModel.State>,
    Clearable, SyncListener {

    /**
     * Registration is paired with removeListener in onCleared.
     */
    init {
        syncCoordinator.attachListener(this)
    }

    /**
     * The fragment list starts empty until the first Refresh runs, while the bolus flag is read at
     * once so the first state already has a value before the flow emits.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            proSubscriptionFragments = emptyList(),
            shouldPromoteBolusCalculator = bolusCalculatorUsage.isAllowed()
        )
    ).apply {
        // Effects started by reducers, such as the subscription flow launch, run in this scope.
        effectScope(viewModelScope)

        // Loads the fragment list as soon as someone collects the state.
        dispatchOnStateCollect(Action.Refresh)
        dispatchAll(bolusCalculatorUsage.isAllowedFlow().map {
            Action.OnBolusCalculatorIsAllowedChanged(it)
        })

        // Every action reaches each reducer, and a reducer that does not handle it returns
        // previousState untouched, so the three reducers compose without interfering.
        reducer {
            val action = action
            if (action is Action.Refresh) {
                // The provider is queried again on each Refresh, and its result replaces the
                // previous list rather than merging with it.
                fork(action, previousState).previousState.copy(
                    proSubscriptionFragments = proSubscriptionFragmentsProvider.get()
                )
            } else {
                previousState
            }
        }

        reducer {
            val action = action
            if (action is Action.Continue) {
                val scope = fork(action, previousState)
                // The state is not changed here; the only outcome of Continue is this keyed effect
                // that calls the use case.
                scope.launchEffect("effect_launch_subscription_flow") {
                    launchGooglePlaySubscriptionFlowUseCase()
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            val action = action
            if (action is Action.OnBolusCalculatorIsAllowedChanged) {
                val scope = fork(action, previousState)
                scope.previousState.copy(shouldPromoteBolusCalculator = scope.action.isBolusCalculatorAllowed)
            } else {
                previousState
            }
        }
    }.build()

    override fun onCleared() {
        syncCoordinator.removeListener(this)
    }

    /**
     * Only a successful sync whose subject is UserStoreSyncSubject triggers a Refresh; failures,
     * other states and other subjects are ignored.
     */
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Refresh the subscription fragments once the user store has been synced
        when (syncInfo) {
            is SyncInfo.Finished.Success -> {
                if (syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java) {
                    dispatch(Action.Refresh)
                }
            }
            else -> {}
        }
    }

    data class State(
        val proSubscriptionFragments: List<Class<out SubscriptionFragment>>,
        val shouldPromoteBolusCalculator: Boolean,
    )

    /**
     * Continue starts purchasing, Refresh reloads the fragment list, and
     * OnBolusCalculatorIsAllowedChanged carries each value of the allowed flow.
     */
    sealed interface Action {
        data object Continue : Action
        data object Refresh : Action
        data class OnBolusCalculatorIsAllowedChanged(val isBolusCalculatorAllowed: Boolean) : Action
    }
}

/*
 * Keeps a flag saying whether Google Play subscriptions are visible, and keeps it current with
 * sync. The store starts with the flag false and recomputes it from
 * GooglePlaySubscriptionsVisibility on each Refresh. A Refresh is dispatched when state collection
 * starts and again when a user-settings or payor-offering sync finishes. The view model registers
 * as a sync listener when it is built and unregisters in onCleared.
 */
package com.meldalio.logbook.feature.purchasing.ui

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.Clearable
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions.GooglePlaySubscriptionsVisibility
import javax.inject.Inject

class PurchasingViewModel @Inject constructor(
    private val googlePlaySubscriptionsVisibility: GooglePlaySubscriptionsVisibility,
    private val syncCoordinator: SyncCoordinator,
) : StoreViewModel<PurchasingViewModel.Action, PurchasingViewModel.State>, Clearable, SyncListener {

    init {
        syncCoordinator.attachListener(this)
    }

    /**
     * The initial state hides subscriptions until the first Refresh has read the real visibility.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State(false)).run {
        // Without this, a new observer would see false until some later sync finished.
        dispatchOnStateCollect(Action.Refresh)
        reducer {
            // Only Refresh produces a new state; any other action returns the previous state
            // unchanged.
            when (action) {
                is Action.Refresh -> fork(action, previousState).previousState.copy(
                    isGooglePlaySubscriptionsVisible = googlePlaySubscriptionsVisibility.isVisible(),
                )
                else -> previousState
            }
        }
        build()
    }

    override fun onCleared() {
        // Undoes the registration made in init, so a cleared view model stops getting sync
        // callbacks.
        syncCoordinator.removeListener(this)
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Only Finished events for these two subjects trigger a refresh; other subjects and
        // unfinished sync states are ignored.
        if (
            (syncInfo.syncSubjectClass == UserSettingsSyncSubject::class.java || syncInfo.syncSubjectClass == PayorOfferingSyncSubject::class.java)
            && syncInfo is SyncInfo.Finished
        ) {
            dispatch(Action.Refresh)
        }
    }

    sealed class Action {
        object Refresh : Action()
    }

    data class State(
        val isGooglePlaySubscriptionsVisible: Boolean,
    )
}

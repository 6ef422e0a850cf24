/*
 * Connects app sync info to the MoreViewModel store. Each value from the use case's flow becomes
 * an AppSyncInformationUpdated action, which the reducer writes into state.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.reducerFor
import kotlinx.coroutines.flow.map

class MoreViewModelAppSyncInfo(
    private val observeMoreAppSyncInfo: ObserveMoreAppSyncInfoUseCase,
) {
    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        dispatchAll(
            observeMoreAppSyncInfo()
                .map { MoreViewModel.Action.AppSyncInformationUpdated(it) }
        )
        reducerFor<MoreViewModel.Action.AppSyncInformationUpdated> {
            // Only appSyncInformation changes; every other field is copied from previousState.
            previousState.copy(appSyncInformation = action.info)
        }
    }
}

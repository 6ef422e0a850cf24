/*
 * Turns the sync state into the progress indicator's loading flag: syncing gives true and not
 * syncing gives false. Every other field of the state is copied unchanged.
 */
package com.meldalio.logbook.features.home.ui.progressindicator

import com.meldalio.logbook.common.sync.state.SyncState

import javax.inject.Inject

class ProgressIndicatorReducer @Inject constructor() {

    fun reduce(
        state: ProgressIndicatorViewModel.State,
        syncState: SyncState,
    ): ProgressIndicatorViewModel.State {
        return state.copy(
            isLoading = when (syncState) {
                SyncState.IS_SYNCING -> true
                SyncState.IS_NOT_SYNCING -> false
            },
        )
    }
}

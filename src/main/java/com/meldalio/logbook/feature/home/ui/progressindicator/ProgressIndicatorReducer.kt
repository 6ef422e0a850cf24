/*
 * Maps a sync state onto the progress indicator's view state, so progress shows only while syncing
 * is underway.
 */
package com.meldalio.logbook.feature.home.ui.progressindicator

import com.meldalio.logbook.common.sync.state.SyncState
import javax.inject.Inject

class ProgressIndicatorReducer @Inject constructor() {
    fun reduce(
        state: ProgressIndicatorViewModel.State, syncState: SyncState
    ): ProgressIndicatorViewModel.State {
        return state.copy(syncState == SyncState.IS_SYNCING)
    }
}

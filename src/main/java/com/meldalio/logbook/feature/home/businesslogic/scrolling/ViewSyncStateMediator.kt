/*
 * Relays each ViewSyncState passed to provideViewSyncState to every active collector of state,
 * linking the graph and log entry list.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ViewSyncStateMediator : ViewSyncStateProvider, ViewSyncStateSink {

    /**
     * Buffers 64 states for slow collectors and drops the oldest when full; with no replay, new
     * collectors get no earlier state.
     */
    private val _viewSyncState = MutableSharedFlow<ViewSyncState>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val state: Flow<ViewSyncState> = _viewSyncState.asSharedFlow()

    override fun provideViewSyncState(state: ViewSyncState) {
        _viewSyncState.tryEmit(state)
    }
}

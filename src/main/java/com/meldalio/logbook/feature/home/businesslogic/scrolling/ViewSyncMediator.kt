package com.meldalio.logbook.feature.home.businesslogic.scrolling

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Shares a [ViewSyncState] with the UI. The latest provided state is kept and emitted to
 * every collector of [state].
 **/
@Singleton
internal class ViewSyncMediator @Inject constructor() {

    // Conflated like the channel it replaces: the latest state is replayed to each new collector.
    private val stateChannel = MutableSharedFlow<ViewSyncState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val state: Flow<ViewSyncState> = stateChannel.asSharedFlow()

    fun provideViewSyncState(state: ViewSyncState) {
        // With DROP_OLDEST tryEmit never fails, so it just replaces the held state. Slow
        // collectors see only the newest one.
        stateChannel.tryEmit(state)
    }
}

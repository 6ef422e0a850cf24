package com.meldalio.logbook.feature.home.businesslogic.scrolling

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shares a [ViewSyncState] with the UI. The latest provided state is kept and emitted to
 * every collector of [state].
 **/
@Singleton
internal class ViewSyncMediator @Inject constructor() {

    private val stateChannel = MutableSharedFlow<ViewSyncState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val state: Flow<ViewSyncState> = stateChannel

    fun provideViewSyncState(state: ViewSyncState) {
        // The one-slot replay drops the oldest, so tryEmit never suspends and just replaces the held
        // state. Slow collectors see only the newest one.
        stateChannel.tryEmit(state)
    }
}

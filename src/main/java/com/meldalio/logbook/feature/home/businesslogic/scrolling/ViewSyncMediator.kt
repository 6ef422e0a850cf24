package com.meldalio.logbook.feature.home.businesslogic.scrolling

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * Shares a [ViewSyncState] with the UI. The latest provided state is kept and emitted to
 * every collector of [state].
 **/
@Singleton
internal class ViewSyncMediator @Inject constructor() {

    private val stateChannel: BroadcastChannel<ViewSyncState> = ConflatedBroadcastChannel()
    val state: Flow<ViewSyncState> = stateChannel.asFlow()

    fun provideViewSyncState(state: ViewSyncState) {
        // Conflated channels never suspend on send, so trySend just replaces the held state. Slow
        // collectors see only the newest one.
        stateChannel.trySend(state)
    }
}

/*
 * Acts as one shared relay: writers call update, and every collector of cgmPastViewSyncState
 * receives the newest state.
 */
package com.meldalio.logbook.features.home.ui.scrolling

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@Singleton
class CgmPastViewSyncStateMediator @Inject constructor() : CgmPastViewSyncStateSink, CgmPastViewSyncStateProvider {
    /**
     * The channel is conflated and has no initial value. Collectors wait for the first update,
     * then see only the latest state.
     */
    private val stateChannel: BroadcastChannel<CgmPastViewSyncState> =
        ConflatedBroadcastChannel()

    override val cgmPastViewSyncState: Flow<CgmPastViewSyncState> = stateChannel.asFlow()

    override fun update(state: CgmPastViewSyncState) {
        stateChannel.offer(state)
    }
}

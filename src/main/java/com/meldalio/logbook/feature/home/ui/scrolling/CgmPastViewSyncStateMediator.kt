/*
 * Passes sync state updates from the business-logic sink to UI collectors through one shared flow.
 * It is singleton-scoped, so the writer and readers share the same flow.
 */
package com.meldalio.logbook.feature.home.ui.scrolling

import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmPastViewSyncState
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmPastViewSyncStateSink
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
internal class CgmPastViewSyncStateMediator @Inject constructor() :
    CgmPastViewSyncStateSink,
    CgmPastViewSyncStateProvider {

    /**
     * There is no replay, so collectors see only updates emitted after they subscribe. The 64
     * extra slots absorb bursts while collectors are slow.
     */
    private val _state = MutableSharedFlow<CgmPastViewSyncState>(extraBufferCapacity = 64)

    override val cgmPastViewSyncState: Flow<CgmPastViewSyncState> = _state.asSharedFlow()

    override fun update(state: CgmPastViewSyncState) {
        // This call does not suspend. With no collectors the state is lost, and when the buffer is
        // full the update is dropped.
        _state.tryEmit(state)
    }
}

/*
 * Relays each onPullToRefresh call as a Unit element on a hot shared flow, which collectors read
 * through pullToRefreshEvents.
 */
package com.meldalio.logbook.feature.home.businesslogic.pulltorefresh

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PullToRefreshEventMediator : PullToRefreshEventObserver, PullToRefreshEventProvider {

    /**
     * There is no replay, so a pull is lost if nobody is collecting; the one buffer slot with
     * DROP_OLDEST means tryEmit never fails and keeps at most one pending pull.
     */
    private val _pullToRefreshEvents =
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override val pullToRefreshEvents: Flow<Unit> = _pullToRefreshEvents.asSharedFlow()

    override fun onPullToRefresh() {
        _pullToRefreshEvents.tryEmit(Unit)
    }
}

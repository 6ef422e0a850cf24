/*
 * Turns a ConnectionState flow into an action flow lazily: nothing runs until collect is called,
 * which then collects upstream through a ConnectionStateActionCollector that feeds the caller's
 * collector.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateActionFlow(
    private val upstream: Flow<ConnectionState>
) : Flow<StatusViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<StatusViewModel.Action>) {
        upstream.collect(
            ConnectionStateActionCollector<ConnectionState>(collector)
        )
    }

}

/*
 * Exposes a Flow<Boolean> over a ConnectionState flow; each call to collect starts collecting the
 * source and routes every value through ConnectionMapCollector.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionMapFlow(
    private val source: Flow<ConnectionState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConnectionMapCollector(collector))
    }
}

/*
 * Turns connection flags into failures: false emits a Result.failure holding
 * NoConnectionException("Not connected"), while true emits nothing, so connected periods produce
 * no downstream values.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.entity.connection.NoConnectionException
import kotlinx.coroutines.flow.FlowCollector

class ConnectionMapNotNullCollector(
    private val downstream: FlowCollector<Result<Any?>>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        (if (value) null else Result.failure<Any?>(NoConnectionException("Not connected")))
            ?.let { downstream.emit(it) }
    }
}

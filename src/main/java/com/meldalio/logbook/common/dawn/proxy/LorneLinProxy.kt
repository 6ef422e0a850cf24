/*
 * Implements LorneLin by getting the real instance from the suspending provider and forwarding
 * each call to it. The provider runs again on every sync call and on every collection of the count
 * flow, not once at construction.
 */
package com.meldalio.logbook.common.dawn.proxy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.sync.LorneLin
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Proxy for LorneLin API, delegates calls to the actual implementation provided by given [lorneLinProvider].
 */
class LorneLinProxy(
    private val lorneLinProvider: suspend () -> LorneLin
) : LorneLin {

    override fun numberOfUnsynchronizedDataPoints(): Flow<Int> {
        // The provider can only be called from a coroutine, so the lookup sits inside a cold flow.
        // It runs each time the flow is collected.
        return flow {
            val lorneLin = lorneLinProvider()
            emitAll(lorneLin.numberOfUnsynchronizedDataPoints())
        }
    }

    /**
     * Any exception thrown by the provider reaches the caller before sync is delegated.
     */
    override suspend fun sync(timeRange: TimeRange?, requirement: CompletenessRequirement) {
        val lorneLin = lorneLinProvider()
        lorneLin.sync(timeRange, requirement)
    }
}

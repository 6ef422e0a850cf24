package com.meldalio.logbook.common.dawn.proxy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import serialization.SerialDescriptorHolder
import sync.LorneLin
import time.TimeRange

/**
 * Proxy for LorneLin API, delegates calls to the actual implementation provided by given [lorneLinProvider].
 */
class LorneLinProxy(
    private val lorneLinProvider: suspend () -> LorneLin
) : LorneLin {

    override fun numberOfUnsynchronizedDataPoints(): Flow<Int> {
        return flow {
            // The suspend provider cannot be called from this non-suspending function, so the flow
            // defers it until collection; each new collection calls it again.
            val lorneLin = lorneLinProvider()
            emitAll(lorneLin.numberOfUnsynchronizedDataPoints())
        }
    }

    override suspend fun sync(timeRange: TimeRange?, holder: SerialDescriptorHolder?) {
        val lorneLin = lorneLinProvider()
        lorneLin.sync(timeRange, holder)
    }
}

/*
 * Joins glucose values and contexts that arrive separately into single measurements, using two
 * maps keyed by sequence number that share one mutex. Whichever half arrives first waits in its
 * map until its partner shows up.
 */
package com.meldalio.bluecandy.service.glucose

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Pairs glucose measurement values with their contexts by sequence number and
 * emits the combined measurement once both halves have arrived.
 */
internal class GlucoseMeasurementCache(
    private val onGlucoseMeasurement: suspend (GlucoseMeasurement) -> Unit,
) {

    private val contextCache = HashMap<UShort, GlucoseMeasurementContext>()
    private val valueCache = HashMap<UShort, GlucoseMeasurementValue>()
    private val cacheMutex = Mutex()

    /**
     * Call this once a transfer is over. Any half still cached never found its partner, so it is
     * reported as a non-fatal crash and dropped without being emitted.
     */
    suspend fun finish() {
        cacheMutex.withLock {
        if (valueCache.isNotEmpty()) {
            Log.logNonFatalCrash("A glucose measurement value was not imported, as it was supposed to be matched with a context that was never imported.")
        }
        if (contextCache.isNotEmpty()) {
            Log.logNonFatalCrash("A glucose measurement context was not imported, as it was supposed to be matched with a value that was never imported.")
        }
        contextCache.clear()
        valueCache.clear()
        }
    }

    suspend fun onMeasurementContext(context: GlucoseMeasurementContext) {
        // The lock covers only the map update, and the callback runs after the lock is released.
        // The Mutex is not reentrant, so a callback that fed the cache again would otherwise
        // deadlock. A second context with the same sequence number overwrites the first.
        cacheMutex.withLock {
            val value = valueCache.remove(context.sequenceNumber)
            if (value == null) {
                contextCache[context.sequenceNumber] = context
                null
            } else {
                value
            }
        }?.let {
            onGlucoseMeasurement(GlucoseMeasurement(it, context))
        }
    }

    suspend fun onMeasurementValue(value: GlucoseMeasurementValue) {
        // Values without a following context are emitted at once and never touch the cache. A
        // value with sequence number 5 and this flag set waits until context 5 arrives.
        if (!value.contextInformationFollows) {
            onGlucoseMeasurement(GlucoseMeasurement(value))
            return
        }
        cacheMutex.withLock {
            val context = contextCache.remove(value.sequenceNumber)
            if (context == null) {
                valueCache[value.sequenceNumber] = value
                null
            } else {
                context
            }
        }?.let {
            onGlucoseMeasurement(GlucoseMeasurement(value, it))
        }
    }
}

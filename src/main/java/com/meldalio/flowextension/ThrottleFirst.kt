/*
 * Emits an upstream value, then drops whatever arrives during the next periodMillis. A producer
 * buffers upstream values in an unbounded channel, and the loop sends one downstream, delays, then
 * empties the buffer under a mutex it shares with the producer.
 */
package com.meldalio.flowextension

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Channel entries are non-null Any and getOrNull reports an empty channel as null, so upstream
 * nulls travel as this marker.
 */
val NULL = Symbol("NULL")

fun <T> Flow<T>.throttleFirst(periodMillis: Long = 500L): Flow<T> = channelFlow {
    require(periodMillis > 0) { "period needs to be > 0" }
    val mutex = Mutex()
    val values = produce<Any>(capacity = Channel.UNLIMITED) {
        collect {
            mutex.withLock {
                send(it ?: NULL)
            }
        }
    }

    if (values.isClosedForReceive) return@channelFlow

    var current = values.receiveCatching().getOrNull()
    while (true) {
        current?.let {
            @Suppress("UNCHECKED_CAST")
            send((if (it == NULL) null else it) as T)
            delay(periodMillis)
            mutex.withLock {
                // With a period of 500, values buffered 100 and 400 ms after an emission are both
                // discarded here.
                while (values.tryReceive().getOrNull() != null) {
                    // get rid of all currently pending values
                }
            }
        }

        if (values.isClosedForReceive) return@channelFlow
        current = values.receiveCatching().getOrNull()
    }
}

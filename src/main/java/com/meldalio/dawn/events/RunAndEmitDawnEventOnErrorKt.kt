/*
 * Runs the block and returns its result; on failure it emits the mapped event, then rethrows the
 * same throwable.
 */
package com.meldalio.dawn.events

import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.events.runAndEmitDawnEventOnError

import com.quanoto.rmf.dawn.InternalDawnApi
import java.util.concurrent.CancellationException

@InternalDawnApi
fun <R, E: DawnEvent> runAndEmitDawnEventOnError(
    dawnEventEmitter: DawnEventEmitter<E>,
    mapErrorToDawnEvent: (Throwable) -> E,
    block: () -> R
): R {
    return runCatching {
        block()
    }.onFailure {
        // Cancellations, including coroutine cancellation, which extends this class, are rethrown
        // without an event.
        if (it !is CancellationException) {
            dawnEventEmitter.emit(mapErrorToDawnEvent(it))
        }
    }.getOrThrow()
}

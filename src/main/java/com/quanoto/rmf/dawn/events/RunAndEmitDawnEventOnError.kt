package com.quanoto.rmf.dawn.events

import com.quanoto.rmf.dawn.InternalDawnApi

import java.util.concurrent.CancellationException

/**
 * Runs [block] via [runCatching].
 * If there is a failure that is __not__ a [CancellationException], then [mapErrorToDawnEvent] will be called and
 * emitted via [dawnEventEmitter].
 * Rethrows the caught exception, otherwise returns the success.
 * @throws Throwable anything thrown from [block]
 */
@InternalDawnApi
inline fun <R, E : DawnEvent> runAndEmitDawnEventOnError(
    dawnEventEmitter: DawnEventEmitter<in E>,
    mapErrorToDawnEvent: (Throwable) -> E,
    block: () -> R,
): R =
    runCatching(block)
        .onFailure {
            // don't emit cancellation event
            if (it !is CancellationException) {
                // Mapping and emitting run before the rethrow. If either throws, that exception
                // propagates instead of the original failure. Cancellation is rethrown with no
                // event.
                dawnEventEmitter.emit(mapErrorToDawnEvent(it))
            }
        }
        .getOrThrow()

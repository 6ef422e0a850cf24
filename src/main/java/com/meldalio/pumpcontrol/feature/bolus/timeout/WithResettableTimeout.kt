package com.meldalio.pumpcontrol.feature.bolus.timeout

import kotlinx.coroutines.coroutineScope

/**
 * Calls the specified suspending block in a new coroutine scope, suspends until it completes,
 * and returns the result. When the timeout expires, a [ResettableTimeoutCancellationException]
 * will be thrown from wherever in the coroutine context we are just busy waiting for.
 *
 * It works by running the block in a [DefaultResettableTimeoutScope] with timeout [timeMillis].
 *
 * This function will run the given `block` and check for timeout conditions
 * as the block runs, preventing it from hanging indefinitely.
 *
 * [timeMillis] Timeout duration in milliseconds between startTimeout calls.
 * [block] A suspendable code block to be executed within the `withResettableTimeout`.
 */
suspend fun <T> withResettableTimeout(
    timeMillis: Long,
    block: suspend ResettableTimeoutScope.() -> T
): T = coroutineScope {
    // The watcher becomes a child of this coroutineScope, so its expiry cancels the block.
    val timeoutScope = DefaultResettableTimeoutScope(coroutineContext, timeMillis)
    timeoutScope.startTimeout()
    try {
        timeoutScope.block()
    } finally {
        // Without this, coroutineScope would wait on the watcher until the timeout fired and
        // cancelled everything.
        timeoutScope.cancelTimeout()
    }
}

package com.meldalio.pumpcontrol.feature.bolus.timeout

import kotlinx.coroutines.coroutineScope

/**
 * Calls the specified suspending block in a new coroutine scope, suspends until it completes,
 * and returns the result. When the resettable timeout or the global timeout expires,
 * a [ResettableTimeoutCancellationException] will be thrown from wherever in the coroutine context
 * it is waiting for.
 *
 * It works by running the block in a [GlobalAndResettableTimeoutScope] with global timeout [globalMillis],
 * which delegates the resettable timeout [resettableMillis] to a [DefaultResettableTimeoutScope].
 *
 * This function will run the given `block` and check for timeout conditions
 * as the block runs, preventing it from hanging indefinitely.
 *
 * If you catch the [ResettableTimeoutCancellationException], you can figure out via
 * [ResettableTimeoutCancellationException.isGlobalTimeout] whether the global or the resettable timeout was hit.
 *
 * [resettableMillis]: Timeout duration in milliseconds between startTimeout calls.
 * [globalMillis]: Global timeout duration in milliseconds.
 * [block] A suspendable code block to be executed within the `withGlobalAndResettableTimeout`.
 */
suspend fun <T> withGlobalAndResettableTimeout(
    globalMillis: Long,
    resettableMillis: Long,
    block: suspend ResettableTimeoutScope.() -> T
): T = coroutineScope {
    // Both scopes use this coroutineScope's context, so either timeout cancels the same scope and
    // the block with it.
    val resettableTimeoutScope = DefaultResettableTimeoutScope(
        coroutineContext,
        resettableMillis,
    )
    val globalAndResettableTimeoutScope = GlobalAndResettableTimeoutScope(
        globalMillis,
        delegate = resettableTimeoutScope,
    )
    // Arms the resettable timeout now; the global one has run since construction.
    globalAndResettableTimeoutScope.startTimeout()
    try {
        globalAndResettableTimeoutScope.block()
    }
    finally {
        // Both watchers are children of this coroutineScope, so without stopping them it would
        // wait after the block returns until a timeout fired.
        globalAndResettableTimeoutScope.cancelTimeout()
        globalAndResettableTimeoutScope.cancelGlobalTimeout()
    }
}

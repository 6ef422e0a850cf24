/*
 * Calls block until it returns a value, retrying after an Exception with growing delays. The last
 * exception is rethrown once maxAttempts calls have failed or shouldRetry rejects it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

import kotlinx.coroutines.delay

suspend fun <T> exponentialRetry(
    shouldRetry: (Throwable) -> Boolean = { true },
    maxAttempts: Int,
    initialDelay: Long,
    block: suspend () -> T
): T {
    var attempt = 0
    while (true) {
        try {
            return block()
        }
        catch (e: Exception) {
            // attempt counts failed calls, so with maxAttempts 3 the block runs at most three
            // times. A maxAttempts of 1 or less means no retry.
            attempt++
            if (attempt < maxAttempts && shouldRetry(e)) {
                // The wait is initialDelay doubled on each further attempt: initialDelay 2 gives 2
                // ms, then 4 ms.
                delay(initialDelay * pow(2L, attempt - 1))
            }
            else {
                throw e
            }
        }
    }
}

private fun pow(base: Long, exponent: Int): Long =
    Math.pow(base.toDouble(), exponent.toDouble()).toLong()

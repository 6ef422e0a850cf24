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
            attempt++
            if (attempt < maxAttempts && shouldRetry(e)) {
                // The wait is initialDelay raised to the attempt number: initialDelay 2 gives 2
                // ms, then 4 ms.
                delay(pow(initialDelay, attempt))
            }
            else {
                throw e
            }
        }
    }
}

private fun pow(base: Long, exponent: Int): Long =
    Math.pow(base.toDouble(), exponent.toDouble()).toLong()

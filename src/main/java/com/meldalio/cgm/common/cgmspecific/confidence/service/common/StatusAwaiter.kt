/*
 * A suspending callback that can be written as a lambda, for waiting on a success status.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

internal fun interface StatusAwaiter {
    suspend fun awaitSuccessStatus()
}

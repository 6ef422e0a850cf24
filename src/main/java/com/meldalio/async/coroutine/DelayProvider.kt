/*
 * Abstracts suspending for a Timespan, so the way delays happen can be replaced.
 */
package com.meldalio.async.coroutine

interface DelayProvider {
    suspend fun delay(timespan: Timespan)
}

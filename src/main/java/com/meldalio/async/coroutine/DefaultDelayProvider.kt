/*
 * Waits by converting the Timespan to milliseconds and calling kotlinx delay.
 */
package com.meldalio.async.coroutine

import kotlinx.coroutines.delay

class DefaultDelayProvider : DelayProvider {
    override suspend fun delay(timespan: Timespan) {
        timespan.inMillis.run {
            delay(this)
        }
    }
}

/*
 * Only NoSuchBolusException counts as retryable, after a 500 ms suspend; any other throwable
 * returns false at once.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.service.history.NoSuchBolusException
import kotlinx.coroutines.delay

internal suspend fun Throwable.shouldRetryAfterNoSuchBolus(): Boolean = when (this) {
    is NoSuchBolusException -> {
        delay(500L)
        true
    }

    else -> false
}

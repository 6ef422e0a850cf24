/*
 * Reports an ended observation as a failed Result holding an UnexpectedDisconnectException that
 * names the characteristic and keeps the cause, which may be null.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Result<T>>.emitFailure(
    characteristic: String,
    cause: Throwable?
) {
    emit(
        Result.failure(UnexpectedDisconnectException("${
            characteristic
        } characteristic observation disconnected unexpectedly.", cause))
    )
}

package com.meldalio.pumpcontrol.feature.bolus.timeout

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable

/**
 * Cancellation exception that will be thrown when the [ResettableTimeoutScope]
 * or an underlying [GlobalAndResettableTimeoutScope] has hit its timeout.
 *
 * [time] is the amount of milliseconds the [ResettableTimeoutScope] used as its timeout
 * [isGlobalTimeout] is false for the underlying scope, i.e. time is the second parameter passed to [withGlobalAndResettableTimeout]
 */
class ResettableTimeoutCancellationException(
    val time: Long,
    val isGlobalTimeout: Boolean,
    cause: Throwable? = null,
) : CancellationException("Timed out waiting for $time ms"), CopyableThrowable<ResettableTimeoutCancellationException> {

    init {
        // A copy points back to the exception it was made from.
        initCause(cause)
    }

    /**
     * Lets coroutines copy this type across coroutine boundaries, keeping time and
     * isGlobalTimeout, with the original as cause.
     */
    override fun createCopy(): ResettableTimeoutCancellationException =
        ResettableTimeoutCancellationException(
            time = time,
            isGlobalTimeout = isGlobalTimeout,
            cause = this,
        )
}

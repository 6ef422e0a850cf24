package timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeoutException

/**
 * Like [withTimeout], but an expired timeout is thrown as a [TimeoutException] rather than as a
 * cancellation.
 */
suspend fun <T> withTimeoutOrThrow(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    try {
        withTimeout(timeMillis, block)
    } catch (e: TimeoutCancellationException) {
        throw TimeoutException("Timed out after $timeMillis ms").apply { initCause(e) }
    }

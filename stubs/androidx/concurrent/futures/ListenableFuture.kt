/*
 * Stand-in for androidx.concurrent:concurrent-futures-ktx (its ListenableFuture.await), which WorkManager
 * (work-runtime) needs at run time and which is not served here (Google's Maven only). CoroutineWorker's
 * setForeground/setProgress and WorkManager's Operation.await call it.
 */
@file:JvmName("ListenableFutureKt")

package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Suspends until the future completes: its value, or the exception it failed with; cancelling the caller cancels it. */
// ListenableFuture<*>: the guava jar's nullness bound (V : Any) would refuse the Void futures WorkManager awaits.
@Suppress("UNCHECKED_CAST")
suspend fun <T> ListenableFuture<*>.await(): T {
    if (isDone) return getDone(this) as T
    return suspendCancellableCoroutine { continuation ->
        addListener({
            if (isCancelled) {
                continuation.cancel()
            } else {
                try {
                    continuation.resume(getDone(this) as T)
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }, Runnable::run)
        continuation.invokeOnCancellation { cancel(false) }
    }
}

private fun getDone(future: ListenableFuture<*>): Any? {
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
    } finally {
        if (interrupted) Thread.currentThread().interrupt()
    }
}

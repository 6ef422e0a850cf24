package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.stacktracerecovery.createCopy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class DefaultConnectionSlot<TResult>(
    private val connectionProvider: ConnectionProvider,
    private val logFailingActions: Boolean = true,
    private val action: suspend (connection: PolygonStackConnection) -> TResult,
) {

    private var cancelled: Boolean = false
    private var started: Boolean = false
    private val result: CompletableDeferred<TResult> = CompletableDeferred()
    /**
     * Captured at construction so a failing action can be logged with the place the slot was
     * scheduled from.
     */
    private val stacktrace = Exception().stackTrace

    /**
     * Waits for the result of the slot's action. If the waiting caller is cancelled before the
     * action has started, the slot is marked as cancelled so the action will not run; once the
     * action has started, its result is still awaited.
     */
    suspend fun await(): TResult {
        return try {
            result.await()
        } catch (cancellationException: CancellationException) {
            // The mutex and the second await must still run after the caller was cancelled;
            // otherwise they would throw immediately.
            withContext(NonCancellable) {
                mutex.withLock {
                    // Checked under the same mutex as execute, so exactly one of "started" or
                    // "cancelled" wins.
                    if (started) {
                        result.await()
                    } else {
                        cancelled = true
                        throw cancellationException
                    }
                }
            }
        } catch (cause: Throwable) {
            // Rethrows a copy carrying the awaiting caller's stack trace; falls back to the
            // original when no copy can be made.
            val currentStackTrace = Exception().stackTrace
            val copy = createCopy(cause)
            copy?.stackTrace = currentStackTrace
            throw copy ?: cause
        }
    }

    /**
     * Runs the action on the provider's connection and completes the result with its outcome,
     * unless the awaiter has already been cancelled.
     */
    suspend fun execute() {
        mutex.withLock {
            if (cancelled) {
                // Completes the result so it is never left pending.
                result.completeExceptionally(CancellationException("The awaiter has been cancelled"))
                return
            } else {
                started = true
            }
        }

        try {
            val value = action.invoke(connectionProvider.connection)
            result.complete(value)
        } catch (exception: Exception) {
            if (logFailingActions) {
                val stackTrace = stacktrace.joinToString("\n\tat ", prefix = "\tat ")
                Log.e(
                    "ConnectionSlot",
                    "Exception when executing connection slot scheduled from:\n$stackTrace",
                    exception)
            }
            result.completeExceptionally(exception)
        }
    }

    private val mutex = Mutex()
}

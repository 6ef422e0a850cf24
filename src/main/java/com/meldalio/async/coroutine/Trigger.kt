package com.meldalio.async.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Trigger allows to wait for specific external activity using coroutines. The trigger itself has
 * a signature that is usually of the form ( ) -> Unit, i.e. the triggering event does not return
 * a parameter.
 */
class Trigger {
    private var currentContinuation: Continuation<Unit>? = null
    /**
     * Remembers a pull that had no waiter, and repeated pulls still count as one.
     */
    private var triggered = false

    @Synchronized
    private fun handleContinuation(continuation: Continuation<Unit>) {
        // Only one waiter is allowed at a time, and a second pending await throws.
        if (currentContinuation != null) {
            throw IllegalStateException("Only one await call allowed per pull")
        }

        if (triggered) {
            // trigger did already happen, so directly resume the continuation
            triggered = false
            continuation.resume(Unit)
        } else {
            // Trigger did not happen yet, so store the continuation for now.
            currentContinuation = continuation
        }
    }

    suspend fun await() {
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation { removeContinuation(continuation) }
            handleContinuation(continuation)
        }
    }

    @Synchronized
    private fun removeContinuation(continuation: Continuation<Unit>) {
        if (currentContinuation === continuation) {
            currentContinuation = null
        }
    }

    @Synchronized
    fun pull() {
        currentContinuation
            ?.run {
                // Cleared so the next await can register, since this pull was consumed by the
                // resumed waiter.
                currentContinuation = null
                // there is actually a pending continuation, so immediately resume it
                resume(Unit)
            }
            ?: run {
                // no continuation yet, so activate the triggered flag
                triggered = true
            }
    }
}

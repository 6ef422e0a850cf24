/*
 * Suspends coroutines until a condition supplied by the caller yields a result, and re-checks
 * every pending condition whenever evaluateAwaiters runs. Each await registers a ConditionWaiter
 * under the object's lock and evaluates at once, so a condition that is already true resumes
 * immediately. A pass runs each condition once, keeps the unsatisfied waiters and resumes the
 * rest. Cancelled waiters also count as ready, so they are dropped without being resumed. Callers
 * must call evaluateAwaiters after changing whatever the conditions read.
 */
package com.meldalio.async.coroutine

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitableCondition {

    private var awaiters: List<ConditionWaiter<*>> = listOf()

    @Synchronized
    private fun <TResult> addAwaiter(
        continuation: CancellableContinuation<TResult>,
        condition: () -> Evaluation<TResult>
    ) {

        awaiters = awaiters + ConditionWaiter(condition, continuation)

        // Cancellation starts a fresh pass, which removes the cancelled waiter from the list.
        continuation.invokeOnCancellation {
            evaluateAwaiters()
        }

        evaluateAwaiters()
    }

    suspend fun <TResult> await(condition: () -> Evaluation<TResult>): TResult {
        return suspendCancellableCoroutine { continuation ->
            addAwaiter(continuation, condition)
        }
    }

    @Synchronized
    fun evaluateAwaiters() {
        // groupBy calls each condition exactly once per pass, and ready waiters are resumed only
        // after the list has been replaced.
        val partitionedAwaiters = awaiters.groupBy { it.checkIfReadyToResume() }

        awaiters = partitionedAwaiters[false].orEmpty()
        partitionedAwaiters[true].orEmpty().forEach { it.resume() }
    }

    val awaiterCount get() = awaiters.size

    class ConditionWaiter<TResult>(
        private val condition: () -> Evaluation<TResult>,
        private val continuation: CancellableContinuation<TResult>
    ) {
        /**
         * This is set only when the condition is fulfilled, and resume() throws until then.
         */
        private var result: TResult? = null
        private var isFulfilled = false

        private val isCancelled get() = continuation.isCancelled

        fun checkIfReadyToResume(): Boolean {
            if (isCancelled) {
                return true
            }

            return when (val evaluation = condition.invoke()) {
                is Evaluation.Fulfilled -> {
                    result = evaluation.result
                    isFulfilled = true
                    true
                }
                is Evaluation.NotFulfilled -> false
            }
        }

        fun resume() {
            if (!isCancelled) {
                // Reached only if resume is called before a check has fulfilled the condition;
                // cancelled waiters skip this.
                if (!isFulfilled) throw IllegalStateException("Cannot resume without result")
                @Suppress("UNCHECKED_CAST")
                val result = this.result as TResult

                continuation.resume(result)
            }
        }
    }

    sealed class Evaluation<TResult> {
        class Fulfilled<TResult>(val result: TResult) : Evaluation<TResult>()
        class NotFulfilled<TResult> : Evaluation<TResult>()
    }
}

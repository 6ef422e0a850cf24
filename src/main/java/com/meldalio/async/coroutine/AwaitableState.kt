/*
 * Holds a single value and lets coroutines suspend until it equals one of several targets,
 * delegating to AwaitableCondition. update stores the new value and re-evaluates the waiters under
 * the lock. For example, with the state at A, await(B, C) stays suspended until update(B) resumes
 * it with B.
 */
package com.meldalio.async.coroutine

class AwaitableState<TState : Any>(initialState: TState) {
    private val awaitableCondition = AwaitableCondition()

    var state: TState = initialState
        private set

    /**
     * Suspends the caller until the state has changed to one of the given states
     */
    suspend fun await(vararg awaitingStates: TState): TState {
        return awaitableCondition.await {
            val currentState = state

            if (awaitingStates.contains(currentState)) {
                AwaitableCondition.Evaluation.Fulfilled(currentState)
            } else {
                AwaitableCondition.Evaluation.NotFulfilled()
            }
        }
    }

    @Synchronized
    private fun evaluateAwaiters() {
        awaitableCondition.evaluateAwaiters()
    }

    val stateAwaiterCount: Int get() = awaitableCondition.awaiterCount

    @Synchronized
    fun update(newState: TState) {

        state = newState

        evaluateAwaiters()
    }
}

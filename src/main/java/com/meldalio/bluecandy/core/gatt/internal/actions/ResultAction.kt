/*
 * Adds a typed result to Action: callers await completion and then receive the value passed to
 * succeed(result).
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import kotlinx.coroutines.CompletableDeferred

@InternalBluecandyApi
internal abstract class ResultAction<T : Any>(
    dispatcherProvider: DispatcherProvider
) : Action(dispatcherProvider) {

    private val deferredResult = CompletableDeferred<T>()
    /**
     * Waits for the action to finish first, then returns the stored result.
     */
    suspend fun awaitResult(): T {
        awaitDone()
        return deferredResult.await()
    }

    /**
     * [ResultAction.succeed] requires a result value, make sure to call
     * [ResultAction.succeed] with a value.
     */
    override fun succeed() {
        throw ActionException(
            this,
            "ResultAction requires a result value when the action succeeds." +
                    "Use succeed(result: T) instead."
        )
    }

    fun succeed(result: T) {
        // The result is stored before the action is marked succeeded, so awaitResult finds it once
        // awaitDone returns.
        deferredResult.complete(result)
        super.succeed()
    }
}

/*
 * Action carrying a typed result. succeed(result) stores the value in a deferred, then marks
 * success, and awaitResult waits for the action to finish before reading the value.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import kotlinx.coroutines.CompletableDeferred

@InternalBluecandyApi
public abstract class ResultAction<T : Any> : Action {
    private val deferredResult: CompletableDeferred<T> = CompletableDeferred<T>()

    @InternalBluecandyApi
    public constructor(dispatcherProvider: DispatcherProvider) : super(dispatcherProvider)

    public suspend fun awaitResult(): T {
        awaitDone()
        return deferredResult.await()
    }

    /**
     * Throws so that a success without a result cannot leave awaitResult without a value.
     */
    override fun succeed() {
        throw ActionException(source = this,
                message = "ResultAction requires a result value when the action succeeds.Use succeed(result: T) instead.")
    }

    /**
     * The deferred is completed before super.succeed(), which bypasses the throwing override, so
     * anyone released by that call already finds the value.
     */
    public fun succeed(result: T) {
        deferredResult.complete(result)
        super.succeed()
    }
}

/*
 * Runs a value factory on a background executor and passes its result or exception to an optional
 * callback, on the main thread unless told otherwise. queueAsync sends work to one shared
 * single-thread executor, so queued tasks run one at a time in submission order, while doAsync
 * defaults to a cached pool. The submitted task calls doWork, which calls invokeCallback, which
 * uses mainThread to run the callback inline or post it to the main Handler.
 */
package com.meldalio.android

import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

fun <T, R> T.queueAsync(
    valueFactory: () -> R,
    callback: ((R?, Exception?) -> Unit)? = null,
    callbackOnMainThread: Boolean = true
): Future<R> = doAsync(valueFactory, callback, callbackOnMainThread, AsyncExecutors.singleThreadExecutor)

fun <T, R> T.doAsync(
    valueFactory: () -> R,
    callback: ((R?, Exception?) -> Unit)? = null,
    callbackOnMainThread: Boolean = true,
    executor: ExecutorService = AsyncExecutors.executor
): Future<R> = executor.submit<R> {
    doWork(callback, callbackOnMainThread, valueFactory)
}

private fun <T, R> T.doWork(
    callback: ((R?, Exception?) -> Unit)?,
    callbackOnMainThread: Boolean,
    valueFactory: () -> R
): R? {
    var result: R? = null
    try {
        result = valueFactory()
    } catch (e: Exception) {
        // Without a callback the exception is rethrown so the returned Future fails; otherwise the
        // callback receives it and the Future completes normally with null.
        if (callback == null) throw e
        invokeCallback(callback, callbackOnMainThread, null, e)
        return null
    }

    // Any result, null included, reaches the callback.
    invokeCallback(callback, callbackOnMainThread, result, null)
    return result
}

private fun <T, R> T.invokeCallback(
    callback: ((R?, Exception?) -> Unit)?,
    callbackOnMainThread: Boolean,
    result: R?,
    e: Exception?
) {
    if (callbackOnMainThread) {
        mainThread {
            callback?.invoke(result, e)
        }
    } else {
        callback?.invoke(result, e)
    }
}

/**
 * A thread that has no Looper gets null from myLooper, so this returns false there.
 */
fun isOnMainThread(): Boolean =
    Looper.myLooper() == Looper.getMainLooper()

/**
 * On the main thread the action runs before this returns; from any other thread it is only posted,
 * so it runs later.
 */
fun <T> T.mainThread(action: () -> Unit) {
    if (isOnMainThread())
        action()
    else
        AsyncExecutors.mainHandler.post(action)
}

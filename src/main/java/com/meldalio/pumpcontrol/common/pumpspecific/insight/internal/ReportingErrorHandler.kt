package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.lock.Lock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.ErrorHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.ErrorReporter

/**
 * Class for handling multiple listeners for errors that occur in a pump.
 * Besides, it remembers errors that occurred before the callback is added.
 */
internal class ReportingErrorHandler<TError : Throwable> : ErrorHandler<TError>, ErrorReporter<TError> {
    private val lock = Lock()
    private val previousErrors = ArrayList<TError>()
    private val onErrorCallbacks = ArrayList<ErrorHandler.OnErrorCallback<TError>>()

    override fun addOnErrorCallback(callback: ErrorHandler.OnErrorCallback<TError>) = synchronized(lock) {
        onErrorCallbacks.add(callback)
        // Replays every error reported so far, in order, so a late subscriber misses none. The
        // stored list is never cleared.
        previousErrors.forEach { callback.onError(it) }
    }

    override fun removeOnErrorCallback(callback: ErrorHandler.OnErrorCallback<TError>) = synchronized(lock) {
        onErrorCallbacks.remove(callback)
        Unit
    }

    override fun reportError(error: TError) = synchronized(lock) {
        // Stored before notifying, so a callback that subscribes from inside onError gets this
        // error through the replay.
        previousErrors += error
        // iterate over a copy so callbacks may modify the callback list
        onErrorCallbacks.toList().forEach { it.onError(error) }
    }
}

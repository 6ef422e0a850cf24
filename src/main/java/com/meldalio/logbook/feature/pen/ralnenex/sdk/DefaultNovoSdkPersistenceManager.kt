/*
 * Turns the callback-based storage calls of the manager from the factory into suspend functions.
 * Each method suspends, wraps the continuation in a one-shot callback, passes it to the manager
 * and returns when that callback fires. An SdkError reported to the callback is thrown to the
 * caller. No cancellation handler is registered, so cancelling the caller leaves the storage
 * operation running, and its later callback is ignored.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import java.time.Instant
import kotlinx.coroutines.suspendCancellableCoroutine
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex

class DefaultNovoSdkPersistenceManager(
    novoSdkManagerFactory: NovoSdkManagerFactory,
) : NovoSdkPersistenceManager {
    /**
     * Fetched once at construction and shared by every call on this instance.
     */
    private val novoSdkManager = novoSdkManagerFactory.getNovoSdkManager()

    override suspend fun deleteFromSdkStorage(loadedMessage: RalneNex) {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val callback = DeleteFromSdkStorageCallback(cancellableContinuation)
            novoSdkManager.deleteFromSdkStorage(loadedMessage, callback)
        }
    }

    override suspend fun deleteSdkStorage() {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val callback = DeleteSdkStorageCallback(cancellableContinuation)
            novoSdkManager.deleteSdkStorage(callback)
        }
    }

    override suspend fun loadFromSdkStorage(): List<RalneNex> {
        // Returns the list that the callback's onSuccess delivers, or throws the SdkError from
        // onError.
        return suspendCancellableCoroutine { cancellableContinuation ->
            val callback = LoadFromSdkStorageCallback(cancellableContinuation)
            novoSdkManager.loadFromSdkStorage(callback)
        }
    }

    override suspend fun saveToSdkStorage(loadedMessage: RalneNex) {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val callback = SaveToSdkStorageCallback(cancellableContinuation)
            novoSdkManager.saveToSdkStorage(loadedMessage, callback)
        }
    }

    data class InvalidatedLogsPeriod(val start: Instant?, val end: Instant)
}

/*
 * Stores a PublicKeyPayload and reports the outcome as an Observable Status, either Success or
 * Failure carrying the error.
 */
package com.meldalio.rpc.api.key

import rx.Observable

interface PublicKeyStorage {
    fun storePublicKey(payload: PublicKeyPayload): Observable<Status>

    sealed class Status {
        object Success : Status()
        data class Failure(val error: Throwable) : Status()
    }
}

/*
 * Turns an RxJava 1 Observable into a cold Flow. Each collection subscribes once, sends items into
 * the channel and closes it on completion or error.
 */
package com.meldalio.async.bridge

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import rx.Observable
import rx.Observer

fun<T> Observable<T>.asFlow(): Flow<T> = callbackFlow<T> {
    val subscription = subscribe(object : Observer<T> {

        override fun onCompleted() {
            close()
        }

        override fun onError(e: Throwable) {
            close(e)
        }

        override fun onNext(t: T) {
            if (!isClosedForSend) {
                trySend(t)
            }
        }
    })

    // Keeps the producer open until the collector stops, then unsubscribes.
    awaitClose {
        subscription.unsubscribe()
    }
}

/*
 * Suspends a coroutine until an RxJava 1 Completable completes or a Single emits, then resumes
 * with the value or throws the error. Cancelling the coroutine unsubscribes from the source.
 */
package com.meldalio.async.bridge

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Completable
import rx.CompletableSubscriber
import rx.Single
import rx.SingleSubscriber
import rx.Subscription

suspend fun Completable.awaitRx() {
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = object : CompletableSubscriber {
            override fun onSubscribe(d: Subscription?) {
                if (d != null) {
                    // This is set up inside onSubscribe because a Completable hands over its
                    // subscription only here, before any terminal event.
                    cont.invokeOnCancellation { d.unsubscribe() }
                }
            }

            override fun onCompleted() {
                cont.resume(Unit)
            }

            override fun onError(e: Throwable) {
                cont.resumeWithException(e)
            }
        }
        subscribe(callback)
    }
}

suspend fun <T> Single<T>.awaitRx(): T = suspendCancellableCoroutine { cont ->
    val subscription = subscribe(object : SingleSubscriber<T>() {
        override fun onSuccess(value: T) {
            cont.resume(value)
        }

        override fun onError(error: Throwable) {
            cont.resumeWithException(error)
        }
    })
    // This is registered after subscribe returns. If the coroutine was already cancelled, the
    // handler runs at once and unsubscribes.
    cont.invokeOnCancellation { subscription.unsubscribe() }
}

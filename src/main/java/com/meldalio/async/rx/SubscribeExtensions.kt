/*
 * Holds fire-and-forget helpers. onSuccess subscribes and runs the action on success or
 * completion, and invoke lets a Single or Completable be called like a function with that action.
 */
package com.meldalio.async.rx

import rx.Completable
import rx.Single

@Deprecated("RxJava should not be used anymore, use Flow instead")
operator fun <T> Single<T>.invoke(successAction: (T) -> Unit) {
    this.onSuccess(successAction)
}

@Deprecated("RxJava should not be used anymore, use Flow instead")
operator fun Completable.invoke(successAction: () -> Unit) {
    this.onSuccess(successAction)
}

@Deprecated("RxJava should not be used anymore, use Flow instead")
fun <T> Single<T>.onSuccess(successAction: (T) -> Unit) {
    // The empty error handler means failures are ignored instead of being raised as
    // OnErrorNotImplementedException. The returned Subscription is not kept.
    this.subscribe(successAction, {})
}

@Deprecated("RxJava should not be used anymore, use Flow instead")
fun Completable.onSuccess(successAction: () -> Unit) {
    this.subscribe(successAction, {})
}

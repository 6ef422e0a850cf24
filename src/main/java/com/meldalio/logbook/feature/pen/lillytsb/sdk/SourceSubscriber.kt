/*
 * Adapts an RxJava 2 Flowable subscription to an RxJava 1 Subscriber. Items, errors and completion
 * go straight to actual, while the RxJava 1 side requests and unsubscribes through this object.
 * The upstream Subscription is held in the inherited AtomicReference.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import io.reactivex.FlowableSubscriber
import io.reactivex.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscription
import rx.Producer
import rx.Subscriber
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

internal class SourceSubscriber<T>(private val actual: Subscriber<in T>) : AtomicReference<Subscription>(), FlowableSubscriber<T>, rx.Subscription, Producer {

    /** Requests made before the upstream subscription arrives, forwarded once it is set. */
    private val requested = AtomicLong()

    override fun isUnsubscribed(): Boolean = SubscriptionHelper.CANCELLED == get()

    override fun onComplete() {
        actual.onCompleted()
    }

    override fun onError(t: Throwable) {
        actual.onError(t)
    }

    override fun onNext(t: T) {
        actual.onNext(t)
    }

    override fun onSubscribe(s: Subscription) {
        SubscriptionHelper.deferredSetOnce(this, requested, s)
    }

    override fun request(n: Long) {
        // Non-positive amounts are ignored. Positive ones go upstream at once, or are added to
        // requested until onSubscribe arrives.
        if (n > 0) {
            SubscriptionHelper.deferredRequest(this, requested, n)
        }
    }

    override fun unsubscribe() {
        SubscriptionHelper.cancel(this)
    }
}

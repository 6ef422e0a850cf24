/*
 * Bridges a Reactive Streams Publisher to an RxJava 1 Subscriber. Upstream signals are forwarded
 * to actual, and the class also serves as actual's Producer and Subscription. The upstream
 * Subscription is stored in this AtomicReference itself, so the same object handles both
 * directions.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import io.reactivex.FlowableSubscriber
import io.reactivex.internal.subscriptions.SubscriptionHelper
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Subscription
import rx.Producer
import rx.Subscriber

internal class SourceSubscriber<T> constructor(
    private val actual: Subscriber<in T>
) : AtomicReference<Subscription>(), FlowableSubscriber<T>, rx.Subscription, Producer {

    /**
     * Holds demand that arrives before onSubscribe; deferredSetOnce later passes the total
     * upstream.
     */
    private val requested = AtomicLong()

    override fun request(n: Long) {
        // Zero or negative requests are ignored rather than reported.
        if (n > 0) {
            SubscriptionHelper.deferredRequest(this, requested, n)
        }
    }

    override fun unsubscribe() {
        SubscriptionHelper.cancel(this)
    }

    override fun isUnsubscribed(): Boolean {
        // cancel stores the CANCELLED marker here, so comparing against it detects unsubscription.
        return SubscriptionHelper.CANCELLED == get()
    }

    override fun onSubscribe(s: Subscription) {
        // Only the first Subscription is kept, and it receives any demand already accumulated.
        SubscriptionHelper.deferredSetOnce(this, requested, s)
    }

    override fun onNext(t: T) {
        actual.onNext(t)
    }

    override fun onError(t: Throwable) {
        actual.onError(t)
    }

    override fun onComplete() {
        actual.onCompleted()
    }
}

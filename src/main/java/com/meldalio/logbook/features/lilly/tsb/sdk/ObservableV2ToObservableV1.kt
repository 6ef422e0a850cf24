/*
 * Bridges a Publisher into RxJava 1 through SourceSubscriber, which serves as the Publisher's
 * subscriber, the downstream's Producer and its Subscription. Requests go straight to upstream
 * once known, or are banked in an atomic counter until onSubscribe forwards them. Terminal events
 * and unsubscribe cancel upstream by swapping in the CANCELED marker.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import io.reactivex.internal.subscriptions.SubscriptionHelper
import io.reactivex.internal.util.BackpressureHelper
import java.util.concurrent.atomic.AtomicLong
import org.reactivestreams.Publisher
import rx.Observable
import rx.Producer
import rx.Subscriber
import rx.Subscription

/**
 * Adapts a reactive-streams [Publisher] to an RxJava 1 [Observable.OnSubscribe].
 */
class ObservableV2ToObservableV1<T : Any>(private val source: Publisher<T>) : Observable.OnSubscribe<T> {

    override fun call(t: Subscriber<in T>) {
        val parent = SourceSubscriber(t)
        // Added before subscribing, so downstream unsubscription cancels upstream.
        t.add(parent)
        // May call request before upstream exists, which the counter absorbs.
        t.setProducer(parent)

        source.subscribe(parent)
    }

    internal class SourceSubscriber<T : Any>(private val downstream: Subscriber<in T>) :
        org.reactivestreams.Subscriber<T>,
        Producer,
        Subscription {

        @Volatile
        private var upstream: org.reactivestreams.Subscription? = null
        private val requested = AtomicLong(0L)

        override fun onSubscribe(s: org.reactivestreams.Subscription) {
            // If upstream is already set, including CANCELED after an unsubscribe, validate
            // cancels the new subscription and returns false.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s
                // Forward demand that arrived before the upstream subscription was set
                val n = requested.getAndSet(0L)
                if (n != 0L) {
                    s.request(n)
                }
            }
        }

        override fun onNext(t: T) {
            // Drops items arriving after unsubscribe.
            if (!isUnsubscribed) {
                downstream.onNext(t)
            }
        }

        override fun onError(t: Throwable) {
            try {
                downstream.onError(t)
            } finally {
                unsubscribe()
            }
        }

        override fun onComplete() {
            try {
                downstream.onCompleted()
            } finally {
                unsubscribe()
            }
        }

        override fun unsubscribe() {
            val s = upstream
            // Later requests reach CANCELED, which ignores them.
            upstream = SubscriptionHelper.CANCELED
            s?.cancel()
        }

        override fun isUnsubscribed(): Boolean {
            return upstream === SubscriptionHelper.CANCELED
        }

        override fun request(n: Long) {
            // Non-positive requests are ignored.
            if (n > 0) {
                var s = upstream
                if (s != null) {
                    s.request(n)
                } else {
                    // Saturating add, capped at Long.MAX_VALUE.
                    BackpressureHelper.addCancel(requested, n)
                    // Re-read because onSubscribe may have run meanwhile. Whichever side empties
                    // the counter sends it, so demand goes out once. For example, request(5) banks
                    // 5; if onSubscribe takes it, this getAndSet returns 0.
                    s = upstream
                    if (s != null) {
                        val n2 = requested.getAndSet(0L)
                        if (n2 != 0L) {
                            s.request(n2)
                        }
                    }
                }
            }
        }
    }

}

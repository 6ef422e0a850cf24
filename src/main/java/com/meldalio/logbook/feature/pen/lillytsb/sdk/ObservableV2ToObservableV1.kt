/*
 * Adapts a Reactive Streams Publisher to an Rx1 OnSubscribe. The adapter wraps each Rx1 subscriber
 * and registers the wrapper for unsubscription and as its request producer.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import org.reactivestreams.Publisher

import rx.Observable
import rx.Subscriber

class ObservableV2ToObservableV1<T>(private val source: Publisher<T>) : Observable.OnSubscribe<T> {
    override fun call(t: Subscriber<in T>) {
        val sourceSubscriber = SourceSubscriber(t)
        t.add(sourceSubscriber)
        t.setProducer(sourceSubscriber)
        // Subscribing last means unsubscription and demand are wired up before the source can
        // emit.
        source.subscribe(sourceSubscriber)
    }
}

/*
 * Adapts RxJava 2 sources to RxJava 1 Observables, routing an ObservableSource through a buffered
 * Flowable first.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import io.reactivex.BackpressureStrategy
import io.reactivex.ObservableSource
import org.reactivestreams.Publisher
import rx.Observable

internal fun <T> Publisher<T>.toRxV1Observable(): Observable<T> {
    // The Publisher is wrapped by ObservableV2ToObservableV1, which serves as the OnSubscribe for
    // each v1 subscription.
    return Observable.create(ObservableV2ToObservableV1(this))
}

internal fun <T> ObservableSource<T>.toRxV1Observable(): Observable<T> {
    // BUFFER queues items without bound when the v1 subscriber requests fewer than the source
    // emits.
    return io.reactivex.Observable.wrap(this)
        .toFlowable(BackpressureStrategy.BUFFER)
        .toRxV1Observable()
}

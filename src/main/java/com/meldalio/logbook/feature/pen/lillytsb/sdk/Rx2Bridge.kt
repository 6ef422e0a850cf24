/*
 * Converts Rx2 sources to Rx1 Observables. An ObservableSource passes through a Flowable that
 * buffers items the Rx1 side has not yet requested, then through the Publisher adapter.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import io.reactivex.BackpressureStrategy
import io.reactivex.ObservableSource

import org.reactivestreams.Publisher

import rx.Observable

fun <T : Any> ObservableSource<T>.toRxV1Observable(): Observable<T> {
    return io.reactivex.Observable.wrap(this).toFlowable(BackpressureStrategy.BUFFER).toRxV1Observable()
}

fun <T: Any> Publisher<T>.toRxV1Observable(): Observable<T> =
    Observable.create(ObservableV2ToObservableV1(this))

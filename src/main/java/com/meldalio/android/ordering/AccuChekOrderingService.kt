/*
 * Contract for sending an order, reading stored order results directly, and syncing order results
 * through an Observable.
 */
package com.meldalio.android.ordering

import com.meldalio.android.domain.AccuchekOrdering

import rx.Observable

interface AccuChekOrderingService {
    fun sendOrder(accuChekOrdering: AccuchekOrdering): Observable<Unit>
    fun getOrders(): List<AccuChekOrderResult>
    fun syncOrders(): Observable<List<AccuChekOrderResult>>
}

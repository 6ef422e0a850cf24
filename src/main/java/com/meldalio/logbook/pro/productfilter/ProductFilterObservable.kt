/*
 * Wraps a list of product filters in an RxJava Observable. On each subscription it applies every
 * filter to the same input list and emits the combined results once.
 */
package com.meldalio.logbook.pro.productfilter

import com.meldalio.android.domain.Product
import rx.Observable
import rx.Subscriber

class ProductFilterObservable {

    companion object {
        @JvmStatic
        fun get(products: List<Product>, productFilters: List<ProductFilter>): Observable<List<Product>>{
            return Observable.create { s: Subscriber<in List<Product>> ->
                try{
                    val resultList = arrayListOf<Product>()
                    for(it in productFilters){
                        // Each filter sees the original list, not the previous filter's output,
                        // and results are appended in filter order, so a product can appear twice.
                        resultList.addAll(it.filterProducts(products))
                    }
                    if (!s.isUnsubscribed) {
                        s.onNext(resultList)
                        s.onCompleted()
                    }
                } catch (exception: Exception) {
                    if (!s.isUnsubscribed) {
                        s.onError(exception)
                    }
                }
            }
        }
    }
}

/*
 * Declares access to stored JSON config, both directly and as an RxJava Observable.
 */
package com.meldalio.android.sync

import rx.Observable

interface JsonConfigStore {
    fun loadJson(): String?
    fun loadJsonObservable(): Observable<String>
}

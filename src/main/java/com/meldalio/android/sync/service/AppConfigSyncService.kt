/*
 * Loads app config JSON by asking each JsonConfigStore in list order and reporting the first
 * non-null result as a SyncInfo. Loading runs on the IO scheduler, and events arrive on the
 * Android main thread. The inherited subscription acts as a busy flag.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.sync.JsonConfigStore
import com.meldalio.android.sync.SyncFlag
import com.meldalio.android.sync.SyncInfo
import com.meldalio.android.sync.subject.AppConfigSyncSubject
import com.meldalio.android.util.MLog
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AppConfigSyncService(private val jsonStores: List<JsonConfigStore>) : SyncServiceBase<AppConfigSyncSubject>() {

    override fun getSyncClass(): Class<AppConfigSyncSubject> =
        AppConfigSyncSubject::class.java

    override fun sync(): Observable<SyncInfo> {
        val result: Observable<SyncInfo>

        // A still-subscribed load is running, so this call emits nothing instead of starting a
        // second one.
        if (!subscription.isUnsubscribed) {
            result = Observable.empty()
        } else {
            // concat subscribes to the stores one after another, so a later store is loaded only
            // if the earlier ones produced no non-null JSON.
            result = Observable.create { s ->
                val observables = jsonStores.map { it.loadJsonObservable() }
                // the stores are asked in order; the first non-null json wins
                subscription = Observable.concat(Observable.from(observables))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeFirst { it -> return@takeFirst it != null }
                    .subscribe(
                        { json ->
                            s.onNext(SyncInfo(AppConfigSyncSubject::class.java, SyncFlag.FINISHED, json, null))
                            s.onCompleted()
                            subscription.unsubscribe()
                        },
                        { ex ->
                            MLog.e("app config sync", ex.message, Exception(ex))
                            // A failure becomes a FAILED event with no SyncError, and the stream
                            // then completes normally instead of erroring.
                            s.onNext(SyncInfo(AppConfigSyncSubject::class.java, SyncFlag.FAILED, null, null))
                            s.onCompleted()
                            subscription.unsubscribe()
                        },
                        {
                            // If no store yields non-null JSON, the caller sees completion with no
                            // SyncInfo at all.
                            s.onCompleted()
                            subscription.unsubscribe()
                        })
            }
        }

        return result
    }
}

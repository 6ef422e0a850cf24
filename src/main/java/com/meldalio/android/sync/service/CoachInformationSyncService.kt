package com.meldalio.android.sync.service

import android.content.SharedPreferences
import com.meldalio.android.sync.CoachInformationSyncSubject
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.sync.SyncError
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncServiceBase
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.inject.Named
import rx.Observable

/**
 * Downloads the coach list JSON, stores it in the app config preferences and reports the outcome
 * as one SyncInfo.
 */
class CoachInformationSyncService(
        @Named("appConfig") private val sharedPreferences: SharedPreferences,
        private val schedulerProvider: SchedulerProvider)
    : SyncServiceBase<CoachInformationSyncSubject>() {

    override fun sync(): Observable<SyncInfo> {
        // Emits exactly one SyncInfo and then completes: FINISHED with the text, or FAILED
        // wrapping the error. A download failure never reaches the caller as onError.
        return Observable.create { subscriber ->
            subscription = pullJson()
                    .doOnNext { it: String -> sharedPreferences.edit().putString("APP_CONFIG_PREF_COACH_INFO_JSON", it).commit() }
                    .subscribeOn(schedulerProvider.io)
                    .subscribe(
                            { text: String ->
                                subscription.unsubscribe()
                                // Nothing is emitted once the caller has unsubscribed.
                                if (!subscriber.isUnsubscribed) {
                                    subscriber.onNext(SyncInfo(syncClass, SyncFlag.FINISHED, text, null))
                                    subscriber.onCompleted()
                                }
                            },
                            { throwable: Throwable ->
                                subscription.unsubscribe()
                                if (!subscriber.isUnsubscribed) {
                                    subscriber.onNext(SyncInfo(syncClass, SyncFlag.FAILED, null, SyncError.createSyncError(throwable)))
                                    subscriber.onCompleted()
                                }
                            })
        }
    }

    private fun pullJson(): Observable<String> {
        return Observable.create { subscriber ->
            var `in`: BufferedReader? = null
            try {
                // The reader is assigned before reading so the finally block can close it even if
                // reading throws.
                `in` = BufferedReader(InputStreamReader(URL(COACH_URL).openStream()))
                val result = readJson(`in`)
                if (!subscriber.isUnsubscribed) {
                    subscriber.onNext(result)
                    subscriber.onCompleted()
                }
            } catch (e: Exception) {
                if (!subscriber.isUnsubscribed) {
                    subscriber.onError(e)
                    subscriber.onCompleted()
                }
            } finally {
                // Null here means opening the URL failed, so there is nothing to close.
                `in`?.close()
            }
        }
    }

    @Throws(IOException::class)
    private fun readJson(`in`: BufferedReader): String {
        // Every line gets a line separator, including the last, so "a" becomes "a" plus a newline.
        // An empty stream gives an empty string.
        val builder = StringBuilder()
        var line: String? = `in`.readLine()
        while (line != null) {
            builder.append(line).appendln()
            line = `in`.readLine()
        }
        return builder.toString()
    }

    override fun getSyncClass(): Class<CoachInformationSyncSubject> {
        return CoachInformationSyncSubject::class.java
    }

    companion object {
        private const val COACH_URL = "https://assets-nocache.example/app_logbook/common/3.32/coach/coaches.json"
    }
}

/*
 * Downloads a JSON document from a fixed HTTPS address, stores its text in the app-config
 * SharedPreferences and reports the outcome to the sync framework as a SyncInfo. pullJson wraps
 * the blocking network read in an Rx Observable, and readJson collects the response body line by
 * line. sync adapts that Observable to a suspending call. The subscription property is shared by
 * the success callback, the error callback and the cancellation handler, so any of them can stop
 * the stream.
 */
package com.meldalio.android.sync.service

import android.content.SharedPreferences
import com.meldalio.android.sync.CoachInformationSyncSubject
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncServiceBase
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable

class CoachInformationSyncService(
        @Named("appConfig") private val sharedPreferences: SharedPreferences,
        private val schedulerProvider: SchedulerProvider)
    : SyncServiceBase<CoachInformationSyncSubject>() {

    override val syncSubjectClass: Class<CoachInformationSyncSubject> = CoachInformationSyncSubject::class.java

    /**
     * The stream is subscribed on the io scheduler, so the blocking download and the synchronous
     * commit() both run there. Because doOnNext runs before the subscriber's onNext, the text is
     * already written to preferences when the success result resumes the caller.
     */
    override suspend fun sync(): SyncInfo {
        // Gives exactly one SyncInfo: a success with the text, or an error wrapping the throwable.
        // A download failure never reaches the caller as an exception.
        return suspendCancellableCoroutine { continuation ->
            subscription = pullJson()
                    .doOnNext { it: String -> sharedPreferences.edit().putString("APP_CONFIG_PREF_COACH_INFO_JSON", it).commit() }
                    .subscribeOn(schedulerProvider.io)
                    .subscribe(
                            { text: String ->
                                subscription.unsubscribe()
                                // Nothing is handed on once the caller has been cancelled.
                                continuation.resume(createSuccessSyncInfo(text))
                            },
                            { throwable: Throwable ->
                                subscription.unsubscribe()
                                // On this path doOnNext never ran, so the previously stored
                                // preference value is left unchanged.
                                continuation.resume(createErrorSyncInfo(throwable))
                            })
            // Cancelling the coroutine unsubscribes, and the isUnsubscribed checks in pullJson
            // then stop any later emission.
            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }
    }

    /**
     * Builds a cold Observable, so each subscription opens a new connection and reads the whole
     * body. It emits either one string followed by completion, or an error.
     */
    private fun pullJson(): Observable<String> {
        return Observable.create { subscriber ->
            var `in`: BufferedReader? = null
            try {
                `in` = BufferedReader(InputStreamReader(URL(COACH_URL).openStream()))
                val result = readJson(`in`)
                // A subscriber that has already unsubscribed, for example after the coroutine was
                // cancelled, is not called.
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
                // The reader stays null if URL parsing or openStream threw, so there is nothing to
                // close; closing the reader also closes the wrapped network stream.
                `in`?.close()
            }
        }
    }

    @Throws(IOException::class)
    private fun readJson(`in`: BufferedReader): String {
        // Appends a newline after every line, so line terminators become "\n" and a trailing one
        // is always added: "a\r\nb" becomes "a\nb\n". An empty body gives "".
        val builder = StringBuilder()
        var line: String? = `in`.readLine()
        while (line != null) {
            builder.append(line).appendLine()
            line = `in`.readLine()
        }
        return builder.toString()
    }

    companion object {
        private const val COACH_URL = "https://assets-nocache.example/app_logbook/common/3.32/coach/coaches.json"
    }
}

/*
 * Initializes Realm on each call and catches any failure, logging it as a non-fatal crash.
 * isInitialized records whether the last attempt succeeded; other code can read it, but only this
 * object sets it.
 */
package com.meldalio.logbook.product.service

import android.content.Context
import com.meldalio.monitoring.log.Log
import io.realm.Realm

object RealmInitializer {
    var isInitialized = false
        private set

    fun initialize(context: Context) {
        runCatching {
            // Locking on the Realm class serializes concurrent initialize calls.
            synchronized(Realm::class.java) {
                Realm.init(context)
            }
        }
            .onFailure { throwable ->
                Log.logNonFatalCrash(throwable, "Could not initialize Realm.")
            }
            .also { result ->
                isInitialized = result.isSuccess
            }
    }
}

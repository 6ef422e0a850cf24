// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (artifact com.google.firebase:firebase-crashlytics,
// which is served only from Google's Maven repository, not here). It has the calls the app makes and writes them to
// logcat instead of a crash report. No component registrar registers it, so FirebaseApp.get() finds none and
// FirebaseCrashlyticsLogEngine stays uninitialized, as with Crashlytics absent.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "non-fatal", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        Log.d(TAG, "$key=$value")
    }

    fun setCustomKey(key: String, value: Boolean) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Int) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Float) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Double) = setCustomKey(key, value.toString())

    private companion object {
        const val TAG = "FirebaseCrashlytics"
    }
}

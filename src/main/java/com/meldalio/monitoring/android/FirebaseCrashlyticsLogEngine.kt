/*
 * Writes log lines, non-fatal exceptions and custom keys to Firebase Crashlytics. Every call looks
 * up the Crashlytics component again through the default FirebaseApp, and when it is absent the
 * call does nothing. Each log message becomes one line with a logcat-style priority letter and
 * tag, with any throwable's stack trace appended.
 */
package com.meldalio.monitoring.android

import android.util.Log as AndroidLog
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldalio.monitoring.log.Log
import java.io.PrintWriter
import java.io.StringWriter

public class FirebaseCrashlyticsLogEngine: Log.Engine {

    /**
     * A missing component is turned into a NullPointerException and caught here, so the property
     * reads as null and callers skip their work.
     */
    private val crashlytics: FirebaseCrashlytics?
        get() = try {
            FirebaseApp.getInstance()
                .get(FirebaseCrashlytics::class.java) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        } catch (x: NullPointerException) {
            null
        }

    private fun log(
        priority: Int,
        tag: String,
        msg: String,
        throwable: Throwable?,
    ) {
        // For example, d("Sync", "failed", ex) logs "D/Sync failed" followed by a newline and ex's
        // stack trace; without a throwable the suffix is empty.
        val throwableString = throwable?.let { "\n" + StringWriter().also { writer -> it.printStackTrace(PrintWriter(writer)) } } ?: ""

        crashlytics?.apply {
            toFirebaseLog(
                priority, tag, msg + throwableString
            ).also {
                this.log(it)
            }
        }
    }

    private fun toFirebaseLog(priority: Int, tag: String, msg: String): String =
        "${priority.toShortLogPriority()}/$tag $msg"

    /**
     * This is true only if the component resolves at the moment of the call; CombinedLogEngine
     * relies on it to skip this engine.
     */
    override fun isInitialized(): Boolean = crashlytics != null

    override fun d(tag: String, message: String, throwable: Throwable?) =
        log(AndroidLog.DEBUG, tag, message, throwable)
    override fun e(tag: String, message: String, throwable: Throwable?) =
        log(AndroidLog.ERROR, tag, message, throwable)
    override fun i(tag: String, message: String, throwable: Throwable?) =
        log(AndroidLog.INFO, tag, message, throwable)

    /**
     * ?: Unit keeps the return type Unit when Crashlytics is absent.
     */
    override fun logNonFatalCrash(tag: String, throwable: Throwable) =
        crashlytics?.recordException(throwable) ?: Unit

    override fun setValue(key: String, value: String) {
        crashlytics?.setCustomKey(key, value)
    }

    override fun setValue(key: String, value: Boolean) {
        crashlytics?.setCustomKey(key, value)
    }

    override fun setValue(key: String, value: Int) {
        crashlytics?.setCustomKey(key, value)
    }

    override fun setValue(key: String, value: Float) {
        crashlytics?.setCustomKey(key, value)
    }

    override fun setValue(key: String, value: Double) {
        crashlytics?.setCustomKey(key, value)
    }

    /**
     * v and wtf are not part of Log.Engine, so only callers holding this type can log at verbose
     * or assert priority.
     */
    fun v(tag: String, message: String, throwable: Throwable? = null) =
        log(AndroidLog.VERBOSE, tag, message, throwable)

    override fun w(tag: String, message: String, throwable: Throwable?) =
        log(AndroidLog.WARN, tag, message, throwable)

    fun wtf(tag: String, message: String, throwable: Throwable? = null) =
        log(AndroidLog.ASSERT, tag, message, throwable)
}

/**
 * The one-letter priority that logcat shows: V, D, I, W, E or A; any other value as its number.
 */
private fun Int.toShortLogPriority(): String = when (this) {
    AndroidLog.VERBOSE -> "V"
    AndroidLog.DEBUG -> "D"
    AndroidLog.INFO -> "I"
    AndroidLog.WARN -> "W"
    AndroidLog.ERROR -> "E"
    AndroidLog.ASSERT -> "A"
    else -> toString()
}

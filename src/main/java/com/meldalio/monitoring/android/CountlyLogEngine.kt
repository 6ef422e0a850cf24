/*
 * Connects Log.Engine to the Countly SDK's shared instance. Readiness reports whether that
 * instance is initialized, and non-fatal crashes are recorded as handled exceptions through its
 * crash module.
 */
package com.meldalio.monitoring.android

import com.meldalio.monitoring.log.Log
import ly.count.android.sdk.Countly

class CountlyLogEngine : Log.Engine {
    /**
     * The instance is looked up on every call rather than cached, so each call sees the shared
     * instance's current state.
     */
    private fun getInstance(): Countly = Countly.sharedInstance()

    override fun d(tag: String, message: String, throwable: Throwable?) {
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
    }

    override fun setValue(key: String, value: Int) {
    }

    override fun setValue(key: String, value: Float) {
    }

    override fun setValue(key: String, value: Double) {
    }

    override fun setValue(key: String, value: String) {
    }

    override fun setValue(key: String, value: Boolean) {
    }

    override fun isInitialized(): Boolean =
        getInstance().isInitialized

    override fun logNonFatalCrash(tag: String, throwable: Throwable) {
        // Recording is guarded by the crash module's own lock
        getInstance().crashes().recordHandledException(throwable)
    }
}

/*
 * Wraps another Log.Engine and forwards every debug, error, info and warning message, every
 * setValue call and the isInitialized check to it unchanged. The one exception is
 * logNonFatalCrash, which does nothing, so non-fatal crash reports never reach the wrapped engine.
 */
package com.meldalio.logbook.common.appinitalization.log

import com.meldalio.monitoring.log.Log

internal class IgnoreNonFatalCrashes(
    private val delegate: Log.Engine,
) : Log.Engine {

    override fun d(tag: String, message: String, throwable: Throwable?) {
        delegate.d(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        delegate.e(tag, message, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        delegate.i(tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        delegate.w(tag, message, throwable)
    }

    /**
     * The throwable is dropped here, but a throwable passed to e is still forwarded to the
     * delegate.
     */
    override fun logNonFatalCrash(tag: String, throwable: Throwable) {
        // ignore crashes
    }

    override fun setValue(key: String, value: Boolean) {
        delegate.setValue(key, value)
    }

    override fun setValue(key: String, value: Double) {
        delegate.setValue(key, value)
    }

    override fun setValue(key: String, value: Float) {
        delegate.setValue(key, value)
    }

    override fun setValue(key: String, value: Int) {
        delegate.setValue(key, value)
    }

    override fun setValue(key: String, value: String) {
        delegate.setValue(key, value)
    }

    override fun isInitialized(): Boolean = delegate.isInitialized()
}

/*
 * Sends log calls to the platform log. Each level method maps to an android.util.Log priority and
 * goes through one private helper that shortens the tag before calling logWithPriority. The
 * key/value setters do nothing, and non-fatal crashes become ERROR entries.
 */
package com.meldalio.monitoring.android

import android.util.Log as AndroidLog
import com.meldalio.monitoring.log.Log

class AndroidLogEngine : Log.Engine {

    /**
     * A 30-character tag keeps only its first 23 characters, and shorter tags pass through
     * unchanged.
     */
    private fun log(priority: Int, tag: String, msg: String, throwable: Throwable?) {
        logWithPriority(priority, tag.take(MAX_LOG_TAG_LENGTH), msg, throwable)
    }

    override fun d(tag: String, message: String, throwable: Throwable?) {
        log(AndroidLog.DEBUG, tag, message, throwable)
    }

    /**
     * This method is not part of Log.Engine and its throwable defaults to null, so only an
     * AndroidLogEngine reference can call it. wtf below does the same at ASSERT priority.
     */
    fun v(tag: String, message: String, throwable: Throwable? = null) {
        log(AndroidLog.VERBOSE, tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        log(AndroidLog.ERROR, tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        log(AndroidLog.WARN, tag, message, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        log(AndroidLog.INFO, tag, message, throwable)
    }

    fun wtf(tag: String, message: String, throwable: Throwable? = null) {
        log(AndroidLog.ASSERT, tag, message, throwable)
    }

    override fun setValue(key: String, value: Int) {}

    override fun setValue(key: String, value: Float) {}

    override fun setValue(key: String, value: Double) {}

    override fun setValue(key: String, value: String) {}

    override fun setValue(key: String, value: Boolean) {}

    override fun isInitialized(): Boolean = true

    /**
     * A throwable with a null message is logged with an empty message, and the throwable stays
     * attached.
     */
    override fun logNonFatalCrash(tag: String, throwable: Throwable) {
        e(tag, throwable.message.orEmpty(), throwable)
    }

    companion object {
        private const val MAX_LOG_TAG_LENGTH = 23
    }
}

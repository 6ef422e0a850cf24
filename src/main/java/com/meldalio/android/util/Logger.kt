/*
 * Tagged logging contract with a mutable numeric level, a per-type level check, and one method per
 * severity from error down to very verbose.
 */
package com.meldalio.android.util

interface Logger {

    var logLevel: Int

    fun checkLogLevel(logType: Int): Boolean

    fun e(TAG: String, message: String): Unit

    fun e(TAG: String, message: String, throwable: Throwable): Unit

    fun w(TAG: String, message: String): Unit

    fun i(TAG: String, message: String): Unit

    fun d(TAG: String, message: String): Unit

    fun v(TAG: String, message: String): Unit

    fun vv(TAG: String, message: String): Unit

    fun d(TAG: String, message: String, thr: Throwable): Unit
}

/*
 * Fans each log call and custom value out to every delegate engine that reports itself
 * initialized, in the order the engines were passed.
 */
package com.meldalio.monitoring.android

import com.meldalio.monitoring.log.Log

public class CombinedLogEngine(
    vararg engines: Log.Engine,
) : Log.Engine {

    /**
     * An empty engine list fails construction with IllegalArgumentException.
     */
    init {
        require(engines.isNotEmpty()) { "Must be initialized with at least one engine." }
    }

    /**
     * toList copies the vararg array, so the delegate set is fixed once built.
     */
    private val delegates: List<Log.Engine> = engines.toList()

    /**
     * This always returns true, even when no delegate is ready; calls then simply reach nothing.
     */
    override fun isInitialized(): Boolean = true

    /**
     * isInitialized is asked again on every call, so an engine that becomes ready later starts
     * receiving from then on. Messages it missed are not replayed.
     */
    private inline fun Iterable<Log.Engine>.forEachInitialized(action: (Log.Engine) -> Unit) =
        filter { it.isInitialized() }.forEach { action(it) }

    override fun d(tag: String, message: String, throwable: Throwable?) =
        delegates.forEachInitialized { it.d(tag, message, throwable) }

    override fun e(tag: String, message: String, throwable: Throwable?) =
        delegates.forEachInitialized { it.e(tag, message, throwable) }

    override fun i(tag: String, message: String, throwable: Throwable?) =
        delegates.forEachInitialized { it.i(tag, message, throwable) }

    override fun logNonFatalCrash(tag: String, throwable: Throwable) =
        delegates.forEachInitialized { it.logNonFatalCrash(tag, throwable) }

    override fun setValue(key: String, value: String) =
        delegates.forEachInitialized { it.setValue(key, value) }

    override fun w(tag: String, message: String, throwable: Throwable?) =
        delegates.forEachInitialized { it.w(tag, message, throwable) }

    override fun setValue(key: String, value: Boolean) =
        delegates.forEachInitialized { it.setValue(key, value) }

    override fun setValue(key: String, value: Int) =
        delegates.forEachInitialized { it.setValue(key, value) }

    override fun setValue(key: String, value: Float) =
        delegates.forEachInitialized { it.setValue(key, value) }

    override fun setValue(key: String, value: Double) =
        delegates.forEachInitialized { it.setValue(key, value) }
}

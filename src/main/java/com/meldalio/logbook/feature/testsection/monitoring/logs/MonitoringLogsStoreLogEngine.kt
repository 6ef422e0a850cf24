/*
 * Turns log engine calls into single text lines and queues them on a MonitoringLogsStore. Debug,
 * info, warning, error and non-fatal calls go through queueLog, each with its own level prefix.
 * Every setValue overload goes through queueSetValue. isInitialized returns true for any build
 * type other than RELEASE.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import com.meldalio.buildconfig.BuildType
import com.meldalio.monitoring.log.Log

class MonitoringLogsStoreLogEngine(
    buildType: BuildType,
    private val monitoringLogsStore: MonitoringLogsStore,
) : Log.Engine {
    /**
     * Computed once at construction, so the result of isInitialized never changes for an instance.
     */
    private val initialized: Boolean = buildType != BuildType.RELEASE

    private fun queueLog(
        prefix: String,
        tag: String,
        message: String?,
        throwable: Throwable?,
    ) {
        // For example, prefix "W", tag "Net" and message "timeout" give "W [Net] timeout"; a
        // throwable adds a line break and then its full stack trace.
        val logToQueue = buildString {
            append("$prefix [$tag] ")
            if (message != null) {
                append(message)
            }
            // logNonFatalCrash passes a null message, so its entry holds only the prefix, the tag
            // and the stack trace.
            if (throwable != null) {
                appendLine()
                append(throwable.stackTraceToString())
            }
        }

        monitoringLogsStore.queue(logToQueue)
    }

    private fun queueSetValue(
        key: String,
        value: Any?,
    ) {
        // The value is written with string templating, so key "retries" with Int 3 gives
        // "[setValue] key=retries, value=3".
        val message = "[setValue] key=$key, value=$value"
        monitoringLogsStore.queue(message)
    }

    override fun d(tag: String, message: String, throwable: Throwable?) =
        queueLog(prefix = "D", tag = tag, message = message, throwable = throwable)

    override fun e(tag: String, message: String, throwable: Throwable?) =
        queueLog(prefix = "E", tag = tag, message = message, throwable = throwable)

    override fun i(tag: String, message: String, throwable: Throwable?) =
        queueLog(prefix = "I", tag = tag, message = message, throwable = throwable)

    override fun isInitialized(): Boolean {
        return initialized
    }

    override fun logNonFatalCrash(tag: String, throwable: Throwable) =
        queueLog(prefix = "NonFatal", tag = tag, message = null, throwable = throwable)

    override fun setValue(key: String, value: String) =
        queueSetValue(key = key, value = value)

    override fun w(tag: String, message: String, throwable: Throwable?) =
        queueLog(prefix = "W", tag = tag, message = message, throwable = throwable)

    override fun setValue(key: String, value: Boolean) =
        queueSetValue(key = key, value = value)

    override fun setValue(key: String, value: Int) =
        queueSetValue(key = key, value = value)

    override fun setValue(key: String, value: Float) =
        queueSetValue(key = key, value = value)

    override fun setValue(key: String, value: Double) =
        queueSetValue(key = key, value = value)
}

/*
 * Collects the connection manager's error stream on the IO dispatcher from construction onward.
 * For each error it logs the error, counts it, sends an enriched property map to device tracking
 * and non-fatal crash logging, and stores it as the latest error. The same counter, start time and
 * last error also feed getStatus.
 */
package com.meldalio.logbook.dataimport

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.monitoring.log.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BluetoothErrorReporter(
    private val currentDateProvider: CurrentDateProvider,
    deviceConnectionManager: DeviceConnectionManager,
    dispatcherProvider: DispatcherProvider,
) : StatusProvider {

    companion object {
        const val TAG = "BluetoothErrorReporter"
        private const val UNKNOWN_TYPE_ID = "?"
        private const val SESSION_ERROR_COUNT_KEY = "sessionErrorCount"
        private const val SESSION_UP_TIME_KEY = "sessionUpTime"
        private const val LAST_ERROR_KEY = "lastError"
        private const val STACK_TRACE_KEY = "stackTrace"
        private const val GLUCOSE_METER = "glucose meter id"
    }

    /**
     * Session start, so uptime is measured from construction and not from the first error.
     */
    private val started: Long = currentDateProvider.getNowInMillis()
    /**
     * Incremented on the IO dispatcher and read by getStatus.
     */
    private val errorCounter = AtomicInteger()
    private var lastError: ErrorInfo? = null

    init {
        deviceConnectionManager.errors
            .onEach { errorInfo ->
                Log.e(TAG, "deviceConnectionManager reports error", errorInfo.throwable)
                // Incremented before the properties are built, so the first error reports a count
                // of 1.
                errorCounter.incrementAndGet()
                // Falls back to "?" when the error carries no device type.
                val deviceTypeId = errorInfo.properties["deviceTypeId"] ?: UNKNOWN_TYPE_ID
                DeviceTrack.error(deviceTypeId, errorInfo.getProperties())
                Log.setValue(GLUCOSE_METER, deviceTypeId)
                Log.logNonFatalCrash(errorInfo.throwable)
                lastError = errorInfo
            }
            .launchIn(CoroutineScope(dispatcherProvider.io))
    }

    /**
     * Copies the error's properties and then adds the stack trace, count and uptime. getStatus
     * calls this again, so the count and uptime there reflect the moment of the status call.
     */
    private fun ErrorInfo.getProperties(): HashMap<String, String> =
        HashMap(this.properties).also {
            it[STACK_TRACE_KEY] = getStackTrace(this.throwable)
            it[SESSION_ERROR_COUNT_KEY] = errorCounter.get().toString()
            it[SESSION_UP_TIME_KEY] = getUpTimeSeconds().toString()
        }

    /**
     * Integer division truncates, so 2999 ms gives 2.
     */
    private fun getUpTimeSeconds() = (currentDateProvider.getNowInMillis() - started) / 1000

    private fun getStackTrace(e: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        return sw.toString()
    }

    /**
     * The last error is added only once at least one error has arrived.
     */
    override fun getStatus(): StatusInfo = StatusInfo(TAG).apply {
        add(SESSION_ERROR_COUNT_KEY, errorCounter.get().toString())
        add(SESSION_UP_TIME_KEY, getUpTimeSeconds().toString())
        lastError?.let {
            add(LAST_ERROR_KEY, it.getProperties().toString())
        }
    }
}

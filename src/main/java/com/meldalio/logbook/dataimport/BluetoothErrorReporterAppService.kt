/*
 * Reports Bluetooth device-connection errors while a user is signed in and keeps them for a status
 * snapshot. start stamps the start instant, then for each authenticated session logs every error
 * and sends a device-tracking event enriched with stack trace, error count and uptime. It then
 * appends the error to a list that getStatus reads under the same lock.
 */
package com.meldalio.logbook.dataimport

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class BluetoothErrorReporterAppService(
    private val currentTimeProvider: CurrentTimeProvider,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider,
) : StatusProvider,
    AppService {

    /**
     * Set once by start; getUpTimeSeconds, and so getProperties and getStatus, throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var started: Instant
    /**
     * Every error reported during this service's lifetime; only appended to, in start, and guarded
     * by its own monitor.
     */
    private val allErrorInfo: MutableList<ErrorInfo> = mutableListOf()

    override suspend fun start() {
        withContext(dispatcherProvider.io) {
            started = currentTimeProvider.clock.instant()
            // collectLatest cancels the previous session's error collection when a new session
            // value arrives, and an unauthenticated session collects nothing; start does not
            // return while the session flow stays active.
            userSessionProvider.userSession.collectLatest { userSession ->
                if (userSession.isAuthenticated) {
                    deviceConnectionManager.errors.collect { errorInfo ->
                        Log.e(TAG, "deviceConnectionManager reports error", errorInfo.throwable)
                        // Falls back to "?" when the error carries no deviceTypeId property.
                        val deviceName = errorInfo.properties["deviceTypeId"] ?: "?"
                        // getProperties runs before the add below, so the count it sends excludes
                        // this error: the first error goes out with sessionErrorCount 0.
                        DeviceTrack.error(
                            deviceName,
                            getProperties(errorInfo),
                        )
                        Log.setValue(
                            "glucose meter id",
                            deviceName,
                        )
                        Log.logNonFatalCrash(
                            errorInfo.throwable,
                        )
                        synchronized(allErrorInfo) { allErrorInfo.add(errorInfo) }
                    }
                }
            }
        }
    }

    /**
     * Copies the error's properties so the ErrorInfo map is left unchanged; the three added keys
     * overwrite any same-named entries.
     */
    private fun getProperties(errorInfo: ErrorInfo): HashMap<String, String> {
        val properties = HashMap<String, String>(errorInfo.properties)
        properties[STACK_TRACE_KEY] = getStackTrace(errorInfo.throwable)
        properties[SESSION_ERROR_COUNT_KEY] = allErrorInfo.size.toString()
        properties[SESSION_UP_TIME_KEY] = getUpTimeSeconds().toString()
        return properties
    }

    private fun getStackTrace(throwable: Throwable): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        return stringWriter.toString()
    }

    /**
     * Whole seconds since start, truncated: 2,500 ms gives 2.
     */
    private fun getUpTimeSeconds(): Long =
        (currentTimeProvider.clock.millis() - started.toEpochMilli()) / 1000

    override fun getStatus(): StatusInfo =
        StatusInfo("BluetoothErrorReporter").apply {
          synchronized(allErrorInfo) {
            add("sessionErrorCount", allErrorInfo.size.toString())
            add("sessionUpTime", getUpTimeSeconds().toString())
            // Here getProperties counts the list including this last error and uses the current
            // uptime, so these values can differ from those sent with the tracking event.
            allErrorInfo.lastOrNull()?.let { errorInfo ->
                add("lastError", getProperties(errorInfo).toString())
            }
          }
        }

    companion object {

        private const val TAG = "BluetoothErrorReporter"
        private const val SESSION_ERROR_COUNT_KEY = "sessionErrorCount"
        private const val SESSION_UP_TIME_KEY = "sessionUpTime"
        private const val STACK_TRACE_KEY = "stackTrace"
    }
}

/*
 * Records Bluetooth connection errors for the user session and exposes a status summary of them.
 * start stamps the start instant, then logs, tracks and stores each error from the connection
 * manager while the session is authenticated. collectLatest cancels that inner collection whenever
 * a new session value arrives. status reads the shared list to report the error count, the uptime
 * and the latest error. start must run before status is read, since both read started.
 */
package com.meldalio.logbook.feature.appstatus

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant
import java.util.Collections

@UserScope
public class BluetoothErrorReporterUserService @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart, StatusProvider {

    private companion object {
        const val TAG = "BluetoothErrorReporter"
        const val STACK_TRACE_KEY = "stackTrace"
        const val SESSION_ERROR_COUNT_KEY = "sessionErrorCount"
        const val SESSION_UP_TIME_KEY = "sessionUpTime"
    }

    /**
     * lateinit: reading it before start assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var started: Instant
    /**
     * Written by the collector on the IO dispatcher and read by status from other threads, hence
     * the synchronized wrapper.
     */
    private val allErrorInfo: MutableList<ErrorInfo> = Collections.synchronizedList(ArrayList())

    private fun getProperties(errorInfo: ErrorInfo): HashMap<String, String> = HashMap(errorInfo.properties).apply {
        this[STACK_TRACE_KEY] = getStackTrace(errorInfo.throwable)
        // In start this runs before the error is appended, so the first error reports 0. From
        // status, the count already includes the last error.
        this[SESSION_ERROR_COUNT_KEY] = allErrorInfo.size.toString()
        this[SESSION_UP_TIME_KEY] = getUpTimeSeconds().toString()
    }

    private fun getStackTrace(throwable: Throwable): String {
        val stringWriter = StringWriter()
        throwable.printStackTrace(PrintWriter(stringWriter))
        return stringWriter.toString()
    }

    private fun getUpTimeSeconds(): Long {
        val now = currentTimeProvider.getClock().millis()
        // Integer division truncates: started at 1000 ms and now at 3999 ms gives 2 seconds.
        return (now - started.toEpochMilli()) / 1000
    }

    override val status: StatusInfo get() {
        val result = StatusInfo(TAG)
        // Holding the list's lock keeps the size and lastOrNull reads consistent while the
        // collector may be adding.
        synchronized(allErrorInfo) {
            result.add(SESSION_ERROR_COUNT_KEY, allErrorInfo.size.toString())
            result.add(SESSION_UP_TIME_KEY, getUpTimeSeconds().toString())
            allErrorInfo.lastOrNull()?.let {
                result.add("lastError", getProperties(it).toString())
            }
        }
        return result
    }

    override suspend fun start() = withContext(dispatcherProvider.io) {
        started = currentTimeProvider.getClock().instant()

        // When the session is not authenticated, no errors are collected until an authenticated
        // value arrives.
        userSessionProvider.userSession.collectLatest { userSession ->
            if (userSession.isAuthenticated) {
                deviceConnectionManager.errors.collect {
                    Log.e(TAG, "deviceConnectionManager reports error", it.throwable)
                    // Falls back to "?" when the error carries no deviceTypeId property.
                    val deviceType = it.properties["deviceTypeId"] ?: "?"
                    DeviceTrack.error(deviceType, getProperties(it))
                    Log.setValue("glucose meter id", deviceType)
                    Log.logNonFatalCrash(it.throwable)
                    allErrorInfo.add(it)
                }
            }
        }
    }
}

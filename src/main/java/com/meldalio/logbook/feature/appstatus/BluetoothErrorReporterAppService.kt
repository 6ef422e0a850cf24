/*
 * Collects Bluetooth connection errors while the user session is authenticated, reports each one
 * to logging, device tracking and non-fatal crash reporting, and keeps them in a list for status
 * output. On the IO dispatcher, start records the start instant and then follows user sessions,
 * where collectLatest cancels the error collection whenever a new session arrives. Both status and
 * getProperties read that start instant, so start must have run first, and both attach the list
 * size and uptime.
 */
package com.meldalio.logbook.feature.appstatus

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
) : StatusProvider, AppService {

  companion object {
    private const val TAG = "BluetoothErrorReporter"
    private const val SESSION_ERROR_COUNT_KEY = "sessionErrorCount"
    private const val SESSION_UP_TIME_KEY = "sessionUpTime"
    private const val STACK_TRACE_KEY = "stackTrace"
  }

  /**
   * Set once in start; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var started: Instant
  /**
   * Holds every error seen since start and is guarded by synchronizing on the list itself.
   */
  private val allErrorInfo = mutableListOf<ErrorInfo>()

  private fun getProperties(errorInfo: ErrorInfo): HashMap<String, String> {
    // Copies the error's own properties so the added keys don't change the ErrorInfo's map.
    return HashMap(errorInfo.properties).apply {
      put(STACK_TRACE_KEY, getStackTrace(errorInfo.throwable))
      // In start this runs before the error is added, so the first error reports a count of 0.
      put(SESSION_ERROR_COUNT_KEY, allErrorInfo.size.toString())
      put(SESSION_UP_TIME_KEY, getUpTimeSeconds().toString())
    }
  }

  private fun getStackTrace(error: Throwable): String {
    val writer = StringWriter()
    error.printStackTrace(PrintWriter(writer))
    return writer.toString()
  }

  /**
   * Gives whole seconds since start, truncated, so 125,900 ms elapsed gives 125.
   */
  private fun getUpTimeSeconds() =
    (currentTimeProvider.getClock().millis() - started.toEpochMilli()) / 1000

  override val status: StatusInfo
    get() = synchronized(allErrorInfo) {
      StatusInfo("BluetoothErrorReporter").apply {
        add(SESSION_ERROR_COUNT_KEY, allErrorInfo.size.toString())
        add(SESSION_UP_TIME_KEY, getUpTimeSeconds().toString())
        allErrorInfo.lastOrNull()?.also { add("lastError", getProperties(it).toString()) }
      }
    }

  override suspend fun start() {
    withContext(dispatcherProvider.io) {
      started = currentTimeProvider.getClock().instant()

      userSessionProvider.userSession.collectLatest { session ->
        if (session.isAuthenticated) {
          deviceConnectionManager.errors.collect { info ->
            Log.e(TAG, "deviceConnectionManager reports error", info.throwable)
            // Falls back to "?" when the error carries no deviceTypeId property.
            val deviceTypeId = info.properties["deviceTypeId"] ?: "?"
            DeviceTrack.error(deviceTypeId, getProperties(info))
            Log.setValue("glucose meter id", deviceTypeId)
            Log.logNonFatalCrash(info.throwable)
            synchronized(allErrorInfo) { allErrorInfo.add(info) }
          }
        }
      }
    }
  }
}

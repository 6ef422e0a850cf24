/*
 * Keeps one device connection auto-connecting while enabled, and reconnects after a delay whenever
 * it drops. enable() starts connect(), which creates a connection and watches its state and errors
 * on an IO scope. A Disconnected state, or a failed autoConnect, runs onDisconnected(), which
 * clears the connection and, if still enabled, schedules scheduledReconnect() after the configured
 * delay, which connects again. Connection errors are tagged with this manager's name and
 * re-emitted on errors. The state-changing methods synchronize on the instance because the
 * coroutine callbacks run on other threads.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.inMillis
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.safeTryEmit
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory
import com.meldalio.bluecandy.core.errors.TagFactory
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@InternalBluecandyApi
class DeviceAutoConnectManager(
    private val deviceInfo: BluetoothDeviceInfo,
    private val deviceConnectionFactory: DeviceConnectionFactory,
    private val deviceConfigSet: DeviceConfigSet,
    dispatcherProvider: DispatcherProvider,
) : com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceAutoConnectManager {

    /**
     * Per-instance tag, appended to every forwarded error and returned by toString().
     */
    private val name = tagFactory.create()

    /**
     * SupervisorJob keeps one failed collector or timer from cancelling the scope's other jobs.
     */
    private val scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private var connectionErrorJob: Job? = null

    /**
     * Replay and extra buffer are both Int.MAX_VALUE, so tryEmit does not fail for lack of room
     * and late collectors receive every past error.
     */
    private val _errors = MutableSharedFlow<ErrorInfo>(Int.MAX_VALUE, Int.MAX_VALUE)

    override val errors: Flow<ErrorInfo>
        get() = _errors.asSharedFlow()

    private var currentDeviceConnection: DeviceConnection? = null

    override var isEnabled: Boolean = false
        private set

    @Synchronized
    override fun enable() {
        // Repeated calls do nothing, and no new connection is made while one is still assigned.
        if (!isEnabled) {
            isEnabled = true
            if (currentDeviceConnection == null) {
                connect()
            }
        }
    }

    @Synchronized
    override fun disable() {
        if (isEnabled) {
            isEnabled = false
            // If the closed connection then reports Disconnected, onDisconnected() resets but does
            // not reschedule, because isEnabled is already false.
            currentDeviceConnection?.close()

            if (isReconnectScheduled()) {
                reconnectJob?.cancel()
                reconnectJob = null
            }
        }
    }

    override fun dispose() {
        disable()

        // Stops forwarding errors from the last connection.
        connectionErrorJob?.cancel()
        connectionErrorJob = null
    }

    fun isReconnectScheduled(): Boolean = (reconnectJob?.isActive == true)

    private fun checkConnectionDoesNotExist() {
        if (currentDeviceConnection != null) {
            Log.logNonFatalCrash(
                throwable = IllegalStateException(
                    "Cannot connect when a connection is already assigned",
                )
            )
        }
    }

    private var reconnectJob: Job? = null
    private var disconnectJob: Job? = null

    @Synchronized
    private fun connect() {
        // connect() must not run while a delayed reconnect is pending, or two connections could be
        // created.
        if (isReconnectScheduled()) {
            Log.logNonFatalCrash(
                Throwable("$TAG: connect called even though a reconnect delay timer was scheduled.")
            )
            return
        }

        checkConnectionDoesNotExist()

        val connection = deviceConnectionFactory.create(deviceInfo)

        // Only the Disconnected state is acted on; reset() cancels this collector.
        disconnectJob = connection.state
            .filter { it == com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnection.State.Disconnected }
            .onEach { onDisconnected() }
            .launchIn(scope)

        // Only the newest connection's errors are forwarded.
        connectionErrorJob?.cancel()
        connectionErrorJob = connection.errors
            .onEach { onError(it) }
            .launchIn(scope)

        try {
            connection.autoConnect()
            // The connection is assigned only after autoConnect() succeeds.
            currentDeviceConnection = connection
        } catch (e: BluetoothException) {
            onError(
                ErrorInfo(e, "Could not autoConnect. Is the bluetooth adapter enabled?")
            )
            // A failed start is handled like a drop, so a retry is scheduled while enabled.
            onDisconnected()
        }
    }

    @Synchronized
    private fun onDisconnected() {
        reset()
        if (isEnabled) {
            scheduleReconnect()
        }
    }

    private fun onError(errorInfo: ErrorInfo) {
        errorInfo.append(name)
        _errors.safeTryEmit(errorInfo)
    }

    @Synchronized
    private fun reset() {
        disconnectJob?.cancel()
        disconnectJob = null

        currentDeviceConnection = null
    }

    @Synchronized
    private fun scheduleReconnect() {
        // At most one pending reconnect at a time.
        if (isReconnectScheduled()) {
            return
        }

        // The delay comes from the config for this device's type id.
        val reconnectDelay = deviceConfigSet.get(typeId = deviceInfo.typeId).reconnectDelay
        reconnectJob = scope.launch {
            delay(reconnectDelay.inMillis)

            scheduledReconnect()
        }
    }

    @Synchronized
    internal fun scheduledReconnect() {
        // The timer coroutine calls this while it is still the active reconnectJob, so
        // isReconnectScheduled() is true here. Clearing reconnectJob lets connect()'s guard pass.
        // Nothing after the cancel suspends, so connect() still runs.
        if (isReconnectScheduled() && currentDeviceConnection == null) {
            reconnectJob?.cancel()
            reconnectJob = null
            connect()
        }
    }

    override fun toString(): String = name

    companion object {
        /**
         * Used only in the log message in connect().
         */
        private const val TAG = "DeviceAutoConnectManager"
        private val tagFactory = TagFactory("DeviceAutoConnectManager")
    }
}

/*
 * Manages one Bluetooth device's GATT connection and starts the device controller once GATT access
 * is ready. autoConnect opens a GattConnection and collects two of its flows in a private scope:
 * each ready GattAccess creates a controller from the device config for the type id and
 * initializes it, and each connection state is mapped onto the public State. A failed
 * initialization is retried up to a fixed limit or ends in close, which cancels the ready
 * collection and disconnects. A Disconnected state cancels the whole scope. autoConnect must run
 * before close.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnection.State
import com.meldalio.bluecandy.core.errors.ErrorCollector
import com.meldalio.bluecandy.core.errors.TagFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@InternalBluecandyApi
class DeviceConnection(
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceInfo: BluetoothDeviceInfo,
    private val gattConnectionFactory: GattConnectionFactory,
    private val deviceConfigSet: DeviceConfigSet,
    private val dataConverterFactory: DataConverterFactory,
    dispatcherProvider: DispatcherProvider
) : com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnection {
    /**
     * Used as the log tag, the error collector tag and the toString result.
     */
    private val tag = tagFactory.create()

    private val _state = MutableStateFlow<State>(State.Pending)
    /**
     * A SupervisorJob keeps one failing collection from cancelling the other; cancelling it ends
     * every collection launched in the scope.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(dispatcherProvider.io + supervisorJob)

    /**
     * Every error gathered here carries the device type id as a property.
     */
    private val errorCollector = ErrorCollector(scope, tag) {
        properties["deviceTypeId"] = deviceInfo.typeId
    }

    /**
     * Counts GattAccessException failures for the whole connection; nothing resets it, so a later
     * ready event continues the earlier count.
     */
    private var retryCount = 0
    private var onGattAccessReadyJob: Job? = null
    private var autoConnected = false
    /**
     * Set only by autoConnect; close checks autoConnected first so that it never reads this before
     * it is set.
     */
    private lateinit var connection: GattConnection

    override val errors
        get() = errorCollector.getErrors()

    override val state: StateFlow<State>
        get() = _state

    override fun toString() = tag

    /**
     * Connects to the device.
     * After the [GattAccess] is ready, the device's [DeviceController] is initialized.
     * The connection is kept alive until [close] is called.
     *
     * If an error occurs such as the gatt connection is closed or the device has been removed,
     * the connection is [close]d.
     */
    @Synchronized
    override fun autoConnect() {
        val bluetoothDevice = bluetoothAdapter.getBluetoothDevice(deviceInfo.address)
        connection = gattConnectionFactory.connect(bluetoothDevice, true)
        autoConnected = true

        errorCollector.add(connection.errors)

        // The job is kept so close can stop further controller initialization. Because catch sits
        // after onEach, it also handles exceptions thrown inside onGattAccessReady that are not
        // caught there.
        onGattAccessReadyJob = connection.onGattAccessReady
            .onEach { gattAccess -> onGattAccessReady(gattAccess) }
            .catch { throwable -> closeConnectionOnUnknownError(throwable) }
            .launchIn(scope)

        // This collection is not cancelled by close, so it keeps running until the Disconnected
        // state arrives and cancels the scope.
        connection.state.onEach { state ->
            onStateChanged(state)
        }.launchIn(scope)
    }

    private fun onGattAccessReady(gattAccess: GattAccess) {
        val deviceConfig = deviceConfigSet.get(deviceInfo.typeId)
        val controller = deviceConfig.controllerFactory.create(
            deviceInfo = deviceInfo
        )
        errorCollector.add(controller.errors)

        // Only these two exception types are handled here; any other exception reaches the catch
        // in autoConnect and closes the connection.
        try {
            controller.init(gattAccess, dataConverterFactory)
        } catch (e: GattAccessException) {
            retryOrCloseConnection(gattAccess.toString(), e)
        } catch (e: IllegalArgumentException) {
            closeConnectionOnIllegalArgumentError(e)
        }
    }

    private fun onStateChanged(state: GattConnection.State) {
        _state.value = when (state) {
            is GattConnection.State.Pending,
            is GattConnection.State.Connected,
            is GattConnection.State.ConnectedServicesDiscovered ->
                State.Pending
            is GattConnection.State.GattAccessReady ->
                State.Ready
            is GattConnection.State.Disconnecting,
            is GattConnection.State.Disconnected ->
                State.Disconnected
        }
        // After disconnect, we need to cancel all jobs that are launched `in` the connection's scope
        if (state == GattConnection.State.Disconnected) {
            // Runs after the new value is assigned, so Disconnected is published before the
            // collections stop.
            supervisorJob.cancel()
        }
    }

    private fun retryOrCloseConnection(tag: String, e: GattAccessException) {
        Log.logNonFatalCrash(e, "Retry or close connection: $tag")

        // With MAX_TRIES = 3, the first and second failures each trigger a retry, and the third
        // failure closes the connection, giving at most two retries.
        retryCount++
        if (retryCount < MAX_TRIES) {
            connection.retryAccessReady()
        } else {
            close()
            Log.i(this.tag, "Max retries reached, closing connection")
        }
    }

    private fun closeConnectionOnIllegalArgumentError(e: IllegalArgumentException) {
        close()
        Log.logNonFatalCrash(
            e,
            "Disconnection: device removed while controller was started"
        )
    }

    private fun closeConnectionOnUnknownError(throwable: Throwable) {
        close()
        Log.logNonFatalCrash(throwable, "Unhandled error during gatt access")
    }

    /**
     * Closes the device connection.
     * Can only be called, if there is a connection left (i.e. if [autoConnect] was called beforehand).
     *
     * @throws IllegalStateException if no connection was established.
     */
    @Synchronized
    override fun close() {
        // Without this check, a close before autoConnect would read the uninitialized connection.
        if (!autoConnected) {
            throw IllegalStateException("Can only close connection: No connection was established")
        }
        // When close is reached from onGattAccessReady, this cancels the job running that call.
        // Cancellation is cooperative, so the rest of close still completes.
        onGattAccessReadyJob?.cancel()
        onGattAccessReadyJob = null
        connection.disconnect()
    }

    companion object {
        private const val MAX_TRIES = 3
        private const val TAG = "DeviceConnection"
        private val tagFactory = TagFactory(TAG)
    }
}

/*
 * Keeps one auto-connect manager per device address, creating it on connect and disposing it on
 * disconnect. A coroutine on the io dispatcher follows the adapter's on/off state and enables or
 * disables every tracked manager. Each manager's errors are tagged, enriched with adapter state
 * properties, and re-emitted on one shared errors flow. Changes to both maps happen under the
 * instance lock.
 */
package com.meldalio.bluecandy.core.gatt.deviceconnection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceAutoConnectManager
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.errors.TagFactory
import com.meldalio.monitoring.log.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@InternalBluecandyApi
class DeviceConnectionManager(
    private val bluetoothAdapter: BluetoothAdapter,
    bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val deviceAutoConnectManagerFactory: DeviceAutoConnectManagerFactory,
    dispatcherProvider: DispatcherProvider,
) : com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager {

    /**
     * Per-instance tag; it is appended to every forwarded error and returned by toString.
     */
    private val tag = tagFactory.create()
    /**
     * Keyed by device address; connect, disconnect and disconnectAll add or remove an address here
     * and in errorCollectionJobs together.
     */
    private val devices = ConcurrentHashMap<String, DeviceAutoConnectManager>()
    private val errorCollectionJobs =
        ConcurrentHashMap<String, Job>()
    /**
     * SupervisorJob keeps one failing collector from cancelling the adapter-state collector or
     * other devices' error collectors.
     */
    private val scope = CoroutineScope(dispatcherProvider.io.plus(SupervisorJob()))

    init {
        // Each emitted adapter state reaches only the managers present at that moment, so connect
        // sets the state for managers added later.
        bluetoothStateChangedPublisher.state.onEach { isEnabled ->
            updateEnabledAll(isEnabled)
        }.launchIn(scope)
    }

    @Synchronized
    private fun updateEnabled(
        deviceAutoConnectManager: DeviceAutoConnectManager,
        isEnabled: Boolean,
    ) {
        if (isEnabled) {
            deviceAutoConnectManager.enable()
        } else {
            deviceAutoConnectManager.disable()
        }
    }

    @Synchronized
    private fun updateEnabledAll(isEnabled: Boolean) {
        devices.values.forEach {
            updateEnabled(it, isEnabled)
        }
    }

    @Synchronized
    override fun connect(deviceInfo: BluetoothDeviceInfo) {
        // A repeated connect for a tracked address does nothing, so the existing manager and its
        // error job are kept.
        if (devices[deviceInfo.address] == null) {
            val device = deviceAutoConnectManagerFactory.create(deviceInfo)
            updateEnabled(device, bluetoothAdapter.isEnabled)
            errorCollectionJobs[deviceInfo.address] = device.errors.onEach {
                it.append(tag)
                it.properties[KEY_BLUETOOTH_ADAPTER_ENABLED] =
                    bluetoothAdapter.isEnabled.toString()
                it.properties[KEY_BLUETOOTH_IS_ALLOWED_TO_SCAN] =
                    bluetoothAdapter.isAllowedToScan.toString()
                it.properties[KEY_BLUETOOTH_IS_ALLOWED_TO_CONNECT] =
                    bluetoothAdapter.isAllowedToConnect.toString()
                it.properties[KEY_BLUETOOTH_IS_ALLOWED_TO_ADVERTISE] =
                    bluetoothAdapter.isAllowedToAdvertise.toString()
                // The bonded-device count is read only when connecting is allowed; otherwise that
                // key is left out of the properties.
                if (bluetoothAdapter.isAllowedToConnect) {
                    it.properties[KEY_BONDED_DEVICES_COUNT] =
                        bluetoothAdapter.bondedDevices.size.toString()
                }
                _errors.emit(it)
            }.launchIn(scope)
            devices.putIfAbsent(deviceInfo.address, device)
        }
    }

    @Synchronized
    override fun disconnect(address: String) {
        // An unknown address only logs a warning, and the job removal then finds nothing to
        // cancel.
        devices.remove(address)?.dispose() ?: Log.w("trying to disconnect $address, but device not present")
        errorCollectionJobs.remove(address)?.cancel()
    }

    @Synchronized
    override fun disconnectAll() {
        // Managers are disabled before they are disposed and dropped, and their error jobs are
        // cancelled afterwards.
        updateEnabledAll(false)
        devices.values.forEach { it.dispose() }
        devices.clear()
        errorCollectionJobs.values.forEach { it.cancel() }
        errorCollectionJobs.clear()
    }

    override val deviceAutoConnectManagers: List<DeviceAutoConnectManager>
        /**
         * Returns a copy, so callers can iterate it while devices change.
         */
        @Synchronized get() = devices.values.toList()

    /**
     * Replay and extra buffer are both unbounded, so emit never suspends and each new subscriber
     * receives every error emitted so far.
     */
    private val _errors = MutableSharedFlow<ErrorInfo>(Int.MAX_VALUE, Int.MAX_VALUE)
    override val errors: Flow<ErrorInfo>
        get() = _errors.asSharedFlow()

    override fun toString(): String = tag

    private companion object {
        private const val TAG = "DeviceConnectionManager"
        private val tagFactory = TagFactory(TAG)
        private const val KEY_BLUETOOTH_ADAPTER_ENABLED = "bluetoothAdapter.isEnabled"
        private const val KEY_BLUETOOTH_IS_ALLOWED_TO_SCAN = "bluetoothAdapter.isAllowedToScan"
        private const val KEY_BLUETOOTH_IS_ALLOWED_TO_CONNECT = "bluetoothAdapter.isAllowedToConnect"
        private const val KEY_BLUETOOTH_IS_ALLOWED_TO_ADVERTISE = "bluetoothAdapter.isAllowedToAdvertise"
        private const val KEY_BONDED_DEVICES_COUNT = "bluetoothAdapter.bondedDevices.count"
    }
}

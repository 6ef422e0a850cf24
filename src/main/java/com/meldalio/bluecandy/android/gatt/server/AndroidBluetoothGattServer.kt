/*
 * Runs an Android GATT server and BLE advertising behind the GattServer interface. Public calls
 * check Bluetooth state and permissions on the caller's thread and throw there, then queue the
 * real work on the arbiter so server and service changes run one after another in call order.
 * Services are kept in _services whether or not a server is open, and startServer registers all of
 * them on the server it opens. The open server lives in bluetoothGattServer, set by startServer
 * and cleared by stopServer. Android advertising and connection callbacks feed the state and
 * connectedDevices flows, while notifications and responses go straight to the open server.
 */
package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothDevice as BluetoothDeviceAndroid
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.os.Build
import android.os.ParcelUuid
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.server.GattServer
import com.meldalio.bluecandy.api.gatt.server.ServerGattAccessFactory
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.monitoring.log.Log
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The instance is its own AdvertisingSetCallback, so the same object passed to startAdvertisingSet
 * identifies the set for stopAdvertisingSet, and it is also the ConnectionCallback handed to the
 * server callback.
 */
@InternalBluecandyApi
class AndroidBluetoothGattServer(
    private val arbiter: Arbiter,
    private val bluetoothProvider: BluetoothProvider,
    private val bluetoothAdapter: BluetoothAdapter,
) : AdvertisingSetCallback(), GattServer, ConnectionCallback {

    /**
     * Pairs the Android service built from a definition with its factory and with whether the
     * definition's UUID goes into the advertising data.
     */
    data class Service(
        val btService: BluetoothGattService,
        val factory: ServerGattAccessFactory<out ServerDefinition>,
        val includeInAdvertising: Boolean,
    )

    /**
     * Services added while no server is open are kept: each entry keeps the Android service so
     * that startServer can register it on a newly opened server. stopServer clears the list.
     */
    internal val _services = mutableListOf<Service>()

    /**
     * Only onDeviceConnected and onDeviceDisconnected change this list, and stopServer empties it.
     */
    private val _connectedDevices = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    override val connectedDevices: StateFlow<List<BluetoothDevice>> =
        _connectedDevices.asStateFlow()

    /**
     * isServerRunning follows startServer and stopServer. isAdvertising follows the advertising
     * callbacks, and stopAdvertising also clears it when the permission is missing.
     */
    private val _state = MutableStateFlow(
        GattServer.State(
            isServerRunning = false,
            isAdvertising = false,
        ),
    )
    override val state = _state.asStateFlow()

    override fun clearServices() {
        if (!bluetoothProvider.isAllowedToConnect()) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "clearServices()")
            // With no open server only the local list is cleared.
            bluetoothGattServer?.also { serverWrapper ->
                serverWrapper.clearServices()
                Log.d("AndroidBluetoothGattServer", "\u2517 cleared services")
            }
            _services.clear()
        }
    }

    override fun addService(
        factory: ServerGattAccessFactory<out ServerDefinition>,
        includeInAdvertising: Boolean,
    ) {
        // Unlike the other service calls, no permission check runs before queueing.
        arbiter.enqueueAction {
            val uuid = factory.definition.uuid
            Log.d("AndroidBluetoothGattServer", "addService($uuid, $includeInAdvertising)")
            val androidService = factory.definition.toBtService()
            // Stored even when no server is open, so a later startServer registers it.
            _services += Service(androidService, factory, includeInAdvertising)
            bluetoothGattServer?.also { serverWrapper ->
                serverWrapper.addService(androidService)
                Log.d("AndroidBluetoothGattServer", "\u2517 added Android service ${androidService.id}")
            }
        }
    }

    override fun removeService(uuid: UUID, instanceId: Int) {
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "removeService($uuid, $instanceId)")
            // Both UUID and instanceId must match, so two services sharing a UUID are told apart.
            // With no match nothing is removed and nothing is logged past the first line.
            val service =
                _services.find {
                    it.btService.uuid == uuid && it.btService.instanceId == instanceId
                }
            if (service != null) {
                bluetoothGattServer?.also { serverWrapper ->
                    serverWrapper.removeService(service.btService)
                    Log.d("AndroidBluetoothGattServer", "\u2517 removed Android service $uuid")
                }
                _services.remove(service)
            }
        }
    }

    /**
     * Reads _services outside the arbiter, so it shows only the additions and removals whose
     * queued actions have already run.
     */
    override val services: List<ServerDefinition>
        get() = _services.map { it.factory.definition }

    override fun startServer() {
        bluetoothProvider.assertBluetoothEnabled()
        if (!bluetoothProvider.isAllowedToConnect()) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "startServer()")
            // Checked when the queued action runs, not at call time, so two quick startServer
            // calls pass the outer checks and the second fails here.
            require(bluetoothGattServer == null) { "Server already running" }
            // The callback gets a reference to the _services property rather than a copied list.
            bluetoothGattServer = openGattServerWrapper(
                bluetoothProvider.manager,
                bluetoothProvider.context,
                AndroidBluetoothGattServerCallback(
                    arbiter,
                    this@AndroidBluetoothGattServer,
                    this@AndroidBluetoothGattServer,
                    this::_services,
                ),
            ).also { serverWrapper ->
                _services.forEach {
                    serverWrapper.addService(it.btService)
                    Log.d("AndroidBluetoothGattServer", "\u2517 added Android service ${it.btService.id}")
                }
            }
            // Set only after every stored service has been handed to the new server.
            _state.update {
                it.copy(
                    isServerRunning = true,
                )
            }
        }
    }

    override fun startAdvertising(manufacturerId: UShort?, manufacturerData: ByteArray?) {
        bluetoothProvider.assertBluetoothEnabled()
        if (!bluetoothProvider.isAllowedToAdvertise()) {
            throw BluetoothException("Needs BLUETOOTH_ADVERTISE permission")
        }
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "startAdvertising()")
            val advertiser = bluetoothProvider.getAdapter().bluetoothLeAdvertiser
            // The set is legacy, connectable and scannable, with service UUIDs in the advertising
            // data and the name plus manufacturer data in the scan response.
            val parameters = AdvertisingSetParameters.Builder()
                .setLegacyMode(true)
                .setConnectable(true)
                .setScannable(true)
                .setInterval(AdvertisingSetParameters.INTERVAL_MEDIUM)
                .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH)
                .build()
            val advertiseData = AdvertiseData.Builder().apply {
                // Only services flagged includeInAdvertising are listed. Services added after this
                // call do not change a set that is already running.
                _services.filter { it.includeInAdvertising }.forEach {
                    addServiceUuid(ParcelUuid(it.factory.definition.uuid))
                }
            }.build()
            val scanResponseData = AdvertiseData.Builder().apply {
                setIncludeDeviceName(true)
                // manufacturerData is ignored when manufacturerId is null. With an id but null
                // data, an empty payload is sent.
                if (manufacturerId != null) {
                    addManufacturerData(
                        manufacturerId.toInt(),
                        manufacturerData?.copyOf() ?: byteArrayOf(),
                    )
                }
            }.build()

            // isAdvertising is not set here; it waits for onAdvertisingSetStarted to report
            // success.
            advertiser.startAdvertisingSet(
                parameters,
                advertiseData,
                scanResponseData,
                null,
                null,
                this@AndroidBluetoothGattServer,
            )
        }
    }

    override fun stopAdvertising() {
        if (!bluetoothProvider.isAllowedToAdvertise()) {
            // The stop cannot be issued without the permission, so the state is marked not
            // advertising before throwing.
            _state.update { it.copy(isAdvertising = false) }
            throw BluetoothException("Needs BLUETOOTH_ADVERTISE permission")
        }
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "stopAdvertising()")
            try {
                val advertiser = bluetoothProvider.getAdapter().bluetoothLeAdvertiser
                advertiser.stopAdvertisingSet(this@AndroidBluetoothGattServer)
            } catch (e: Exception) {
                if (bluetoothProvider.isBluetoothEnabled) {
                    throw e
                }
            }
        }
    }

    override fun stopServer() {
        if (!bluetoothProvider.isAllowedToConnect()) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        // Queued before the close action, so services are cleared first and _services is empty
        // afterwards. A later startServer therefore begins with no services.
        clearServices()
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "stopServer()")
            // Throws inside the action when no server is open.
            val server = requireNotNull(bluetoothGattServer)

            // Each known device is cancelled before closing. As with close below, errors are
            // ignored only while Bluetooth is disabled.
            connectedDevices.value.forEach {
                try {
                    server.cancelConnection(bluetoothProvider.getAndroidDevice(it))
                } catch (e: Exception) {
                    if (bluetoothProvider.isBluetoothEnabled) {
                        throw e
                    }
                }
            }

            try {
                server.close()
            } catch (e: Exception) {
                if (bluetoothProvider.isBluetoothEnabled) {
                    throw e
                }
            }

            // Emptied here whether or not disconnect callbacks arrive for these devices.
            _connectedDevices.value = emptyList()
            // Clearing it lets the require check in startServer pass on the next start.
            bluetoothGattServer = null
            _state.update { it.copy(isServerRunning = false) }
        }
    }

    /**
     * Written only inside arbiter actions, but also read from Android callbacks and from
     * notifyCharacteristicChanged and sendResponse.
     */
    var bluetoothGattServer: BluetoothGattServerWrapper? = null

    override fun onAdvertisingSetStarted(advertisingSet: AdvertisingSet?, txPower: Int, status: Int) {
        // A failed status leaves isAdvertising as it was.
        if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
            _state.update { it.copy(isAdvertising = true) }
        }
    }

    override fun onAdvertisingSetStopped(advertisingSet: AdvertisingSet?) {
        _state.update { it.copy(isAdvertising = false) }
    }

    override fun onDeviceConnected(device: BluetoothDeviceAndroid) {
        // Throws if a connection is reported while no server is open.
        val server = requireNotNull(bluetoothGattServer)
        // Duplicates are detected by equality of the devices the adapter returns for an address.
        val connectedDevice = bluetoothAdapter.getBluetoothDevice(device.address)
        _connectedDevices.update { connectedDevices ->
            if (!connectedDevices.contains(connectedDevice)) {
                // connect runs only for a device not yet in the list, and the device is added only
                // when connect returns true.
                server.connect(device, false).let {
                    if (it) {
                        connectedDevices + connectedDevice
                    } else {
                        connectedDevices
                    }
                }
            } else {
                connectedDevices
            }
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDeviceAndroid) {
        val connectedDevice = bluetoothAdapter.getBluetoothDevice(device.address)
        // Holds the result of the last run of the update block, which is the run whose list was
        // stored.
        var removed = false
        _connectedDevices.update { connectedDevices ->
            removed = connectedDevices.contains(connectedDevice)
            if (removed) {
                connectedDevices - connectedDevice
            } else {
                connectedDevices
            }
        }
        // Queued once, after the update; the update block may run more than once.
        if (removed) {
            cancelConnection(device)
        }
    }

    fun cancelConnection(device: BluetoothDeviceAndroid) {
        // Queued so the cancel runs in order with other server actions. It throws when it runs if
        // the server has been stopped by then.
        arbiter.enqueueAction {
            requireNotNull(bluetoothGattServer).cancelConnection(device)
        }
    }

    /**
     * Runs at once on the caller's thread, not through the arbiter, and throws if no server is
     * open.
     */
    fun notifyCharacteristicChanged(
        device: BluetoothDeviceAndroid,
        characteristic: BluetoothGattCharacteristic,
        confirm: Boolean,
        value: ByteArray,
    ): Boolean = requireNotNull(bluetoothGattServer).let { server ->
        // From API 33 the value is passed directly; before that it is read from the characteristic
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Succeeds only when the returned status code equals SUCCESS.
            server.notifyCharacteristicChanged(
                device,
                characteristic,
                confirm,
                value,
            ) == BluetoothStatusCodes.SUCCESS
        } else {
            // Before API 33 the value is written into the characteristic object itself, which the
            // deprecated call then sends, and its Boolean is returned as is.
            @Suppress("DEPRECATION")
            characteristic.setValue(value)
            @Suppress("DEPRECATION")
            server.notifyCharacteristicChanged(
                device,
                characteristic,
                confirm,
            )
        }
    }

    /**
     * Runs at once, not queued, and returns the wrapper's result. It throws if no server is open.
     */
    fun sendResponse(
        device: BluetoothDeviceAndroid,
        requestId: Int,
        status: Int,
        offset: Int,
        value: ByteArray,
    ): Boolean {
        return requireNotNull(bluetoothGattServer).sendResponse(
            device,
            requestId,
            status,
            offset,
            value,
        )
    }
}

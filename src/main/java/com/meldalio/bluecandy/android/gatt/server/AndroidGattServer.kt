/*
 * Implements an Android GATT server that queues service changes, server start and stop, and
 * advertising onto an Arbiter, and keeps its own list of services, which startServer replays into
 * the native server. The same object is its own AdvertisingSetCallback and ConnectionCallback, so
 * advertising and connection events update the published state and connected-device flows.
 * Connected devices are held as API devices and mapped to and from native devices by address
 * through the adapter. Notifications that must be confirmed go through
 * notifyCharacteristicChangedAndAwait, which holds a mutex and parks a deferred that
 * completePendingNotification or cancelPendingNotification later resolves. stopServer clears
 * services, cancels each known connection, closes the native server and resets both flows.
 */
package com.meldalio.bluecandy.android.gatt.server

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.os.Build
import android.os.ParcelUuid
import com.meldalio.bluecandy.android.AndroidBluetoothAdapter
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.server.GattServer
import com.meldalio.bluecandy.api.gatt.server.ServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.server.ServerServiceTemplate
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.toKotlinDuration
import android.bluetooth.BluetoothDevice as AndroidBluetoothDevice

/**
 * Every public operation that touches the native stack runs inside arbiter.enqueueAction, while
 * permission and enabled checks throw on the caller's thread before anything is queued.
 * cancelConnection and apiBluetoothDeviceToNative need bluetoothAdapter to be an
 * AndroidBluetoothAdapter.
 */
@InternalBluecandyApi
class AndroidGattServer(
    private val arbiter: Arbiter,
    private val bluetoothProvider: BluetoothProvider,
    private val bluetoothAdapter: BluetoothAdapter,
) : AdvertisingSetCallback(), GattServer, ConnectionCallback {

    /**
     * Pairs the native service built from the factory's definition with that factory and its
     * advertising flag; the btService uuid and instanceId are what removeService and the notify
     * lookup match on.
     */
    data class Service(
        val btService: BluetoothGattService, // always Android Service
        val factory: ServerApplicationFactory<out ServerDefinition>,
        val includeInAdvertising: Boolean,
    )

    /**
     * Null while no server is running: startServer sets it at the end of its action and stopServer
     * clears it, and sendResponse and notifyCharacteristicChanged return false while it is null.
     */
    private var bluetoothGattServer: BluetoothGattServerWrapper? = null

    /**
     * There is only one pending-deferred slot, so this mutex lets a single
     * notifyCharacteristicChangedAndAwait call wait at a time; a second concurrent call would
     * otherwise replace the first one's deferred.
     */
    private val notificationMutex = Mutex()
    private val pendingNotificationDeferred =
        AtomicReference<CompletableDeferred<Int>?>(null)

    /**
     * True only when a server is running and the device's API form is in the connected list; used
     * after a failed notification to decide whether to report a disconnect instead.
     */
    private fun isDeviceConnected(device: AndroidBluetoothDevice): Boolean =
        bluetoothGattServer != null &&
        _connectedDevices.value.contains(nativeBluetoothDeviceToApi(device))

    /**
     * Kept while the server is stopped, so startServer can add every stored service, and handed to
     * the server callback as a property reference so it sees later changes.
     */
    private val _services: MutableList<Service> = mutableListOf()

    /**
     * Devices join this list only in onDeviceConnected after the native connect call succeeds, and
     * leave it in cancelConnection or when stopServer empties it.
     */
    private val _connectedDevices = MutableStateFlow(emptyList<BluetoothDevice>())
    override val connectedDevices = _connectedDevices.asStateFlow()

    private val _state = MutableStateFlow(
        GattServer.State(
            isAdvertising = false,
            isRunning = false,
        )
    )
    override val state = _state.asStateFlow()

    /**
     * The service is always stored; it reaches the native server right away only if one is
     * running, otherwise startServer adds it later.
     */
    override fun addService(
        factory: ServerApplicationFactory<out ServerDefinition>,
        includeInAdvertising: Boolean,
    ) {
        arbiter.enqueueAction {
            Log.d(
                "AndroidBluetoothGattServer",
                "addService(${factory.definition.uuid}, $includeInAdvertising)",
            )

            val btService = factory.definition.toBtService()

            _services += Service(btService, factory, includeInAdvertising)

            bluetoothGattServer?.let {
                it.addService(btService)
                Log.d("AndroidBluetoothGattServer", "┗ added Android service ${btService.id}")
            }
        }
    }

    /**
     * The device is removed from the flow on the caller's thread, and the native cancel is queued
     * only if it was listed, so repeated calls or a later disconnect event for the same device do
     * nothing more.
     */
    override fun cancelConnection(device: BluetoothDevice) {
        var removed = false
        // update may run its lambda more than once under contention, so removed reflects the run
        // that was finally applied.
        _connectedDevices.update { devices ->
            removed = devices.contains(device)
            if (removed) {
                devices - device
            } else {
                devices
            }
        }
        if (removed && bluetoothAdapter is AndroidBluetoothAdapter) {
            arbiter.enqueueAction {
                // Expects the server to still be running when this queued action runs;
                // requireNotNull throws if it was stopped first.
                requireNotNull(bluetoothGattServer).cancelConnection(apiBluetoothDeviceToNative(device))
            }
        }
    }

    @Throws(BluetoothException::class)
    override fun clearServices() {
        if (!bluetoothProvider.isAllowedToConnect()) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }

        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "clearServices()")

            bluetoothGattServer?.let {
                it.clearServices()
                Log.d("AndroidBluetoothGattServer", "┗ cleared services")
            }

            // The list is cleared even with no server running, so a later startServer adds
            // nothing.
            _services.clear()
        }
    }

    /**
     * Built from the stored list on every read, pairing each native service with its definition.
     */
    override val serviceTemplates: List<ServerServiceTemplate>
        get() = _services.map { it.btService.toTemplate(it.factory.definition) }

    override val services: List<ServerDefinition>
        get() = _services.map { it.factory.definition }

    override fun onAdvertisingSetStarted(
        advertisingSet: AdvertisingSet?,
        txPower: Int,
        status: Int
    ) {
        // Flips the state flag only on success; txPower is not read here.
        if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
            _state.update { it.copy(isAdvertising = true) }
        }
    }

    /**
     * Any stop report clears the flag, unlike start, which sets it only on success.
     */
    override fun onAdvertisingSetStopped(advertisingSet: AdvertisingSet?) {
        _state.update { it.copy(isAdvertising = false) }
    }

    /**
     * Requires a running server; a device already listed is not reconnected, and if
     * connect(device, false) returns false the list stays unchanged.
     */
    override fun onDeviceConnected(device: AndroidBluetoothDevice) {
        requireNotNull(bluetoothGattServer).let { server ->
            val apiDevice = nativeBluetoothDeviceToApi(device)
            _connectedDevices.update { devices ->
                if (devices.contains(apiDevice) || !server.connect(device, false)) devices
                else devices + apiDevice
            }
        }
    }

    /**
     * Goes through cancelConnection, so a listed device is removed and a native cancel is also
     * queued.
     */
    override fun onDeviceDisconnected(device: AndroidBluetoothDevice) {
        cancelConnection(nativeBluetoothDeviceToApi(device))
    }

    /**
     * A service is matched by both uuid and instanceId; an id with no match is ignored without
     * error.
     */
    override fun removeService(serviceId: com.meldalio.bluecandy.api.gatt.access.Service.Id) {
        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "removeService($serviceId)")

            val service = _services.firstOrNull {
                it.btService.uuid == serviceId.uuid
                        && it.btService.instanceId == serviceId.instanceId
            }

            if (service != null) {
                bluetoothGattServer?.let {
                    it.removeService(service.btService)
                    Log.d("AndroidBluetoothGattServer", "┗ removed Android service $serviceId")
                }

                _services.remove(service)
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(BluetoothException::class)
    override fun startAdvertising(
        manufacturerId: UShort?,
        manufacturerData: ByteArray?,
        includeServiceUuids: Boolean,
        includeDeviceName: Boolean,
        useFilterAcceptList: Boolean,
    ) {
        // Both checks throw before anything is queued, so a failed call leaves the state flags
        // untouched.
        bluetoothProvider.assertBluetoothEnabled()

        if (!bluetoothProvider.isAllowedToAdvertise()) {
            throw BluetoothException("Needs BLUETOOTH_ADVERTISE permission")
        }

        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "startAdvertising()")

            // The public Android API offers no advertising filter policy,
            // so the flag is only logged.
            if (useFilterAcceptList) {
                Log.w(
                    "AndroidBluetoothGattServer",
                    "useFilterAcceptList=true requested but the Android public API " +
                            "does not expose advertising filter policy — ignoring",
                )
            }

            val bluetoothLeAdvertiser = bluetoothProvider.getAdapter().bluetoothLeAdvertiser

            // Legacy, connectable and scannable: the primary payload carries service UUIDs and the
            // scan response carries the name and manufacturer data, each within the legacy payload
            // size.
            val advertisingSetParameters = AdvertisingSetParameters.Builder()
                .setLegacyMode(true)
                .setConnectable(true)
                .setScannable(true)
                .setInterval(AdvertisingSetParameters.INTERVAL_MEDIUM)
                .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH)
                .build()

            val advertiseData = AdvertiseData.Builder().apply {
                // Only services flagged for advertising contribute their UUIDs.
                if (includeServiceUuids) {
                    _services.filter { it.includeInAdvertising }.forEach {
                        addServiceUuid(ParcelUuid(it.factory.definition.uuid))
                    }
                }
            }.build()

            // With manufacturerId 0x1234u the data is registered under id 4660; a null
            // manufacturerData sends an empty array, and copyOf keeps later changes to the
            // caller's array out of the payload.
            val scanResponse = AdvertiseData.Builder()
                .setIncludeDeviceName(includeDeviceName)
                .apply {
                    if (manufacturerId != null) {
                        addManufacturerData(
                            manufacturerId.toInt(),
                            manufacturerData?.copyOf() ?: ByteArray(0),
                        )
                    }
                }
                .build()

            // Passing this as the callback routes start and stop results to
            // onAdvertisingSetStarted and onAdvertisingSetStopped, which update isAdvertising.
            bluetoothLeAdvertiser.startAdvertisingSet(
                advertisingSetParameters,
                advertiseData,
                scanResponse,
                null, // periodicParameters
                null, // periodicData
                this,
            )
        }
    }

    @Throws(BluetoothException::class)
    override fun startServer() {
        bluetoothProvider.assertBluetoothEnabled()

        if (!bluetoothProvider.isAllowedToConnect()) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }

        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "startServer()")

            // Checked inside the queued action, so a second start throws from the arbiter rather
            // than to the caller.
            require(bluetoothGattServer == null) { "Server already running" }

            // The callback gets this object both for request handling and for connection events,
            // so onDeviceConnected and onDeviceDisconnected land here.
            val bluetoothGattServer = bluetoothProvider.manager.openGattServerWrapper(
                bluetoothProvider.context,
                AndroidGattServerCallback(
                    arbiter,
                    callbackHandlerCallback = this,
                    connectionCallback = this,
                    serviceAccessor = ::_services,
                ),
            )

            _services.forEach {
                bluetoothGattServer.addService(it.btService)
                Log.d("AndroidBluetoothGattServer", "┗ added Android service ${it.btService.id}")
            }

            // Published only after the stored services are added, so sendResponse and notify never
            // see a server without them.
            this.bluetoothGattServer = bluetoothGattServer

            _state.update { it.copy(isRunning = true) }
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(BluetoothException::class)
    override fun stopAdvertising() {
        // Without permission the advertising flag is reset to false before throwing, so state does
        // not stay stuck on true.
        if (!bluetoothProvider.isAllowedToAdvertise()) {
            _state.update { it.copy(isAdvertising = false) }
            throw BluetoothException("Needs BLUETOOTH_ADVERTISE permission")
        }

        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "stopAdvertising()")

            try {
                bluetoothProvider.getAdapter().bluetoothLeAdvertiser.stopAdvertisingSet(this)
            } catch (e: Exception) {
                // A failure to stop is swallowed only while Bluetooth is off; with Bluetooth on it
                // is rethrown from the queued action.
                if (bluetoothProvider.isBluetoothEnabled) {
                    throw e
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(BluetoothException::class)
    override fun stopServer() {
        if (!bluetoothProvider.isAllowedToConnect()) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }

        // clearServices queues its own action ahead of the stop action, and throws first if
        // permission is missing.
        clearServices()

        arbiter.enqueueAction {
            Log.d("AndroidBluetoothGattServer", "stopServer()")

            val bluetoothGattServer = requireNotNull(bluetoothGattServer)

            // Iterates a snapshot of the list; cancel failures are ignored only when Bluetooth is
            // off.
            connectedDevices.value.forEach {
                // cancel every known connection before the server is closed
                try {
                    bluetoothGattServer.cancelConnection(
                        bluetoothProvider.getAndroidDevice(it)
                    )
                } catch (e: Exception) {
                    if (bluetoothProvider.isBluetoothEnabled) {
                        throw e
                    }
                }
            }
            try {
                bluetoothGattServer.close()
            } catch (e: Exception) {
                if (bluetoothProvider.isBluetoothEnabled) {
                    throw e
                }
            }

            // The list is emptied directly rather than through cancelConnection, so no further
            // native cancels are queued for these devices.
            _connectedDevices.value = emptyList()
            this.bluetoothGattServer = null

            _state.update { it.copy(isRunning = false) }
        }
    }

    // the following are wrappers around the server's sendResponse and notifyCharacteristicChanged
    // functions; they return false while no server is running, and notifyCharacteristicChanged
    // picks the call matching the API level of the device

    @SuppressLint("MissingPermission")
    fun sendResponse(
        device: AndroidBluetoothDevice,
        requestId: Int,
        status: Int,
        offset: Int,
        value: ByteArray,
    ): Boolean =
        bluetoothGattServer?.let { server ->
            server.sendResponse(device, requestId, status, offset, value)
        } ?: false

    /**
     * On API 33 and above the value goes straight to the native call, and success means the
     * returned code equals BluetoothStatusCodes.SUCCESS; older levels write the value into the
     * characteristic object first and use the Boolean result.
     */
    @SuppressLint("MissingPermission")
    fun notifyCharacteristicChanged(
        device: AndroidBluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        confirm: Boolean,
        value: ByteArray,
    ): Boolean =
        bluetoothGattServer?.let { server ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                server.notifyCharacteristicChanged(
                    device,
                    characteristic,
                    confirm,
                    value,
                ) == BluetoothStatusCodes.SUCCESS
            } else {
                // This changes the value stored on the shared characteristic object held by the
                // service, not a copy.
                @Suppress("DEPRECATION")
                characteristic.setValue(value)
                @Suppress("DEPRECATION")
                server.notifyCharacteristicChanged(
                    device,
                    characteristic,
                    confirm,
                )
            }
        } ?: false

    /**
     * single throws if no service or more than one matches the uuid and instanceId, and likewise
     * if the service holds zero or several characteristics with that uuid.
     */
    fun notifyCharacteristicChanged(
        device: AndroidBluetoothDevice,
        characteristicId: Characteristic.Id,
        confirm: Boolean,
        value: ByteArray,
    ): Boolean {
        val serviceId = characteristicId.serviceId
        val service = _services.single {
            it.btService.uuid == serviceId.uuid
                    && it.btService.instanceId == serviceId.instanceId
        }
        val characteristic = service.btService.characteristics.single {
            it.uuid == characteristicId.uuid
        }!!
        return notifyCharacteristicChanged(device, characteristic, confirm, value)
    }

    /**
     * Sends a characteristic notification or indication and suspends until
     * `onNotificationSent` reports a status for it, or [NOTIFICATION_SENT_TIMEOUT]
     * elapses. On timeout the connection to the device is cancelled.
     *
     * @throws UnexpectedDisconnectException if the device disconnected while
     *   waiting, or is no longer connected when sending failed.
     * @throws BluetoothException if `notifyCharacteristicChanged` returned `false`,
     *   the timeout elapsed or a non-success status was reported.
     */
    @SuppressLint("MissingPermission")
    suspend fun notifyCharacteristicChangedAndAwait(
        device: AndroidBluetoothDevice,
        id: Characteristic.Id,
        confirm: Boolean,
        value: ByteArray,
    ): Result<Unit> =
        notificationMutex.withLock {
            // The deferred is parked before sending, so a status reported right after the native
            // call still finds it.
            val deferred = CompletableDeferred<Int>()
            pendingNotificationDeferred.set(deferred)
            runCatching {
                val accepted = notifyCharacteristicChanged(device, id, confirm, value)
                if (!accepted) throw BluetoothException("notifyCharacteristicChanged returned false")

                // Waits at most 30 seconds; a null from the timeout takes the run branch, which
                // cancels the connection and throws.
                val status = withTimeoutOrNull(NOTIFICATION_SENT_TIMEOUT.toKotlinDuration()) {
                    deferred.await()
                } ?: run {
                    // no report in time: drop the connection so the device is
                    // treated as disconnected
                    cancelConnection(nativeBluetoothDeviceToApi(device))
                    throw BluetoothException(
                        "onNotificationSent not received within $NOTIFICATION_SENT_TIMEOUT"
                    )
                }
                // Any status other than GATT_SUCCESS, which is 0, fails the call with that status
                // in the message.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    throw BluetoothException("onNotificationSent status: $status")
                }
            }.also {
                // The slot is cleared on success and failure alike, before onFailure rethrows.
                pendingNotificationDeferred.set(null)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // A disconnect raised through the deferred by cancelPendingNotification passes
                // through unchanged. Every failure branch throws, so the returned Result is only
                // ever a success.
                if (e is UnexpectedDisconnectException) throw e
                // a failure on a device that is no longer connected is reported as a disconnect
                if (!isDeviceConnected(device)) {
                    // The original failure is kept as the cause, so the reason sending failed
                    // stays visible.
                    throw UnexpectedDisconnectException(
                        "notify/indicate failed after disconnect for ${id.uuid}", e,
                    )
                }
                throw e
            }
        }

    /**
     * getAndSet(null) lets only the first report complete the waiting call; a late or unsolicited
     * report finds null and does nothing.
     */
    internal fun completePendingNotification(status: Int) {
        pendingNotificationDeferred.getAndSet(null)?.complete(status)
    }

    /**
     * Fails the waiting deferred with UnexpectedDisconnectException, which await then throws
     * inside notifyCharacteristicChangedAndAwait.
     */
    internal fun cancelPendingNotification() {
        pendingNotificationDeferred.getAndSet(null)
            ?.completeExceptionally(UnexpectedDisconnectException(
                "Device disconnected while awaiting onNotificationSent"
            ))
    }

    /**
     * Resolved by address through the adapter, so two native objects with the same address map to
     * the same API device.
     */
    fun nativeBluetoothDeviceToApi(device: AndroidBluetoothDevice): BluetoothDevice =
        bluetoothAdapter.getBluetoothDevice(device.address)

    /**
     * check throws IllegalStateException when the adapter is not an AndroidBluetoothAdapter.
     */
    fun apiBluetoothDeviceToNative(device: BluetoothDevice): AndroidBluetoothDevice {
        check(bluetoothAdapter is AndroidBluetoothAdapter)
        return bluetoothAdapter.getNativeBluetoothDevice(device.address)
    }

    private companion object {
        /**
         * Upper bound for one onNotificationSent wait; when it elapses, the device's connection is
         * cancelled.
         */
        private val NOTIFICATION_SENT_TIMEOUT: Duration = Duration.ofSeconds(30)
    }
}

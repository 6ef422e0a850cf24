package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.android.gatt.mapGattStatus
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.monitoring.log.Log

@InternalBluecandyApi
class AndroidBluetoothGattServerCallback(
    private val arbiter: Arbiter,
    private val server: AndroidBluetoothGattServer,
    private val connectionCallback: ConnectionCallback,
    private val getServices: () -> Iterable<AndroidBluetoothGattServer.Service>,
): BluetoothGattServerCallback() {

    private val serverSideConnections: MutableMap<String, AndroidServersideConnection> = mutableMapOf()

    private fun registerService(service: AndroidBluetoothGattServer.Service, device: BluetoothDevice) {
        val connection = serverSideConnections[device.address]!!
        if (service.btService.instanceId == 0) {
            Log.d(TAG, "┗ ${hashCode()}: tried to register Service with 0 instanceId: ${device.address}, ${service.btService.id}")
        } else if (connection.hasService(service.btService.id)) {
            Log.d(TAG, "┗ ${hashCode()}: tried to register Service a second time: ${device.address}, ${service.btService.id}")
        } else {
            val application = service.factory.create(service.btService.instanceId)
            application.connect(AndroidRemoteServerGattAccess(server, device, service.btService))
            connection.addService(application)
            Log.d(TAG, "┗ ${hashCode()}: registered Server Application(${device.address}, ${application.serviceId})")
        }
    }

    /**
     *
     * Callback invoked when a remote device has requested to read a characteristic.
     *
     *
     * An application must call [server.sendResponse] to complete
     * the request.
     *
     * @param device The remote device that has requested the read operation
     * @param requestId The Id of the request
     * @param offset Offset into the value of the characteristic
     * @param characteristic Characteristic to be read
     */
    override fun onCharacteristicReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic,
    ) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onCharacteristicReadRequest($device, $requestId, $offset, ${characteristic.id})")
            val connection = serverSideConnections[device.address]
            val (status, value) = connection?.onCharacteristicRead(characteristic.id) ?: Pair(GattStatus.GattError, byteArrayOf());

            val v = value.sliceArray(offset until value.size)
            val code = mapGattStatus(status)
            server.sendResponse(device, requestId, code, offset, v)
            Log.d(TAG, "┗ ${hashCode()}: answered with status $code, [${v.toHex()}]")
        }
    }

    /**
     *
     * Callback invoked when a remote device has requested to write to a characteristic.
     *
     *
     *
     * If this callback is invoked while a client has a long reliable write in progress,
     * [preparedWrite] will be true.
     *
     *
     *
     * An application must call [server.sendResponse]
     * to complete the request.
     *
     * @param device The remote device that has requested the write operation
     * @param requestId The Id of the request
     * @param characteristic Characteristic to be written to.
     * @param preparedWrite true, if this write operation should be queued for later execution.
     * @param responseNeeded true, if the remote device requires a response
     * @param offset The offset given for the value
     * @param value The value the client wants to assign to the characteristic
     */
    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray,
    ) {
        // holds the whole value; later prepared fragments of the same characteristic are joined into it
        val data = arrayOf(value)
        val action: suspend () -> Unit = {
            Log.d(TAG, "${hashCode()}: onCharacteristicWriteRequest($device, $requestId, ${characteristic.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            val connection = serverSideConnections[device.address]
            val status = connection?.onCharacteristicWrite(characteristic.id, data[0])
                ?: GattStatus.GattError;
            if (responseNeeded && !preparedWrite) {
                val code = mapGattStatus(status)
                server.sendResponse(device, requestId, code, offset, byteArrayOf())
                Log.d(TAG, "┗ ${hashCode()}: answered with status $code")
            }
        }
        if (preparedWrite) {
            Log.d(TAG, "${hashCode()}: preparing onCharacteristicWriteRequest($device, $requestId, ${characteristic.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            if (responseNeeded) {
                arbiter.enqueueAction {
                    server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
                    Log.d(TAG, "┗ ${hashCode()}: answered prepare with status ${BluetoothGatt.GATT_SUCCESS}")
                }
            }
            synchronized(preparedActions) {
                val pending = preparedValues[device.address to characteristic.id]
                if (offset > 0 && pending != null) {
                    // a fragment of a long write: its bytes go at the offset of the value prepared before
                    pending[0] = pending[0].copyOf(offset) + value
                } else {
                    preparedValues[device.address to characteristic.id] = data
                    preparedActions.add(action)
                    preparedDevices.add(device.address)
                }
            }
        } else {
            arbiter.enqueueAction(action)
        }
    }

    internal fun onConnectionClosed(device: BluetoothDevice, onDone: ()->Unit) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onConnectionClosed($device)")
            serverSideConnections.remove(device.address)?.clearServices()
            connectionCallback.onDeviceDisconnected(device)
            onDone()
        }
    }

    /**
     *
     * Callback indicating when a remote device has been connected or disconnected.
     *
     * @param device Remote device that has been connected or disconnected.
     * @param status Status of the connect or disconnect operation.
     * @param newState Returns the new connection state. Can be one of [BluetoothProfile.STATE_DISCONNECTED] or [BluetoothProfile.STATE_CONNECTED]
     */
    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onConnectionStateChange($device, $status, $newState)")
            if (status == BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED ->{
                        // a connection that was still registered for this address loses its services
                        serverSideConnections.put(device.address, AndroidServersideConnection(device))?.clearServices()
                        getServices().forEach { registerService(it, device) }
                        connectionCallback.onDeviceConnected(device)
                    }
                    BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_DISCONNECTING -> {
                        onConnectionClosed(device) {}
                    }
                }
            }
        }
    }

    /**
     *
     * Callback indicating when a remote device has requested to read a descriptor.
     *
     *
     *
     * An application must call [server.sendResponse]
     * to complete the request.
     *
     * @param device The remote device that has requested the read operation
     * @param requestId The Id of the request
     * @param offset Offset byte array of descriptor value
     * @param descriptor Descriptor to be read
     */
    override fun onDescriptorReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        descriptor: BluetoothGattDescriptor,
    ) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onDescriptorReadRequest($device, $requestId, $offset, ${descriptor.id})")
            val connection = serverSideConnections[device.address]
            val (status, val1) = connection?.onDescriptorRead(descriptor.id)
                ?: Pair(GattStatus.GattError, byteArrayOf());
            val code = mapGattStatus(status)
            val v = val1.sliceArray(offset until val1.size)
            server.sendResponse(device, requestId, code, offset, v)
            Log.d(TAG, "┗ ${hashCode()}: answered with status $code, [${v.toHex()}]")
        }
    }

    /**
     *
     * Callback indicating when a remote device has requested to write to a descriptor.
     *
     *
     * An application must call [server.sendResponse]
     * to complete the request.
     *
     * @param device The remote device that has requested the write operation
     * @param requestId The Id of the request
     * @param descriptor Descriptor to be written to.
     * @param preparedWrite true, if this write operation should be queued for later execution.
     * @param responseNeeded true, if the remote device requires a response
     * @param offset The offset given for the value
     * @param value The value the client wants to assign to the descriptor
     */
    override fun onDescriptorWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray,
    ) {
        val action: suspend () -> Unit = {
            Log.d(TAG, "${hashCode()}: onDescriptorWriteRequest($device, $requestId, ${descriptor.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            val connection = serverSideConnections[device.address]
            val status = connection?.onDescriptorWrite(descriptor.id, value)
                ?: GattStatus.GattError;
            if (responseNeeded && !preparedWrite) {
                val code = mapGattStatus(status)
                server.sendResponse(device, requestId, code, offset, byteArrayOf())
                Log.d(TAG, "┗ ${hashCode()}: answered with status $code")
            }
        }
        if (preparedWrite) {
            Log.d(TAG, "${hashCode()}: preparing onDescriptorWriteRequest($device, $requestId, ${descriptor.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            if (responseNeeded) {
                arbiter.enqueueAction {
                    server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
                    Log.d(TAG, "┗ ${hashCode()}: answered prepare with status ${BluetoothGatt.GATT_SUCCESS}")
                }
            }
            synchronized(preparedActions) {
                preparedActions.add(action)
                preparedDevices.add(device.address)
            }
        } else {
            arbiter.enqueueAction(action)
        }
    }

    private val preparedActions: MutableList<suspend () -> Unit> = mutableListOf()
    private val preparedDevices: MutableList<String> = mutableListOf()
    // the value each device is preparing for a characteristic, while its fragments arrive
    private val preparedValues: MutableMap<Pair<String, Characteristic.Id>, Array<ByteArray>> = mutableMapOf()
    /**
     *
     * Execute all pending write operations for this device.
     *
     *
     *
     * An application must call [server.sendResponse]
     * to complete the request.
     *
     * @param device The remote device that has requested the write operations
     * @param requestId The Id of the request
     * @param execute Whether the pending writes should be executed (true) or
     * cancelled (false)
     */
    override fun onExecuteWrite(
        device: BluetoothDevice,
        requestId: Int,
        execute: Boolean,
    ) {
        Log.d(TAG, "${hashCode()}: onExecuteWrite($device, $requestId, $execute)")
        synchronized(preparedActions) {
            val mine = preparedActions.indices.filter { preparedDevices[it] == device.address }
            if (execute) {
                mine.forEach {
                    arbiter.enqueueAction(preparedActions[it])
                }
            }
            mine.reversed().forEach {
                preparedActions.removeAt(it)
                preparedDevices.removeAt(it)
            }
            preparedValues.keys.removeAll { it.first == device.address }
            arbiter.enqueueAction {
                server.sendResponse(device, requestId, 0, 0, byteArrayOf())
                Log.d(TAG, "┗ ${hashCode()}: answered with status 0")
            }
        }
    }

    /**
     *
     * Callback indicating the MTU for a given device connection has changed.
     *
     *
     *
     * This callback will be invoked if a remote client has requested to change
     * the MTU for a given connection.
     *
     * @param device The remote device that requested the MTU change
     * @param mtu The new MTU size
     */
    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onMtuChanged($device, $mtu)")
        }
    }

    /**
     *
     * Callback triggered as a result of a remote notification sent by [BluetoothGatt].
     *
     *
     * This callback will be invoked when a notification has been sent to a remote device.
     * When multiple GATT clients are connected, the [status] field may not be
     * representative. In other words, the stack does not take any action if one of multiple clients
     * has not yet received a previous indication.
     *
     */
    override fun onNotificationSent(device: BluetoothDevice, status: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onNotificationSent($device, $status)")
        }
    }

    /**
     *
     * Callback triggered in response to [android.bluetooth.BluetoothDevice.readPhy] indicating
     * the result of the read operation.
     *
     * @param device The remote device that requested the PHY read
     * @param txPhy the Tx PHY in use.
     * @param rxPhy the Rx PHY in use.
     * @param status Status of the PHY read operation.
     *
     */
    override fun onPhyRead(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onPhyRead($device, $txPhy, $rxPhy, $status)")
        }
    }

    /**
     *
     * Callback triggered in response to [android.bluetooth.BluetoothDevice.setPreferredPhy]
     * indicating the result of the update operation.
     *
     * @param device The remote device that requested the PHY update
     * @param txPhy the Tx PHY in use.
     * @param rxPhy the Rx PHY in use.
     * @param status Status of the PHY update operation.
     *
     */
    override fun onPhyUpdate(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onPhyUpdate($device, $txPhy, $rxPhy, $status)")
        }
    }

    /**
     *
     * Callback indicating that a service has been added to the GATT server
     *
     * @param status Status of the operation
     * @param btService Service added
     */
    override fun onServiceAdded(status: Int, btService: BluetoothGattService) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onServiceAdded($status, ${btService.id})")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                serverSideConnections.entries.forEach{ (_, connection) ->
                    getServices().filter { it.btService == btService }.forEach{ service ->
                        registerService(service, connection.device)
                    }
                }
            }
        }
    }

    internal fun onServiceRemoved(btService: BluetoothGattService, onDone: ()->Unit) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onServiceRemoved(${btService.id})")
            serverSideConnections.values.forEach { it.removeService(btService.id) }
            onDone()
        }
    }

    internal fun onServicesCleared(onDone: ()->Unit) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onServicesCleared()")
            serverSideConnections.values.forEach { it.clearServices() }
            onDone()
        }
    }

    private companion object {
        private const val TAG = "AndroidBluetoothServerCallback"
    }

}

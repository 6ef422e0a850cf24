/*
 * Connects Android GATT server callbacks to the per-device AndroidServerGattConnection objects
 * held in serverGattConnections, keyed by Bluetooth address. Almost every handler wraps its work
 * in arbiter.enqueueAction, so map changes, application calls and sendResponse replies run in the
 * arbiter's order rather than on the Binder thread. The exceptions are notification bookkeeping,
 * which happens before enqueueing, and the prepared-write collections, which are guarded by the
 * preparedActions lock. A connection is created on STATE_CONNECTED and gets the services from
 * getServices registered. It is removed by onConnectionClosed. Prepared writes are held until
 * onExecuteWrite runs or drops them.
 */
package com.meldalio.bluecandy.android.gatt.server

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.android.gatt.mapGattStatus
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.asGattStatus
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.monitoring.log.Log
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile

/**
 * getServices is called on every connect and on every successful onServiceAdded, so it must return
 * the current service list each time.
 */
@InternalBluecandyApi
class AndroidGattServerCallback(
    private val arbiter: Arbiter,
    internal val server: AndroidGattServer,
    internal val connectionCallback: ConnectionCallback,
    internal val getServices: () -> List<AndroidGattServer.Service>,
) : BluetoothGattServerCallback() {

    /**
     * Every access in this class happens inside an arbiter action, which orders connection changes
     * against the reads and writes that use them.
     */
    internal val serverGattConnections = mutableMapOf<String, AndroidServerGattConnection>()

    /**
     * Requires a connection for the device; otherwise the !! throws. Both skip checks make
     * repeated calls harmless, because connect and onServiceAdded may each try the same service.
     */
    internal fun registerService(service: AndroidGattServer.Service, device: BluetoothDevice) {
        val serverGattConnection = serverGattConnections[device.address]!!
        if (service.btService.instanceId == 0) {
            Log.d(TAG, "\u2517 ${hashCode()}: tried to register Service with 0 instanceId: ${device.address}, ${service.btService.id}")
            return // No instanceId was assigned yet
        }
        if (serverGattConnection.hasService(service.btService.id)) {
            Log.d(TAG, "\u2517 ${hashCode()}: tried to register Service a second time: ${device.address}, ${service.btService.id}")
            return
        }
        // One server application is created per service per connected device, with the service's
        // native instanceId.
        val serverApplication = service.factory.create(service.btService.instanceId)
        serverGattConnection.addService(serverApplication)
        Log.d(TAG, "\u2517 ${hashCode()}: registered Server Application(${device.address}, ${serverApplication.serviceId})")
    }

    override fun onCharacteristicReadRequest(device: BluetoothDevice, requestId: Int, offset: Int, characteristic: BluetoothGattCharacteristic) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onCharacteristicReadRequest($device, $requestId, $offset, ${characteristic.id})")
            // A missing connection or a throwing handler becomes a failed Result instead of
            // escaping the action, so a reply is still sent.
            val data = runCatching {
                serverGattConnections[device.address]!!.onCharacteristicRead(characteristic.id)
            }
            // On failure the payload is empty and the status is derived from the exception.
            val attData = data.getOrNull() ?: byteArrayOf()
            val status = mapGattStatus(data.asGattStatus())
            // Returns the bytes from offset onward. For example, a 10-byte value at offset 4 gives
            // 6 bytes, and an offset at or beyond the size gives an empty array.
            val bytes = attData.sliceArray(offset until attData.size)
            server.sendResponse(device, requestId, status, offset, bytes)
            Log.d(TAG, "\u2517 ${hashCode()}: answered with status $status, [${bytes.toHex()}]")
        }
    }

    override fun onCharacteristicWriteRequest(device: BluetoothDevice, requestId: Int, characteristic: BluetoothGattCharacteristic, preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray) {
        // Holds the whole value; later prepared fragments of the same characteristic are joined into it.
        val data = arrayOf(value)
        // The same action serves both immediate and prepared writes; for prepared ones it runs
        // only after onExecuteWrite enqueues it.
        val action: suspend (() -> Unit) = {
            Log.d(TAG, "${hashCode()}: onCharacteristicWriteRequest($device, $requestId, ${characteristic.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            val writeResult = runCatching {
                // data[0] is read when the action runs, not when it is built, so fragments joined
                // after this request are included.
                serverGattConnections[device.address]!!.onCharacteristicWrite(characteristic.id, data[0])
            }
            val gattStatus = writeResult.asGattStatus()
            if (responseNeeded && !preparedWrite) {
                val status = mapGattStatus(gattStatus)
                server.sendResponse(device, requestId, status, offset, byteArrayOf())
                Log.d(TAG, "\u2517 ${hashCode()}: answered with status $status")
            }
        }
        // Prepared writes are answered here, echoing the value, if a reply is needed. The captured
        // action runs once onExecuteWrite enqueues it; a fragment at a nonzero offset joins the
        // value prepared before it for the same characteristic instead of queuing an action.
        if (preparedWrite) {
            Log.d(TAG, "${hashCode()}: preparing onCharacteristicWriteRequest($device, $requestId, ${characteristic.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            synchronized(preparedActions) {
                // Keyed by device and characteristic, so fragments from different devices or
                // characteristics never mix.
                val pending = preparedValues[device.address to characteristic.id]
                if (offset > 0 && pending != null) {
                    // copyOf(offset) cuts or zero-pads the stored value to offset bytes before
                    // appending. For example, 18 stored bytes plus a 5-byte fragment at offset 18
                    // gives 23 bytes.
                    pending[0] = pending[0].copyOf(offset) + value
                } else {
                    // Only this branch queues an action, so one execute writes each joined value
                    // once.
                    preparedValues[device.address to characteristic.id] = data
                    preparedActions.add(action); preparedDevices.add(device.address)
                }
            }
            if (responseNeeded) {
                arbiter.enqueueAction {
                    server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
                    Log.d(TAG, "\u2517 ${hashCode()}: answered prepare with status ${BluetoothGatt.GATT_SUCCESS}")
                }
            }
        } else {
            arbiter.enqueueAction(action)
        }
    }

    /**
     * The connection is removed and its services cleared before the callback and onDone run. If no
     * connection exists, only the clearing is skipped.
     */
    internal fun onConnectionClosed(device: BluetoothDevice, onDone: () -> Unit) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onConnectionClosed($device)")
            serverGattConnections.remove(device.address)?.clearServices()
            connectionCallback.onDeviceDisconnected(device)
            onDone()
        }
    }

    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        // Cancel any pending notification as soon as the connection goes down.
        if (newState == BluetoothProfile.STATE_DISCONNECTED || newState == BluetoothProfile.STATE_DISCONNECTING) {
            server.cancelPendingNotification()
        }
        // Transitions other than disconnection reported with a non-success status are only logged
        // and leave the connection map untouched.
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onConnectionStateChange($device, $status, $newState)")
            // A disconnect is acted on even when reported with a failure status, so the stale
            // connection is not kept.
            if (status == BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // put returns any earlier connection under the same address, as when a
                        // connect arrives without a disconnect. That connection's services are
                        // cleared before the new one replaces it.
                        serverGattConnections.put(device.address, AndroidServerGattConnection(AndroidServerGattAccess(server, server.nativeBluetoothDeviceToApi(device), device), device))?.clearServices()
                        // Services are registered before onDeviceConnected, so the callback sees a
                        // fully populated connection.
                        getServices().forEach { registerService(it, device) }
                        connectionCallback.onDeviceConnected(device)
                    }
                    BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_DISCONNECTING -> {
                        // Called from inside an action, this queues a further action, so the
                        // removal happens after work already queued.
                        onConnectionClosed(device) { }
                    }
                }
            }
        }
    }

    override fun onDescriptorReadRequest(device: BluetoothDevice, requestId: Int, offset: Int, descriptor: BluetoothGattDescriptor) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onDescriptorReadRequest($device, $requestId, $offset, ${descriptor.id})")
            // Mirrors the characteristic read: failures give an empty payload and a mapped status,
            // and the offset slices the result.
            val data = runCatching { serverGattConnections[device.address]!!.onDescriptorRead(descriptor.id) }
            val attData = data.getOrNull() ?: byteArrayOf()
            val status = mapGattStatus(data.asGattStatus())
            val bytes = attData.sliceArray(offset until attData.size)
            server.sendResponse(device, requestId, status, offset, bytes)
            Log.d(TAG, "\u2517 ${hashCode()}: answered with status $status, [${bytes.toHex()}]")
        }
    }

    /**
     * Unlike characteristic writes, prepared descriptor fragments are not joined. Each one queues
     * its own action that writes only its own bytes.
     */
    override fun onDescriptorWriteRequest(device: BluetoothDevice, requestId: Int, descriptor: BluetoothGattDescriptor, preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray) {
        val action: suspend (() -> Unit) = {
            Log.d(TAG, "${hashCode()}: onDescriptorWriteRequest($device, $requestId, ${descriptor.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            val writeResult = runCatching { serverGattConnections[device.address]!!.onDescriptorWrite(descriptor.id, value) }
            if (responseNeeded && !preparedWrite) {
                val status = mapGattStatus(writeResult.asGattStatus())
                server.sendResponse(device, requestId, status, offset, byteArrayOf())
                Log.d(TAG, "\u2517 ${hashCode()}: answered with status $status")
            }
        }
        if (preparedWrite) {
            // Answered now, echoing the value, so the client goes on; the action waits for execute.
            if (responseNeeded) {
                arbiter.enqueueAction {
                    server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
                    Log.d(TAG, "\u2517 ${hashCode()}: answered prepare with status ${BluetoothGatt.GATT_SUCCESS}")
                }
            }
            Log.d(TAG, "${hashCode()}: preparing onDescriptorWriteRequest($device, $requestId, ${descriptor.id}, $preparedWrite, $responseNeeded, $offset, ${value.toHex()})")
            // The same lock as onExecuteWrite, because the Binder thread and the execute path both
            // change these lists.
            synchronized(preparedActions) { preparedActions.add(action); preparedDevices.add(device.address) }
        } else {
            arbiter.enqueueAction(action)
        }
    }

    // Prepared write actions, held back until onExecuteWrite runs or drops them.
    private val preparedActions = mutableListOf<suspend () -> Unit>()
    // Address of the device that queued each entry of preparedActions, at the same index.
    private val preparedDevices = mutableListOf<String>()
    // The value each device is preparing for a characteristic, while its fragments arrive.
    private val preparedValues = mutableMapOf<Pair<String, Characteristic.Id>, Array<ByteArray>>()
    /**
     * Every action this device queued by a prepared write is enqueued in arrival order on execute,
     * or dropped on cancel; either way they are removed, and other devices' actions stay. The reply
     * is queued after them and always reports GATT_SUCCESS, whatever each action returned.
     */
    override fun onExecuteWrite(device: BluetoothDevice, requestId: Int, execute: Boolean) {
        Log.d(TAG, "${hashCode()}: onExecuteWrite($device, $requestId, $execute)")
        synchronized(preparedActions) {
            // Indices are collected in ascending order, so execution keeps the order in which the
            // fragments arrived.
            val mine = preparedActions.indices.filter { preparedDevices[it] == device.address }
            if (execute) {
                mine.forEach { arbiter.enqueueAction(preparedActions[it]) }
            }
            // Removing from the highest index down keeps the lower indices valid. For example,
            // with matches [1, 3], index 3 goes first and then index 1.
            mine.reversed().forEach {
                preparedActions.removeAt(it)
                preparedDevices.removeAt(it)
            }
            // This clears partial values, so the next prepared write from this device starts a new
            // value.
            preparedValues.keys.removeAll { it.first == device.address }
            // Queued inside the lock, after the executed actions, so the reply goes out only once
            // the writes have run.
            arbiter.enqueueAction {
                server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, byteArrayOf())
                Log.d(TAG, "\u2517 ${hashCode()}: answered with status ${BluetoothGatt.GATT_SUCCESS}")
            }
        }
    }

    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        arbiter.enqueueAction {
            // A missing connection or a rejecting handler is logged as an error instead of failing
            // the action.
            runCatching { serverGattConnections[device.address]!!.onMtuChanged(AttMtu.clamped(mtu)) }
                .onSuccess {
                    Log.d(TAG, "${hashCode()}: onMtuChanged($device, $mtu)")
                }
                .onFailure {
                    Log.e(TAG, "${hashCode()}: onMtuChanged($device, $mtu)", it)
                }
        }
    }

    override fun onNotificationSent(device: BluetoothDevice, status: Int) {
        // Done at once, not queued, so a sender waiting on the pending notification is released
        // without waiting behind queued work.
        server.completePendingNotification(status)
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onNotificationSent($device, $status)")
        }
    }
    /**
     * PHY events are only logged.
     */
    override fun onPhyRead(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onPhyRead($device, $txPhy, $rxPhy, $status)")
        }
    }
    override fun onPhyUpdate(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onPhyUpdate($device, $txPhy, $rxPhy, $status)")
        }
    }

    /**
     * Services registered before the stack assigned an instanceId were skipped by registerService.
     * Now each open connection gets the matching ones, and registerService ignores any already
     * present.
     */
    override fun onServiceAdded(status: Int, btService: BluetoothGattService) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onServiceAdded($status, ${btService.id})")
            // We must register them manually as soon as we learn their instanceId.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Matching uses equality with the added BluetoothGattService, so only entries for
                // that service are registered.
                serverGattConnections.forEach { (_, connection) ->
                    getServices().filter { it.btService == btService }
                        .forEach { registerService(it, connection.device) }
                }
            }
        }
    }

    /**
     * Removes the service by id from every open connection, then calls onDone within the same
     * action.
     */
    internal fun onServiceRemoved(btService: BluetoothGattService, onDone: () -> Unit) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onServiceRemoved(${btService.id})")
            serverGattConnections.values.forEach { it.removeService(btService.id) }
            onDone()
        }
    }

    /**
     * Empties every connection's services but keeps the connections, so a later onServiceAdded can
     * register services on them again.
     */
    internal fun onServicesCleared(onDone: () -> Unit) {
        arbiter.enqueueAction {
            Log.d(TAG, "${hashCode()}: onServicesCleared()")
            serverGattConnections.values.forEach { it.clearServices() }
            onDone()
        }
    }

    private companion object {
        const val TAG = "AndroidBluetoothServerCallback"
    }
}

/*
 * Adapts the platform GATT server to AndroidGattServerCallback: platform events are passed
 * straight through, and outgoing calls go to the held BluetoothGattServer. Service registration is
 * serialized. Only one service is handed to the server at a time, and the rest wait in a queue
 * until onServiceAdded reports the pending one. Clearing, removing services and cancelling
 * connections go through the callback, which receives the platform call as a lambda. The server
 * field must be set, as the factory function does, before any method that touches it.
 */
package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class BluetoothGattServerWrapper(private val callback: AndroidGattServerCallback) : BluetoothGattServerCallback() {
    
    /**
     * Set once after construction, because the platform needs this object as its callback before
     * it can return the server; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var server: BluetoothGattServer
    
    /**
     * The service whose onServiceAdded completion is awaited; null means the next addService call
     * goes directly to the server.
     */
    private var serviceBeingAdded: BluetoothGattService? = null
    private val serviceQueue: MutableList<BluetoothGattService> = mutableListOf()
    
    @Synchronized
    fun addService(service: BluetoothGattService) {
        // Example: adding A then B sends A now and queues B; when A's completion arrives,
        // onServiceAdded passes B back here, and since the pending slot is then null, B is sent.
        if (serviceBeingAdded == null) {
            serviceBeingAdded = service
            server.addService(service)
        } else {
            serviceQueue.add(service)
        }
    }
    
    fun cancelConnection(device: BluetoothDevice) {
        // The platform cancel is handed over as a lambda, so it runs only when the callback
        // invokes it.
        callback.onConnectionClosed(device) {
            server.cancelConnection(device)
        }
    }
    
    @Synchronized
    fun clearServices() {
        callback.onServicesCleared {
            // The lambda takes the lock itself, so the queue, pending slot and server are reset
            // together even if the callback runs it after this method has returned.
            synchronized(this) {
                serviceQueue.clear()
                serviceBeingAdded = null
                server.clearServices()
            }
        }
    }
    
    fun close() {
        server.close()
    }
    
    fun connect(device: BluetoothDevice, autoConnect: Boolean): Boolean {
        return server.connect(device, autoConnect)
    }
    
    fun notifyCharacteristicChanged(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        confirm: Boolean,
        value: ByteArray
    ): Int {
        // Returns the platform's integer status code; the Boolean overload at the end of the class
        // instead sends the characteristic's stored value.
        return server.notifyCharacteristicChanged(device, characteristic, confirm, value)
    }
    
    /**
     * This and the other event overrides pass their arguments unchanged to the callback; only
     * onServiceAdded adds logic of its own.
     */
    override fun onCharacteristicReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic
    ) {
        callback.onCharacteristicReadRequest(device, requestId, offset, characteristic)
    }
    
    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
        callback.onCharacteristicWriteRequest(
            device,
            requestId,
            characteristic,
            preparedWrite,
            responseNeeded,
            offset,
            value
        )
    }
    
    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        callback.onConnectionStateChange(device, status, newState)
    }
    
    override fun onDescriptorReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        descriptor: BluetoothGattDescriptor
    ) {
        callback.onDescriptorReadRequest(device, requestId, offset, descriptor)
    }
    
    override fun onDescriptorWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
        callback.onDescriptorWriteRequest(
            device,
            requestId,
            descriptor,
            preparedWrite,
            responseNeeded,
            offset,
            value
        )
    }
    
    override fun onExecuteWrite(device: BluetoothDevice, requestId: Int, execute: Boolean) {
        callback.onExecuteWrite(device, requestId, execute)
    }
    
    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        callback.onMtuChanged(device, mtu)
    }
    
    override fun onNotificationSent(device: BluetoothDevice, status: Int) {
        callback.onNotificationSent(device, status)
    }
    
    override fun onPhyRead(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
        callback.onPhyRead(device, txPhy, rxPhy, status)
    }
    
    override fun onPhyUpdate(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
        callback.onPhyUpdate(device, txPhy, rxPhy, status)
    }
    
    @Synchronized
    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        // A failed add is still reported with its status, and the queue moves on to the next
        // service.
        // Identity comparison: a completion for an instance no longer pending (e.g. after
        // clearServices) is ignored.
        if (serviceBeingAdded !== service) return
        serviceBeingAdded = null
        // Services are added one at a time; start the next queued one, if any.
        serviceQueue.removeFirstOrNull()?.let { addService(it) }
        // The client hears of the completion only after the next queued service has been sent, and
        // while the lock is still held.
        callback.onServiceAdded(status, service)
    }
    
    @Synchronized
    fun removeService(service: BluetoothGattService) {
        // Only the server's registration changes here; serviceQueue and serviceBeingAdded are left
        // as they are.
        callback.onServiceRemoved(service) {
            server.removeService(service)
        }
    }
    
    fun sendResponse(
        device: BluetoothDevice,
        requestId: Int,
        status: Int,
        offset: Int,
        value: ByteArray
    ): Boolean {
        return server.sendResponse(device, requestId, status, offset, value)
    }
    
    @Suppress("DEPRECATION")
    fun notifyCharacteristicChanged(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        confirm: Boolean
    ): Boolean {
        // Deprecated platform form: sends the value currently stored in the characteristic and
        // reports success as a Boolean.
        return server.notifyCharacteristicChanged(device, characteristic, confirm)
    }
}

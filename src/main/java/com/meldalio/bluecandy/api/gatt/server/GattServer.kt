/*
 * Declares a GATT server contract: serving on or off, registering services built by
 * ServerApplicationFactory instances, tracking and dropping connected devices, and advertising.
 * Serving and advertising status are published together as one State through a StateFlow, and
 * connected devices through a second StateFlow. startServer, stopServer, clearServices and both
 * advertising calls declare BluetoothException.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import kotlinx.coroutines.flow.StateFlow

interface GattServer {
    companion object {
        private const val VENDOR_ID_ROCHE_DIABETES_CARE: UShort = 0x0170u
    }

    data class State(
        val isServing: Boolean,
        val isAdvertising: Boolean,
    )

    val state: StateFlow<State>

    @Throws(BluetoothException::class)
    fun startServer()

    @Throws(BluetoothException::class)
    fun stopServer()

    @Throws(BluetoothException::class)
    fun clearServices()
    fun addService(
        factory: ServerApplicationFactory<out ServerDefinition>,
        includeInAdvertising: Boolean
    )
    fun removeService(serviceId: Service.Id)
    val services: List<ServerDefinition>
    val serviceTemplates: List<ServerServiceTemplate>

    val connectedDevices: StateFlow<List<BluetoothDevice>>
    fun cancelConnection(device: BluetoothDevice)

    /**
     * vendorId defaults to the companion constant, but its type also accepts null; data defaults
     * to an empty array and limitedDiscoverable to false.
     */
    @Throws(BluetoothException::class)
    fun startAdvertising(
        vendorId: UShort? = VENDOR_ID_ROCHE_DIABETES_CARE,
        data: ByteArray = byteArrayOf(),
        connectable: Boolean = true,
        discoverable: Boolean = true,
        limitedDiscoverable: Boolean = false,
    )

    @Throws(BluetoothException::class)
    fun stopAdvertising()
}

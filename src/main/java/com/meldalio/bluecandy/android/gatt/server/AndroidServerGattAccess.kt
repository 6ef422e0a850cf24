/*
 * Gives server code a per-client view of the GATT server: disconnect goes through the server using
 * the library's device, while the exposed services send changed-characteristic data to the
 * platform device.
 */
package com.meldalio.bluecandy.android.gatt.server

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.server.ServerGattAccess
import com.meldalio.bluecandy.api.gatt.server.ServerService

@InternalBluecandyApi
class AndroidServerGattAccess(
    private val server: AndroidGattServer,
    override val clientDevice: BluetoothDevice,
    private val nativeDevice: android.bluetooth.BluetoothDevice
) : ServerGattAccess {

    override fun disconnect() {
        server.cancelConnection(clientDevice)
    }

    /**
     * Rebuilt on every read from the server's current templates; the two callbacks differ only in
     * the false or true flag passed along with the id and data.
     */
    override val services: Collection<ServerService>
        get() = server.serviceTemplates.map {
            com.meldalio.bluecandy.core.gatt.server.ServerService(
                it,
                { id, data -> server.notifyCharacteristicChangedAndAwait(nativeDevice, id, false, data) },
                { id, data -> server.notifyCharacteristicChangedAndAwait(nativeDevice, id, true, data) },
            )
        }

}

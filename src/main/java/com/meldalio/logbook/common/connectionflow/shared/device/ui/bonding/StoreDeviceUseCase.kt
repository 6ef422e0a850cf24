/*
 * Contract for persisting a bonded Bluetooth device under a string id.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding

import com.meldalio.bluecandy.core.BluetoothDevice

interface StoreDeviceUseCase {
    fun store(device: BluetoothDevice, id: String)
}

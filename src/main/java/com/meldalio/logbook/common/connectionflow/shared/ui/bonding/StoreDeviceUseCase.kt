/*
 * Contract for saving a bonded Bluetooth device under an id supplied by the caller.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

import com.meldalio.bluecandy.api.BluetoothDevice

interface StoreDeviceUseCase {

    fun store(device: BluetoothDevice, id: String)
}

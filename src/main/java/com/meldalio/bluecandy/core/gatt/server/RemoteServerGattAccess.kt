/*
 * Outgoing calls a ServerGattAccess makes once connected: sending an encoded characteristic change
 * notification, and disconnecting with a GattStatus.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.binarydata.BinaryData
import com.meldalio.bluecandy.core.gatt.GattStatus
import com.meldalio.bluecandy.core.gatt.internal.access.Characteristic

interface RemoteServerGattAccess {
    fun notifyCharacteristicChanged(characteristicId: Characteristic.Id, data: BinaryData)
    fun disconnect(status: GattStatus)
}

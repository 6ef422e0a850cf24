package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.binarydata.BinaryData
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Characteristic

/**
 * Allows sending information to the remote GATT client.
 */
public interface RemoteServerGattAccess {

    /**
     * Directly notify changes to the specified characteristic to the remote client.
     */
    public fun notifyCharacteristicChanged(
        characteristicId: Characteristic.Id,
        data: BinaryData,
    )

    /**
     * Disconnect the remote client.
     */
    public fun disconnect(status: GattStatus)
}

/*
 * Wraps a ServerGattConnection around the given access and keeps the platform device visible to
 * code in the same module.
 */
package com.meldalio.bluecandy.android.gatt.server

import android.bluetooth.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.core.gatt.server.ServerGattConnection

@InternalBluecandyApi
class AndroidServerGattConnection(
    remoteServerGattAccess: AndroidServerGattAccess,
    internal val device: BluetoothDevice,
) : ServerGattConnection(remoteServerGattAccess)

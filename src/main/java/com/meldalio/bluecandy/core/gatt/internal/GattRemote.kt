/*
 * Operations a GATT client issues on a remote device, plus obtaining a GattAccess bound to a given
 * GattConnection.
 */
package com.meldalio.bluecandy.core.gatt.internal

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import java.lang.reflect.InvocationTargetException

@InternalBluecandyApi
interface GattRemote {
    fun disconnect()
    fun getGattAccess(gattConnection: GattConnection): GattAccess
    fun close()

    @Throws(BluetoothException::class)
    fun exchangeMtu(mtu: Int)

    @Throws(
        BluetoothException::class,
        IllegalAccessException::class,
        InvocationTargetException::class,
    )
    /**
     * Besides BluetoothException, this declares the reflection exceptions IllegalAccessException
     * and InvocationTargetException, so callers must handle all three.
     */
    fun refreshCache()
    fun discoverServices()
}

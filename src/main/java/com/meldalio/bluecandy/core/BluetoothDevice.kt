/*
 * Extends the public device interface with an internal GATT connection call and an RFCOMM socket
 * call whose return type is narrowed to the library's socket connection.
 */
package com.meldalio.bluecandy.core

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection
import com.meldalio.bluecandy.core.gatt.internal.GattCallback
import com.meldalio.bluecandy.core.gatt.internal.GattRemote
import java.io.IOException
import java.util.UUID

@InternalBluecandyApi
interface BluetoothDevice : com.meldalio.bluecandy.api.BluetoothDevice {
    /**
     * Events go to callback. autoConnect is true unless the caller passes false.
     */
    fun connectGatt(
        callback: GattCallback,
        autoConnect: Boolean = true,
    ): GattRemote

    @Throws(BluetoothException::class, IOException::class)
    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocketConnection
}

/*
 * Declares the adapter operations the library needs: naming and enabling the radio, opening RFCOMM
 * server sockets, and looking up bonded or addressed devices. It also streams bond changes and
 * reports whether advertising, connecting and scanning are allowed.
 */
package com.meldalio.bluecandy.api

import com.meldalio.bluecandy.api.socket.BluetoothServerSocket

import java.util.UUID

import kotlinx.coroutines.flow.Flow

interface BluetoothAdapter {

    /**
     * Only setting the name declares BluetoothException; reading it does not.
     */
    var name: String
        @Throws(BluetoothException::class)
        set

    @Throws(BluetoothException::class)
    fun enable()

    val isEnabled: Boolean

    @Throws(BluetoothException::class)
    fun listenUsingRfcommWithServiceRecord(
        name: String,
        uuid: UUID
    ): BluetoothServerSocket

    fun getBluetoothDevice(
        address: String
    ): BluetoothDevice

    val bondedDevices: Set<BluetoothDevice>

    val bondStateActions: Flow<BondStateAction>

    val isAllowedToAdvertise: Boolean

    val isAllowedToConnect: Boolean

    val isAllowedToScan: Boolean
}

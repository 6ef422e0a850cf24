/*
 * Declares the operations on one remote device: its address and optional name, RFCOMM sockets, LE
 * and classic bonding, bond state and GATT connection.
 */
package com.meldalio.bluecandy.api

import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection

import java.io.IOException
import java.util.UUID

interface BluetoothDevice {

    val address: String

    val name: String?

    @Throws(BluetoothException::class, IOException::class)
    fun createRfcommSocketToServiceRecord(
        uuid: UUID
    ): BluetoothSocketConnection

    /**
     * Unlike the create calls, removeBond declares no BluetoothException.
     */
    suspend fun removeBond()

    @Throws(BluetoothException::class)
    suspend fun createBondLe()

    @Throws(BluetoothException::class)
    suspend fun createBondClassic()

    val bondState: BondState

    suspend fun connectGatt(
        autoConnect: Boolean = true
    ): GattAccess
}

/*
 * Narrows the API adapter so device lookups and bonded devices return this package's
 * BluetoothDevice type.
 */
package com.meldalio.bluecandy.core

interface BluetoothAdapter : com.meldalio.bluecandy.api.BluetoothAdapter {
    override fun getBluetoothDevice(address: String): BluetoothDevice

    override val bondedDevices: Set<BluetoothDevice>

    companion object {
        const val NAME = "BluetoothAdapter"
    }
}

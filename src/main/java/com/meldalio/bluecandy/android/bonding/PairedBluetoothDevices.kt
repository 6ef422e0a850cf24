package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothDevice

/**
 * The devices bonded with this phone, as the platform adapter reports them.
 */
interface PairedBluetoothDevices {

    fun getPairedDevices(): Set<BluetoothDevice>

    fun isBluetoothEnabled(): Boolean

    fun isDevicePaired(address: String): Boolean

    @Throws(NoSuchMethodException::class)
    fun unpairDevice(address: String): Boolean
}

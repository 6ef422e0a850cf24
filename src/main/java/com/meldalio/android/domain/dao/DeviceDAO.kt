/*
 * Declares a lookup of one stored Bluetooth device by its MAC address.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmBluetoothDevice

interface DeviceDAO : DAO<RealmBluetoothDevice> {
    fun getByMacAddress(macAddress: String): RealmBluetoothDevice?
}

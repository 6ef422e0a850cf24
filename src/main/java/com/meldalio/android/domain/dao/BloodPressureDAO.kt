/*
 * Declares a lookup of a stored blood pressure record by Bluetooth address.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.bpm.RealmBloodPressure

interface BloodPressureDAO : DAO<RealmBloodPressure> {
    fun getByBluetoothAddress(bluetoothAddress: String): RealmBloodPressure?
}

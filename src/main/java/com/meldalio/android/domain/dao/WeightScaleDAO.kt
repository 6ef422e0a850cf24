/*
 * Declares a lookup of a stored weight scale by Bluetooth address.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.scale.RealmWeightScale

interface WeightScaleDAO : DAO<RealmWeightScale> {
    fun getByBluetoothAddress(bluetoothAddress: String): RealmWeightScale?
}

/*
 * Reads weight scales from Realm, matching the Bluetooth address against the "macAddress" field.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.scale.RealmWeightScale
import javax.inject.Inject

class WeightScaleDAOImpl @Inject constructor() : BaseRealmDAO<RealmWeightScale>(), WeightScaleDAO {

    override val clazz: Class<RealmWeightScale>
        get() = RealmWeightScale::class.java

    override fun getByBluetoothAddress(bluetoothAddress: String): RealmWeightScale? {
        return realm.use { realm ->
            realm.refresh()
            val scale = realm.where(clazz)
                .equalTo("macAddress", bluetoothAddress)
                .findFirst()
            // Copied out because use closes the Realm; null when nothing matches.
            if (scale == null) null else realm.copyFromRealm(scale)
        }
    }
}

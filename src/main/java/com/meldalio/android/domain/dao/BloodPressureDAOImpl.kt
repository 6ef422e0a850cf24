/*
 * Looks up blood pressure records in Realm by the field named in RealmBloodPressure.MAC_ADDRESS.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.bpm.RealmBloodPressure
import javax.inject.Inject

class BloodPressureDAOImpl @Inject constructor() : BaseRealmDAO<RealmBloodPressure>(), BloodPressureDAO {

    override val clazz: Class<RealmBloodPressure>
        get() = RealmBloodPressure::class.java

    override fun getByBluetoothAddress(bluetoothAddress: String): RealmBloodPressure? {
        return realm.use { realm ->
            realm.refresh()
            val pressure = realm.where(clazz)
                .equalTo(RealmBloodPressure.MAC_ADDRESS, bluetoothAddress)
                .findFirst()
            // A detached copy, because use closes the Realm before the caller reads the result.
            if (pressure == null) null else realm.copyFromRealm(pressure)
        }
    }
}

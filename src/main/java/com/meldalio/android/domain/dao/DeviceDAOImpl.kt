/*
 * Reads stored Bluetooth devices from Realm by the "macAddress" field.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmBluetoothDevice
import javax.inject.Inject

class DeviceDAOImpl @Inject constructor() : BaseRealmDAO<RealmBluetoothDevice>(), DeviceDAO {

    override val clazz: Class<RealmBluetoothDevice>
        get() = RealmBluetoothDevice::class.java

    override fun getByMacAddress(macAddress: String): RealmBluetoothDevice? {
        return realm.use {
            realm ->
            realm.refresh()
            val device = realm.where(clazz)
                    .equalTo("macAddress", macAddress)
                    .findFirst()
            if (device != null) {
                // A detached copy stays readable after use closes the Realm.
                realm.copyFromRealm(device)
            } else {
                null
            }
        }
    }
}

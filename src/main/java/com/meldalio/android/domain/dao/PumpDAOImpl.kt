/*
 * Reads pumps by their "id" field and permits a batch save only when it adds the sole pump.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.pump.RealmPump
import javax.inject.Inject

class PumpDAOImpl @Inject constructor() : BaseRealmDAO<RealmPump>(), PumpDAO {

    override val clazz: Class<RealmPump>
        get() {
            return RealmPump::class.java
        }

    override fun getByIdentifier(identifier: String): RealmPump? {
        return realm.use {
            realm ->
            realm.refresh()
            val pump = realm.where(clazz)
                    .equalTo("id", identifier)
                    .findFirst()
            if (pump == null) null else realm.copyFromRealm(pump)
        }
    }

    override fun saveAll(items: List<RealmPump>) {
        // Accepted only with an empty table and exactly one item; saving a pump when one already
        // exists, two pumps into an empty table, or an empty list all throw.
        if (count() <= 0 && items.size == 1) {
            super.saveAll(items)
        } else {
            throw UnsupportedOperationException(ONLY_ONE_PUMP_ERROR)
        }
    }

    companion object {
        const val ONLY_ONE_PUMP_ERROR = "Only one pump can be stored at a time"
    }
}

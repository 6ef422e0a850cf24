/*
 * Builds the Android storage stack in a fixed order: open the Room database, wrap its key-value
 * event DAO in a RoomIntegralPersistence with a validator, build the internal versioned storage on
 * that persistence, then wrap both in an observable facade. The private constructor leaves create
 * as the only entry point.
 */
package com.meldalio.integralversionedstorage

import android.content.Context

import com.meldalio.integralversionedstorage.internal.createIntegralVersionedStorageInternalImplementation
import com.meldalio.integralversionedstorage.internal.persistence.RoomIntegralPersistence
import com.meldalio.integralversionedstorage.internal.persistence.room.createDatabase
import com.meldalio.integralversionedstorage.internal.persistence.room.RoomIntegralPersistenceValidator

class AndroidIntegralVersionedStorageFactory private constructor() {
    companion object {
        fun create(context: Context): IntegralVersionedStorage {
            val integralPersistence = createDatabase(context)
                .keyValueEventDao()
                .let { RoomIntegralPersistence(it, RoomIntegralPersistenceValidator()) }
            val integralVersionedStorage =
                createIntegralVersionedStorageInternalImplementation(integralPersistence)
            // The same persistence object goes to both, so observation runs through the instance
            // the storage was built on.
            return ObservableAndroidIntegralVersionedStorage(
                integralVersionedStorage,
                integralPersistence
            )
        }
    }
}

/*
 * Room database holding the event and metadata tables, using Converters for column mapping and
 * exposing the single DAO.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [RoomKeyValueEvent::class, RoomKeyMetadata::class], version = 1)
@TypeConverters(Converters::class)
internal abstract class IntegralVersionedDatabase : RoomDatabase() {
    abstract fun keyValueEventDao(): KeyValueEventDao
}

package com.meldalio.logbook.common.historysyncstorage.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.SyncEntity

/**
 * Any column change in these entities needs a version bump and a migration, or Room fails when
 * opening the database.
 */
@Database(
    version = 1,
    entities = [
        SyncEntity::class,
        BolusMergeResultEntity::class,
        BackendSyncResultEntity::class,
    ],
)
/**
 * Room cannot store OffsetDateTime columns directly, so they go through these converters.
 */
@TypeConverters(RoomTypeConverters::class)
internal abstract class HistorySyncDatabase : RoomDatabase() {
    abstract fun historySyncDao(): HistorySyncDao
}

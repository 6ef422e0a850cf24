/*
 * Defines the Room database that holds history sync results: a parent sync record plus backend,
 * device and per-data-type merge outcomes, each in its own table. Room generates the concrete
 * class, creates a table for every listed entity and exposes the single DAO through which callers
 * read and write those rows. The type converters declared here are shared by all tables and
 * queries.
 */
package com.meldalio.logbook.common.historysyncstorage.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.meldalio.logbook.common.historysyncstorage.converters.FailureReasonConverters
import com.meldalio.logbook.common.historysyncstorage.converters.SourceTypeConverters
import com.meldalio.logbook.common.historysyncstorage.converters.TemporalConverters
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity

/**
 * Room compares this number with the schema stored on the device. Changing any listed entity's
 * columns needs a higher version and a migration or destructive fallback, or opening the database
 * fails.
 */
@Database(
    version = 15,
    entities = [
        HistorySyncResultEntity::class,
        BackendSyncResultEntity::class,
        BolusMergeResultEntity::class,
        HealthDataSyncResultEntity::class,
        HealthDataMergeResultEntity::class,
        PenInsulinMergeResultEntity::class,
        PumpSyncResultEntity::class,
        PenSyncResultEntity::class,
        CgmMeasurementMergeResultEntity::class,
        CgmCalibrationMergeResultEntity::class,
    ],
)
/**
 * Registering the converters at database level lets every entity and DAO query handle types SQLite
 * lacks, such as the OffsetDateTime and SourceType fields.
 */
@TypeConverters(TemporalConverters::class, SourceTypeConverters::class, FailureReasonConverters::class)
abstract class HistorySyncDatabase : RoomDatabase() {
    abstract fun historySyncDao(): HistorySyncDao
}

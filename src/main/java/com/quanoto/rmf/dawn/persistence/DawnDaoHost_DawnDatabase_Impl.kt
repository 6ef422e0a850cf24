/*
 * Implements the DAWN Room database. It creates each DAO on first request and hands schema opening
 * to DawnOpenDelegate. The DataPointInfo, Conflict and SyncInfo tables are registered for clearing
 * and for invalidation tracking. No auto-migrations, auto-migration specs or type converters are
 * declared.
 */
package com.quanoto.rmf.dawn.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

import storage.ConflictDao
import storage.ConflictDao_Impl
import app.datapoint3.DataPointInfoDao
import storage.DataPointInfoDao_Impl
import storage.DawnOpenDelegate

class DawnDaoHost_DawnDatabase_Impl : DawnDaoHost.DawnDatabase() {

    /**
     * Each DAO is built on first access and then reused, so repeated getter calls return the same
     * instance.
     */
    private val dataPointDaoLazy: Lazy<DataPointInfoDao> = lazy { DataPointInfoDao_Impl(this) }
    private val conflictDaoLazy: Lazy<ConflictDao> = lazy { ConflictDao_Impl(this) }

    public override fun getDataPointDao(): DataPointInfoDao = dataPointDaoLazy.value

    public override fun getConflictDao(): ConflictDao = conflictDaoLazy.value

    public override fun clearAllTables() {
        // The true argument tells Room the schema has foreign keys. The same three tables are
        // listed for the invalidation tracker, so the two lists must change together.
        super.performClear(true, "DataPointInfo", "Conflict", "SyncInfo")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * The empty maps mean no shadow tables or views are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this, mutableMapOf(), mutableMapOf(), "DataPointInfo", "Conflict", "SyncInfo"
    )

    override fun createOpenDelegate(): RoomOpenDelegate = DawnOpenDelegate(this)

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap =
            mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[DataPointInfoDao::class] = emptyList()
        _typeConvertersMap[ConflictDao::class] = emptyList()
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }
}

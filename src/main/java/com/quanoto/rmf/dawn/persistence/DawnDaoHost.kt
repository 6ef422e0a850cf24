/*
 * Holds the context, the data store and the other dependencies for DAWN persistence, along with
 * database state that starts empty. DawnDatabaseOpener later fills in databaseName, database,
 * repository and syncService. The DAO accessors read database when they are used.
 */
package com.quanoto.rmf.dawn.persistence

import android.content.Context

import androidx.constraintlayout.motion.widget.i0_2
import androidx.room.RoomDatabase

import calladapter.DaoDelegate

import provider.DaoProvider

import app.datapoint.DataPointStore

import storage.ConflictDao
import app.datapoint3.DataPointInfoDao

import time.TimeRangeFactory

class DawnDaoHost(
    val json: zy.c_2,
    val context: Context,
    val dataStore: iz.c_2,
    val motionHelper: i0_2
) {
    companion object {
        /**
         * SQL that seeds one SyncInfo row with defaultStart as its start, zero for the change
         * index and availability type, and NULL in every other column.
         */
        val insertSyncInfoSql = with(TimeRangeFactory) {
            "INSERT INTO SyncInfo (start," +
                    "success_timestampMilliseconds,success_timezone," +
                    "synced_timestampMilliseconds,synced_timezone," +
                    "lastSyncedChangeIndex," +
                    "previousDataPointAvailabilityType,availabilityStart_timestampMilliseconds,availabilityStart_timezone" +
                    ") VALUES (" + defaultStart + ",NULL,NULL,NULL,NULL,0,0,NULL,NULL)"
        }
    }

    lateinit var databaseName: String
    var database: DawnDatabase? = null

    var repository: DataPointStore? = null

    var syncService: DawnDataAccess? = null

    /**
     * This lambda throws if it runs before database has been set.
     */
    val dataPointDaoLazy by DaoDelegate {
        database!!.getDataPointDao()
    }

    val conflictDaoLazy = DaoProvider { database!!.getConflictDao() }

    /**
     * The Room database exposes these two DAOs, and DawnDaoHost_DawnDatabase_Impl implements it.
     */
    abstract class DawnDatabase : RoomDatabase() {
        abstract fun getDataPointDao(): DataPointInfoDao
        abstract fun getConflictDao(): ConflictDao
    }
}

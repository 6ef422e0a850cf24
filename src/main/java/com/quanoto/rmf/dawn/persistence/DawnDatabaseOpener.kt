/*
 * Opens the DAWN Room database for a host and suspends until Room reports that it is open. It then
 * wires the host's repository and sync service to that database. The dawnMigrations are added
 * before the database is built. On a freshly created database, a callback seeds the SyncInfo row.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import migration.dawnMigrations

import app.datapoint.DataPointStore

class DawnDatabaseOpener(
    private val host: DawnDaoHost,
    private val databaseName: String
) {

    suspend fun open() {
        val dataStore = host.dataStore
        // Throws IllegalStateException if the host already holds a database, so open can succeed
        // only once per host.
        check(host.database == null)
        host.databaseName = databaseName
        val databaseBuilder =
            Room.databaseBuilder(host.context, DawnDaoHost.DawnDatabase::class.java, databaseName)
        dawnMigrations.forEach(databaseBuilder::addMigrations)
        // Inserts the initial synchronization info when the database is created
        val seedSyncInfo: (SupportSQLiteDatabase) -> Unit = { db -> db.execSQL(DawnDaoHost.insertSyncInfoSql) }
        val database = suspendCancellableCoroutine<DawnDaoHost.DawnDatabase> { continuation ->
            var openedDatabase: DawnDaoHost.DawnDatabase? = null
            databaseBuilder.addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    seedSyncInfo(db)
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // openedDatabase is assigned before the writable database is requested, so it
                    // is set by the time onOpen runs.
                    continuation.resume(openedDatabase!!)
                }
            })

            val built = databaseBuilder.build()
            openedDatabase = built

            // Opening the writable database triggers the callback, which resumes the continuation
            built.openHelper.writableDatabase
        }
        host.repository = DataPointStore(dataStore, database.getDataPointDao(), host.json, host.motionHelper)
        host.syncService = DawnDataAccess(dataStore, database)

        // The database is stored last, after the repository and the sync service exist.
        host.database = database
    }
}

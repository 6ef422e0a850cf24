/*
 * Owns one Room database and the DAOs built on it. It exposes proxies whose lambdas read the
 * current backing fields. setUp takes the persistence mutex in write mode, opens the database with
 * all migrations, and seeds a SyncInfo row when the file is first created. It then publishes the
 * DAOs. tearDown takes the same lock, closes the database, clears the DAOs and deletes the file.
 * setUp must run before the DAOs are used.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.quanoto.rmf.dawn.persistence.ClientDataPointDaoProxy
import com.quanoto.rmf.dawn.persistence.ClientDataPointDaoSqlite
import com.quanoto.rmf.dawn.persistence.SyncInfoDao
import com.quanoto.rmf.dawn.persistence.SyncInfoDaoProxy
import com.quanoto.rmf.dawn.persistence.SyncInfoDaoSqlite

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.migration.DawnMigrations
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.serialization.DawnPerformanceCache
import com.quanoto.rmf.dawn.serialization.dawnDefaultJson
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume

@InternalDawnApi
class DawnDaoHost(
    private val json: Json = dawnDefaultJson,
    private val context: Context,
    private val persistenceMutex: PersistenceMutex,
    private val cache: DawnPerformanceCache
) {
    /**
     * The lambda reads the private field each time it is called. So this proxy can exist before
     * setUp and sees null again after tearDown.
     */
    val clientDataPointDao: ClientDataPointDao = ClientDataPointDaoProxy { _clientDataPointDao }
    val syncInfoDao: SyncInfoDao = SyncInfoDaoProxy { _syncInfoDao }

    /**
     * _database is assigned last in setUp, so this turns true only after both DAOs exist.
     */
    val isSetUp: Boolean get() = _database != null

    // Reached from outside only through `clientDataPointDao`
    private var _clientDataPointDao: ClientDataPointDao? = null

    // Reached from outside only through `syncInfoDao`
    private var _syncInfoDao: SyncInfoDao? = null

    private var _database: DawnDatabase? = null
    /**
     * Remembered so that tearDown knows which database file to delete.
     */
    private var databaseName: String? = null

    /**
     * Suspends until Room has opened the database. Reading writableDatabase forces the open at
     * once. On a new file this runs onCreate first, then onOpen, which resumes with the built
     * instance.
     */
    private suspend fun <T: RoomDatabase> RoomDatabase.Builder<T>.awaitBuild(
        onCreate: (SupportSQLiteDatabase) -> Unit
    ): T {
        return suspendCancellableCoroutine { continuation ->
            lateinit var database: T

            addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    onCreate(db)
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)

                    // database was assigned before writableDatabase triggered the open, so the
                    // lateinit is set here.
                    continuation.resume(database)
                }
            })

            database = build()
            database.openHelper.writableDatabase
        }
    }

    suspend fun setUp(databaseName: String) {
        persistenceMutex(PersistenceMutexAccessMode.WRITE) {
            // A second setUp without tearDown throws IllegalStateException.
            check(this._database == null)

            // Set before building, so tearDown can still delete the file if building fails.
            this.databaseName = databaseName
            val db = Room.databaseBuilder(context, DawnDatabase::class.java, databaseName)
                .apply {
                    // Registers every migration in DawnMigrations so that an older file upgrades
                    // when it is opened.
                    DawnMigrations.migrations.forEach(::addMigrations)
                }
                .awaitBuild { db ->
                    db.execSQL(INSERT_INITIAL_SYNC_ITEM)
                }

            this._clientDataPointDao = ClientDataPointDaoSqlite(
                persistenceMutex = persistenceMutex,
                dataPointDao = db.dataPointDao(),
                json = json,
                cache = cache
            )
            this._syncInfoDao = SyncInfoDaoSqlite(persistenceMutex, db)
            this._database = db
        }
    }

    suspend fun tearDown() {
        persistenceMutex(PersistenceMutexAccessMode.WRITE) {
            // If the host was never set up, the null checks skip both closing and deletion.
            _database?.close()
            _database = null
            _clientDataPointDao = null
            _syncInfoDao = null
            databaseName?.let { context.deleteDatabase(it) }
            databaseName = null
        }
    }

    private companion object {
        /**
         * Seeds the starting row: start at Timestamp.MIN, change index 0 and availability type 0.
         * The success, synced and availability timestamps and timezones are NULL.
         */
        val INSERT_INITIAL_SYNC_ITEM = """
            INSERT INTO SyncInfo (start,success_timestampMilliseconds,success_timezone,synced_timestampMilliseconds,synced_timezone,lastSyncedChangeIndex,previousDataPointAvailabilityType,availabilityStart_timestampMilliseconds,availabilityStart_timezone) VALUES (${Timestamp.MIN.epochMilli},NULL,NULL,NULL,NULL,0,0,NULL,NULL)
        """.trimIndent()
    }

    /**
     * dataPointDao feeds ClientDataPointDaoSqlite, while SyncInfoDaoSqlite receives the whole
     * database instance.
     */
    abstract class DawnDatabase : RoomDatabase() {
        abstract fun dataPointDao(): DataPointDao
        abstract fun syncDao(): SyncDao
    }
}

/*
 * Opens the host's Room database once and connects the host's conflict manager and repository to
 * it. It stores the name on the host, builds the database with all migrations and a creation hook,
 * and then forces it open. It suspends until Room's onOpen callback hands back the built instance,
 * and only then fills the host's fields.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldalio.dawn.persistence.DawnDaoHost.DawnDatabase
import conflicts.ConflictManager
import dbutil.newDatabaseBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import migration.DawnMigrations

internal class OpenDatabaseAction(val host: DawnDaoHost, val databaseName: String) {
    suspend operator fun invoke() {
        with(host) {
            // A host that already has a database makes this fail with IllegalStateException.
            check(database == null)
            this.databaseName = this@OpenDatabaseAction.databaseName
            val builder = newDatabaseBuilder(context, DawnDatabase::class.java, this@OpenDatabaseAction.databaseName)
            DawnMigrations.ALL.forEach(builder::addMigrations)
            // Inserts the initial SyncInfo row when the database is created.
            val initializeDatabase: (SupportSQLiteDatabase) -> Unit = {
                it.execSQL(DawnDaoHost.INSERT_SYNC_INFO_SQL)
            }
            // Suspends until Room reports the freshly built database as open.
            val openedDatabase = suspendCancellableCoroutine { continuation ->
                var builtDatabase: RoomDatabase? = null
                builder.addCallback(object : RoomDatabase.Callback() {
                    // Runs only when Room creates a new file, so the SyncInfo row is inserted
                    // once.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        initializeDatabase(db)
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        // builtDatabase is assigned after build() and before the writable open, so
                        // it is already set when this runs.
                        continuation.resume(checkNotNull(builtDatabase))
                    }
                })
                val built = builder.build()
                builtDatabase = built
                // Asking for the writable database makes Room create or migrate the file and open
                // it, which fires onOpen. Without this request, the continuation would never
                // resume.
                built.openHelper.writableDatabase
            } as DawnDatabase
            conflictManager = ConflictManager(
                dataStore,
                openedDatabase.dataPointDao(),
                json,
                layoutListener)
            repository = DawnRepository(dataStore, openedDatabase)
            // Database is assigned last, after the conflict manager and repository are set up.
            database = openedDatabase
        }
    }
}

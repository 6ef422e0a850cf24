/*
 * Builds the named database with the migrations for versions 2 through 6 registered, and can
 * remove its files from disk. deleteDatabase removes the main file and its -shm, -wal and -journal
 * companions. It logs a warning for any file that exists but cannot be deleted.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database

import android.content.Context
import androidx.room.Room
import com.meldalio.monitoring.log.Log
import java.io.File

private const val DATABASE_NAME = "remote_patient_monitoring_database"

fun deleteDatabase(context: Context) {

    fun deleteIfExists(file: File) {
        if (file.exists() && file.delete().not()) {
            Log.w("failed to delete ${file.name}")
        }
    }

    // This is the databases folder under the app data directory, where Room places a database
    // opened by name.
    val databaseFolder = File(context.applicationInfo.dataDir + "/databases")

    deleteIfExists(File(databaseFolder, DATABASE_NAME))
    deleteIfExists(File(databaseFolder, "$DATABASE_NAME-shm"))
    deleteIfExists(File(databaseFolder, "$DATABASE_NAME-wal"))
    deleteIfExists(File(databaseFolder, "$DATABASE_NAME-journal"))
}

/**
 * Each call builds a new instance, so the caller must keep and reuse it.
 */
internal fun getOrCreateDatabase(context: Context) =
    Room.databaseBuilder(
        context,
        RemotePatientMonitoringDatabase::class.java,
        DATABASE_NAME,
    ).apply {
        addMigrations(MIGRATION_2_3)
        addMigrations(MIGRATION_3_4)
        addMigrations(MIGRATION_4_5)
        addMigrations(MIGRATION_5_6)
    }.build()

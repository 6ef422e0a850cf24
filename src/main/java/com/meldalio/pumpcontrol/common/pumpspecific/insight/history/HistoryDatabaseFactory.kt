/*
 * Opens and removes the Room history database for one pump, using the pump's history database name
 * as the file name. createHistoryDB registers the 1→2 and 2→3 migrations, so an older file is
 * upgraded when it is opened. deleteHistoryDB removes the database file and its SQLite side files,
 * and logs a warning rather than throwing when a delete fails.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history

import android.content.Context
import androidx.room.Room
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.history.historyDatabaseName
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.db.HistoryDatabase
import java.io.File

fun createHistoryDB(context: Context, pumpId: PumpId): HistoryDatabase {
    return Room.databaseBuilder(context, HistoryDatabase::class.java, pumpId.historyDatabaseName)
        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
        .build()
}

fun deleteHistoryDB(context: Context, pumpId: PumpId) {
    val path = File(context.applicationInfo.dataDir + "/databases")
    val filename = pumpId.historyDatabaseName
    deleteIfExists(File(path, filename))
    // The -shm, -wal and -journal side files that SQLite keeps beside the database are removed as
    // well; any that are missing are skipped without a warning.
    deleteIfExists(File(path, "$filename-shm"))
    deleteIfExists(File(path, "$filename-wal"))
    deleteIfExists(File(path, "$filename-journal"))
}

private fun deleteIfExists(file: File) {
    if (file.exists()) {
        if (file.delete().not())
            Log.w("failed to delete ${file.name}")
    }
}

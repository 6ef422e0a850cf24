/*
 * Opens and deletes a separate Room database for each pen, with the file named after the pen's
 * serial number.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import android.content.Context
import androidx.room.Room
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import java.io.File

class RalneNexDatabaseProvider(private val context: Context) {

    private fun dbFileName(pen: RalneNex) = "RalneNex-db-" + pen.serialNumber

    private fun dbForPen(filename: String): RalneNexDatabase {
        val builder = Room.databaseBuilder(context, RalneNexDatabase::class.java, filename)
        // On a schema downgrade the database is wiped instead of failing to open.
        builder.fallbackToDestructiveMigrationOnDowngrade()
        return builder.build()
    }

    private fun deleteIfExists(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    fun deleteRalneNexDatabase(pen: RalneNex) {
        val databaseDir = File(context.applicationInfo.dataDir + "/databases")
        val dbFileName = dbFileName(pen)

        // Deletes the main file and its SQLite -shm, -wal and -journal side files, so the next
        // open starts empty.
        deleteIfExists(File(databaseDir, dbFileName))
        deleteIfExists(File(databaseDir, dbFileName + "-shm"))
        deleteIfExists(File(databaseDir, dbFileName + "-wal"))
        deleteIfExists(File(databaseDir, dbFileName + "-journal"))
    }

    /**
     * Each call builds a new Room instance, so provideRalneNexDoseDao also opens a new database
     * every time.
     */
    fun provideRalneNexDatabase(pen: RalneNex) = dbForPen(dbFileName(pen))

    fun provideRalneNexDoseDao(pen: RalneNex) = provideRalneNexDatabase(pen).doseDao()
}

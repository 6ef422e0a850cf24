/*
 * Builds one Room DefaultCgmDatabase for each CgmId, named from its UUID. Deleting removes that
 * database file together with its -shm, -wal and -journal companions from the app's databases
 * folder. Both methods take the name from createDatabaseNameFrom, so they agree on which file
 * belongs to a CgmId.
 */
package com.meldalio.cgm.database.factory

import android.content.Context
import androidx.room.Room
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.database.DefaultCgmDatabase
import com.meldalio.monitoring.log.Log
import java.io.File

class DefaultCgmDatabaseFactory(private val context: Context) : CgmDatabaseFactory {

    override fun deleteCgmDatabase(cgmId: CgmId) {
        // A missing file is skipped, and a failed delete is only logged instead of raised.
        fun deleteIfExists (file: File) { if (file.exists() && !file.delete()) Log.w("failed to delete ${file.name}") }

        val databaseFolder = File(context.applicationInfo.dataDir + "/databases")
        val databaseFileName = createDatabaseNameFrom(cgmId)
        databaseFolder.let {
            deleteIfExists(File(it, databaseFileName))
            deleteIfExists(File(it, databaseFileName + "-shm"))
            deleteIfExists(File(it, databaseFileName + "-wal"))
            deleteIfExists(File(it, databaseFileName + "-journal"))
        }
    }

    override fun createCgmDatabase(cgmId: CgmId): DefaultCgmDatabase =
        Room.databaseBuilder(
            context,
            DefaultCgmDatabase::class.java,
            createDatabaseNameFrom(cgmId),
        ).build()

    companion object {
        internal fun createDatabaseNameFrom(cgmId: CgmId): String =
            "com.meldalio.cgm:CgmDatabase-${cgmId.uuid}"
    }
}

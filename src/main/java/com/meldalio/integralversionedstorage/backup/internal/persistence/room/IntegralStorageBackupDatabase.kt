/*
 * Builds the single-table Room database that stores last synced revisions, opened by name from the
 * application context.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

private const val DATABASE_NAME: String = "IntegralStorageBackupDatabase"

private const val DATABASE_VERSION: Int = 1

public fun createDatabase(context: Context): IntegralStorageBackupDatabase {
	// Using the application context keeps the database from holding on to a shorter-lived context
	// such as an Activity.
	val appContext = context.applicationContext
	return Room.databaseBuilder(appContext, IntegralStorageBackupDatabase::class.java, DATABASE_NAME).build()
}

/**
 * Keeps the last revision of each key that was synced to the backend.
 */
@Database(entities = [RoomLastSyncedRevision::class], version = DATABASE_VERSION)
public abstract class IntegralStorageBackupDatabase : RoomDatabase() {
	internal abstract fun backupDao(): BackupDao
}

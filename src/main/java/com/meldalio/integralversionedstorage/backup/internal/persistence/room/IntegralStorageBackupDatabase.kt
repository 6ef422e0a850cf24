package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import android.content.Context
import cv.b_2

private const val DATABASE_NAME: String = "IntegralStorageBackupDatabase"

private const val DATABASE_VERSION: Int = 1

public fun createDatabase(context: Context): IntegralStorageBackupDatabase {
	// The application context outlives any Activity context the caller may pass in.
	val appContext = context.applicationContext
	return b_2.w(appContext, IntegralStorageBackupDatabase::class.java, DATABASE_NAME).b()
}

/*
 * Builds the Room database under a fixed file name, using the application context so the instance
 * does not hold a shorter-lived context.
 */
@file:JvmName("IntegralVersionedDatabaseKt")

package com.meldalio.integralversionedstorage.internal.persistence.room

import android.content.Context
import androidx.room.Room

private const val DATABASE_NAME = "IntegralVersionedDatabase"
private const val DATABASE_VERSION = 1

internal fun createDatabase(context: Context): IntegralVersionedDatabase {
    return Room.databaseBuilder(
        context.applicationContext,
        IntegralVersionedDatabase::class.java,
        DATABASE_NAME
    ).build()
}

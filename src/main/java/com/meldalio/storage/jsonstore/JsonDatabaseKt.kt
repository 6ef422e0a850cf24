/*
 * Builds the Room database file named by DATABASE_NAME for JsonDatabase.
 */
@file:JvmName("JsonDatabaseKt")

package com.meldalio.storage.jsonstore

import android.content.Context
import androidx.room.Room

private const val DATABASE_NAME = "JsonLobs"
private const val DATABASE_VERSION = 1

fun createDatabase(context: Context): JsonDatabase {
    // The application context keeps the database from holding a shorter-lived context. Each call
    // builds a separate instance.
    val dbContext = context.applicationContext
    return Room.databaseBuilder(dbContext, JsonDatabase::class.java, DATABASE_NAME).build()
}

/*
 * Builds the Room database that stores history sync results and offers a way to empty it.
 * createHistorySyncDB registers every migration step from 1 through 15, so an older database on
 * disk is upgraded in place. resetHistorySyncDB opens a database through that same builder before
 * clearing it.
 */
package com.meldalio.logbook.common.historysyncstorage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_1_2
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_10_11
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_11_12
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_12_13
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_13_14
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_14_15
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_2_3
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_3_4
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_4_5
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_5_6
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_6_7
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_7_8
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_8_9
import com.meldalio.logbook.common.historysyncstorage.migrations.MIGRATION_9_10

/**
 * TRUNCATE uses a rollback journal rather than write-ahead logging. A downgrade drops and
 * recreates the database instead of failing. An upgrade whose chain lacks a step throws when the
 * database opens, so each new schema version needs its migration added to this list.
 */
internal fun createHistorySyncDB(context: Context): HistorySyncDatabase = Room
    .databaseBuilder(context, HistorySyncDatabase::class.java, HistorySyncDatabaseName.NAME)
    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
    .fallbackToDestructiveMigrationOnDowngrade()
    .addMigrations(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_7_8,
        MIGRATION_8_9,
        MIGRATION_9_10,
        MIGRATION_10_11,
        MIGRATION_11_12,
        MIGRATION_12_13,
        MIGRATION_13_14,
        MIGRATION_14_15,
    )
    .build()

/**
 * Each call builds a new database instance. clearAllTables deletes every row but keeps the schema,
 * and Room requires it to run off the main thread.
 */
fun resetHistorySyncDB(context: Context) =
    createHistorySyncDB(context).clearAllTables()

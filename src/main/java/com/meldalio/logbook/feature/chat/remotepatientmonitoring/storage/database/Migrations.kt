/*
 * Holds the hand-written schema steps that take the database from version 2 up to version 6. Each
 * object runs raw SQL on the open database and is registered in getOrCreateDatabase. Room chains
 * the steps by their start and end versions, so a file at version 3 runs 3→4, then 4→5, then 5→6.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""ALTER TABLE note ADD COLUMN readStatus TEXT DEFAULT "Unread" NOT NULL""")
        database.execSQL("""ALTER TABLE comment ADD COLUMN readStatus TEXT DEFAULT "Unread" NOT NULL""")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // ALTER TABLE cannot add a primary key, so note is copied to a backup, dropped, recreated
        // with id as PRIMARY KEY and refilled. The column lists in both INSERT statements must
        // match the CREATE order.
        database.execSQL("""CREATE TABLE note_backup(id INTEGER NOT NULL, patientId TEXT NOT NULL, content TEXT NOT NULL, date TEXT NOT NULL, hcpName TEXT NOT NULL, share INTEGER NOT NULL, readStatus TEXT DEFAULT "Unread" NOT NULL)""")

        database.execSQL("""INSERT INTO note_backup SELECT id, patientId, content, date, hcpName, share, readStatus FROM note""")
        database.execSQL("""DROP TABLE note""")

        database.execSQL("""CREATE TABLE note(id INTEGER NOT NULL PRIMARY KEY, patientId TEXT NOT NULL, content TEXT NOT NULL, date TEXT NOT NULL, hcpName TEXT NOT NULL, share INTEGER NOT NULL, readStatus TEXT DEFAULT "Unread" NOT NULL)""")

        database.execSQL("""INSERT INTO note SELECT id, patientId, content, date, hcpName, share, readStatus FROM note_backup""")
        database.execSQL("""DROP TABLE note_backup""")

        // IF EXISTS lets this step run on files that never had a visit table.
        database.execSQL("""DROP TABLE IF EXISTS visit""")
    }
}

/**
 * ON DELETE CASCADE removes a note's drafts when the note is deleted, but only while foreign keys
 * are enabled on the connection.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `CommentDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteId` INTEGER NOT NULL, `draft` TEXT NOT NULL, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
    }
}

/**
 * After this step, existing comments have localId equal to id, and a row inserted without a
 * localId value gets -1.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Add localId column
        database.execSQL("""ALTER TABLE comment ADD COLUMN localId INTEGER DEFAULT -1 NOT NULL""")

        // Initialise localId for existing comments with id
        database.execSQL("""UPDATE comment SET localId = id WHERE localId == -1""")
    }
}

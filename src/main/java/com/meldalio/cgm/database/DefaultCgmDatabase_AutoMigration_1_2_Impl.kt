/*
 * Upgrades the schema from version 1 to 2 by adding Pattern.repeatDays, whose default 0 fills
 * every existing row so that NOT NULL holds.
 */
package com.meldalio.cgm.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class DefaultCgmDatabase_AutoMigration_1_2_Impl : Migration {
  public constructor() : super(1, 2)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `Pattern` ADD COLUMN `repeatDays` INTEGER NOT NULL DEFAULT 0")
  }
}

/*
 * Upgrades the schema from version 2 to 3 in one ordered pass. It adds the nutrition, activity and
 * tag tables, and renames Occurrence to GlucoseOccurrence. Event and Pattern are rebuilt by
 * copying each into a fresh table, because SQLite's ALTER cannot change constraints. Foreign keys
 * are then verified, and the post-migration callback runs last.
 */
package com.meldalio.cgm.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class DefaultCgmDatabase_AutoMigration_2_3_Impl : Migration {
  /**
   * Post-migration hook from DefaultCgmDatabase; it runs only after every schema change and check
   * below has finished.
   */
  private val callback: AutoMigrationSpec = DefaultCgmDatabase.MigrationSpec2To3()

  public constructor() : super(2, 3)

  public override fun migrate(connection: SQLiteConnection) {
    // Nullable with a NULL default, so existing pattern rows need no value here.
    connection.execSQL("ALTER TABLE `Pattern` ADD COLUMN `metaJson` TEXT DEFAULT NULL")
    // Deleting or renaming a pattern's uuid cascades to its activity occurrences. The index on
    // patternId keeps those lookups from scanning the whole table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `activityId` TEXT NOT NULL, `tirFluctuation` REAL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityOccurrence_patternId` ON `ActivityOccurrence` (`patternId`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `NutritionOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NutritionOccurrence_patternId` ON `NutritionOccurrence` (`patternId`)")
    // Tag rows belong to nutrition occurrences, so NutritionOccurrence must already exist at this
    // point.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurrenceId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, FOREIGN KEY(`occurrenceId`) REFERENCES `NutritionOccurrence`(`occurrenceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Tag_occurrenceId` ON `Tag` (`occurrenceId`)")
    // Event now points at GlucoseOccurrence, which is only created a few steps later. That is why
    // the foreign keys are checked at the end rather than here.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurrenceId` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, FOREIGN KEY(`occurrenceId`) REFERENCES `GlucoseOccurrence`(`occurrenceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // Ids are copied unchanged. For example, an event with occurrenceId 5 still matches occurrence
    // 5 once Occurrence becomes GlucoseOccurrence.
    connection.execSQL("INSERT INTO `_new_Event` (`eventId`,`occurrenceId`,`start`,`end`) SELECT `eventId`,`occurrenceId`,`start`,`end` FROM `Event`")
    connection.execSQL("DROP TABLE `Event`")
    connection.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_occurrenceId` ON `Event` (`occurrenceId`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_GlucoseOccurrence` (`occurrenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patternId` TEXT NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`patternId`) REFERENCES `Pattern`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // Keeps each occurrenceId, so existing Event references stay valid after the rename.
    connection.execSQL("INSERT INTO `_new_GlucoseOccurrence` (`occurrenceId`,`patternId`,`date`) SELECT `occurrenceId`,`patternId`,`date` FROM `Occurrence`")
    connection.execSQL("DROP TABLE `Occurrence`")
    connection.execSQL("ALTER TABLE `_new_GlucoseOccurrence` RENAME TO `GlucoseOccurrence`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseOccurrence_patternId` ON `GlucoseOccurrence` (`patternId`)")
    // This definition repeats repeatDays and metaJson with the same defaults that the earlier
    // ALTER statements added.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Pattern` (`uuid` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isReoccurring` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `patternStart` TEXT NOT NULL, `patternEnd` TEXT NOT NULL, `code` INTEGER NOT NULL, `periodName` TEXT NOT NULL, `periodStart` TEXT NOT NULL, `periodEnd` TEXT NOT NULL, `upperTarget` REAL NOT NULL, `lowerTarget` REAL NOT NULL, `fastingUpperTarget` REAL NOT NULL, `fastingCarbThreshold` REAL NOT NULL, `mealCarbThreshold` REAL NOT NULL, `isReminderSet` INTEGER NOT NULL, `scheduledTimestamp` TEXT, `repeatDays` INTEGER NOT NULL DEFAULT 0, `metaJson` TEXT DEFAULT NULL, PRIMARY KEY(`uuid`))")
    // metaJson is left out of the copy, so every row gets its default NULL. Nothing is lost,
    // because the column was only just added with NULL values.
    connection.execSQL("INSERT INTO `_new_Pattern` (`uuid`,`isActive`,`isReoccurring`,`lastModified`,`patternStart`,`patternEnd`,`code`,`periodName`,`periodStart`,`periodEnd`,`upperTarget`,`lowerTarget`,`fastingUpperTarget`,`fastingCarbThreshold`,`mealCarbThreshold`,`isReminderSet`,`scheduledTimestamp`,`repeatDays`) SELECT `uuid`,`isActive`,`isReoccurring`,`lastModified`,`patternStart`,`patternEnd`,`code`,`periodName`,`periodStart`,`periodEnd`,`upperTarget`,`lowerTarget`,`fastingUpperTarget`,`fastingCarbThreshold`,`mealCarbThreshold`,`isReminderSet`,`scheduledTimestamp`,`repeatDays` FROM `Pattern`")
    connection.execSQL("DROP TABLE `Pattern`")
    connection.execSQL("ALTER TABLE `_new_Pattern` RENAME TO `Pattern`")
    // Verify the foreign keys of the recreated tables.
    foreignKeyCheck(connection, "Event")
    // Both recreated tables are checked. The foreign-key check fails the migration if any copied
    // row references a parent that does not exist.
    foreignKeyCheck(connection, "GlucoseOccurrence")
    // Runs last so the hook sees the final version 3 schema. For this migration the hook does
    // nothing.
    callback.onPostMigrate(connection)
  }
}

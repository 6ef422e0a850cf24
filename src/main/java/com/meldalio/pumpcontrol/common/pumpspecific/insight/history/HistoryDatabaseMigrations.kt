/*
 * Room migrations for the history database, applied in order when an older file is opened. Version
 * 2 adds a nullable failedMessage column to HistorySync. Version 3 adds a BasalRateProfile table
 * seeded with one placeholder row, adds an index on HistoryEvent.syncId, and rebuilds Config
 * through a copy table so it gains an active-profile column and five profile references with
 * foreign keys. The whole rebuild runs in one transaction with foreign key enforcement off, so a
 * failure leaves the version 2 data as it was.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // No default is given, so every existing row gets NULL in the new column.
        db.execSQL("alter table HistorySync add column failedMessage TEXT")
    }
}

// Foreign key enforcement is turned off while the Config table is rebuilt
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("PRAGMA foreign_keys=OFF")
        db.beginTransaction()
        try {
            db.run {
                // Create basal rate profile table with a placeholder profile
                execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `BasalRateProfile` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `name` TEXT NOT NULL,
                `duration` TEXT NOT NULL,
                `rate` TEXT NOT NULL
            );
            """
                )
                // Because of this unique index, a profile with the same name, duration and rate
                // can be stored only once; inserting an identical row fails.
                execSQL(
                    """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_BasalRateProfile_name_duration_rate` ON `BasalRateProfile` (
                `name`,
                `duration`,
                `rate`
            );
            """
                )
                // The placeholder is given id 1 explicitly because the copy into new_Config below
                // points all five profile references at id 1; without this row those references
                // would point to nothing.
                execSQL(
                    """
            INSERT INTO
                `BasalRateProfile` (`id`, `name`, `duration`, `rate`)
            VALUES
                (1, "DUMMY", "PT24H", "0");
            """
                )

                // Recreate config table
                execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `new_Config` (
                `id` INTEGER NOT NULL,
                `blindBolusStep` INTEGER NOT NULL,
                `bolusAmountFactoryLimit` INTEGER NOT NULL,
                `bolusAmountFactoryMinLimit` INTEGER NOT NULL,
                `bolusAmountLimit` INTEGER NOT NULL,
                `menuBolusStep` INTEGER NOT NULL,
                `menuBolusStepAutoFunction` INTEGER NOT NULL,
                `activeBasalRateProfile` INTEGER NOT NULL,
                `basalRateProfile1` INTEGER NOT NULL,
                `basalRateProfile2` INTEGER NOT NULL,
                `basalRateProfile3` INTEGER NOT NULL,
                `basalRateProfile4` INTEGER NOT NULL,
                `basalRateProfile5` INTEGER NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`basalRateProfile1`)
                    REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
                FOREIGN KEY(`basalRateProfile2`)
                    REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
                FOREIGN KEY(`basalRateProfile3`)
                    REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
                FOREIGN KEY(`basalRateProfile4`)
                    REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
                FOREIGN KEY(`basalRateProfile5`)
                    REFERENCES `BasalRateProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION
            );
            """
                )
                // This index on HistoryEvent.syncId is part of the version 3 schema and does not
                // depend on the Config rebuild around it.
                execSQL("CREATE INDEX IF NOT EXISTS `index_HistoryEvent_syncId` ON `HistoryEvent` (`syncId`);")
                // Copies every existing Config row, keeps its seven old settings and fills the new
                // columns with constants: activeBasalRateProfile becomes 0 and each of
                // basalRateProfile1 to 5 becomes 1, the placeholder profile. For example, a row
                // with id 1 and bolusAmountLimit 2500 comes out as the same values followed by 0,
                // 1, 1, 1, 1, 1.
                execSQL(
                    """
            INSERT INTO
                `new_Config` (
                    `id`,
                    `blindBolusStep`,
                    `bolusAmountFactoryLimit`,
                    `bolusAmountFactoryMinLimit`,
                    `bolusAmountLimit`,
                    `menuBolusStep`,
                    `menuBolusStepAutoFunction`,
                    `activeBasalRateProfile`,
                    `basalRateProfile1`,
                    `basalRateProfile2`,
                    `basalRateProfile3`,
                    `basalRateProfile4`,
                    `basalRateProfile5`
                )
            SELECT
                `id`,
                `blindBolusStep`,
                `bolusAmountFactoryLimit`,
                `bolusAmountFactoryMinLimit`,
                `bolusAmountLimit`,
                `menuBolusStep`,
                `menuBolusStepAutoFunction`,
                0,
                1,
                1,
                1,
                1,
                1
            FROM
                `Config`;
            """
                )
                // The old table is dropped first to free the name Config, so the rename can give
                // new_Config that name along with its declared foreign keys.
                execSQL("DROP TABLE `Config`")
                execSQL("ALTER TABLE `new_Config` RENAME TO `Config`")
                // Adds one index per profile reference column, named after the final Config table.
                execSQL("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile1` ON `Config` (`basalRateProfile1`);")
                execSQL("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile2` ON `Config` (`basalRateProfile2`);")
                execSQL("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile3` ON `Config` (`basalRateProfile3`);")
                execSQL("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile4` ON `Config` (`basalRateProfile4`);")
                execSQL("CREATE INDEX IF NOT EXISTS `index_Config_basalRateProfile5` ON `Config` (`basalRateProfile5`);")
                execSQL("PRAGMA foreign_key_check")
                // This line is reached only if every statement above succeeded. If any of them
                // throws, the endTransaction call in finally rolls back all the changes.
                setTransactionSuccessful()
            }
        } finally {
            db.endTransaction()
            db.execSQL("PRAGMA foreign_keys=ON")
        }
    }
}

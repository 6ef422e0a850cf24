/*
 * Defines the Room schema migrations for the history sync storage database, one Migration object
 * per step from version 1 up to 15. Each migrate body runs raw SQL on the SupportSQLiteDatabase
 * that Room passes in, and Room applies the steps in ascending order to bring an older file up to
 * the current schema. Most steps create result tables keyed by `syncId`, each with a cascading
 * foreign key to `HistorySyncResult` and an index on `syncId`. The 3→4 step is the only one that
 * copies data between tables. Its statement order matters because it drops `HistorySyncResult` and
 * recreates it under the same name.
 */
package com.meldalio.logbook.common.historysyncstorage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts a NOT NULL column in ALTER TABLE only with a non-null default, so
        // DEFAULT(0) is required. The UPDATE below then overwrites every existing row, so the 0
        // only reaches rows inserted later that omit the column.
        database.execSQL("ALTER TABLE `HistorySync` ADD COLUMN `completed` INTEGER NOT NULL DEFAULT(0)")

        // existing syncs are marked as completed
        database.execSQL("UPDATE `HistorySync` SET `completed`=1")
    }
}

/**
 * Same two-step pattern as MIGRATION_1_2, applied to `HistoryMergeResult`: the column is added
 * with default 0, then every pre-existing row is set to 1.
 */
internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `HistoryMergeResult` ADD COLUMN `isMergeResultSuccessful` INTEGER NOT NULL DEFAULT(0)")

        // existing merges are marked as successful
        database.execSQL("UPDATE `HistoryMergeResult` SET `isMergeResultSuccessful`=1")
    }
}


/**
 * Splits the old `HistorySyncResult`, which held backend and pump rows under a `sourceType`
 * column, into `BackendSyncResult` and `PumpSyncResult`. It then moves `HistoryMergeResult` into
 * `BolusMergeResult` and rebuilds `HistorySyncResult` from `HistorySync`. Each copy reads a table
 * before that table is dropped, so the statements cannot be reordered freely.
 */
@Suppress("DEPRECATION")
internal val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // create new tables
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `BackendSyncResult` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `syncId` INTEGER NOT NULL,
                    `providerId` TEXT NOT NULL,
                    `providerName` TEXT NOT NULL,
                    `lastSuccessfulSync` TEXT,
                    `successful` INTEGER NOT NULL,
                    `failMessage` TEXT,
                    FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
                """)
        // The `syncId` index lets SQLite find child rows without a full scan when a cascade fires
        // or results are read per sync. The name follows Room's index_<table>_<column> scheme,
        // which has to match what Room expects for the entity.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_BackendSyncResult_syncId` ON `BackendSyncResult` (`syncId`)")
        // Copies only rows whose `sourceType` is 'BACKEND'. `id` is left out so AUTOINCREMENT
        // assigns fresh ids, and ORDER BY id ASC makes those ids follow the old row order.
        // `syncId` is copied unchanged.
        database.execSQL("""
                INSERT INTO `BackendSyncResult` (
                    `syncId`,
                    `providerId`,
                    `providerName`,
                    `lastSuccessfulSync`,
                    `successful`,
                    `failMessage`
                )
                SELECT
                    `syncId`,
                    `providerId`,
                    `providerName`,
                    `lastSuccessfulSync`,
                    `successful`,
                    `failMessage`
                FROM
                    `HistorySyncResult`
                WHERE
                    `sourceType`='BACKEND'
                ORDER BY id ASC
                """)
        // The foreign key names `HistorySyncResult`, which at this point is still the old table.
        // SQLite looks up a foreign key's parent table by name when it enforces the key, so this
        // constraint ends up applying to the table recreated at the end of this migration.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `PumpSyncResult` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `syncId` INTEGER NOT NULL,
                    `providerId` TEXT NOT NULL,
                    `providerName` TEXT NOT NULL,
                    `lastSuccessfulSync` TEXT,
                    `successful` INTEGER NOT NULL,
                    `failMessage` TEXT,
                    FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
                """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PumpSyncResult_syncId` ON `PumpSyncResult` (`syncId`)")
        // Same copy as for backend rows, restricted to 'PUMP'. Rows with any other `sourceType`
        // reach neither table and are lost when the old table is dropped next.
        database.execSQL("""
                INSERT INTO `PumpSyncResult` (
                    `syncId`,
                    `providerId`,
                    `providerName`,
                    `lastSuccessfulSync`,
                    `successful`,
                    `failMessage`
                )
                SELECT
                    `syncId`,
                    `providerId`,
                    `providerName`,
                    `lastSuccessfulSync`,
                    `successful`,
                    `failMessage`
                FROM
                    `HistorySyncResult`
                WHERE
                    `sourceType`='PUMP'
                ORDER BY `id` ASC
                """)

        // remove obsolete table
        database.execSQL("DROP TABLE `HistorySyncResult`")

        // move the merge results into the new bolus merge result table
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `BolusMergeResult` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `syncId` INTEGER NOT NULL,
                    `sourceType` TEXT NOT NULL,
                    `deviceId` TEXT NOT NULL,
                    `deviceName` TEXT NOT NULL,
                    `devicePairingTime` TEXT NOT NULL,
                    `successful` INTEGER NOT NULL,
                    `unhandledBolusAdviceResetTime` INTEGER NOT NULL,
                    `bolusAdviceResetTime` TEXT,
                    `unhandledUntrustworthyRange` INTEGER NOT NULL,
                    `lastTrustworthyTime` TEXT,
                    `newTrustworthyTime` TEXT,
                    FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
                )
                """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_BolusMergeResult_syncId` ON `BolusMergeResult` (`syncId`)")
        // Columns are renamed while copying: `isMergeResultSuccessful` becomes `successful`, and
        // `unhandledAdviceResetTime` becomes `unhandledBolusAdviceResetTime`. Every row gets the
        // literal 'PUMP' as `sourceType`.
        database.execSQL("""
                INSERT INTO `BolusMergeResult` (
                    `syncId`,
                    `sourceType`,
                    `deviceId`,
                    `deviceName`,
                    `devicePairingTime`,
                    `successful`,
                    `unhandledBolusAdviceResetTime`,
                    `bolusAdviceResetTime`,
                    `unhandledUntrustworthyRange`,
                    `lastTrustworthyTime`,
                    `newTrustworthyTime`
                )
                SELECT
                    `syncId`,
                    'PUMP',
                    `deviceId`,
                    `deviceName`,
                    `devicePairingTime`,
                    `isMergeResultSuccessful`,
                    `unhandledAdviceResetTime`,
                    `bolusAdviceResetTime`,
                    `unhandledUntrustworthyRange`,
                    `lastTrustworthyTime`,
                    `newTrustworthyTime`
                FROM
                    `HistoryMergeResult`
                ORDER BY `id` ASC
                """)
        // This drop must stay after the copy above; moving it earlier would discard every merge
        // result.
        database.execSQL("DROP TABLE `HistoryMergeResult`")

        // recreate HistorySyncResult from the former HistorySync table
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `HistorySyncResult` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `syncDateTime` TEXT NOT NULL,
                    `completed` INTEGER NOT NULL
                )
                """)
        // Unlike the other copies here, this one copies `id` explicitly, so each sync keeps its
        // identifier and the `syncId` values already stored in the child tables still match. It
        // relies on the earlier drop of the old `HistorySyncResult`: otherwise CREATE TABLE IF NOT
        // EXISTS would have silently kept the old table with its old columns.
        database.execSQL("""
                INSERT INTO `HistorySyncResult` (
                    `id`,
                    `syncDateTime`,
                    `completed`
                )
                SELECT
                    `id`,
                    `syncDateTime`,
                    `completed`
                FROM
                    `HistorySync`
                """)
        // Dropped last, once its rows live on in the new `HistorySyncResult`.
        database.execSQL("DROP TABLE `HistorySync`")
    }
}

/**
 * Adds `PenSyncResult` with the same columns as the backend and pump sync result tables; no data
 * is moved, so it starts empty.
 */
internal val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // create new pen sync result table
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `PenSyncResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `providerId` TEXT NOT NULL,
                `providerName` TEXT NOT NULL,
                `lastSuccessfulSync` TEXT,
                `successful` INTEGER NOT NULL,
                `failMessage` TEXT,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PenSyncResult_syncId` ON `PenSyncResult` (`syncId`)")
    }
}

/**
 * Creates `BasalDeliveryMergeResult` with only the common merge result columns; MIGRATION_14_15
 * removes it again.
 */
internal val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `BasalDeliveryMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_BasalDeliveryMergeResult_syncId` ON `BasalDeliveryMergeResult` (`syncId`)")
    }
}

/**
 * Same shape as `BasalDeliveryMergeResult`, and likewise dropped by MIGRATION_14_15.
 */
internal val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `BasalEventMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_BasalEventMergeResult_syncId` ON `BasalEventMergeResult` (`syncId`)")
    }
}

/**
 * Creates `BasalInjectionMergeResult`. MIGRATION_12_13 drops it with a plain DROP TABLE, which
 * needs the table to exist by then.
 */
internal val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `BasalInjectionMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_BasalInjectionMergeResult_syncId` ON `BasalInjectionMergeResult` (`syncId`)")
    }
}

/**
 * Creates `IncompleteInjectionMergeResult`, which MIGRATION_12_13 also drops along with its rows.
 */
internal val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `IncompleteInjectionMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_IncompleteInjectionMergeResult_syncId` ON `IncompleteInjectionMergeResult` (`syncId`)")
    }
}

internal val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Extends the common merge result columns with `time` and `latestCgmMeasurementId`, both
        // nullable text, so rows may leave them NULL.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `CgmMeasurementMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                `time` TEXT,
                `latestCgmMeasurementId` TEXT,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_CgmMeasurementMergeResult_syncId` ON `CgmMeasurementMergeResult` (`syncId`)")
    }
}

/**
 * `failReason` is nullable with no default, so the UPDATE below only touches failed syncs.
 * Example: a row with `successful`=0 gets 'UNKNOWN', while a row with `successful`=1 keeps NULL.
 */
internal val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // add a fail reason column for pump syncs
        database.execSQL("ALTER TABLE `PumpSyncResult` ADD COLUMN `failReason` TEXT")
        // set a "UNKNOWN" fail reason for previously failed syncs
        database.execSQL("UPDATE `PumpSyncResult` SET `failReason`='UNKNOWN' WHERE `successful`=0")
    }
}

internal val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Shaped like `CgmMeasurementMergeResult`, with `latestCgmCalibrationId` in place of the
        // measurement id.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `CgmCalibrationMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                `time` TEXT,
                `latestCgmCalibrationId` TEXT,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_CgmCalibrationMergeResult_syncId` ON `CgmCalibrationMergeResult` (`syncId`)")
    }
}

internal val MIGRATION_12_13 = object : Migration(12, 13) {
    // A plain DROP TABLE raises an SQL error if the table is missing, so this step expects both
    // tables created by MIGRATION_7_8 and MIGRATION_8_9. Their rows are discarded, not copied into
    // `PenInsulinMergeResult`.
    override fun migrate(database: SupportSQLiteDatabase) {
        // basal injection merge results are removed
        database.execSQL("DROP TABLE `BasalInjectionMergeResult`")
        // incomplete injection merge results are removed
        database.execSQL("DROP TABLE `IncompleteInjectionMergeResult`")

        // Carries the two bolus advice reset columns also found in `BolusMergeResult`, but not its
        // trustworthy range columns; it starts empty.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `PenInsulinMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                `bolusAdviceResetTime` TEXT,
                `unhandledBolusAdviceResetTime` INTEGER NOT NULL,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PenInsulinMergeResult_syncId` ON `PenInsulinMergeResult` (`syncId`)")
    }
}

/**
 * Creates a health data sync result table and a health data merge result table in one step. Each
 * uses the same columns, foreign key and `syncId` index as the other sync and merge result tables.
 */
internal val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `HealthDataSyncResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `providerId` TEXT NOT NULL,
                `providerName` TEXT NOT NULL,
                `lastSuccessfulSync` TEXT,
                `successful` INTEGER NOT NULL,
                `failMessage` TEXT,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_HealthDataSyncResult_syncId` ON `HealthDataSyncResult` (`syncId`)")

        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `HealthDataMergeResult` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `syncId` INTEGER NOT NULL,
                `sourceType` TEXT NOT NULL,
                `deviceId` TEXT NOT NULL,
                `deviceName` TEXT NOT NULL,
                `devicePairingTime` TEXT NOT NULL,
                `successful` INTEGER NOT NULL,
                FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """)
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_HealthDataMergeResult_syncId` ON `HealthDataMergeResult` (`syncId`)")
    }
}

@Suppress("DEPRECATION")
internal val MIGRATION_14_15 = object : Migration(14, 15) {
    // Removes the basal merge result tables from MIGRATION_5_6 and MIGRATION_6_7 with their rows.
    // IF EXISTS turns each drop into a no-op instead of an error when the table is absent.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `BasalDeliveryMergeResult`")
        database.execSQL("DROP TABLE IF EXISTS `BasalEventMergeResult`")
    }
}

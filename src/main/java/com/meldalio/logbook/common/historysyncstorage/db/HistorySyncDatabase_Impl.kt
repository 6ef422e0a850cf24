/*
 * Defines the concrete SQLite database that stores history sync runs: one HistorySyncResult row
 * per run, plus nine child tables whose rows point at that run through a syncId foreign key that
 * deletes children along with their run. The open delegate creates every table on a fresh file and
 * turns on foreign key enforcement each time a connection opens. After migrations, it reads each
 * table back from the file and compares it with the expected columns, foreign keys and indices.
 * The invalidation tracker and clearAllTables work over the same ten table names. The CREATE
 * statements, the drop list, the validation blocks and both name lists must change together, or
 * schema checks, change notifications or clearing will miss a table.
 */
package com.meldalio.logbook.common.historysyncstorage.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao_Impl
import kotlin.reflect.KClass

/**
 * The CREATE TABLE strings and the entity paths in the validation messages run far past the line
 * length limit, and this suppression keeps that lint rule from failing the build on them.
 */
@Suppress("ktlint:standard:max-line-length")
class HistorySyncDatabase_Impl : HistorySyncDatabase() {
    /**
     * The DAO is built on first use and then reused. The default Kotlin lazy is synchronized, so
     * threads racing on the first call still share one HistorySyncDao_Impl bound to this database.
     */
    private val _historySyncDao: Lazy<HistorySyncDao> = lazy {
        HistorySyncDao_Impl(this)
    }

    /**
     * Each call returns the same DAO instance held by the lazy field, so callers never construct
     * their own.
     */
    override fun historySyncDao(): HistorySyncDao = _historySyncDao.value

    /**
     * No automatic migrations are declared. The specs map is ignored and an empty list comes back,
     * so moving a file from an older version to 15 depends on migrations given to the builder.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * Builds the object Room calls while opening the file: create tables on first use, hooks
     * around migration, and the schema check that runs afterward.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // version is the number Room stores in the file, and a file with a lower stored number
        // goes through migration up to it. identityHash must equal the value written into
        // room_master_table at the end of createAllTables. On open, a stored value matching
        // neither this nor legacyIdentityHash means the file was built from a different schema.
        val _openDelegate = object : RoomOpenDelegate(
            version = 15,
            identityHash = "2df125d2725fb360a1b0f12b91122212",
            legacyIdentityHash = "9be20de9155488ca6fee55fbc06982ff",
        ) {
            // Runs on a brand-new file only, before onCreate. Every statement uses IF NOT EXISTS,
            // so a second run over a complete file changes nothing except rewriting the master
            // row.
            public override fun createAllTables(connection: SQLiteConnection) {
                // Parent table: one row per sync run. AUTOINCREMENT stops SQLite from reusing the
                // id of a deleted run, so a new run can never take a number that children once
                // pointed at. The completed flag is stored as a non-null integer.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `HistorySyncResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncDateTime` TEXT NOT NULL, `completed` INTEGER NOT NULL)"
                )
                // Per-provider outcome of a run. Deleting the parent HistorySyncResult row removes
                // every BackendSyncResult with that syncId, because of ON DELETE CASCADE.
                // lastSuccessfulSync and failMessage are the only nullable columns, so a failed
                // attempt can be stored with neither time nor message.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BackendSyncResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `providerId` TEXT NOT NULL, `providerName` TEXT NOT NULL, `lastSuccessfulSync` TEXT, `successful` INTEGER NOT NULL, `failMessage` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // SQLite does not index child foreign key columns on its own. Without this index,
                // each cascade delete from HistorySyncResult and each lookup by syncId would scan
                // the whole table.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_BackendSyncResult_syncId` ON `BackendSyncResult` (`syncId`)"
                )
                // The widest merge table, with twelve columns. The two unhandled... columns are
                // non-null integers, while the three time columns stay nullable. An insert that
                // leaves unhandledUntrustworthyRange unset fails on NOT NULL, since no default is
                // declared.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `BolusMergeResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `devicePairingTime` TEXT NOT NULL, `successful` INTEGER NOT NULL, `unhandledBolusAdviceResetTime` INTEGER NOT NULL, `bolusAdviceResetTime` TEXT, `unhandledUntrustworthyRange` INTEGER NOT NULL, `lastTrustworthyTime` TEXT, `newTrustworthyTime` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Same purpose as the other syncId indices. The name follows the
                // index_<table>_<column> pattern, and the Index object in onValidateSchema must
                // repeat that name exactly.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_BolusMergeResult_syncId` ON `BolusMergeResult` (`syncId`)"
                )
                // Same column set and constraints as BackendSyncResult, kept in a separate table
                // so each kind of provider result can be queried and cleared by its own table
                // name.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `HealthDataSyncResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `providerId` TEXT NOT NULL, `providerName` TEXT NOT NULL, `lastSuccessfulSync` TEXT, `successful` INTEGER NOT NULL, `failMessage` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_HealthDataSyncResult_syncId` ON `HealthDataSyncResult` (`syncId`)"
                )
                // The narrowest merge table: it holds only the seven columns shared by every
                // *MergeResult table (id, syncId, sourceType, the three device columns and
                // successful), with no extra time or id fields.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `HealthDataMergeResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `devicePairingTime` TEXT NOT NULL, `successful` INTEGER NOT NULL, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_HealthDataMergeResult_syncId` ON `HealthDataMergeResult` (`syncId`)"
                )
                // Holds the same bolus advice pair as BolusMergeResult but lists
                // bolusAdviceResetTime before unhandledBolusAdviceResetTime. Column order does not
                // matter to the schema check, because expected columns are keyed by name.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PenInsulinMergeResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `devicePairingTime` TEXT NOT NULL, `successful` INTEGER NOT NULL, `bolusAdviceResetTime` TEXT, `unhandledBolusAdviceResetTime` INTEGER NOT NULL, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_PenInsulinMergeResult_syncId` ON `PenInsulinMergeResult` (`syncId`)"
                )
                // The only sync result table with failReason, a nullable TEXT column next to
                // failMessage. Its validation block therefore expects eight columns where the
                // other *SyncResult tables expect seven.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PumpSyncResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `providerId` TEXT NOT NULL, `providerName` TEXT NOT NULL, `lastSuccessfulSync` TEXT, `successful` INTEGER NOT NULL, `failMessage` TEXT, `failReason` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_PumpSyncResult_syncId` ON `PumpSyncResult` (`syncId`)"
                )
                // Same seven columns as BackendSyncResult and HealthDataSyncResult, with no
                // failReason.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PenSyncResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `providerId` TEXT NOT NULL, `providerName` TEXT NOT NULL, `lastSuccessfulSync` TEXT, `successful` INTEGER NOT NULL, `failMessage` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_PenSyncResult_syncId` ON `PenSyncResult` (`syncId`)"
                )
                // Adds a nullable time and a nullable latestCgmMeasurementId to the shared merge
                // columns. Both may be null for a merge that found nothing to record.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CgmMeasurementMergeResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `devicePairingTime` TEXT NOT NULL, `successful` INTEGER NOT NULL, `time` TEXT, `latestCgmMeasurementId` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_CgmMeasurementMergeResult_syncId` ON `CgmMeasurementMergeResult` (`syncId`)"
                )
                // Mirrors CgmMeasurementMergeResult with latestCgmCalibrationId in place of the
                // measurement id. The two tables are validated separately, so a change to one does
                // not have to be repeated in the other.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CgmCalibrationMergeResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `devicePairingTime` TEXT NOT NULL, `successful` INTEGER NOT NULL, `time` TEXT, `latestCgmCalibrationId` TEXT, FOREIGN KEY(`syncId`) REFERENCES `HistorySyncResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_CgmCalibrationMergeResult_syncId` ON `CgmCalibrationMergeResult` (`syncId`)"
                )
                // Room keeps the schema identity in this table. It is created last, after all app
                // tables exist, and is left out of dropAllTables, the tracker and clearAllTables.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE on the fixed primary key keeps exactly one row. Running
                // createAllTables twice overwrites that row with the same hash instead of adding a
                // second one. The literal must match identityHash above, or the next open reports
                // a schema mismatch.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2df125d2725fb360a1b0f12b91122212')"
                )
            }

            // Room calls this when it wipes the schema instead of migrating. It must name every
            // table created above; a table left out would survive, and the following CREATE TABLE
            // IF NOT EXISTS would keep its old shape, which the schema check would then reject.
            public override fun dropAllTables(connection: SQLiteConnection) {
                // The parent is dropped first. When foreign keys are enforced, SQLite empties a
                // table before dropping it, so the cascade removes child rows before their own
                // tables are dropped.
                connection.execSQL("DROP TABLE IF EXISTS `HistorySyncResult`")
                connection.execSQL("DROP TABLE IF EXISTS `BackendSyncResult`")
                connection.execSQL("DROP TABLE IF EXISTS `BolusMergeResult`")
                connection.execSQL("DROP TABLE IF EXISTS `HealthDataSyncResult`")
                connection.execSQL("DROP TABLE IF EXISTS `HealthDataMergeResult`")
                connection.execSQL("DROP TABLE IF EXISTS `PenInsulinMergeResult`")
                connection.execSQL("DROP TABLE IF EXISTS `PumpSyncResult`")
                connection.execSQL("DROP TABLE IF EXISTS `PenSyncResult`")
                connection.execSQL("DROP TABLE IF EXISTS `CgmMeasurementMergeResult`")
                // room_master_table is not dropped here. createAllTables rewrites its single row
                // anyway through INSERT OR REPLACE.
                connection.execSQL("DROP TABLE IF EXISTS `CgmCalibrationMergeResult`")
            }

            // Nothing beyond table creation happens on first creation: no seed rows are inserted
            // into any history table.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Runs on every open, new or existing file, after creation or migration has finished.
            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Sets up Room's change tracking on this connection, so DAO queries observing the
                // ten tables listed in createInvalidationTracker are told about later writes.
                internalInitInvalidationTracker(connection)
            }

            // Runs before any migration step. This schema declares no FTS tables, so
            // dropFtsSyncTriggers only affects the file if triggers of that kind are present in
            // it.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // No work after migration: the schema check in onValidateSchema is the only step that
            // follows the migrations.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the ten tables one at a time in the order they are created, and stops at the
            // first mismatch. Each block builds the expected TableInfo from literal column,
            // foreign key and index descriptions, reads the real one from the file, and compares
            // the two. If BackendSyncResult and PenSyncResult were both wrong, only the
            // BackendSyncResult message would be reported.
            public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // Expected columns are kept in a map keyed by column name, so the order of the put
                // calls has no effect on the comparison, only the set of names and their
                // attributes.
                val _columnsHistorySyncResult = mutableMapOf<String, TableInfo.Column>()
                // primaryKeyPosition 1 marks id as the first and only primary key column. Every
                // other column uses 0, meaning it is not part of the key.
                _columnsHistorySyncResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Non-null TEXT: the file's column must also be declared NOT NULL, or the notNull
                // flags differ and the table fails validation.
                _columnsHistorySyncResult.put(
                    "syncDateTime",
                    TableInfo.Column(
                        name = "syncDateTime",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Declared INTEGER with notNull true. A file column declared without NOT NULL
                // would fail here even if it holds no nulls.
                _columnsHistorySyncResult.put(
                    "completed",
                    TableInfo.Column(
                        name = "completed",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // The parent table references nothing and has no extra index, so both sets stay
                // empty. An index added to its CREATE statement would have to appear here as well,
                // or the comparison would fail.
                val _foreignKeysHistorySyncResult = mutableSetOf<ForeignKey>()
                val _indicesHistorySyncResult = mutableSetOf<Index>()
                // The expected description bundles the table name with the three collections. Its
                // string form is what ends up in the Expected part of the failure message.
                val _infoHistorySyncResult = TableInfo(
                    name = "HistorySyncResult",
                    columns = _columnsHistorySyncResult,
                    foreignKeys = _foreignKeysHistorySyncResult,
                    indices = _indicesHistorySyncResult,
                )
                // read queries the open file for the table's real columns, foreign keys and
                // indices, so the comparison reflects whatever migrations actually produced.
                val _existingHistorySyncResult = read(connection, "HistorySyncResult")
                // The table name, columns, foreign keys and indices must all agree. For example,
                // if a migration had left a fourth column in HistorySyncResult, the found map
                // would hold four entries against the three expected here, and validation would
                // stop at this table.
                if (!_infoHistorySyncResult.equals(_existingHistorySyncResult)) {
                    // isValid false makes Room reject the open after migration. The message names
                    // the table, then the entity class in parentheses, then the expected and found
                    // descriptions, so the differing attribute can be read off directly.
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "HistorySyncResult(com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity).\n" +
                            " Expected:\n" + _infoHistorySyncResult + "\n" +
                            " Found:\n" + _existingHistorySyncResult,
                    )
                }
                // Seven expected columns, matching the CREATE statement for BackendSyncResult one
                // for one.
                val _columnsBackendSyncResult = mutableMapOf<String, TableInfo.Column>()
                _columnsBackendSyncResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // syncId is a non-null INTEGER. The foreign key below only works if the file's
                // column keeps that type and the NOT NULL constraint.
                _columnsBackendSyncResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBackendSyncResult.put(
                    "providerId",
                    TableInfo.Column(
                        name = "providerId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBackendSyncResult.put(
                    "providerName",
                    TableInfo.Column(
                        name = "providerName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Nullable in the expected schema. A migration that added this column with NOT
                // NULL would fail validation even though the data might fit.
                _columnsBackendSyncResult.put(
                    "lastSuccessfulSync",
                    TableInfo.Column(
                        name = "lastSuccessfulSync",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBackendSyncResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Nullable like lastSuccessfulSync. These two are the only optional columns in
                // this table.
                _columnsBackendSyncResult.put(
                    "failMessage",
                    TableInfo.Column(
                        name = "failMessage",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Exactly one foreign key is expected. Its action strings are spelled as SQLite
                // reports them, "CASCADE" and "NO ACTION", so a file created with ON DELETE SET
                // NULL would not match.
                val _foreignKeysBackendSyncResult = mutableSetOf<ForeignKey>()
                // Column lists are ordered pairs: syncId in this table maps to id in
                // HistorySyncResult. A composite key would need both lists in matching order.
                _foreignKeysBackendSyncResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                // One non-unique ascending index is expected on syncId. Its name, uniqueness,
                // columns and sort order must all match the index created in createAllTables.
                val _indicesBackendSyncResult = mutableSetOf<Index>()
                _indicesBackendSyncResult.add(
                    Index(
                        name = "index_BackendSyncResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoBackendSyncResult = TableInfo(
                    name = "BackendSyncResult",
                    columns = _columnsBackendSyncResult,
                    foreignKeys = _foreignKeysBackendSyncResult,
                    indices = _indicesBackendSyncResult,
                )
                // The file's actual BackendSyncResult layout as the connection sees it after
                // migration.
                val _existingBackendSyncResult = read(connection, "BackendSyncResult")
                // The first nine tables passing says nothing about this one: each block returns on
                // its own mismatch, independently of the others.
                if (!_infoBackendSyncResult.equals(_existingBackendSyncResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "BackendSyncResult(com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity).\n" +
                            " Expected:\n" + _infoBackendSyncResult + "\n" +
                            " Found:\n" + _existingBackendSyncResult,
                    )
                }
                // Twelve expected columns, the most of any table. Any column added to the
                // BolusMergeResult CREATE statement needs a matching put here.
                val _columnsBolusMergeResult = mutableMapOf<String, TableInfo.Column>()
                _columnsBolusMergeResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "sourceType",
                    TableInfo.Column(
                        name = "sourceType",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "deviceId",
                    TableInfo.Column(
                        name = "deviceId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "deviceName",
                    TableInfo.Column(
                        name = "deviceName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // devicePairingTime is non-null TEXT in every *MergeResult table, unlike the
                // optional time columns further down.
                _columnsBolusMergeResult.put(
                    "devicePairingTime",
                    TableInfo.Column(
                        name = "devicePairingTime",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // A non-null INTEGER. Paired with the nullable bolusAdviceResetTime below, a row
                // can have this flag set with no reset time stored.
                _columnsBolusMergeResult.put(
                    "unhandledBolusAdviceResetTime",
                    TableInfo.Column(
                        name = "unhandledBolusAdviceResetTime",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "bolusAdviceResetTime",
                    TableInfo.Column(
                        name = "bolusAdviceResetTime",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Another non-null INTEGER flag, this one tied to the two nullable trustworthy
                // time columns that follow.
                _columnsBolusMergeResult.put(
                    "unhandledUntrustworthyRange",
                    TableInfo.Column(
                        name = "unhandledUntrustworthyRange",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "lastTrustworthyTime",
                    TableInfo.Column(
                        name = "lastTrustworthyTime",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsBolusMergeResult.put(
                    "newTrustworthyTime",
                    TableInfo.Column(
                        name = "newTrustworthyTime",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // The same cascading foreign key to HistorySyncResult.id that every child table
                // expects.
                val _foreignKeysBolusMergeResult = mutableSetOf<ForeignKey>()
                _foreignKeysBolusMergeResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                // The expected index on syncId. Dropping it in a migration would fail this check
                // even though queries would still work.
                val _indicesBolusMergeResult = mutableSetOf<Index>()
                _indicesBolusMergeResult.add(
                    Index(
                        name = "index_BolusMergeResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoBolusMergeResult = TableInfo(
                    name = "BolusMergeResult",
                    columns = _columnsBolusMergeResult,
                    foreignKeys = _foreignKeysBolusMergeResult,
                    indices = _indicesBolusMergeResult,
                )
                // The real BolusMergeResult layout read from the file for comparison.
                val _existingBolusMergeResult = read(connection, "BolusMergeResult")
                if (!_infoBolusMergeResult.equals(_existingBolusMergeResult)) {
                    // The message names BolusMergeResultEntity as the entity class, so a mismatch
                    // reported here points to that class and to this CREATE statement.
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "BolusMergeResult(com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity).\n" +
                            " Expected:\n" + _infoBolusMergeResult + "\n" +
                            " Found:\n" + _existingBolusMergeResult,
                    )
                }
                // Seven columns, the same names and constraints as BackendSyncResult. Only the
                // table name and index name differ.
                val _columnsHealthDataSyncResult = mutableMapOf<String, TableInfo.Column>()
                _columnsHealthDataSyncResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataSyncResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataSyncResult.put(
                    "providerId",
                    TableInfo.Column(
                        name = "providerId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataSyncResult.put(
                    "providerName",
                    TableInfo.Column(
                        name = "providerName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataSyncResult.put(
                    "lastSuccessfulSync",
                    TableInfo.Column(
                        name = "lastSuccessfulSync",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataSyncResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataSyncResult.put(
                    "failMessage",
                    TableInfo.Column(
                        name = "failMessage",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Cascading delete from HistorySyncResult, so provider results of a deleted run go
                // with it.
                val _foreignKeysHealthDataSyncResult = mutableSetOf<ForeignKey>()
                _foreignKeysHealthDataSyncResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesHealthDataSyncResult = mutableSetOf<Index>()
                _indicesHealthDataSyncResult.add(
                    Index(
                        name = "index_HealthDataSyncResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoHealthDataSyncResult = TableInfo(
                    name = "HealthDataSyncResult",
                    columns = _columnsHealthDataSyncResult,
                    foreignKeys = _foreignKeysHealthDataSyncResult,
                    indices = _indicesHealthDataSyncResult,
                )
                // Read back and compared just like BackendSyncResult.
                val _existingHealthDataSyncResult = read(connection, "HealthDataSyncResult")
                if (!_infoHealthDataSyncResult.equals(_existingHealthDataSyncResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "HealthDataSyncResult(com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity).\n" +
                            " Expected:\n" + _infoHealthDataSyncResult + "\n" +
                            " Found:\n" + _existingHealthDataSyncResult,
                    )
                }
                // The smallest merge layout: the seven shared merge columns and nothing else.
                val _columnsHealthDataMergeResult = mutableMapOf<String, TableInfo.Column>()
                _columnsHealthDataMergeResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataMergeResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataMergeResult.put(
                    "sourceType",
                    TableInfo.Column(
                        name = "sourceType",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataMergeResult.put(
                    "deviceId",
                    TableInfo.Column(
                        name = "deviceId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataMergeResult.put(
                    "deviceName",
                    TableInfo.Column(
                        name = "deviceName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataMergeResult.put(
                    "devicePairingTime",
                    TableInfo.Column(
                        name = "devicePairingTime",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsHealthDataMergeResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Expected foreign key. A file lacking it would fail validation, and deleting a
                // run would leave these rows behind.
                val _foreignKeysHealthDataMergeResult = mutableSetOf<ForeignKey>()
                _foreignKeysHealthDataMergeResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesHealthDataMergeResult = mutableSetOf<Index>()
                _indicesHealthDataMergeResult.add(
                    Index(
                        name = "index_HealthDataMergeResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoHealthDataMergeResult = TableInfo(
                    name = "HealthDataMergeResult",
                    columns = _columnsHealthDataMergeResult,
                    foreignKeys = _foreignKeysHealthDataMergeResult,
                    indices = _indicesHealthDataMergeResult,
                )
                // The real layout is checked after the three tables before it have passed.
                val _existingHealthDataMergeResult = read(connection, "HealthDataMergeResult")
                if (!_infoHealthDataMergeResult.equals(_existingHealthDataMergeResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "HealthDataMergeResult(com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity).\n" +
                            " Expected:\n" + _infoHealthDataMergeResult + "\n" +
                            " Found:\n" + _existingHealthDataMergeResult,
                    )
                }
                // Nine columns. The bolus advice pair appears here in reverse order from
                // BolusMergeResult, which is harmless because the comparison looks columns up by
                // name.
                val _columnsPenInsulinMergeResult = mutableMapOf<String, TableInfo.Column>()
                _columnsPenInsulinMergeResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "sourceType",
                    TableInfo.Column(
                        name = "sourceType",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "deviceId",
                    TableInfo.Column(
                        name = "deviceId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "deviceName",
                    TableInfo.Column(
                        name = "deviceName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "devicePairingTime",
                    TableInfo.Column(
                        name = "devicePairingTime",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Nullable reset time, alongside a non-null unhandled flag, the same pairing as in
                // BolusMergeResult.
                _columnsPenInsulinMergeResult.put(
                    "bolusAdviceResetTime",
                    TableInfo.Column(
                        name = "bolusAdviceResetTime",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenInsulinMergeResult.put(
                    "unhandledBolusAdviceResetTime",
                    TableInfo.Column(
                        name = "unhandledBolusAdviceResetTime",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                val _foreignKeysPenInsulinMergeResult = mutableSetOf<ForeignKey>()
                _foreignKeysPenInsulinMergeResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesPenInsulinMergeResult = mutableSetOf<Index>()
                _indicesPenInsulinMergeResult.add(
                    Index(
                        name = "index_PenInsulinMergeResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                // The expected description for PenInsulinMergeResult, compared below with what the
                // file holds.
                val _infoPenInsulinMergeResult = TableInfo(
                    name = "PenInsulinMergeResult",
                    columns = _columnsPenInsulinMergeResult,
                    foreignKeys = _foreignKeysPenInsulinMergeResult,
                    indices = _indicesPenInsulinMergeResult,
                )
                val _existingPenInsulinMergeResult = read(connection, "PenInsulinMergeResult")
                if (!_infoPenInsulinMergeResult.equals(_existingPenInsulinMergeResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "PenInsulinMergeResult(com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity).\n" +
                            " Expected:\n" + _infoPenInsulinMergeResult + "\n" +
                            " Found:\n" + _existingPenInsulinMergeResult,
                    )
                }
                // Eight expected columns, one more than the other *SyncResult tables because of
                // failReason.
                val _columnsPumpSyncResult = mutableMapOf<String, TableInfo.Column>()
                _columnsPumpSyncResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPumpSyncResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPumpSyncResult.put(
                    "providerId",
                    TableInfo.Column(
                        name = "providerId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPumpSyncResult.put(
                    "providerName",
                    TableInfo.Column(
                        name = "providerName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPumpSyncResult.put(
                    "lastSuccessfulSync",
                    TableInfo.Column(
                        name = "lastSuccessfulSync",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPumpSyncResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPumpSyncResult.put(
                    "failMessage",
                    TableInfo.Column(
                        name = "failMessage",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // The extra nullable column that sets this table apart. A migration that forgets
                // to add it fails here with PumpSyncResult named in the message.
                _columnsPumpSyncResult.put(
                    "failReason",
                    TableInfo.Column(
                        name = "failReason",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                val _foreignKeysPumpSyncResult = mutableSetOf<ForeignKey>()
                _foreignKeysPumpSyncResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesPumpSyncResult = mutableSetOf<Index>()
                _indicesPumpSyncResult.add(
                    Index(
                        name = "index_PumpSyncResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoPumpSyncResult = TableInfo(
                    name = "PumpSyncResult",
                    columns = _columnsPumpSyncResult,
                    foreignKeys = _foreignKeysPumpSyncResult,
                    indices = _indicesPumpSyncResult,
                )
                // The real PumpSyncResult layout, read after migration.
                val _existingPumpSyncResult = read(connection, "PumpSyncResult")
                if (!_infoPumpSyncResult.equals(_existingPumpSyncResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "PumpSyncResult(com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity).\n" +
                            " Expected:\n" + _infoPumpSyncResult + "\n" +
                            " Found:\n" + _existingPumpSyncResult,
                    )
                }
                // Seven columns, identical in name and constraint to the BackendSyncResult block.
                val _columnsPenSyncResult = mutableMapOf<String, TableInfo.Column>()
                _columnsPenSyncResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenSyncResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenSyncResult.put(
                    "providerId",
                    TableInfo.Column(
                        name = "providerId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenSyncResult.put(
                    "providerName",
                    TableInfo.Column(
                        name = "providerName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenSyncResult.put(
                    "lastSuccessfulSync",
                    TableInfo.Column(
                        name = "lastSuccessfulSync",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenSyncResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsPenSyncResult.put(
                    "failMessage",
                    TableInfo.Column(
                        name = "failMessage",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                val _foreignKeysPenSyncResult = mutableSetOf<ForeignKey>()
                _foreignKeysPenSyncResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesPenSyncResult = mutableSetOf<Index>()
                _indicesPenSyncResult.add(
                    Index(
                        name = "index_PenSyncResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoPenSyncResult = TableInfo(
                    name = "PenSyncResult",
                    columns = _columnsPenSyncResult,
                    foreignKeys = _foreignKeysPenSyncResult,
                    indices = _indicesPenSyncResult,
                )
                // The real PenSyncResult layout read from the file.
                val _existingPenSyncResult = read(connection, "PenSyncResult")
                if (!_infoPenSyncResult.equals(_existingPenSyncResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "PenSyncResult(com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity).\n" +
                            " Expected:\n" + _infoPenSyncResult + "\n" +
                            " Found:\n" + _existingPenSyncResult,
                    )
                }
                // Nine expected columns: the seven shared merge columns plus time and
                // latestCgmMeasurementId.
                val _columnsCgmMeasurementMergeResult = mutableMapOf<String, TableInfo.Column>()
                _columnsCgmMeasurementMergeResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmMeasurementMergeResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmMeasurementMergeResult.put(
                    "sourceType",
                    TableInfo.Column(
                        name = "sourceType",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmMeasurementMergeResult.put(
                    "deviceId",
                    TableInfo.Column(
                        name = "deviceId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmMeasurementMergeResult.put(
                    "deviceName",
                    TableInfo.Column(
                        name = "deviceName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmMeasurementMergeResult.put(
                    "devicePairingTime",
                    TableInfo.Column(
                        name = "devicePairingTime",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmMeasurementMergeResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Nullable TEXT. The name time is quoted in the CREATE statement like every other
                // identifier, so it needs no special handling.
                _columnsCgmMeasurementMergeResult.put(
                    "time",
                    TableInfo.Column(
                        name = "time",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // Nullable TEXT id. The calibration table uses latestCgmCalibrationId in this
                // position instead.
                _columnsCgmMeasurementMergeResult.put(
                    "latestCgmMeasurementId",
                    TableInfo.Column(
                        name = "latestCgmMeasurementId",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                val _foreignKeysCgmMeasurementMergeResult = mutableSetOf<ForeignKey>()
                _foreignKeysCgmMeasurementMergeResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesCgmMeasurementMergeResult = mutableSetOf<Index>()
                _indicesCgmMeasurementMergeResult.add(
                    Index(
                        name = "index_CgmMeasurementMergeResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoCgmMeasurementMergeResult = TableInfo(
                    name = "CgmMeasurementMergeResult",
                    columns = _columnsCgmMeasurementMergeResult,
                    foreignKeys = _foreignKeysCgmMeasurementMergeResult,
                    indices = _indicesCgmMeasurementMergeResult,
                )
                // The real CgmMeasurementMergeResult layout read back for comparison.
                val _existingCgmMeasurementMergeResult = read(connection, "CgmMeasurementMergeResult")
                if (!_infoCgmMeasurementMergeResult.equals(_existingCgmMeasurementMergeResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "CgmMeasurementMergeResult(com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity).\n" +
                            " Expected:\n" + _infoCgmMeasurementMergeResult + "\n" +
                            " Found:\n" + _existingCgmMeasurementMergeResult,
                    )
                }
                // The last table checked, with the same nine-column shape as the measurement table
                // apart from the id column name.
                val _columnsCgmCalibrationMergeResult = mutableMapOf<String, TableInfo.Column>()
                _columnsCgmCalibrationMergeResult.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "syncId",
                    TableInfo.Column(
                        name = "syncId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "sourceType",
                    TableInfo.Column(
                        name = "sourceType",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "deviceId",
                    TableInfo.Column(
                        name = "deviceId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "deviceName",
                    TableInfo.Column(
                        name = "deviceName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "devicePairingTime",
                    TableInfo.Column(
                        name = "devicePairingTime",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "successful",
                    TableInfo.Column(
                        name = "successful",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                _columnsCgmCalibrationMergeResult.put(
                    "time",
                    TableInfo.Column(
                        name = "time",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                // The column name that separates this table from CgmMeasurementMergeResult.
                // Swapping the two names in either place fails validation.
                _columnsCgmCalibrationMergeResult.put(
                    "latestCgmCalibrationId",
                    TableInfo.Column(
                        name = "latestCgmCalibrationId",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                )
                val _foreignKeysCgmCalibrationMergeResult = mutableSetOf<ForeignKey>()
                _foreignKeysCgmCalibrationMergeResult.add(
                    ForeignKey(
                        referenceTable = "HistorySyncResult",
                        onDelete = "CASCADE",
                        onUpdate = "NO ACTION",
                        columnNames = listOf("syncId"),
                        referenceColumnNames = listOf("id"),
                    ),
                )
                val _indicesCgmCalibrationMergeResult = mutableSetOf<Index>()
                _indicesCgmCalibrationMergeResult.add(
                    Index(
                        name = "index_CgmCalibrationMergeResult_syncId",
                        unique = false,
                        columns = listOf("syncId"),
                        orders = listOf("ASC"),
                    ),
                )
                val _infoCgmCalibrationMergeResult = TableInfo(
                    name = "CgmCalibrationMergeResult",
                    columns = _columnsCgmCalibrationMergeResult,
                    foreignKeys = _foreignKeysCgmCalibrationMergeResult,
                    indices = _indicesCgmCalibrationMergeResult,
                )
                // The real layout of the final table.
                val _existingCgmCalibrationMergeResult = read(connection, "CgmCalibrationMergeResult")
                if (!_infoCgmCalibrationMergeResult.equals(_existingCgmCalibrationMergeResult)) {
                    return ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "CgmCalibrationMergeResult(com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity).\n" +
                            " Expected:\n" + _infoCgmCalibrationMergeResult + "\n" +
                            " Found:\n" + _existingCgmCalibrationMergeResult,
                    )
                }
                // Reached only when all ten tables matched. A null message is allowed because
                // nothing needs reporting.
                return ValidationResult(true, null)
            }
        }
        // A fresh delegate object is built on every call. It holds no state beyond the fixed
        // version, hashes and schema it describes.
        return _openDelegate
    }

    /**
     * Registers the ten tables whose writes should notify observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // No table here has an FTS shadow table, so the map stays empty.
        val shadowTablesMap = mutableMapOf<String, String>()
        // No views are defined, so no view-to-table dependencies are registered.
        val viewTables = mutableMapOf<String, Set<String>>()
        // The names must match the CREATE TABLE names exactly. A table missing from this list
        // would be written to without notifying observers of queries over it.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "HistorySyncResult",
            "BackendSyncResult",
            "BolusMergeResult",
            "HealthDataSyncResult",
            "HealthDataMergeResult",
            "PenInsulinMergeResult",
            "PumpSyncResult",
            "PenSyncResult",
            "CgmMeasurementMergeResult",
            "CgmCalibrationMergeResult",
        )
    }

    /**
     * Empties all ten tables but keeps their structure and room_master_table. It runs through
     * Room's performClear rather than separate DELETE calls.
     */
    public override fun clearAllTables() {
        // The true flag tells performClear that the tables have foreign keys, so it relaxes those
        // checks while deleting. The parent can then be emptied first without the syncId
        // references blocking the deletes.
        super.performClear(
            true,
            "HistorySyncResult",
            "BackendSyncResult",
            "BolusMergeResult",
            "HealthDataSyncResult",
            "HealthDataMergeResult",
            "PenInsulinMergeResult",
            "PumpSyncResult",
            "PenSyncResult",
            "CgmMeasurementMergeResult",
            "CgmCalibrationMergeResult",
        )
    }

    /**
     * Tells Room which type converter classes the DAO needs, so a missing converter can be
     * reported when the database is built rather than at query time.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Only one DAO exists, so the map has a single entry whose list comes from
        // HistorySyncDao_Impl itself.
        _typeConvertersMap.put(HistorySyncDao::class, HistorySyncDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration spec classes are required, consistent with createAutoMigrations returning
     * an empty list.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        // Returned empty, so no spec instances have to be supplied to the builder.
        return _autoMigrationSpecsSet
    }
}

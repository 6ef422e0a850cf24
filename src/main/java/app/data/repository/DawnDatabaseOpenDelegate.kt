/*
 * Creates, drops, opens and checks the SQLite schema for three tables through Room's open-delegate
 * hooks. createAllTables writes the DataPointInfo, Conflict and SyncInfo tables with their indexes
 * and stores the identity hash. onOpen then switches on foreign-key enforcement for each
 * connection. onValidateSchema builds an expected value for each table by hand and compares it,
 * table by table, with one obtained from the connection, so every column, index and key in the
 * CREATE statements has a twin there and both sides must be edited together.
 */
package app.data.repository

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import com.meldalio.dawn.persistence.DawnDaoHost_DawnDatabase_Impl
import androidx.sqlite.execSQL

/**
 * The arguments are the schema version followed by the identity hash and a legacy hash; the first
 * hash must stay equal to the one inserted into room_master_table below, because Room compares the
 * stored row with these hashes when it opens an existing file.
 */
class DawnDatabaseOpenDelegate(val database: DawnDaoHost_DawnDatabase_Impl) : RoomOpenDelegate(2, "b93d7429fd07ddd30386a67f612b2fa4", "1e8dff6a635405987d50795421b267fa") {
    override fun createAllTables(connection: SQLiteConnection) {
        // Nested values are flattened into prefixed columns, so each timestamp takes a pair such
        // as start_timestampMilliseconds plus start_timezone; the three source_ columns are the
        // only nullable ones.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DataPointInfo` (`id` INTEGER NOT NULL, `createdBy` TEXT NOT NULL, `modifiedBy` TEXT NOT NULL, `meta` TEXT NOT NULL, `changeIndex` INTEGER NOT NULL, `state` TEXT NOT NULL, `start_timestampMilliseconds` INTEGER NOT NULL, `start_timezone` TEXT NOT NULL, `end_timestampMilliseconds` INTEGER NOT NULL, `end_timezone` TEXT NOT NULL, `createdAt_timestampMilliseconds` INTEGER NOT NULL, `createdAt_timezone` TEXT NOT NULL, `modifiedAt_timestampMilliseconds` INTEGER NOT NULL, `modifiedAt_timezone` TEXT NOT NULL, `source_sourceType` INTEGER, `source_instance` TEXT, `source_reference` TEXT, `data_code` INTEGER NOT NULL, `data_version` INTEGER NOT NULL, `data_payload` TEXT NOT NULL, `integrity_mode` INTEGER NOT NULL, `integrity_integrityData` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // SQLite treats NULLs as distinct in a unique index, so rows with a NULL in any source
        // column never collide, while two rows with equal non-null reference, instance and type
        // are rejected.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DataPointInfo_source_reference_source_instance_source_sourceType` ON `DataPointInfo` (`source_reference`, `source_instance`, `source_sourceType`)")
        // Non-unique, so many rows may share the same start and end pair.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DataPointInfo_start_timestampMilliseconds_end_timestampMilliseconds` ON `DataPointInfo` (`start_timestampMilliseconds` ASC, `end_timestampMilliseconds` ASC)")
        // id is both primary key and foreign key to DataPointInfo.id, so a data point has at most
        // one Conflict row, and deleting the data point deletes that row once foreign keys are on
        // (see onOpen).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Conflict` (`id` INTEGER NOT NULL, `backendState` TEXT NOT NULL, `clientState` TEXT NOT NULL, `conflictReason` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `DataPointInfo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // start is the primary key, so there is at most one row per start value; only the three
        // timestamp pairs may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SyncInfo` (`start` INTEGER NOT NULL, `lastSyncedChangeIndex` INTEGER NOT NULL, `previousDataPointAvailabilityType` INTEGER NOT NULL, `success_timestampMilliseconds` INTEGER, `success_timezone` TEXT, `synced_timestampMilliseconds` INTEGER, `synced_timezone` TEXT, `availabilityStart_timestampMilliseconds` INTEGER, `availabilityStart_timezone` TEXT, PRIMARY KEY(`start`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row even if this runs on a
        // file that already has one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b93d7429fd07ddd30386a67f612b2fa4')")
    }

    /**
     * Only the three app tables are dropped; room_master_table stays.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DataPointInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `Conflict`")
        connection.execSQL("DROP TABLE IF EXISTS `SyncInfo`")
    }

    /**
     * Nothing is seeded, so a new database starts with all three tables empty.
     */
    public override fun onCreate(connection: SQLiteConnection) {
    }

    public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.internalInitInvalidationTracker(connection)
    }

    public override fun onPreMigrate(connection: SQLiteConnection) {
        gs.c_2.l(connection)
    }

    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Tables are checked in creation order and the first mismatch returns at once, so a failure
     * names one table and later tables go unchecked.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Keys are the column names from the DataPointInfo CREATE statement; id is the one entry
        // opening with 1 and the source_ columns the only ones passed false, in step with the
        // primary key and nullable columns there.
        val _columnsDataPointInfo = mutableMapOf<String, q7.h_2>()
        _columnsDataPointInfo["id"] = q7.h_2(1, 1, "id", "INTEGER", null, true)
        _columnsDataPointInfo["createdBy"] = q7.h_2(0, 1, "createdBy", "TEXT", null, true)
        _columnsDataPointInfo["modifiedBy"] = q7.h_2(0, 1, "modifiedBy", "TEXT", null, true)
        _columnsDataPointInfo["meta"] = q7.h_2(0, 1, "meta", "TEXT", null, true)
        _columnsDataPointInfo["changeIndex"] = q7.h_2(0, 1, "changeIndex", "INTEGER", null, true)
        _columnsDataPointInfo["state"] = q7.h_2(0, 1, "state", "TEXT", null, true)
        _columnsDataPointInfo["start_timestampMilliseconds"] = q7.h_2(0, 1, "start_timestampMilliseconds", "INTEGER", null, true)
        _columnsDataPointInfo["start_timezone"] = q7.h_2(0, 1, "start_timezone", "TEXT", null, true)
        _columnsDataPointInfo["end_timestampMilliseconds"] = q7.h_2(0, 1, "end_timestampMilliseconds", "INTEGER", null, true)
        _columnsDataPointInfo["end_timezone"] = q7.h_2(0, 1, "end_timezone", "TEXT", null, true)
        _columnsDataPointInfo["createdAt_timestampMilliseconds"] = q7.h_2(0, 1, "createdAt_timestampMilliseconds", "INTEGER", null, true)
        _columnsDataPointInfo["createdAt_timezone"] = q7.h_2(0, 1, "createdAt_timezone", "TEXT", null, true)
        _columnsDataPointInfo["modifiedAt_timestampMilliseconds"] = q7.h_2(0, 1, "modifiedAt_timestampMilliseconds", "INTEGER", null, true)
        _columnsDataPointInfo["modifiedAt_timezone"] = q7.h_2(0, 1, "modifiedAt_timezone", "TEXT", null, true)
        _columnsDataPointInfo["source_sourceType"] = q7.h_2(0, 1, "source_sourceType", "INTEGER", null, false)
        _columnsDataPointInfo["source_instance"] = q7.h_2(0, 1, "source_instance", "TEXT", null, false)
        _columnsDataPointInfo["source_reference"] = q7.h_2(0, 1, "source_reference", "TEXT", null, false)
        _columnsDataPointInfo["data_code"] = q7.h_2(0, 1, "data_code", "INTEGER", null, true)
        _columnsDataPointInfo["data_version"] = q7.h_2(0, 1, "data_version", "INTEGER", null, true)
        _columnsDataPointInfo["data_payload"] = q7.h_2(0, 1, "data_payload", "TEXT", null, true)
        _columnsDataPointInfo["integrity_mode"] = q7.h_2(0, 1, "integrity_mode", "INTEGER", null, true)
        _columnsDataPointInfo["integrity_integrityData"] = q7.h_2(0, 1, "integrity_integrityData", "TEXT", null, true)
        val _foreignKeysDataPointInfo = mutableSetOf<q7.i_2>()
        val _indicesDataPointInfo = mutableSetOf<q7.j>()
        // Name, true/false flag, column list and ASC orders repeat the two CREATE INDEX
        // statements, the unique one getting true; changing an index in only one place fails
        // validation.
        _indicesDataPointInfo.add(q7.j("index_DataPointInfo_source_reference_source_instance_source_sourceType", true, listOf("source_reference", "source_instance", "source_sourceType"), listOf("ASC", "ASC", "ASC")))
        _indicesDataPointInfo.add(q7.j("index_DataPointInfo_start_timestampMilliseconds_end_timestampMilliseconds", false, listOf("start_timestampMilliseconds", "end_timestampMilliseconds"), listOf("ASC", "ASC")))
        val _infoDataPointInfo = q7.k("DataPointInfo", _columnsDataPointInfo, _foreignKeysDataPointInfo, _indicesDataPointInfo)
        // On any difference the message embeds both values, so the mismatch can be read off
        // directly.
        val _existingDataPointInfo = gs.g_2.T("DataPointInfo", connection)
        if (!_infoDataPointInfo.equals(_existingDataPointInfo)) {
            return RoomOpenDelegate.ValidationResult(false, "DataPointInfo(com.quanoto.rmf.dawn.persistence.entity.DataPointInfo).\n Expected:\n$_infoDataPointInfo\n Found:\n$_existingDataPointInfo")
        }

        val _columnsConflict = mutableMapOf<String, q7.h_2>()
        _columnsConflict["id"] = q7.h_2(1, 1, "id", "INTEGER", null, true)
        _columnsConflict["backendState"] = q7.h_2(0, 1, "backendState", "TEXT", null, true)
        _columnsConflict["clientState"] = q7.h_2(0, 1, "clientState", "TEXT", null, true)
        _columnsConflict["conflictReason"] = q7.h_2(0, 1, "conflictReason", "TEXT", null, true)
        val _foreignKeysConflict = mutableSetOf<q7.i_2>()
        // These arguments repeat the FOREIGN KEY clause on Conflict: parent DataPointInfo,
        // CASCADE, NO ACTION, and id to id.
        _foreignKeysConflict.add(q7.i_2("DataPointInfo", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesConflict = mutableSetOf<q7.j>()
        val _infoConflict = q7.k("Conflict", _columnsConflict, _foreignKeysConflict, _indicesConflict)
        val _existingConflict = gs.g_2.T("Conflict", connection)
        if (!_infoConflict.equals(_existingConflict)) {
            return RoomOpenDelegate.ValidationResult(false, "Conflict(com.quanoto.rmf.dawn.persistence.entity.Conflict).\n Expected:\n$_infoConflict\n Found:\n$_existingConflict")
        }

        val _columnsSyncInfo = mutableMapOf<String, q7.h_2>()
        // start is the only entry opening with 1 and the six timestamp entries the only ones
        // passed false, in step with the SyncInfo table's primary key and nullable columns.
        _columnsSyncInfo["start"] = q7.h_2(1, 1, "start", "INTEGER", null, true)
        _columnsSyncInfo["lastSyncedChangeIndex"] = q7.h_2(0, 1, "lastSyncedChangeIndex", "INTEGER", null, true)
        _columnsSyncInfo["previousDataPointAvailabilityType"] = q7.h_2(0, 1, "previousDataPointAvailabilityType", "INTEGER", null, true)
        _columnsSyncInfo["success_timestampMilliseconds"] = q7.h_2(0, 1, "success_timestampMilliseconds", "INTEGER", null, false)
        _columnsSyncInfo["success_timezone"] = q7.h_2(0, 1, "success_timezone", "TEXT", null, false)
        _columnsSyncInfo["synced_timestampMilliseconds"] = q7.h_2(0, 1, "synced_timestampMilliseconds", "INTEGER", null, false)
        _columnsSyncInfo["synced_timezone"] = q7.h_2(0, 1, "synced_timezone", "TEXT", null, false)
        _columnsSyncInfo["availabilityStart_timestampMilliseconds"] = q7.h_2(0, 1, "availabilityStart_timestampMilliseconds", "INTEGER", null, false)
        _columnsSyncInfo["availabilityStart_timezone"] = q7.h_2(0, 1, "availabilityStart_timezone", "TEXT", null, false)
        val _foreignKeysSyncInfo = mutableSetOf<q7.i_2>()
        val _indicesSyncInfo = mutableSetOf<q7.j>()
        val _infoSyncInfo = q7.k("SyncInfo", _columnsSyncInfo, _foreignKeysSyncInfo, _indicesSyncInfo)
        val _existingSyncInfo = gs.g_2.T("SyncInfo", connection)
        if (!_infoSyncInfo.equals(_existingSyncInfo)) {
            return RoomOpenDelegate.ValidationResult(false, "SyncInfo(com.quanoto.rmf.dawn.persistence.entity.SyncInfo).\n Expected:\n$_infoSyncInfo\n Found:\n$_existingSyncInfo")
        }

        return RoomOpenDelegate.ValidationResult(true, null)
    }
}

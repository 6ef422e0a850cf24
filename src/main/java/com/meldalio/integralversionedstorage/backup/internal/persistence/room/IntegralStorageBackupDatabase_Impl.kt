package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import androidx.room.b1_2
import androidx.room.c1_2
import androidx.room.o_2
import kotlin.reflect.KClass
import o7.b_2
import q7.k

internal class `IntegralStorageBackupDatabase_Impl` : IntegralStorageBackupDatabase() {
	/**
	 * lazy builds the DAO once, on first use, and every caller shares it.
	 */
	private val _backupDao: Lazy<BackupDao> = lazy { BackupDao_Impl(this) }

	override fun createOpenDelegate(): c1_2 {
		// The first hash has to equal the one written into room_master_table when the tables are
		// created.
		val _openDelegate: c1_2 = object : c1_2(1, "d3f6ee5937cb6bdec0847ab9e7852be3", "a70637ca482c97e57526ef6df3dfd83c") {
			override fun createAllTables(connection: v7.a_2) {
				// IF NOT EXISTS keeps this statement harmless when the table is already there.
				cv.b_2.L("CREATE TABLE IF NOT EXISTS `RoomLastSyncedRevision` (`key` TEXT NOT NULL, `revision` INTEGER NOT NULL, `rolloverIndex` INTEGER NOT NULL, PRIMARY KEY(`key`))", connection)
				cv.b_2.L("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
				// The single row with id 42 stores the schema hash, so a later open can compare it
				// with this schema.
				cv.b_2.L("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3f6ee5937cb6bdec0847ab9e7852be3')", connection)
			}

			override fun dropAllTables(connection: v7.a_2) {
				cv.b_2.L("DROP TABLE IF EXISTS `RoomLastSyncedRevision`", connection)
			}

			override fun onCreate(connection: v7.a_2) {
			}

			override fun onOpen(connection: v7.a_2) {
				// Runs on every open so that change tracking for RoomLastSyncedRevision works on
				// this connection.
				this@IntegralStorageBackupDatabase_Impl.internalInitInvalidationTracker(connection)
			}

			override fun onPreMigrate(connection: v7.a_2) {
				gd.c_2.k(connection)
			}

			override fun onPostMigrate(connection: v7.a_2) {
			}

			// Compares the expected table description with the one read from the database; any
			// difference returns false with both descriptions.
			override fun onValidateSchema(connection: v7.a_2): b1_2 {
				val columnsRoomLastSyncedRevision: MutableMap<String, q7.h_2> = LinkedHashMap()
				// These entries must stay in step with the CREATE TABLE statement, or validation
				// fails on every open.
				columnsRoomLastSyncedRevision.put("key", q7.h_2(1, 1, "key", "TEXT", null, true))
				columnsRoomLastSyncedRevision.put("revision", q7.h_2(0, 1, "revision", "INTEGER", null, true))
				columnsRoomLastSyncedRevision.put("rolloverIndex", q7.h_2(0, 1, "rolloverIndex", "INTEGER", null, true))
				// The table has neither foreign keys nor indices, so both sets stay empty.
				val foreignKeysRoomLastSyncedRevision: MutableSet<Nothing> = LinkedHashSet()
				val indicesRoomLastSyncedRevision: MutableSet<Nothing> = LinkedHashSet()
				val infoRoomLastSyncedRevision: k = k("RoomLastSyncedRevision", columnsRoomLastSyncedRevision, foreignKeysRoomLastSyncedRevision, indicesRoomLastSyncedRevision)
				val existingRoomLastSyncedRevision: k = gs.b_2.U("RoomLastSyncedRevision", connection)
				if (!infoRoomLastSyncedRevision.equals(existingRoomLastSyncedRevision)) {
					return b1_2(false, "RoomLastSyncedRevision(com.meldalio.integralversionedstorage.backup.internal.persistence.room.RoomLastSyncedRevision).\n Expected:\n" + infoRoomLastSyncedRevision + "\n Found:\n" + existingRoomLastSyncedRevision)
				}
				return b1_2(true, null)
			}
		}
		return _openDelegate
	}

	override fun createInvalidationTracker(): o_2 {
		val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
		val viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
		// Only RoomLastSyncedRevision is tracked; there are no shadow tables and no views.
		return o_2(this, shadowTablesMap, viewTables, "RoomLastSyncedRevision")
	}

	override fun clearAllTables() {
		performClear(false, "RoomLastSyncedRevision")
	}

	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
		val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
		_typeConvertersMap.put(BackupDao::class, BackupDao_Impl.getRequiredConverters())
		return _typeConvertersMap
	}

	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
		val _autoMigrationSpecsSet: MutableSet<KClass<*>> = LinkedHashSet()
		return _autoMigrationSpecsSet
	}

	/**
	 * Version 1 has no auto-migrations, so the list stays empty.
	 */
	override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, o7.a_2>): List<b_2> {
		val _autoMigrations: MutableList<b_2> = ArrayList()
		return _autoMigrations
	}

	override fun backupDao(): BackupDao = _backupDao.value
}

/*
 * Room's implementation of the backup database. On open, the delegate either creates the table and
 * records the identity hash, or checks the existing table against the expected columns. onOpen
 * then starts the invalidation tracker, which watches the one table. The DAO is built on first
 * request and shared afterwards, and no auto-migrations or type converters are declared.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

internal class `IntegralStorageBackupDatabase_Impl` : IntegralStorageBackupDatabase() {
	/**
	 * The DAO is built once on the first backupDao() call and reused afterwards; Kotlin's default
	 * lazy is synchronized, so concurrent first calls share one instance.
	 */
	private val _backupDao: Lazy<BackupDao> = lazy { BackupDao_Impl(this) }

	override fun createOpenDelegate(): RoomOpenDelegate {
		// The version 1 matches DATABASE_VERSION, and the first hash string is the same one
		// createAllTables writes to room_master_table, which Room checks against the stored schema
		// identity on open.
		val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d3f6ee5937cb6bdec0847ab9e7852be3", "a73615de8977dd1c7943ab2e0f18b36b") {
			override fun createAllTables(connection: SQLiteConnection) {
				// NOT NULL on every column mirrors the non-null properties of
				// RoomLastSyncedRevision, and making key the PRIMARY KEY is what lets INSERT OR
				// REPLACE act per key.
				connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomLastSyncedRevision` (`key` TEXT NOT NULL, `revision` INTEGER NOT NULL, `rolloverIndex` INTEGER NOT NULL, PRIMARY KEY(`key`))")
				connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
				connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3f6ee5937cb6bdec0847ab9e7852be3')")
			}

			override fun dropAllTables(connection: SQLiteConnection) {
				connection.execSQL("DROP TABLE IF EXISTS `RoomLastSyncedRevision`")
			}

			override fun onCreate(connection: SQLiteConnection) {
			}

			override fun onOpen(connection: SQLiteConnection) {
				// This must run on every open so the tracker can record changes to
				// RoomLastSyncedRevision for observers.
				this@IntegralStorageBackupDatabase_Impl.internalInitInvalidationTracker(connection)
			}

			override fun onPreMigrate(connection: SQLiteConnection) {
				dropFtsSyncTriggers(connection)
			}

			override fun onPostMigrate(connection: SQLiteConnection) {
			}

			override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
				val columnsRoomLastSyncedRevision: MutableMap<String, TableInfo.Column> = LinkedHashMap()
				// The fourth argument is the primary-key position: 1 for key and 0 for columns
				// outside the key.
				columnsRoomLastSyncedRevision.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
				columnsRoomLastSyncedRevision.put("revision", TableInfo.Column("revision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				columnsRoomLastSyncedRevision.put("rolloverIndex", TableInfo.Column("rolloverIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				// The table has neither foreign keys nor indices, so both sets stay empty.
				val foreignKeysRoomLastSyncedRevision: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
				val indicesRoomLastSyncedRevision: MutableSet<TableInfo.Index> = LinkedHashSet()
				val infoRoomLastSyncedRevision: TableInfo = TableInfo("RoomLastSyncedRevision", columnsRoomLastSyncedRevision, foreignKeysRoomLastSyncedRevision, indicesRoomLastSyncedRevision)
				val existingRoomLastSyncedRevision: TableInfo = TableInfo.read(connection, "RoomLastSyncedRevision")
				// Any difference in column names, types, nullability or key position between the
				// entity and the on-disk table fails validation, and the message shows both
				// versions.
				if (!infoRoomLastSyncedRevision.equals(existingRoomLastSyncedRevision)) {
					return ValidationResult(false, "RoomLastSyncedRevision(com.meldalio.integralversionedstorage.backup.internal.persistence.room.RoomLastSyncedRevision).\n Expected:\n" + infoRoomLastSyncedRevision + "\n Found:\n" + existingRoomLastSyncedRevision)
				}
				return ValidationResult(true, null)
			}
		}
		return _openDelegate
	}

	override fun createInvalidationTracker(): InvalidationTracker {
		val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
		val viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
		return InvalidationTracker(this, shadowTablesMap, viewTables, "RoomLastSyncedRevision")
	}

	override fun clearAllTables() {
		// The false flag says the database has no foreign keys, matching the empty foreign-key set
		// in onValidateSchema.
		performClear(false, "RoomLastSyncedRevision")
	}

	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
		val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
		_typeConvertersMap.put(BackupDao::class, BackupDao_Impl.getRequiredConverters())
		return _typeConvertersMap
	}

	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
		val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
		return _autoMigrationSpecsSet
	}

	override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
		val _autoMigrations: MutableList<Migration> = ArrayList()
		return _autoMigrations
	}

	override fun backupDao(): BackupDao = _backupDao.value
}

/*
 * Room database implementation for one table, json_entities. It creates, drops, validates and
 * clears that table, and registers it for change tracking. It builds its single DAO lazily on
 * first use. The schema version is 1, and no migrations or auto-migration specs are declared.
 */
package com.meldalio.storage.jsonstore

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

/**
 * The class Room generates for [JsonDatabase] (Room.databaseBuilder looks it up by this name): the
 * json_entities table of [com.meldalio.storage.jsonstore.entity.JsonEntity], version 1.
 */
internal class `JsonDatabase_Impl` : JsonDatabase() {
	/**
	 * lazy builds the DAO on the first getDao call and returns the same instance after that;
	 * Kotlin's default lazy is synchronized, so concurrent first calls also share one instance.
	 */
	private val _jsonDao: Lazy<JsonDao> = lazy { JsonDao_Impl(this) }

	override fun createOpenDelegate(): RoomOpenDelegate {
		// The same identity hash is passed as both the identity hash and the legacy hash, and it
		// must equal the text stored into room_master_table below; when the schema changes, all of
		// them change together with the version.
		val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d500fcc28deab9694bc96407d99ed7c0", "d500fcc28deab9694bc96407d99ed7c0") {
			override fun createAllTables(connection: SQLiteConnection) {
				// type holds the DataType as an INTEGER column, and id is the only primary key
				// column, filled by AUTOINCREMENT.
				connection.execSQL("CREATE TABLE IF NOT EXISTS `json_entities` (`type` INTEGER NOT NULL, `value` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
				connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
				// Row 42 of room_master_table stores the identity hash that the open check
				// compares against the hash above.
				connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd500fcc28deab9694bc96407d99ed7c0')")
			}

			override fun dropAllTables(connection: SQLiteConnection) {
				// Drops only the app table; room_master_table is left in place.
				connection.execSQL("DROP TABLE IF EXISTS `json_entities`")
			}

			override fun onCreate(connection: SQLiteConnection) {
			}

			override fun onOpen(connection: SQLiteConnection) {
				// Each time the database opens, the invalidation tracker is bound to this
				// connection, so observers of json_entities learn of writes.
				this@JsonDatabase_Impl.internalInitInvalidationTracker(connection)
			}

			override fun onPreMigrate(connection: SQLiteConnection) {
				dropFtsSyncTriggers(connection)
			}

			override fun onPostMigrate(connection: SQLiteConnection) {
			}

			// Builds the expected table from the entity, then compares it with the table read from
			// disk. A mismatch fails validation, and the message carries both descriptions.
			override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
				val columnsJsonEntities: MutableMap<String, TableInfo.Column> = LinkedHashMap()
				columnsJsonEntities.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				columnsJsonEntities.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				// The fourth argument is the primary key position: 0 for type and value, 1 for id,
				// the single key column.
				columnsJsonEntities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
				// The two empty sets mean no foreign keys and no indices are expected.
				val infoJsonEntities = TableInfo("json_entities", columnsJsonEntities, LinkedHashSet(), LinkedHashSet())
				val existingJsonEntities: TableInfo = TableInfo.read(connection, "json_entities")
				if (!infoJsonEntities.equals(existingJsonEntities)) {
					return ValidationResult(false, "json_entities(com.meldalio.storage.jsonstore.entity.JsonEntity).\n Expected:\n" + infoJsonEntities + "\n Found:\n" + existingJsonEntities)
				}
				return ValidationResult(true, null)
			}
		}
		return _openDelegate
	}

	/**
	 * Only json_entities is tracked; the two empty maps declare no shadow tables and no views.
	 */
	override fun createInvalidationTracker(): InvalidationTracker =
		InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "json_entities")

	override fun clearAllTables() {
		// false: the table has no foreign keys, so nothing needs to be deferred while it is
		// cleared.
		performClear(false, "json_entities")
	}

	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
		mapOf(JsonDao::class to JsonDao_Impl.getRequiredConverters())

	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

	override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

	override fun getDao(): JsonDao = _jsonDao.value
}

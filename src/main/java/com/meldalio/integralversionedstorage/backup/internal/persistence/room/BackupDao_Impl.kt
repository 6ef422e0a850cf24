/*
 * Room access to the last-synced-revision table: an upsert, a lookup by key and a delete of every
 * row. Each call goes through performBlocking on the shared RoomDatabase, which supplies a
 * connection, and the writes run in a transaction.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class `BackupDao_Impl`(
	private val db: RoomDatabase,
) : BackupDao {
	/**
	 * INSERT OR REPLACE makes insertOrUpdate an upsert, so a key that already has a row gets that
	 * row replaced.
	 */
	private val insertAdapterOfRoomLastSyncedRevision: EntityInsertAdapter<RoomLastSyncedRevision> = object : EntityInsertAdapter<RoomLastSyncedRevision>() {
		override fun createQuery(): String = "INSERT OR REPLACE INTO `RoomLastSyncedRevision` (`key`,`revision`,`rolloverIndex`) VALUES (?,?,?)"

		override fun bind(statement: SQLiteStatement, entity: RoomLastSyncedRevision) {
			statement.bindText(1, entity.key)
			statement.bindLong(2, entity.revision)
			// The Int is widened to Long here, and readForKey narrows it back with toInt, which
			// loses nothing for values written through this adapter.
			statement.bindLong(3, entity.rolloverIndex.toLong())
		}
	}

	// Flags after the database: read-only, then run inside a transaction.
	override fun insertOrUpdate(lastSyncedRevision: RoomLastSyncedRevision) {
		performBlocking(db, false, true) { connection ->
			insertAdapterOfRoomLastSyncedRevision.insert(connection, lastSyncedRevision)
		}
	}

	override fun readForKey(key: String): RoomLastSyncedRevision? {
		val sql = "SELECT * FROM RoomLastSyncedRevision WHERE `key` = ?"
		return performBlocking(db, true, false) { connection ->
			val statement = connection.prepare(sql)
			try {
				statement.bindText(1, key)
				// Indexes are found by column name, so reading SELECT * does not depend on column
				// order.
				val keyColumn = getColumnIndexOrThrow(statement, "key")
				val revisionColumn = getColumnIndexOrThrow(statement, "revision")
				val rolloverIndexColumn = getColumnIndexOrThrow(statement, "rolloverIndex")
				// key is the primary key, so at most one row matches, and no row yields null.
				if (statement.step()) {
					RoomLastSyncedRevision(
						statement.getText(keyColumn),
						statement.getLong(revisionColumn),
						statement.getLong(rolloverIndexColumn).toInt(),
					)
				} else {
					null
				}
			} finally {
				statement.close()
			}
		}
	}

	override fun deleteAll() {
		val sql = "DELETE FROM RoomLastSyncedRevision"
		return performBlocking(db, false, true) { connection ->
			val statement = connection.prepare(sql)
			try {
				// One step runs the DELETE to completion.
				statement.step()
			} finally {
				statement.close()
			}
		}
	}

	companion object {
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}

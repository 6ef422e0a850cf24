package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import androidx.room.e_2
import androidx.room.v0_2
import androidx.room.y0_2
import kotlin.reflect.KClass
import rz.g_2
import v7.c_2

internal class `BackupDao_Impl`(
	private val db: v0_2,
) : BackupDao {
	private val insertAdapterOfRoomLastSyncedRevision: e_2<RoomLastSyncedRevision> = object : e_2<RoomLastSyncedRevision>() {
		// OR REPLACE keeps at most one row per key: a second insert for the same key overwrites
		// the first instead of failing.
		override fun createQuery(): String = "INSERT OR REPLACE INTO `RoomLastSyncedRevision` (`key`,`revision`,`rolloverIndex`) VALUES (?,?,?)"

		// Placeholders are 1-based and follow the column order in the query; rolloverIndex is
		// widened to Long for binding.
		override fun bind(statement: c_2, entity: RoomLastSyncedRevision) {
			statement.s(1, entity.key)
			statement.h(2, entity.revision)
			statement.h(3, entity.rolloverIndex.toLong())
		}
	}

	// Flags after the database: read-only, then run inside a transaction.
	override fun insertOrUpdate(lastSyncedRevision: RoomLastSyncedRevision) {
		y0_2.O(db, false, true) { connection ->
			insertAdapterOfRoomLastSyncedRevision.insert(connection, lastSyncedRevision)
		}
	}

	override fun readForKey(key: String): RoomLastSyncedRevision? {
		val sql = "SELECT * FROM RoomLastSyncedRevision WHERE `key` = ?"
		return y0_2.O(db, true, false) { connection ->
			val statement = connection.c0(sql)
			try {
				statement.s(1, key)
				val keyColumn = g_2.z(statement, "key")
				val revisionColumn = g_2.z(statement, "revision")
				val rolloverIndexColumn = g_2.z(statement, "rolloverIndex")
				// key is the primary key, so at most one row can match; no match gives null.
				if (statement.a0()) {
					RoomLastSyncedRevision(
						statement.getText(keyColumn),
						statement.getLong(revisionColumn),
						statement.getLong(rolloverIndexColumn).toInt(),
					)
				} else {
					null
				}
			} finally {
				// Closing in finally releases the statement even when binding or reading throws.
				statement.close()
			}
		}
	}

	override fun deleteAll() {
		val sql = "DELETE FROM RoomLastSyncedRevision"
		return y0_2.O(db, false, true) { connection ->
			val statement = connection.c0(sql)
			try {
				// One step runs the whole DELETE, which removes every row.
				statement.a0()
			} finally {
				statement.close()
			}
		}
	}

	companion object {
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}

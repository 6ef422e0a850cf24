/*
 * Runs the CommentDraft queries against the Room database that the constructor receives. Each
 * method opens a connection through performSuspending, prepares its SQL, binds arguments and steps
 * the statement. Read methods map rows to CommentDraft by looking up column indexes by name.
 * Inserts go through one shared insert adapter. insertAndDelete wraps the interface's default body
 * in performInTransactionSuspending, so its delete and insert commit or roll back together.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft
import kotlin.reflect.KClass

public class CommentDraftDao_Impl(
	__db: RoomDatabase
) : CommentDraftDao {
	private val __db: RoomDatabase

	/**
	 * Built once in init and reused by every insert call. It holds the INSERT SQL and the binding
	 * of CommentDraft fields to its placeholders.
	 */
	private val __insertAdapterOfCommentDraft: EntityInsertAdapter<CommentDraft>

	init {
		this.__db = __db
		this.__insertAdapterOfCommentDraft = object : EntityInsertAdapter<CommentDraft>() {
			protected override fun createQuery(): String {
				// nullif turns an id of 0 into NULL, which makes SQLite assign a new rowid. For
				// example, CommentDraft(0, 5, "hi") is stored with a fresh id, while a nonzero id
				// is stored as given. OR ABORT makes a constraint conflict fail the statement.
				return "INSERT OR ABORT INTO `CommentDraft` (`id`,`noteId`,`draft`) VALUES (nullif(?, 0),?,?)"
			}

			// Placeholder positions are 1-based and follow the column order in the SQL: id,
			// noteId, draft.
			protected override fun bind(statement: SQLiteStatement, entity: CommentDraft) {
				statement.bindLong(1, entity.id)
				statement.bindLong(2, entity.noteId)
				statement.bindText(3, entity.draft)
			}
		}
	}

	public override suspend fun get(id: Long): CommentDraft? {
		// The flags mark this as a read-only call that is not run inside a transaction.
		return performSuspending(__db, true, false) { _connection ->
			val _sql: String = "SELECT * FROM commentdraft WHERE id=?"
			_connection.prepare(_sql).use { _stmt ->
				var _argIndex: Int = 1
				_stmt.bindLong(_argIndex, id)
				// Columns are resolved by name, so a schema without one of these columns throws
				// here instead of returning wrong data.
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
				val _columnIndexOfDraft: Int = getColumnIndexOrThrow(_stmt, "draft")
				val _result: CommentDraft?
				if (_stmt.step()) {
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					val _tmpNoteId: Long
					_tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
					val _tmpDraft: String
					_tmpDraft = _stmt.getText(_columnIndexOfDraft)
					_result = CommentDraft(_tmpId, _tmpNoteId, _tmpDraft)
				} else {
					_result = null
				}
				return@performSuspending _result
			}
		}
	}

	public override suspend fun getForNote(noteId: Long): CommentDraft? {
		return performSuspending(__db, true, false) { _connection ->
			val _sql: String = "SELECT * FROM commentdraft WHERE noteId=?"
			_connection.prepare(_sql).use { _stmt ->
				var _argIndex: Int = 1
				_stmt.bindLong(_argIndex, noteId)
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
				val _columnIndexOfDraft: Int = getColumnIndexOrThrow(_stmt, "draft")
				val _result: CommentDraft?
				if (_stmt.step()) {
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					val _tmpNoteId: Long
					_tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
					val _tmpDraft: String
					_tmpDraft = _stmt.getText(_columnIndexOfDraft)
					_result = CommentDraft(_tmpId, _tmpNoteId, _tmpDraft)
				} else {
					_result = null
				}
				return@performSuspending _result
			}
		}
	}

	public override suspend fun insert(draft: CommentDraft) {
		// Writes pass false for read-only and true for in-transaction, the reverse of the reads.
		return performSuspending(__db, false, true) { _connection ->
			__insertAdapterOfCommentDraft.insert(_connection, draft)
		}
	}

	public override suspend fun insertAndDelete(commentDraft: CommentDraft) {
		// Calls the interface's default insertAndDelete inside a single transaction. If the insert
		// aborts, the delete before it is rolled back too.
		return performInTransactionSuspending(__db) {
			super@CommentDraftDao_Impl.insertAndDelete(commentDraft)
		}
	}

	public override suspend fun delete(noteId: Long) {
		return performSuspending(__db, false, true) { _connection ->
			val _sql: String = "DELETE FROM commentdraft WHERE noteId=?"
			_connection.prepare(_sql).use { _stmt ->
				var _argIndex: Int = 1
				_stmt.bindLong(_argIndex, noteId)
				// Stepping the statement once runs the DELETE. The count of removed rows is not
				// returned, and a noteId with no rows simply changes nothing.
				_stmt.step()
			}
		}
	}

	public override suspend fun getAll(): List<CommentDraft> {
		return performSuspending(__db, true, false) { _connection ->
			val _sql: String = "SELECT * FROM commentdraft"
			_connection.prepare(_sql).use { _stmt ->
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
				val _columnIndexOfDraft: Int = getColumnIndexOrThrow(_stmt, "draft")
				val _result: MutableList<CommentDraft> = mutableListOf()
				// Each step advances one row until it returns false, so an empty table produces an
				// empty list.
				while (_stmt.step()) {
					val _item: CommentDraft
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					val _tmpNoteId: Long
					_tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
					val _tmpDraft: String
					_tmpDraft = _stmt.getText(_columnIndexOfDraft)
					_item = CommentDraft(_tmpId, _tmpNoteId, _tmpDraft)
					_result.add(_item)
				}
				return@performSuspending _result
			}
		}
	}

	public companion object {
		/**
		 * Returns an empty list because every column maps to a Long or a String directly.
		 */
		public fun getRequiredConverters(): List<KClass<*>> {
			return emptyList()
		}
	}
}

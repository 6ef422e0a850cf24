/*
 * Maps rows of the SQLite Note table to Note objects and back for the NoteDao interface, with each
 * DAO method suspending while it works through the given RoomDatabase. Four statement adapters,
 * built once in init, hold the insert, delete, full update and partial update SQL and bind a
 * Note's fields to numbered placeholders. The read queries undo the same mapping column by column.
 * Dates and read status pass through two converter instances owned by this class, and share is
 * stored as 1 or 0. Writes run inside a transaction, while reads run read-only without one.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RPMEnumConverter
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RPMZonedDateTimeConverter
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PartialNote
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import java.time.ZonedDateTime
import kotlin.reflect.KClass

public class NoteDao_Impl(
    __db: RoomDatabase,
) : NoteDao {
    /**
     * Both converters are created here rather than passed in. The same instances serve every
     * adapter and query, so text written through one method is read back through its matching
     * method in get and getAll.
     */
    private val rpmZonedDateTimeConverter: RPMZonedDateTimeConverter = RPMZonedDateTimeConverter()

    private val rpmEnumConverter: RPMEnumConverter = RPMEnumConverter()

    private val db: RoomDatabase

    private val insertAdapterOfNote: EntityInsertAdapter<Note>

    private val deleteAdapterOfNote: EntityDeleteOrUpdateAdapter<Note>

    private val updateAdapterOfNote: EntityDeleteOrUpdateAdapter<Note>

    private val updateAdapterOfPartialNoteAsNote: EntityDeleteOrUpdateAdapter<PartialNote>

    init {
        db = __db
        insertAdapterOfNote = object : EntityInsertAdapter<Note>() {
            // With OR ABORT, a row that breaks a table constraint aborts the statement and the
            // insert call throws; no existing row is replaced.
            override fun createQuery(): String = "INSERT OR ABORT INTO `Note` (`id`,`patientId`,`content`,`date`,`hcpName`,`share`,`readStatus`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: Note) {
                // Placeholders are numbered from 1 in the column order of the SQL above, so a
                // column added to the statement needs every later bind index shifted to match.
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.patientId)
                statement.bindText(3, entity.content)
                // A null result from the converter is stored as SQL NULL, and get and getAll later
                // throw on such a row.
                val _tmpDate = rpmZonedDateTimeConverter.zonedDateTimeToISO8601(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDate)
                }
                statement.bindText(5, entity.hcpName)
                // Booleans are stored as integers: true binds 1 and false binds 0.
                val _tmp = if (entity.share) 1L else 0L
                statement.bindLong(6, _tmp)
                statement.bindText(7, rpmEnumConverter.fromReadStatus(entity.readStatus))
            }
        }
        deleteAdapterOfNote = object : EntityDeleteOrUpdateAdapter<Note>() {
            // Only the id is bound, so the other fields of the passed Note play no part, and an id
            // that matches no row deletes nothing.
            override fun createQuery(): String = "DELETE FROM `Note` WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: Note) {
                statement.bindLong(1, entity.id)
            }
        }
        updateAdapterOfNote = object : EntityDeleteOrUpdateAdapter<Note>() {
            // The id is bound twice, as the new value at index 1 and in the WHERE clause at index
            // 8, so the key never changes; an id with no stored row updates nothing.
            override fun createQuery(): String = "UPDATE OR ABORT `Note` SET `id` = ?,`patientId` = ?,`content` = ?,`date` = ?,`hcpName` = ?,`share` = ?,`readStatus` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: Note) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.patientId)
                statement.bindText(3, entity.content)
                val _tmpDate = rpmZonedDateTimeConverter.zonedDateTimeToISO8601(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDate)
                }
                statement.bindText(5, entity.hcpName)
                val _tmp = if (entity.share) 1L else 0L
                statement.bindLong(6, _tmp)
                statement.bindText(7, rpmEnumConverter.fromReadStatus(entity.readStatus))
                statement.bindLong(8, entity.id)
            }
        }
        updateAdapterOfPartialNoteAsNote = object : EntityDeleteOrUpdateAdapter<PartialNote>() {
            // This matches the full update but leaves out readStatus, so the stored read status
            // survives, and the WHERE id moves to index 7.
            override fun createQuery(): String = "UPDATE OR ABORT `Note` SET `id` = ?,`patientId` = ?,`content` = ?,`date` = ?,`hcpName` = ?,`share` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: PartialNote) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.patientId)
                statement.bindText(3, entity.content)
                val _tmpDate = rpmZonedDateTimeConverter.zonedDateTimeToISO8601(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDate)
                }
                statement.bindText(5, entity.hcpName)
                val _tmp = if (entity.share) 1L else 0L
                statement.bindLong(6, _tmp)
                statement.bindLong(7, entity.id)
            }
        }
    }

    public override suspend fun delete(note: Note) {
        // The flags mean not read-only and in a transaction, so the delete runs as a write inside
        // its own transaction.
        return performSuspending(db, false, true) { _connection ->
            deleteAdapterOfNote.handle(_connection, note)
        }
    }

    public override suspend fun deleteAll() {
        // There is no WHERE clause, so every row of Note is removed.
        val _sql: String = "DELETE FROM Note"
        return performSuspending(db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
              // step runs the DELETE once, and Unit makes the block yield nothing instead of
              // step's Boolean.
              Unit
            }
        }
    }

    public override suspend fun get(id: Long): Note? {
        // SQLite table names ignore case, so note matches the Note table used by the adapters.
        val _sql: String = "SELECT * FROM note WHERE id=?"
        return performSuspending(db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // SELECT * gives no fixed column order, so each index is looked up by name; a
                // missing column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPatientId: Int = getColumnIndexOrThrow(_stmt, "patientId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfHcpName: Int = getColumnIndexOrThrow(_stmt, "hcpName")
                val _columnIndexOfShare: Int = getColumnIndexOrThrow(_stmt, "share")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                // Only the first row stepped is read, and with no matching row the result is null.
                val _result: Note?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPatientId: String
                    _tmpPatientId = _stmt.getText(_columnIndexOfPatientId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp: ZonedDateTime?
                    _tmp = rpmZonedDateTimeConverter.iso8601toZonedDateTime(_tmpDate)
                    // A NULL date column, or text the converter turns into null, makes the call
                    // throw IllegalStateException instead of returning a Note.
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        val _tmpHcpName: String
                        _tmpHcpName = _stmt.getText(_columnIndexOfHcpName)
                        val _tmpShare: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfShare).toInt()
                        // Any non-zero stored value reads as true, so 1 gives true and 0 gives
                        // false, mirroring the values the adapters write.
                        _tmpShare = _tmp_1 != 0
                        val _tmpReadStatus: ReadStatus
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfReadStatus)
                        // The text goes back through the same converter that produced it in the
                        // insert and update adapters.
                        _tmpReadStatus = rpmEnumConverter.toReadStatus(_tmp_2)
                        _result = Note(
                            id = _tmpId,
                            patientId = _tmpPatientId,
                            content = _tmpContent,
                            date = _tmp,
                            hcpName = _tmpHcpName,
                            share = _tmpShare,
                            readStatus = _tmpReadStatus,
                        )
                    }
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    public override suspend fun getAll(): List<Note> {
        val _sql: String = "SELECT * FROM note"
        // Like get, this runs read-only and outside a transaction.
        return performSuspending(db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPatientId: Int = getColumnIndexOrThrow(_stmt, "patientId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfHcpName: Int = getColumnIndexOrThrow(_stmt, "hcpName")
                val _columnIndexOfShare: Int = getColumnIndexOrThrow(_stmt, "share")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                val _result: MutableList<Note> = mutableListOf()
                // Each stepped row becomes one Note in query order. A single row whose date reads
                // as null throws, so the whole call fails and no partial list is returned.
                while (_stmt.step()) {
                    val _item: Note
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPatientId: String
                    _tmpPatientId = _stmt.getText(_columnIndexOfPatientId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp: ZonedDateTime?
                    _tmp = rpmZonedDateTimeConverter.iso8601toZonedDateTime(_tmpDate)
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        val _tmpHcpName: String
                        _tmpHcpName = _stmt.getText(_columnIndexOfHcpName)
                        val _tmpShare: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfShare).toInt()
                        _tmpShare = _tmp_1 != 0
                        val _tmpReadStatus: ReadStatus
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfReadStatus)
                        _tmpReadStatus = rpmEnumConverter.toReadStatus(_tmp_2)
                        _item = Note(
                            id = _tmpId,
                            patientId = _tmpPatientId,
                            content = _tmpContent,
                            date = _tmp,
                            hcpName = _tmpHcpName,
                            share = _tmpShare,
                            readStatus = _tmpReadStatus,
                        )
                    }
                    _result.add(_item)
                }
              _result
            }
        }
    }

    public override suspend fun insert(note: Note) {
        // Like delete, this runs as a write in its own transaction, so a failing insert leaves no
        // change behind.
        return performSuspending(db, false, true) { _connection ->
            insertAdapterOfNote.insert(_connection, note)
        }
    }

    public override suspend fun insertNewAndDeleteOld(newNotes: List<Note>) {
        // Runs the interface's default implementation inside one transaction.
        performInTransactionSuspending(db) {
            super.insertNewAndDeleteOld(newNotes)
        }
    }

    /**
     * Changes a stored note's fields while keeping the read status already in the table.
     */
    public override suspend fun updateExceptReadStatus(note: PartialNote) {
        return performSuspending(db, false, true) { _connection ->
            updateAdapterOfPartialNoteAsNote.handle(_connection, note)
        }
    }

    /**
     * Overwrites every column, readStatus included, of the row with the same id.
     */
    public override suspend fun update(note: Note) {
        return performSuspending(db, false, true) { _connection ->
            updateAdapterOfNote.handle(_connection, note)
        }
    }

    public companion object {
        /**
         * Returns an empty list because both converters are built inside this class, so the
         * database has none to provide.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

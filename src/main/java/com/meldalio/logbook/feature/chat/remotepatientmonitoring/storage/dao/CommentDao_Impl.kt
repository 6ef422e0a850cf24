/*
 * Implements CommentDao on a Room database: it stores Comment rows in the `Comment` table and
 * turns them back into Comment objects. Writes go through four statement adapters built once in
 * the constructor, each binding entity fields to numbered placeholders. Reads prepare a SELECT,
 * find each column by name and convert every row with the shared rPMEnumConverter and
 * rPMZonedDateTimeConverter. Single-statement writes run on a writable connection inside a
 * transaction, and reads run read-only without one. The multi-step methods run their inherited
 * CommentDao bodies inside a Room transaction, so their database calls commit or roll back
 * together.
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
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PartialComment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import java.time.ZonedDateTime
import kotlin.reflect.KClass

public class CommentDao_Impl public constructor(
    db: RoomDatabase,
) : CommentDao() {
    /**
     * Room database that every statement here runs against; each method gets its connection from
     * it through performSuspending or performInTransactionSuspending.
     */
    private val db: RoomDatabase
    /**
     * One converter instance serves both directions: it writes AuthorType, SyncStatus and
     * ReadStatus as text and parses that text back. The SQL filters further down compare against
     * that stored text.
     */
    private val rPMEnumConverter: RPMEnumConverter = RPMEnumConverter()

    /**
     * Converts Comment.date to a text column and back. A null result on write is stored as SQL
     * NULL, and a null result on read makes the read throw.
     */
    private val rPMZonedDateTimeConverter: RPMZonedDateTimeConverter = RPMZonedDateTimeConverter()

    /**
     * Builds and binds the INSERT used by insert; it is created once in init and reused for every
     * call.
     */
    private val insertAdapterOfComment: EntityInsertAdapter<Comment>

    /**
     * Deletes by primary key only: nothing but entity.id is bound, so the other fields of the
     * passed Comment play no part.
     */
    private val deleteAdapterOfComment: EntityDeleteOrUpdateAdapter<Comment>

    /**
     * Rewrites all nine columns of the row whose id matches entity.id.
     */
    private val updateAdapterOfComment: EntityDeleteOrUpdateAdapter<Comment>

    /**
     * Same as the full update but without readStatus, so a stored read state survives an update
     * made from a PartialComment.
     */
    private val updatePartialCommentAdapter: EntityDeleteOrUpdateAdapter<PartialComment>

    init {
        this.db = db
        this.insertAdapterOfComment = object : EntityInsertAdapter<Comment>() {
            // nullif(?, 0) stores NULL in place of an id of 0. So a Comment whose id is still 0 is
            // inserted without an explicit key. Any other id is inserted as given, and INSERT OR
            // ABORT fails the statement if that id already exists.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `Comment` (`id`,`localId`,`noteId`,`content`,`authorName`,`authorType`,`date`,`syncStatus`,`readStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Comment) {
                // Placeholder numbers follow the column list in the query above. Adding or
                // reordering a column means changing both the query and these indexes.
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.localId)
                statement.bindLong(3, entity.noteId)
                statement.bindText(4, entity.content)
                // authorName is the only nullable text field bound here. A null value must go
                // through bindNull, because bindText takes a non-null String.
                val _tmpAuthorName: String? = entity.authorName
                if (_tmpAuthorName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAuthorName)
                }
                // authorType, syncStatus and readStatus are always bound as text, with no null
                // branch, so the converter must yield a String for every enum value.
                statement.bindText(6, this@CommentDao_Impl.rPMEnumConverter.fromAuthorType(entity.authorType))
                // The date converter may return null. In that case column 7 is stored as NULL, and
                // a later read of this row throws.
                val _tmpDate: String? =
                    this@CommentDao_Impl.rPMZonedDateTimeConverter.zonedDateTimeToISO8601(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDate)
                }
                statement.bindText(8, this@CommentDao_Impl.rPMEnumConverter.fromSyncStatus(entity.syncStatus))
                statement.bindText(9, this@CommentDao_Impl.rPMEnumConverter.fromReadStatus(entity.readStatus))
            }
        }
        this.deleteAdapterOfComment = object : EntityDeleteOrUpdateAdapter<Comment>() {
            protected override fun createQuery(): String = "DELETE FROM `Comment` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Comment) {
                statement.bindLong(1, entity.id)
            }
        }
        this.updateAdapterOfComment = object : EntityDeleteOrUpdateAdapter<Comment>() {
            // The same id is bound to SET `id` and to WHERE `id`, so the primary key never changes
            // through this path. A Comment whose id has no row updates nothing and raises no
            // error.
            protected override fun createQuery(): String = "UPDATE OR ABORT `Comment` SET `id` = ?,`localId` = ?,`noteId` = ?,`content` = ?,`authorName` = ?,`authorType` = ?,`date` = ?,`syncStatus` = ?,`readStatus` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Comment) {
                // Binding order matches the insert adapter for positions 1 to 9. Position 10 is
                // the WHERE key.
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.localId)
                statement.bindLong(3, entity.noteId)
                statement.bindText(4, entity.content)
                val _tmpAuthorName: String? = entity.authorName
                if (_tmpAuthorName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAuthorName)
                }
                statement.bindText(6, this@CommentDao_Impl.rPMEnumConverter.fromAuthorType(entity.authorType))
                val _tmpDate: String? =
                    this@CommentDao_Impl.rPMZonedDateTimeConverter.zonedDateTimeToISO8601(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDate)
                }
                statement.bindText(8, this@CommentDao_Impl.rPMEnumConverter.fromSyncStatus(entity.syncStatus))
                statement.bindText(9, this@CommentDao_Impl.rPMEnumConverter.fromReadStatus(entity.readStatus))
                // WHERE key: the row is matched by entity.id, not by localId or noteId.
                statement.bindLong(10, entity.id)
            }
        }
        this.updatePartialCommentAdapter = object :
            EntityDeleteOrUpdateAdapter<PartialComment>() {
            // readStatus is missing from the SET list, so placeholder 9 is the WHERE id here
            // rather than a column value.
            protected override fun createQuery(): String = "UPDATE OR ABORT `Comment` SET `id` = ?,`localId` = ?,`noteId` = ?,`content` = ?,`authorName` = ?,`authorType` = ?,`date` = ?,`syncStatus` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PartialComment) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.localId)
                statement.bindLong(3, entity.noteId)
                statement.bindText(4, entity.content)
                val _tmpAuthorName: String? = entity.authorName
                if (_tmpAuthorName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAuthorName)
                }
                statement.bindText(6, this@CommentDao_Impl.rPMEnumConverter.fromAuthorType(entity.authorType))
                val _tmpDate: String? =
                    this@CommentDao_Impl.rPMZonedDateTimeConverter.zonedDateTimeToISO8601(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDate)
                }
                statement.bindText(8, this@CommentDao_Impl.rPMEnumConverter.fromSyncStatus(entity.syncStatus))
                // Index 9 is the key here, one lower than in the full update, because readStatus
                // is not bound.
                statement.bindLong(9, entity.id)
            }
        }
    }

    /**
     * Runs writable and in a transaction. It returns the row id of the new row from
     * insertAndReturnId, which is the stored id and differs from comment.id when that was 0 and
     * became NULL.
     */
    public override suspend fun insert(comment: Comment): Long = performSuspending(db, false, true) { _connection ->
        val _result: Long = insertAdapterOfComment.insertAndReturnId(_connection, comment)
        _result
    }

    /**
     * Keeps the row's current readStatus and overwrites every other column from the
     * PartialComment.
     */
    public override suspend fun updateExceptReadStatus(comment: PartialComment): Unit =
        performSuspending(db, false, true) { _connection ->
            updatePartialCommentAdapter.handle(_connection, comment)
        }

    /**
     * Writes every column, readStatus included. The changed-row count from handle is dropped, so
     * callers cannot tell whether a row matched.
     */
    public override suspend fun update(comment: Comment): Unit = performSuspending(db, false, true) { _connection ->
        updateAdapterOfComment.handle(_connection, comment)
    }

    /**
     * Removes the row with comment.id. A missing id deletes nothing and does not throw.
     */
    public override suspend fun delete(comment: Comment): Unit = performSuspending(db, false, true) { _connection ->
        deleteAdapterOfComment.handle(_connection, comment)
    }

    /**
     * Runs the inherited CommentDao body in one Room transaction. An exception from that body
     * rolls back every write it made and then propagates.
     */
    public override suspend fun insertLocalComment(comment: Comment): Long = performInTransactionSuspending(db) {
        super@CommentDao_Impl.insertLocalComment(comment)
    }

    /**
     * Wraps the inherited body in a transaction, so all reads it makes see one consistent database
     * state.
     */
    public override suspend fun getCommentsForNoteSortedByDate(noteId: Long): List<Comment> =
        performInTransactionSuspending(db) {
            super@CommentDao_Impl.getCommentsForNoteSortedByDate(noteId)
        }

    /**
     * Runs the inherited body in one transaction, so a failure partway through leaves none of the
     * list's changes stored.
     */
    public override suspend fun insertOrUpdateAll(newComments: List<Comment>): Unit =
        performInTransactionSuspending(db) {
            super@CommentDao_Impl.insertOrUpdateAll(newComments)
        }

    /**
     * Transaction wrapper around the inherited updateComment, keyed by the given commentId.
     */
    public override suspend fun updateComment(commentId: Long, comment: Comment): Unit =
        performInTransactionSuspending(db) {
            super@CommentDao_Impl.updateComment(commentId, comment)
        }

    /**
     * Commits the read-status changes for the whole list together or not at all.
     */
    public override suspend fun updateAllCommentsReadStatus(comments: List<Comment>): Unit =
        performInTransactionSuspending(db) {
            super@CommentDao_Impl.updateAllCommentsReadStatus(comments)
        }

    /**
     * Transaction wrapper, so the inherited body's changes to the previous and the current comment
     * are committed together.
     */
    public override suspend fun updatePreviousAndCurrentCommentReadStatus(comment: Comment): Unit =
        performInTransactionSuspending(db) {
            super@CommentDao_Impl.updatePreviousAndCurrentCommentReadStatus(comment)
        }

    /**
     * Returns the first row whose id equals the argument, or null when there is none.
     */
    public override suspend fun get(id: Long): Comment? {
        val _sql: String = "SELECT * FROM comment WHERE id=?"
        // Arguments true, false mean a read-only connection with no transaction of its own.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholder indexes start at 1 in SQLite statements.
                _stmt.bindLong(_argIndex, id)
                // Columns are found by name in the result of SELECT *, so the table's column order
                // does not matter. A missing column makes getColumnIndexOrThrow throw before any
                // row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
                val _columnIndexOfAuthorType: Int = getColumnIndexOrThrow(_stmt, "authorType")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                val _result: Comment?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpNoteId: Long
                    _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpAuthorName: String?
                    if (_stmt.isNull(_columnIndexOfAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
                    }
                    val _tmpAuthorType: AuthorType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAuthorType)
                    // Every enum column is read with getText without a null check and parsed back
                    // by the same converter that wrote it.
                    _tmpAuthorType = this@CommentDao_Impl.rPMEnumConverter.toAuthorType(_tmp)
                    val _tmpDate: ZonedDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    // A NULL date column is passed on as null. If the converter then returns null,
                    // error throws IllegalStateException and the whole call fails rather than
                    // returning the row.
                    val _tmp_2: ZonedDateTime? =
                        rPMZonedDateTimeConverter.iso8601toZonedDateTime(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_2
                    }
                    val _tmpSyncStatus: SyncStatus
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                    _tmpSyncStatus = this@CommentDao_Impl.rPMEnumConverter.toSyncStatus(_tmp_3)
                    val _tmpReadStatus: ReadStatus
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfReadStatus)
                    _tmpReadStatus = this@CommentDao_Impl.rPMEnumConverter.toReadStatus(_tmp_4)
                    _result = Comment(
                        id = _tmpId,
                        localId = _tmpLocalId,
                        noteId = _tmpNoteId,
                        content = _tmpContent,
                        authorName = _tmpAuthorName,
                        authorType = _tmpAuthorType,
                        date = _tmpDate,
                        syncStatus = _tmpSyncStatus,
                        readStatus = _tmpReadStatus,
                    )
                } else {
                    // An empty result, for example an id that was never inserted or has been
                    // deleted, yields null rather than throwing.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in finally, so it is released on both the success and
                // the exception paths.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every stored comment in whatever order SQLite yields, because the query has no ORDER
     * BY. An empty table gives an empty list.
     */
    public override suspend fun getAll(): List<Comment> {
        val _sql: String = "SELECT * FROM comment"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
                val _columnIndexOfAuthorType: Int = getColumnIndexOrThrow(_stmt, "authorType")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                val _result: MutableList<Comment> = mutableListOf<Comment>()
                // step returns false after the last row, so the loop adds exactly one Comment per
                // result row.
                while (_stmt.step()) {
                    val _item: Comment
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpNoteId: Long
                    _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpAuthorName: String?
                    if (_stmt.isNull(_columnIndexOfAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
                    }
                    val _tmpAuthorType: AuthorType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAuthorType)
                    _tmpAuthorType = this@CommentDao_Impl.rPMEnumConverter.toAuthorType(_tmp)
                    val _tmpDate: ZonedDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp_2: ZonedDateTime? =
                        rPMZonedDateTimeConverter.iso8601toZonedDateTime(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_2
                    }
                    val _tmpSyncStatus: SyncStatus
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                    _tmpSyncStatus = this@CommentDao_Impl.rPMEnumConverter.toSyncStatus(_tmp_3)
                    val _tmpReadStatus: ReadStatus
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfReadStatus)
                    _tmpReadStatus = this@CommentDao_Impl.rPMEnumConverter.toReadStatus(_tmp_4)
                    // Arguments are positional here, so their order must match Comment's
                    // constructor parameters: id, localId, noteId, content, authorName,
                    // authorType, date, syncStatus, readStatus.
                    _item = Comment(_tmpId,_tmpLocalId,_tmpNoteId,_tmpContent,_tmpAuthorName,_tmpAuthorType,_tmpDate,_tmpSyncStatus,_tmpReadStatus,)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every comment whose stored sync state is one of the two listed in the query, in no
     * guaranteed order.
     */
    public override suspend fun getUnSyncedComments(): List<Comment> {
        // The filter compares against the stored text, so it matches only if
        // rPMEnumConverter.fromSyncStatus writes exactly WaitingForUpload and Failed for those
        // states.
        val _sql: String = "SELECT * FROM comment WHERE syncStatus =\"WaitingForUpload\" OR syncStatus =\"Failed\""
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
                val _columnIndexOfAuthorType: Int = getColumnIndexOrThrow(_stmt, "authorType")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                val _result: MutableList<Comment> = mutableListOf<Comment>()
                while (_stmt.step()) {
                    val _item: Comment
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpNoteId: Long
                    _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpAuthorName: String?
                    if (_stmt.isNull(_columnIndexOfAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
                    }
                    val _tmpAuthorType: AuthorType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAuthorType)
                    _tmpAuthorType = this@CommentDao_Impl.rPMEnumConverter.toAuthorType(_tmp)
                    val _tmpDate: ZonedDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp_2: ZonedDateTime? =
                        rPMZonedDateTimeConverter.iso8601toZonedDateTime(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_2
                    }
                    val _tmpSyncStatus: SyncStatus
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                    _tmpSyncStatus = this@CommentDao_Impl.rPMEnumConverter.toSyncStatus(_tmp_3)
                    val _tmpReadStatus: ReadStatus
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfReadStatus)
                    _tmpReadStatus = this@CommentDao_Impl.rPMEnumConverter.toReadStatus(_tmp_4)
                    _item = Comment(_tmpId,_tmpLocalId,_tmpNoteId,_tmpContent,_tmpAuthorName,_tmpAuthorType,_tmpDate,_tmpSyncStatus,_tmpReadStatus,)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns all comments with the given noteId, unsorted because there is no ORDER BY. A note
     * with no comments gives an empty list.
     */
    public override suspend fun getCommentsForNote(noteId: Long): List<Comment> {
        val _sql: String = "SELECT * FROM comment WHERE noteId=?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, noteId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
                val _columnIndexOfAuthorType: Int = getColumnIndexOrThrow(_stmt, "authorType")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                val _result: MutableList<Comment> = mutableListOf<Comment>()
                while (_stmt.step()) {
                    val _item: Comment
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpNoteId: Long
                    _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpAuthorName: String?
                    if (_stmt.isNull(_columnIndexOfAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
                    }
                    val _tmpAuthorType: AuthorType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAuthorType)
                    _tmpAuthorType = this@CommentDao_Impl.rPMEnumConverter.toAuthorType(_tmp)
                    val _tmpDate: ZonedDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp_2: ZonedDateTime? =
                        rPMZonedDateTimeConverter.iso8601toZonedDateTime(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_2
                    }
                    val _tmpSyncStatus: SyncStatus
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                    _tmpSyncStatus = this@CommentDao_Impl.rPMEnumConverter.toSyncStatus(_tmp_3)
                    val _tmpReadStatus: ReadStatus
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfReadStatus)
                    _tmpReadStatus = this@CommentDao_Impl.rPMEnumConverter.toReadStatus(_tmp_4)
                    _item = Comment(_tmpId,_tmpLocalId,_tmpNoteId,_tmpContent,_tmpAuthorName,_tmpAuthorType,_tmpDate,_tmpSyncStatus,_tmpReadStatus,)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes only syncStatus of the row with this id, on a writable connection inside a
     * transaction. An unknown id changes nothing and raises no error.
     */
    public override suspend fun updateCommentsSyncStatus(id: Long, state: SyncStatus): Unit = performSuspending(db, false, true) { _connection ->
        val _sql: String = "UPDATE comment SET syncStatus=? WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The state goes through the same converter used for inserts, so the stored text
            // matches what getUnSyncedComments filters on.
            _stmt.bindText(_argIndex, rPMEnumConverter.fromSyncStatus(state))
            _argIndex = 2
            _stmt.bindLong(_argIndex, id)
            // A single step runs the UPDATE, and no result row is expected or checked.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the comments of one note whose stored readStatus text is Unread, in no guaranteed
     * order.
     */
    public override suspend fun getUnreadCommentsForNote(noteId: Long): List<Comment> {
        // Like the sync filter, this depends on rPMEnumConverter.fromReadStatus writing Unread for
        // that state.
        val _sql: String = "SELECT * FROM comment WHERE noteId=? and readStatus=\"Unread\""
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, noteId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
                val _columnIndexOfAuthorType: Int = getColumnIndexOrThrow(_stmt, "authorType")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfReadStatus: Int = getColumnIndexOrThrow(_stmt, "readStatus")
                val _result: MutableList<Comment> = mutableListOf<Comment>()
                while (_stmt.step()) {
                    val _item: Comment
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpNoteId: Long
                    _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpAuthorName: String?
                    if (_stmt.isNull(_columnIndexOfAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
                    }
                    val _tmpAuthorType: AuthorType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAuthorType)
                    _tmpAuthorType = rPMEnumConverter.toAuthorType(_tmp)
                    val _tmpDate: ZonedDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp_2: ZonedDateTime? =
                        rPMZonedDateTimeConverter.iso8601toZonedDateTime(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_2
                    }
                    val _tmpSyncStatus: SyncStatus
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                    _tmpSyncStatus = rPMEnumConverter.toSyncStatus(_tmp_3)
                    val _tmpReadStatus: ReadStatus
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfReadStatus)
                    _tmpReadStatus = rPMEnumConverter.toReadStatus(_tmp_4)
                    _item = Comment(_tmpId,_tmpLocalId,_tmpNoteId,_tmpContent,_tmpAuthorName,_tmpAuthorType,_tmpDate,_tmpSyncStatus,_tmpReadStatus,)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reports no converters that the database must provide: this class creates its own
     * RPMEnumConverter and RPMZonedDateTimeConverter as fields.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

/*
 * Implements the key-value event DAO on Room's SQLite driver API. Each method gets a connection
 * from performBlocking, prepares raw SQL, binds arguments by position, steps through the rows and
 * closes the statement in a finally block, so a statement is released even when binding or reading
 * throws. Events live in RoomKeyValueEvent rows, grouped per key by rolloverIndex and ordered by
 * revision. RoomKeyMetadata holds one row per key with a count and a rollover index, and
 * writeKeyMetadata rebuilds that row from the event table. A single Converters instance turns
 * value, validFrom and crc into column values on insert and back into entity types on read, so
 * both directions must stay in step.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import kotlin.reflect.KClass

/**
 * Every method runs through the RoomDatabase held here. Reads pass read-only true and no
 * transaction; writes pass read-only false and a transaction, so each write commits or rolls back
 * as a unit.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "LocalVariableName", "REDUNDANT_PROJECTION", "CanBeVal", "UNNECESSARY_NOT_NULL_ASSERTION", "UNUSED_ANONYMOUS_PARAMETER", "unused"])
public class KeyValueEventDao_Impl(
    private val __db: RoomDatabase,
) : KeyValueEventDao {
    /**
     * Shared by the insert adapter and every row-mapping block, so a change to one converter
     * affects both writing and reading.
     */
    private val converters: Converters = Converters()

    /**
     * Reused for every insert, so the column list and the bind positions below must keep the same
     * order.
     */
    private val insertAdapterOfRoomKeyValueEvent: EntityInsertAdapter<RoomKeyValueEvent> = object : EntityInsertAdapter<RoomKeyValueEvent>() {
        // With OR ABORT, a constraint violation aborts this statement and throws instead of
        // replacing or skipping the row.
        public override fun createQuery(): String = "INSERT OR ABORT INTO `RoomKeyValueEvent` (`key`,`revision`,`rolloverIndex`,`value`,`validFrom`,`crc`,`parentId`) VALUES (?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: RoomKeyValueEvent) {
            statement.bindText(1, entity.key)
            statement.bindLong(2, entity.revision)
            // Int columns are always bound as Long; reads narrow them back with toInt().
            statement.bindLong(3, entity.rolloverIndex.toLong())
            val _tmpValue: ByteArray = converters.byteArrayWrapperToByteArray(entity.value)
            statement.bindBlob(4, _tmpValue)
            val _tmpValidFrom: Long = converters.instantToLong(entity.validFrom)
            statement.bindLong(5, _tmpValidFrom)
            // crc goes through a Short converter and is then widened to Long for binding. On read
            // it comes back through getLong().toInt() and intToUShortWrapper.
            val _tmpCrc = converters.uIntWrapperToShort(entity.crc)
            statement.bindLong(6, _tmpCrc.toLong())
            val _tmpParentId: Long? = entity.parentId
            // A null parentId must be bound as SQL NULL, because bindLong takes only a non-null
            // Long. Readers turn NULL back into null with isNull.
            if (_tmpParentId == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmpParentId)
            }
        }
    }

    /**
     * Runs the interface's default deleteAll inside one write transaction, so any DAO calls it
     * makes commit or fail together.
     */
    public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _ ->
        super@KeyValueEventDao_Impl.deleteAll()
    }

    /**
     * Wraps the interface's default persistEvent in a write transaction, so the checks and inserts
     * it performs see one consistent state and roll back together if any step throws.
     */
    public override fun persistEvent(roomKeyValueEvent: RoomKeyValueEvent): Unit = performBlocking(__db, false, true) { _ ->
        super@KeyValueEventDao_Impl.persistEvent(roomKeyValueEvent)
    }

    /**
     * Single-row insert through the shared adapter; constraint failures surface as exceptions from
     * the abort.
     */
    public override fun insertRoomKeyValueEvent(roomKeyValueEvent: RoomKeyValueEvent): Unit = performBlocking(__db, false, true) { _connection ->
        insertAdapterOfRoomKeyValueEvent.insert(_connection, roomKeyValueEvent)
    }

    /**
     * True only if at least one event exists for this exact key and rolloverIndex pair.
     */
    public override fun isKeyPresent(key: String, rolloverIndex: Int): Boolean = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT EXISTS(SELECT * FROM RoomKeyValueEvent WHERE `key` = ? AND `rolloverIndex` = ?)")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            _argIndex = 2
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            val _result: Boolean
            // EXISTS always yields one row holding 0 or 1. The false branch covers a step that
            // returns no row.
            if (_stmt.step()) {
                val _tmp: Int
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp != 0
            } else {
                _result = false
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the highest rolloverIndex stored for the key across all its events.
     */
    public override fun getLatestRolloverIndex(key: String): Int? = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT MAX(`rolloverIndex`) FROM RoomKeyValueEvent WHERE `key` = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts every event of the key across all rollover indexes, unlike writeKeyMetadata, which
     * counts one index only.
     */
    public override fun getCountForKey(key: String): Long = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM RoomKeyValueEvent WHERE `key` = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _result: Long
            // COUNT(*) always returns one row, so an unknown key yields 0 here.
            if (_stmt.step()) {
                _result = _stmt.getLong(0)
            } else {
                _result = 0L
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the key's events in one rollover, ordered by ascending revision. Returns an empty
     * list when none match.
     */
    public override fun getEventsForKey(key: String, rolloverIndex: Int): List<RoomKeyValueEvent> = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM RoomKeyValueEvent WHERE `key` = ? AND `rolloverIndex` = ? ORDER BY `revision` ASC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            _argIndex = 2
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            // Looks up each column by name once, before the loop. getColumnIndexOrThrow throws if
            // the table lacks a column, so renaming an entity field breaks every SELECT * mapper
            // here.
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
            val _columnIndexOfRolloverIndex: Int = getColumnIndexOrThrow(_stmt, "rolloverIndex")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
            val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
            val _result: MutableList<RoomKeyValueEvent> = mutableListOf()
            while (_stmt.step()) {
                val _item: RoomKeyValueEvent
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpRevision: Long
                _tmpRevision = _stmt.getLong(_columnIndexOfRevision)
                val _tmpRolloverIndex: Int
                _tmpRolloverIndex = _stmt.getLong(_columnIndexOfRolloverIndex).toInt()
                val _tmpValue: ByteArrayWrapper
                val _tmp: ByteArray
                _tmp = _stmt.getBlob(_columnIndexOfValue)
                _tmpValue = converters.byteArrayToByteArrayWrapper(_tmp)
                val _tmpValidFrom: Instant
                val _tmp_1: Long
                _tmp_1 = _stmt.getLong(_columnIndexOfValidFrom)
                _tmpValidFrom = converters.longToInstant(_tmp_1)
                val _tmpCrc: UIntWrapper
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfCrc).toInt()
                _tmpCrc = converters.intToUShortWrapper(_tmp_2)
                val _tmpParentId: Long?
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                }
                _item = RoomKeyValueEvent(
                    key = _tmpKey,
                    revision = _tmpRevision,
                    rolloverIndex = _tmpRolloverIndex,
                    value = _tmpValue,
                    validFrom = _tmpValidFrom,
                    crc = _tmpCrc,
                    parentId = _tmpParentId,
                )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Selects the key's events at or after a point. Example: revision 5 and rolloverIndex 2 return
     * rows in rollover 2 with revision of 5 or more, plus every row in rollovers 3, 4 and above.
     * The query has no ORDER BY, so rows come back in whatever order SQLite produces.
     */
    public override fun getEventsForKeyFromRevision(
        key: String,
        revision: Long,
        rolloverIndex: Int,
    ): List<RoomKeyValueEvent> = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM RoomKeyValueEvent WHERE `key` = ? AND ((`revision` >= ? AND `rolloverIndex` = ?) OR (`rolloverIndex` > ?))")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            _argIndex = 2
            _stmt.bindLong(_argIndex, revision)
            _argIndex = 3
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            _argIndex = 4
            // The same rolloverIndex is bound twice, once for the equality test and once for the
            // greater-than test.
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
            val _columnIndexOfRolloverIndex: Int = getColumnIndexOrThrow(_stmt, "rolloverIndex")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
            val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
            val _result: MutableList<RoomKeyValueEvent> = mutableListOf()
            while (_stmt.step()) {
                val _item: RoomKeyValueEvent
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpRevision: Long
                _tmpRevision = _stmt.getLong(_columnIndexOfRevision)
                val _tmpRolloverIndex: Int
                _tmpRolloverIndex = _stmt.getLong(_columnIndexOfRolloverIndex).toInt()
                val _tmpValue: ByteArrayWrapper
                val _tmp: ByteArray
                _tmp = _stmt.getBlob(_columnIndexOfValue)
                _tmpValue = converters.byteArrayToByteArrayWrapper(_tmp)
                val _tmpValidFrom: Instant
                val _tmp_1: Long
                _tmp_1 = _stmt.getLong(_columnIndexOfValidFrom)
                _tmpValidFrom = converters.longToInstant(_tmp_1)
                val _tmpCrc: UIntWrapper
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfCrc).toInt()
                _tmpCrc = converters.intToUShortWrapper(_tmp_2)
                val _tmpParentId: Long?
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                }
                _item = RoomKeyValueEvent(
                    key = _tmpKey,
                    revision = _tmpRevision,
                    rolloverIndex = _tmpRolloverIndex,
                    value = _tmpValue,
                    validFrom = _tmpValidFrom,
                    crc = _tmpCrc,
                    parentId = _tmpParentId,
                )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sorts by revision descending and keeps one row, giving the highest revision in that
     * rollover, or null if the rollover has no events for the key.
     */
    public override fun getLatestEventForKey(key: String, rolloverIndex: Int): RoomKeyValueEvent? = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM RoomKeyValueEvent WHERE `key` = ? AND `rolloverIndex` = ? ORDER BY `revision` DESC LIMIT 1")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            _argIndex = 2
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
            val _columnIndexOfRolloverIndex: Int = getColumnIndexOrThrow(_stmt, "rolloverIndex")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
            val _columnIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
            val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
            val _result: RoomKeyValueEvent?
            if (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpRevision: Long
                _tmpRevision = _stmt.getLong(_columnIndexOfRevision)
                val _tmpRolloverIndex: Int
                _tmpRolloverIndex = _stmt.getLong(_columnIndexOfRolloverIndex).toInt()
                val _tmpValue: ByteArrayWrapper
                val _tmp: ByteArray
                _tmp = _stmt.getBlob(_columnIndexOfValue)
                _tmpValue = converters.byteArrayToByteArrayWrapper(_tmp)
                val _tmpValidFrom: Instant
                val _tmp_1: Long
                _tmp_1 = _stmt.getLong(_columnIndexOfValidFrom)
                _tmpValidFrom = converters.longToInstant(_tmp_1)
                val _tmpCrc: UIntWrapper
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfCrc).toInt()
                _tmpCrc = converters.intToUShortWrapper(_tmp_2)
                val _tmpParentId: Long?
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                }
                _result = RoomKeyValueEvent(
                    key = _tmpKey,
                    revision = _tmpRevision,
                    rolloverIndex = _tmpRolloverIndex,
                    value = _tmpValue,
                    validFrom = _tmpValidFrom,
                    crc = _tmpCrc,
                    parentId = _tmpParentId,
                )
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads keys from RoomKeyMetadata, not from the event table. A key with events but no metadata
     * row is therefore left out.
     */
    public override fun getAllKeys(): List<String> = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT `key` FROM RoomKeyMetadata")
        try {
            val _result: MutableList<String> = mutableListOf()
            while (_stmt.step()) {
                val _item: String
                // The query selects only the key column, so index 0 is safe to read without a name
                // lookup.
                _item = _stmt.getText(0)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the key's single metadata row, or null if writeKeyMetadata has not written one or
     * the table was cleared.
     */
    public override fun readKeyMetadata(key: String): RoomKeyMetadata? = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM RoomKeyMetadata WHERE `key` = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
            val _columnIndexOfRolloverIndex: Int = getColumnIndexOrThrow(_stmt, "rolloverIndex")
            val _result: RoomKeyMetadata?
            if (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpCount: Int
                _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                val _tmpRolloverIndex: Int
                _tmpRolloverIndex = _stmt.getLong(_columnIndexOfRolloverIndex).toInt()
                _result = RoomKeyMetadata(
                    key = _tmpKey,
                    count = _tmpCount,
                    rolloverIndex = _tmpRolloverIndex,
                )
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Rebuilds the key's metadata row from events in the given rollover only. Example: key a with
     * 3 events in rollover 1 gives the row (a, 3, 1). COUNT without GROUP BY always yields one
     * row, so a rollover with no events still writes a count of 0. OR REPLACE on the primary key
     * overwrites any earlier row for the key.
     */
    public override fun writeKeyMetadata(key: String, rolloverIndex: Int): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("INSERT OR REPLACE INTO RoomKeyMetadata SELECT ?, COUNT(*), ? FROM RoomKeyValueEvent WHERE `key` = ? AND `rolloverIndex` = ?")
        try {
            var _argIndex: Int = 1
            // The INSERT has no column list, so the selected values map by position to key, count,
            // rolloverIndex. Arguments 1 and 2 fill the row; 3 and 4 filter the events.
            _stmt.bindText(_argIndex, key)
            _argIndex = 2
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            _argIndex = 3
            _stmt.bindText(_argIndex, key)
            _argIndex = 4
            _stmt.bindLong(_argIndex, rolloverIndex.toLong())
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every RoomKeyMetadata row; event rows are untouched.
     */
    public override fun deleteRedundantCounts(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RoomKeyMetadata")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every event row and leaves RoomKeyMetadata intact, so getAllKeys and readKeyMetadata
     * still return the old data until that table is cleared too.
     */
    public override fun deleteKeyValueEvents(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RoomKeyValueEvent")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns no classes; the converters this DAO uses come from its own converters field.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

/*
 * Implements SyncDao on Room's connection API. Each public method passes a lambda to
 * performSuspending together with two flags, read-only and in-transaction. The lambda calls a
 * private companion function, which prepares SQL on the connection it is given, binds the
 * arguments, steps, and closes the statement in a finally block. A SyncInfo row is stored as nine
 * columns: three scalars plus three nullable Timestamps, each split into a milliseconds column and
 * a timezone column. The insert adapter writes that layout and every read helper rebuilds it, so
 * the two sides must change together.
 */
package com.meldalio.dawn.persistence


import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.SyncInfo
import com.quanoto.rmf.dawn.persistence.entity.Timestamp
import kotlin.reflect.KClass

internal class SyncDao_Impl(
    private val __db: RoomDatabase
) : SyncDao {
    /**
     * Writes one SyncInfo with INSERT OR ABORT. If a row breaks a table constraint, the statement
     * is aborted and the insert throws, instead of replacing or skipping the existing row.
     */
    private val __insertAdapterOfSyncInfo: EntityInsertAdapter<SyncInfo> = object : EntityInsertAdapter<SyncInfo>() {
        override fun createQuery(): String {
            return "INSERT OR ABORT INTO `SyncInfo` (`start`,`lastSyncedChangeIndex`,`previousDataPointAvailabilityType`,`success_timestampMilliseconds`,`success_timezone`,`synced_timestampMilliseconds`,`synced_timezone`,`availabilityStart_timestampMilliseconds`,`availabilityStart_timezone`) VALUES (?,?,?,?,?,?,?,?,?)"
        }

        // Placeholder positions 1 to 9 must follow the column order in createQuery exactly. Any
        // new column needs a new placeholder, a new bind call here, and a matching read in every
        // query helper below.
        override fun bind(statement: SQLiteStatement, entity: SyncInfo) {
            statement.bindLong(1, entity.start)
            statement.bindLong(2, entity.lastSyncedChangeIndex)
            // The Short type is widened to Long for storage. For example, a type of 3 is stored as
            // 3L and comes back through toInt().toShort() in the readers.
            statement.bindLong(3, entity.previousDataPointAvailabilityType.toLong())
            val _tmpLastSuccessAt: Timestamp? = entity.lastSuccessAt
            // A Timestamp is written either as both of its columns or as NULL in both. The readers
            // rebuild null only when both columns are NULL, so this pairing keeps a round trip of
            // a null Timestamp exact.
            if (_tmpLastSuccessAt != null) {
                statement.bindLong(4, _tmpLastSuccessAt.timestampMilliseconds)
                statement.bindText(5, _tmpLastSuccessAt.timezone)
            } else {
                statement.bindNull(4)
                statement.bindNull(5)
            }
            val _tmpLastSyncedChangeAt: Timestamp? = entity.lastSyncedChangeAt
            if (_tmpLastSyncedChangeAt != null) {
                statement.bindLong(6, _tmpLastSyncedChangeAt.timestampMilliseconds)
                statement.bindText(7, _tmpLastSyncedChangeAt.timezone)
            } else {
                statement.bindNull(6)
                statement.bindNull(7)
            }
            val _tmpPreviousDataPointAvailabilityStart: Timestamp? =
                entity.previousDataPointAvailabilityStart
            if (_tmpPreviousDataPointAvailabilityStart != null) {
                statement.bindLong(8, _tmpPreviousDataPointAvailabilityStart.timestampMilliseconds)
                statement.bindText(9, _tmpPreviousDataPointAvailabilityStart.timezone)
            } else {
                statement.bindNull(8)
                statement.bindNull(9)
            }
        }
    }

    /**
     * Runs in write mode inside a transaction (isReadOnly = false, inTransaction = true). The
     * lambda reuses the single insert adapter held by this instance.
     */
    override suspend fun insert(syncInfo: SyncInfo) {
        performSuspending(
            __db,
            false,
            true
        ) { _connection ->
            `insert$lambda$0`(
                this,
                syncInfo,
                _connection
            )
        }
    }

    /**
     * Returns the row with the largest start strictly below timestamp, or null if none exists. For
     * example, with rows at 100 and 200, getBefore(200) gives the row at 100 and getBefore(100)
     * gives null.
     */
    override suspend fun getBefore(timestamp: Long): SyncInfo? {
        return performSuspending(
            __db,
            true,
            false
        ) { _connection ->
            `getBefore$lambda$1`(
                `timestamp`,
                _connection
            )
        }
    }

    /**
     * Like getBefore, but a row whose start equals timestamp also counts. With rows at 100 and
     * 200, getAt(200) gives 200, getAt(150) gives 100 and getAt(50) gives null.
     */
    override suspend fun getAt(timestamp: Long): SyncInfo? {
        return performSuspending(
            __db,
            true,
            false
        ) { _connection ->
            `getAt$lambda$2`(
                `timestamp`,
                _connection
            )
        }
    }

    /**
     * Matches the half-open range start <= row.start < end, so a row exactly at end is left out.
     * The SQL has no ORDER BY, so callers must not rely on the order of the list.
     */
    override suspend fun getItemsWithStartIn(start: Long, end: Long): List<SyncInfo> {
        return performSuspending(
            __db,
            true,
            false
        ) { _connection ->
            `getItemsWithStartIn$lambda$3`(
                `start`,
                `end`,
                _connection
            )
        }
    }

    /**
     * Reads every row, in read-only mode and without a transaction. An empty table gives an empty
     * list.
     */
    override suspend fun getAll(): List<SyncInfo> {
        return performSuspending(
            __db,
            true,
            false
        ) { _connection ->
            `getAll$lambda$4`(
                _connection
            )
        }
    }

    /**
     * Unlike getItemsWithStartIn, both bounds here are inclusive. deleteBetween(100, 200) removes
     * a row at 200, while getItemsWithStartIn(100, 200) would not return it. If start > end, no
     * row matches and nothing is deleted.
     */
    override suspend fun deleteBetween(start: Long, end: Long) {
        performSuspending(
            __db,
            false,
            true
        ) { _connection ->
            `deleteBetween$lambda$5`(
                `start`,
                `end`,
                _connection
            )
        }
    }

    // Runs the interface's default reset inside a single transaction.
    override suspend fun reset() {
        performInTransactionSuspending(
            __db
        ) {
            // Calls the interface's default body. Every DAO call it makes shares this transaction,
            // so if it throws, the transaction is rolled back and none of the changes remain.
            super.reset()
        }
    }

    /**
     * Removes every row in one write transaction. An empty table is not an error.
     */
    override suspend fun deleteAllSyncInfo() {
        performSuspending(
            __db,
            false,
            true
        ) { _connection ->
            `deleteAllSyncInfo$lambda$6`(
                _connection
            )
        }
    }

    /**
     * Static helpers for the DAO. They receive the connection, plus the DAO instance where needed,
     * as parameters.
     */
    public companion object {
        /**
         * Reports no type converters. Timestamps are split into columns and rebuilt by hand in
         * this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * The companion has no access to the instance, so the DAO is passed in to reach its insert
         * adapter.
         */
        private fun `insert$lambda$0`(
            `this`: SyncDao_Impl,
            syncInfo: SyncInfo,
            _connection: SQLiteConnection
        ): Unit {
            `this`.__insertAdapterOfSyncInfo.insert(_connection, syncInfo)
        }

        /**
         * Because of LIMIT 1 and ORDER BY start DESC, a single step is enough to get the closest
         * earlier row.
         */
        private fun `getBefore$lambda$1`(timestamp: Long, _connection: SQLiteConnection): SyncInfo? {
            val _sql: String =
                "SELECT * FROM SyncInfo WHERE start < ? ORDER BY start DESC LIMIT 1"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, timestamp)
                // Columns are looked up by name and the lookup throws if one is missing, so a
                // renamed or dropped column fails here and is never read from a wrong index.
                val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                val _columnIndexOfLastSyncedChangeIndex: Int =
                    getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                val _columnIndexOfPreviousDataPointAvailabilityType: Int =
                    getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                val _columnIndexOfLastSuccessAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                val _columnIndexOfLastSuccessAtTimezone: Int = getColumnIndexOrThrow(_stmt,
                    "success_timezone")
                val _columnIndexOfLastSyncedChangeAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                val _columnIndexOfLastSyncedChangeAtTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timezone")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                val _result: SyncInfo?
                if (_stmt.step()) {
                    val _tmpStart: Long = _stmt.getLong(_columnIndexOfStart)
                    val _tmpLastSyncedChangeIndex: Long =
                        _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                    // Stored as Long and narrowed through Int to Short, which keeps only the low
                    // 16 bits. For example, a stored 70000 would come back as 4464.
                    val _tmpPreviousDataPointAvailabilityType: Short =
                        _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toInt().toShort()
                    val _tmpLastSuccessAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSuccessAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSuccessAtTimezone)) {
                        _tmpLastSuccessAt = null
                    } else {
                        val _tmp: Long = _stmt.getLong(_columnIndexOfLastSuccessAtTimestampMilliseconds)
                        val _tmp_1: String = _stmt.getText(_columnIndexOfLastSuccessAtTimezone)
                        _tmpLastSuccessAt = Timestamp(_tmp, _tmp_1)
                    }
                    val _tmpLastSyncedChangeAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSyncedChangeAtTimezone)) {
                        _tmpLastSyncedChangeAt = null
                    } else {
                        val _tmp_2: Long =
                            _stmt.getLong(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds)
                        val _tmp_3: String = _stmt.getText(_columnIndexOfLastSyncedChangeAtTimezone)
                        _tmpLastSyncedChangeAt = Timestamp(_tmp_2, _tmp_3)
                    }
                    val _tmpPreviousDataPointAvailabilityStart: Timestamp?
                    if (_stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        && _stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)) {
                        _tmpPreviousDataPointAvailabilityStart = null
                    } else {
                        val _tmp_4: Long =
                            _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        val _tmp_5: String =
                            _stmt.getText(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)
                        _tmpPreviousDataPointAvailabilityStart = Timestamp(_tmp_4, _tmp_5)
                    }
                    // The constructor takes its arguments in a different order from the columns:
                    // start, the two Timestamps, the change index, the type, then the availability
                    // start.
                    _result = SyncInfo(_tmpStart, _tmpLastSuccessAt, _tmpLastSyncedChangeAt,
                        _tmpLastSyncedChangeIndex, _tmpPreviousDataPointAvailabilityType,
                        _tmpPreviousDataPointAvailabilityStart)
                } else {
                    _result = null
                }
                // The return happens inside try, and finally still runs, so the statement is
                // closed before the value reaches the caller.
                return _result
            } finally {
                // Closes the prepared statement on every path, including when binding, a lookup or
                // a read throws.
                _stmt.close()
            }
        }

        /**
         * Identical to the getBefore helper apart from the comparison operator in the SQL.
         */
        private fun `getAt$lambda$2`(timestamp: Long, _connection: SQLiteConnection): SyncInfo? {
            val _sql: String =
                "SELECT * FROM SyncInfo WHERE start <= ? ORDER BY start DESC LIMIT 1"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, timestamp)
                val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                val _columnIndexOfLastSyncedChangeIndex: Int =
                    getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                val _columnIndexOfPreviousDataPointAvailabilityType: Int =
                    getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                val _columnIndexOfLastSuccessAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                val _columnIndexOfLastSuccessAtTimezone: Int = getColumnIndexOrThrow(_stmt,
                    "success_timezone")
                val _columnIndexOfLastSyncedChangeAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                val _columnIndexOfLastSyncedChangeAtTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timezone")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                val _result: SyncInfo?
                if (_stmt.step()) {
                    val _tmpStart: Long = _stmt.getLong(_columnIndexOfStart)
                    val _tmpLastSyncedChangeIndex: Long =
                        _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                    val _tmpPreviousDataPointAvailabilityType: Short =
                        _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toInt().toShort()
                    // The same null rule applies: both columns NULL give a null Timestamp, and
                    // anything else builds one from both columns.
                    val _tmpLastSuccessAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSuccessAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSuccessAtTimezone)) {
                        _tmpLastSuccessAt = null
                    } else {
                        val _tmp: Long = _stmt.getLong(_columnIndexOfLastSuccessAtTimestampMilliseconds)
                        val _tmp_1: String = _stmt.getText(_columnIndexOfLastSuccessAtTimezone)
                        _tmpLastSuccessAt = Timestamp(_tmp, _tmp_1)
                    }
                    val _tmpLastSyncedChangeAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSyncedChangeAtTimezone)) {
                        _tmpLastSyncedChangeAt = null
                    } else {
                        val _tmp_2: Long =
                            _stmt.getLong(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds)
                        val _tmp_3: String = _stmt.getText(_columnIndexOfLastSyncedChangeAtTimezone)
                        _tmpLastSyncedChangeAt = Timestamp(_tmp_2, _tmp_3)
                    }
                    val _tmpPreviousDataPointAvailabilityStart: Timestamp?
                    if (_stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        && _stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)) {
                        _tmpPreviousDataPointAvailabilityStart = null
                    } else {
                        val _tmp_4: Long =
                            _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        val _tmp_5: String =
                            _stmt.getText(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)
                        _tmpPreviousDataPointAvailabilityStart = Timestamp(_tmp_4, _tmp_5)
                    }
                    _result = SyncInfo(_tmpStart, _tmpLastSuccessAt, _tmpLastSyncedChangeAt,
                        _tmpLastSyncedChangeIndex, _tmpPreviousDataPointAvailabilityType,
                        _tmpPreviousDataPointAvailabilityStart)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Collects every row whose start is in [start, end), converting each row the same way as
         * the single-row helpers.
         */
        private fun `getItemsWithStartIn$lambda$3`(
            start: Long,
            end: Long,
            _connection: SQLiteConnection
        ): List<SyncInfo> {
            // Because the upper bound is strict, adjacent windows such as [0, 100) and [100, 200)
            // never return the same row twice.
            val _sql: String = "SELECT * FROM SyncInfo WHERE start >= ? AND start < ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, start)
                // The placeholder indexes follow the order of the ? marks: 1 is the lower bound
                // and 2 is the upper bound.
                _argIndex = 2
                _stmt.bindLong(_argIndex, end)
                val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                val _columnIndexOfLastSyncedChangeIndex: Int =
                    getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                val _columnIndexOfPreviousDataPointAvailabilityType: Int =
                    getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                val _columnIndexOfLastSuccessAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                val _columnIndexOfLastSuccessAtTimezone: Int = getColumnIndexOrThrow(_stmt,
                    "success_timezone")
                val _columnIndexOfLastSyncedChangeAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                val _columnIndexOfLastSyncedChangeAtTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timezone")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                // If nothing matches, the loop never runs and an empty list is returned.
                val _result: MutableList<SyncInfo> = ArrayList<SyncInfo>()
                // Each step() moves to the next matching row, and the loop ends when step()
                // returns false.
                while (_stmt.step()) {
                    val _item: SyncInfo
                    val _tmpStart: Long = _stmt.getLong(_columnIndexOfStart)
                    val _tmpLastSyncedChangeIndex: Long =
                        _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                    val _tmpPreviousDataPointAvailabilityType: Short =
                        _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toInt().toShort()
                    val _tmpLastSuccessAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSuccessAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSuccessAtTimezone)) {
                        _tmpLastSuccessAt = null
                    } else {
                        val _tmp: Long = _stmt.getLong(_columnIndexOfLastSuccessAtTimestampMilliseconds)
                        val _tmp_1: String = _stmt.getText(_columnIndexOfLastSuccessAtTimezone)
                        _tmpLastSuccessAt = Timestamp(_tmp, _tmp_1)
                    }
                    val _tmpLastSyncedChangeAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSyncedChangeAtTimezone)) {
                        _tmpLastSyncedChangeAt = null
                    } else {
                        val _tmp_2: Long =
                            _stmt.getLong(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds)
                        val _tmp_3: String = _stmt.getText(_columnIndexOfLastSyncedChangeAtTimezone)
                        _tmpLastSyncedChangeAt = Timestamp(_tmp_2, _tmp_3)
                    }
                    val _tmpPreviousDataPointAvailabilityStart: Timestamp?
                    if (_stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        && _stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)) {
                        _tmpPreviousDataPointAvailabilityStart = null
                    } else {
                        val _tmp_4: Long =
                            _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        val _tmp_5: String =
                            _stmt.getText(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)
                        _tmpPreviousDataPointAvailabilityStart = Timestamp(_tmp_4, _tmp_5)
                    }
                    // Same argument order as the single-row constructor call; it differs from the
                    // column order.
                    _item = SyncInfo(_tmpStart, _tmpLastSuccessAt, _tmpLastSyncedChangeAt,
                        _tmpLastSyncedChangeIndex, _tmpPreviousDataPointAvailabilityType,
                        _tmpPreviousDataPointAvailabilityStart)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Reads the whole table with no arguments to bind. The column lookups and row conversion
         * match the other helpers.
         */
        private fun `getAll$lambda$4`(_connection: SQLiteConnection): List<SyncInfo> {
            val _sql: String = "SELECT * FROM SyncInfo"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                val _columnIndexOfLastSyncedChangeIndex: Int =
                    getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                val _columnIndexOfPreviousDataPointAvailabilityType: Int =
                    getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                val _columnIndexOfLastSuccessAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                val _columnIndexOfLastSuccessAtTimezone: Int = getColumnIndexOrThrow(_stmt,
                    "success_timezone")
                val _columnIndexOfLastSyncedChangeAtTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                val _columnIndexOfLastSyncedChangeAtTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "synced_timezone")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                val _columnIndexOfPreviousDataPointAvailabilityStartTimezone: Int =
                    getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                // The list grows with the table. An empty table gives an empty list.
                val _result: MutableList<SyncInfo> = ArrayList<SyncInfo>()
                while (_stmt.step()) {
                    val _item: SyncInfo
                    val _tmpStart: Long = _stmt.getLong(_columnIndexOfStart)
                    val _tmpLastSyncedChangeIndex: Long =
                        _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                    val _tmpPreviousDataPointAvailabilityType: Short =
                        _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toInt().toShort()
                    val _tmpLastSuccessAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSuccessAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSuccessAtTimezone)) {
                        _tmpLastSuccessAt = null
                    } else {
                        val _tmp: Long = _stmt.getLong(_columnIndexOfLastSuccessAtTimestampMilliseconds)
                        val _tmp_1: String = _stmt.getText(_columnIndexOfLastSuccessAtTimezone)
                        _tmpLastSuccessAt = Timestamp(_tmp, _tmp_1)
                    }
                    val _tmpLastSyncedChangeAt: Timestamp?
                    if (_stmt.isNull(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds) &&
                        _stmt.isNull(_columnIndexOfLastSyncedChangeAtTimezone)) {
                        _tmpLastSyncedChangeAt = null
                    } else {
                        val _tmp_2: Long =
                            _stmt.getLong(_columnIndexOfLastSyncedChangeAtTimestampMilliseconds)
                        val _tmp_3: String = _stmt.getText(_columnIndexOfLastSyncedChangeAtTimezone)
                        _tmpLastSyncedChangeAt = Timestamp(_tmp_2, _tmp_3)
                    }
                    val _tmpPreviousDataPointAvailabilityStart: Timestamp?
                    if (_stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        && _stmt.isNull(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)) {
                        _tmpPreviousDataPointAvailabilityStart = null
                    } else {
                        val _tmp_4: Long =
                            _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityStartTimestampMilliseconds)
                        val _tmp_5: String =
                            _stmt.getText(_columnIndexOfPreviousDataPointAvailabilityStartTimezone)
                        _tmpPreviousDataPointAvailabilityStart = Timestamp(_tmp_4, _tmp_5)
                    }
                    _item = SyncInfo(_tmpStart, _tmpLastSuccessAt, _tmpLastSyncedChangeAt,
                        _tmpLastSyncedChangeIndex, _tmpPreviousDataPointAvailabilityType,
                        _tmpPreviousDataPointAvailabilityStart)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Deletes the rows whose start lies in the closed range [start, end].
         */
        private fun `deleteBetween$lambda$5`(
            start: Long,
            end: Long,
            _connection: SQLiteConnection
        ): Unit {
            // Both comparisons are inclusive, which differs from the half-open range used by
            // getItemsWithStartIn.
            val _sql: String = "DELETE FROM SyncInfo WHERE start >= ? AND start <= ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, start)
                _argIndex = 2
                _stmt.bindLong(_argIndex, end)
                // A DELETE returns no rows, so one step() runs it to completion.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Removes all rows with a single unconditional DELETE.
         */
        private fun `deleteAllSyncInfo$lambda$6`(_connection: SQLiteConnection): Unit {
            val _sql: String = "DELETE FROM SyncInfo"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step() runs the whole DELETE, and finally closes the statement even if it
                // fails.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}

/*
 * Runs one SQL text on a connection, binds every argument as a long at 1-based positions, and
 * shapes the result according to queryKind. Two kinds write and differ only in what they return, a
 * changed-row count or Unit. Two kinds read, either the first column of each row as a long or full
 * DataPointInfo rows. Each branch prepares its own statement and closes it in finally, so nothing
 * is kept between calls.
 */
package app.data.repository

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.EncodedData
import com.quanoto.rmf.dawn.persistence.entity.Integrity
import com.quanoto.rmf.dawn.persistence.entity.SourceReference
import com.quanoto.rmf.dawn.persistence.entity.Timestamp

/**
 * Runs [sql] with [args] bound as longs. Branches on `queryKind`:
 *
 *  0 = write, returns the number of changed rows
 *  1 = reads a list of ids
 *  2 = write, returns Unit
 *  3 = reads a list of [DataPointInfo]
 */
internal class DataPointQuery(
    private val queryKind: Int,
    private val sql: String,
    private val args: List<Any?>
) : (SQLiteConnection) -> Any? {
    /**
     * queryKind is fixed at construction, so one instance always takes the same branch.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (queryKind) {
        0 -> {
            // The SQL is prepared again on every call, so an invalid SQL text throws here, before
            // any bind.
            val statement = connection.prepare(sql)
            try {
                // Each arg is cast to Number and widened to Long at position i + 1, so args of 5
                // and 7L bind 5 at 1 and 7 at 2. A null or non-numeric arg makes the cast throw
                // before the statement is stepped.
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, (arg as Number).toLong()) }
                // A write needs only one step, and its Boolean result is not used.
                statement.step()
                // The changed-row count is read from the connection after the step, while the
                // statement is still open, and becomes the branch's result.
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

        // Returns a MutableList<Long> filled from column 0 only, so the statement's first selected
        // column must hold the value wanted.
        1 -> {
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, (arg as Number).toLong()) }
                val _result = mutableListOf<Long>()
                // Steps until no row is left, so a query that matches nothing yields an empty
                // list, not null.
                while (statement.step()) {
                    // Reading by index 0 means column names do not matter for this kind, only
                    // their order.
                    _result.add(statement.getLong(0))
                }
                _result
            } finally {
                statement.close()
            }
        }

        // Uses the same binding and single step as kind 0, but does not read the change count.
        2 -> {
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, (arg as Number).toLong()) }
                statement.step()
            } finally {
                statement.close()
            }
            // Unit is produced after finally has closed the statement, so callers get no row
            // count.
            Unit
        }

        else -> {
            // Any queryKind other than 0, 1 or 2 reads full rows.
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, (arg as Number).toLong()) }
                // Each lookup throws when the named column is absent, so the SQL must select every
                // flattened DataPointInfo column. The failure comes before any row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                val _columnIndexOfCreatedBy = getColumnIndexOrThrow(statement, "createdBy")
                val _columnIndexOfModifiedBy = getColumnIndexOrThrow(statement, "modifiedBy")
                val _columnIndexOfMeta = getColumnIndexOrThrow(statement, "meta")
                val _columnIndexOfChangeIndex = getColumnIndexOrThrow(statement, "changeIndex")
                val _columnIndexOfState = getColumnIndexOrThrow(statement, "state")
                val _columnIndexOfStartTimestampMilliseconds = getColumnIndexOrThrow(
                    statement,
                    "start_timestampMilliseconds"
                )
                val _columnIndexOfStartTimezone = getColumnIndexOrThrow(
                    statement,
                    "start_timezone"
                )
                val _columnIndexOfEndTimestampMilliseconds = getColumnIndexOrThrow(
                    statement,
                    "end_timestampMilliseconds"
                )
                val _columnIndexOfEndTimezone = getColumnIndexOrThrow(
                    statement,
                    "end_timezone"
                )
                val _columnIndexOfCreatedAtTimestampMilliseconds = getColumnIndexOrThrow(
                    statement,
                    "createdAt_timestampMilliseconds"
                )
                val _columnIndexOfCreatedAtTimezone = getColumnIndexOrThrow(
                    statement,
                    "createdAt_timezone"
                )
                val _columnIndexOfModifiedAtTimestampMilliseconds = getColumnIndexOrThrow(
                    statement,
                    "modifiedAt_timestampMilliseconds"
                )
                val _columnIndexOfModifiedAtTimezone = getColumnIndexOrThrow(
                    statement,
                    "modifiedAt_timezone"
                )
                val _columnIndexOfSourceSourceType = getColumnIndexOrThrow(
                    statement,
                    "source_sourceType"
                )
                val _columnIndexOfSourceInstance = getColumnIndexOrThrow(
                    statement,
                    "source_instance"
                )
                val _columnIndexOfSourceReference = getColumnIndexOrThrow(
                    statement,
                    "source_reference"
                )
                val _columnIndexOfDataCode = getColumnIndexOrThrow(statement, "data_code")
                val _columnIndexOfDataVersion = getColumnIndexOrThrow(statement, "data_version")
                val _columnIndexOfDataPayload = getColumnIndexOrThrow(statement, "data_payload")
                val _columnIndexOfIntegrityMode = getColumnIndexOrThrow(statement, "integrity_mode")
                val _columnIndexOfIntegrityDataIntegrityData = getColumnIndexOrThrow(
                    statement,
                    "integrity_integrityData"
                )
                // Rows are appended in the order the statement returns them, and no rows yields an
                // empty list.
                val _result = mutableListOf<DataPointInfo>()
                while (statement.step()) {
                    val _item: DataPointInfo
                    val _tmpDataPointId: Long
                    _tmpDataPointId = statement.getLong(_columnIndexOfId)
                    val _tmpCreatedBy: String
                    _tmpCreatedBy = statement.getText(_columnIndexOfCreatedBy)
                    val _tmpModifiedBy: String
                    _tmpModifiedBy = statement.getText(_columnIndexOfModifiedBy)
                    val _tmpMeta: String
                    _tmpMeta = statement.getText(_columnIndexOfMeta)
                    val _tmpChangeIndex: Long
                    _tmpChangeIndex = statement.getLong(_columnIndexOfChangeIndex)
                    val _tmpState: String
                    _tmpState = statement.getText(_columnIndexOfState)
                    // Unlike the projection read in ClientDeletedQuery, each pair of millisecond
                    // and timezone columns is wrapped back into a Timestamp here.
                    val _tmpStartTimestamp: Timestamp
                    val _tmp: Long
                    _tmp = statement.getLong(_columnIndexOfStartTimestampMilliseconds)
                    val _tmp_1: String
                    _tmp_1 = statement.getText(_columnIndexOfStartTimezone)
                    // Timestamp is built by position, milliseconds first and then timezone.
                    _tmpStartTimestamp = Timestamp(_tmp, _tmp_1)
                    val _tmpEndTimestamp: Timestamp
                    val _tmp_2: Long
                    _tmp_2 = statement.getLong(_columnIndexOfEndTimestampMilliseconds)
                    val _tmp_3: String
                    _tmp_3 = statement.getText(_columnIndexOfEndTimezone)
                    _tmpEndTimestamp = Timestamp(_tmp_2, _tmp_3)
                    val _tmpCreatedAt: Timestamp
                    val _tmp_4: Long
                    _tmp_4 = statement.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
                    val _tmp_5: String
                    _tmp_5 = statement.getText(_columnIndexOfCreatedAtTimezone)
                    _tmpCreatedAt = Timestamp(_tmp_4, _tmp_5)
                    val _tmpModifiedAt: Timestamp
                    val _tmp_6: Long
                    _tmp_6 = statement.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
                    val _tmp_7: String
                    _tmp_7 = statement.getText(_columnIndexOfModifiedAtTimezone)
                    _tmpModifiedAt = Timestamp(_tmp_6, _tmp_7)
                    // The source stays null only when all three source columns are NULL, which is
                    // what DataPointInfoUpdater binds for a null source. A value in any one of
                    // them makes all three be read.
                    val _tmpSource: SourceReference?
                    val _tmp_8: SourceReference?
                    if (
                        statement.isNull(_columnIndexOfSourceSourceType) &&
                        statement.isNull(_columnIndexOfSourceInstance) &&
                        statement.isNull(_columnIndexOfSourceReference)
                    ) {
                        _tmp_8 = null
                    } else {
                        val _tmp_9: Int
                        _tmp_9 = statement.getLong(_columnIndexOfSourceSourceType).toInt()
                        val _tmp_10: String
                        _tmp_10 = statement.getText(_columnIndexOfSourceInstance)
                        val _tmp_11: String
                        _tmp_11 = statement.getText(_columnIndexOfSourceReference)
                        _tmp_8 = SourceReference(
                            sourceType = _tmp_9,
                            instance = _tmp_10,
                            reference = _tmp_11
                        )
                    }
                    _tmpSource = _tmp_8
                    val _tmpData: EncodedData
                    val _tmpCode: Short
                    // Code is narrowed through Int to Short, keeping the low 16 bits, so a stored
                    // 65537 reads back as 1.
                    _tmpCode = statement.getLong(_columnIndexOfDataCode).toInt().toShort()
                    val _tmpVersion: Byte
                    // Version and integrity mode become Byte the same way, so a stored 257 reads
                    // back as 1.
                    _tmpVersion = statement.getLong(_columnIndexOfDataVersion).toInt().toByte()
                    val _tmpPayload: String
                    _tmpPayload = statement.getText(_columnIndexOfDataPayload)
                    _tmpData = EncodedData(
                        code = _tmpCode,
                        version = _tmpVersion,
                        payload = _tmpPayload
                    )
                    // Data and integrity have no null check and are built for every row.
                    val _tmpIntegrity: Integrity
                    val _tmpMode: Byte
                    _tmpMode = statement.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
                    val _tmpIntegrityData: String
                    _tmpIntegrityData = statement.getText(_columnIndexOfIntegrityDataIntegrityData)
                    _tmpIntegrity = Integrity(
                        mode = _tmpMode,
                        integrityData = _tmpIntegrityData
                    )
                    // Each row becomes a new DataPointInfo that holds the Timestamps and embedded
                    // values built above.
                    _item = DataPointInfo(
                        dataPointId = _tmpDataPointId,
                        startTimestamp = _tmpStartTimestamp,
                        endTimestamp = _tmpEndTimestamp,
                        createdAt = _tmpCreatedAt,
                        createdBy = _tmpCreatedBy,
                        modifiedAt = _tmpModifiedAt,
                        modifiedBy = _tmpModifiedBy,
                        source = _tmpSource,
                        data = _tmpData,
                        meta = _tmpMeta,
                        integrity = _tmpIntegrity,
                        changeIndex = _tmpChangeIndex,
                        state = _tmpState
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally frees the statement even when a lookup or cast throws midway.
                statement.close()
            }
        }
    }
}

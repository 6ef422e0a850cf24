/*
 * Binds a since value, a list of short ids, an include flag and a fixed state text to a prepared
 * statement, then maps at most one result row into a DataPointInfoPrimitiveProjection. Column
 * positions are looked up by name before stepping, so a missing column fails before any row is
 * read. The embedded source is rebuilt only when one of its three columns holds a value, while
 * data and integrity are built for every row read. The statement is closed on every exit,
 * including exceptions.
 */
package app.data.repository

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfoPrimitiveProjection
import com.quanoto.rmf.dawn.persistence.entity.EncodedData
import com.quanoto.rmf.dawn.persistence.entity.Integrity
import com.quanoto.rmf.dawn.persistence.entity.SourceReference

/**
 * Reads the first matching row as a [DataPointInfoPrimitiveProjection], or null.
 * [offset] is the number of bound [ids]; the flag and the state follow them.
 */
internal class ClientDeletedQuery(
    private val clientId: String,
    private val since: Long,
    private val ids: ArrayList<Short>,
    private val offset: Int,
    private val includeDeleted: Boolean
) : (SQLiteConnection) -> Any? {
    /**
     * Gets its result from a single step: a first row becomes a projection, no row gives null, and
     * later rows are never read. Bind positions are 1-based, as SQLiteStatement requires.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // The text prepared as the statement is the clientId constructor value, and its
        // placeholders must match the bind order below.
        val _sql: String = clientId
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Position 1 always holds since, ahead of the id list.
            _stmt.bindLong(_argIndex, since)
            _argIndex = 2
            // Each id is widened from Short to Long and bound at the next position, so the ids
            // occupy positions 2 through ids.size + 1. An empty list binds nothing here.
            for (_item: Short in ids) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            // The position after the ids comes from offset, not from the loop counter, so offset
            // must equal ids.size. With three ids, the ids sit at 2 to 4, the flag at 5 and the
            // state text at 6.
            _argIndex = 2 + offset
            // The Boolean is stored as 1 or 0 because SQLite has no Boolean type.
            _stmt.bindLong(_argIndex, if (includeDeleted) 1L else 0L)
            // The fixed state text goes one position after the flag and is the last bind.
            _argIndex++
            _stmt.bindText(_argIndex, "CLIENT_DELETED")
            // getColumnIndexOrThrow throws when the result set has no column of that name, so the
            // statement must select every column named here.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modifiedBy")
            val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
            val _columnIndexOfChangeIndex: Int = getColumnIndexOrThrow(_stmt, "changeIndex")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _columnIndexOfStartTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt,
                    "start_timestampMilliseconds")
            val _columnIndexOfStartTimezone: Int = getColumnIndexOrThrow(_stmt, "start_timezone")
            val _columnIndexOfEndTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt,
                    "end_timestampMilliseconds")
            val _columnIndexOfEndTimezone: Int = getColumnIndexOrThrow(_stmt, "end_timezone")
            val _columnIndexOfCreatedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt,
                    "createdAt_timestampMilliseconds")
            val _columnIndexOfCreatedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
            val _columnIndexOfModifiedAtTimestampMilliseconds: Int = getColumnIndexOrThrow(_stmt,
                    "modifiedAt_timestampMilliseconds")
            val _columnIndexOfModifiedAtTimezone: Int = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
            val _columnIndexOfSourceSourceType: Int = getColumnIndexOrThrow(_stmt, "source_sourceType")
            val _columnIndexOfSourceInstance: Int = getColumnIndexOrThrow(_stmt, "source_instance")
            val _columnIndexOfSourceReference: Int = getColumnIndexOrThrow(_stmt, "source_reference")
            val _columnIndexOfDataCode: Int = getColumnIndexOrThrow(_stmt, "data_code")
            val _columnIndexOfDataVersion: Int = getColumnIndexOrThrow(_stmt, "data_version")
            val _columnIndexOfDataPayload: Int = getColumnIndexOrThrow(_stmt, "data_payload")
            val _columnIndexOfIntegrityMode: Int = getColumnIndexOrThrow(_stmt, "integrity_mode")
            val _columnIndexOfIntegrityDataIntegrityData: Int = getColumnIndexOrThrow(_stmt,
                    "integrity_integrityData")
            val _result: DataPointInfoPrimitiveProjection?
            if (_stmt.step()) {
                val _tmpDataPointId: Long
                _tmpDataPointId = _stmt.getLong(_columnIndexOfId)
                val _tmpCreatedBy: String
                _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                val _tmpModifiedBy: String
                _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                val _tmpMeta: String
                _tmpMeta = _stmt.getText(_columnIndexOfMeta)
                val _tmpChangeIndex: Long
                _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
                val _tmpState: String
                _tmpState = _stmt.getText(_columnIndexOfState)
                val _tmpStartTimestampMilliseconds: Long
                _tmpStartTimestampMilliseconds = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
                val _tmpStartTimezone: String
                _tmpStartTimezone = _stmt.getText(_columnIndexOfStartTimezone)
                val _tmpEndTimestampMilliseconds: Long
                _tmpEndTimestampMilliseconds = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
                val _tmpEndTimezone: String
                _tmpEndTimezone = _stmt.getText(_columnIndexOfEndTimezone)
                val _tmpCreatedAtTimestampMilliseconds: Long
                _tmpCreatedAtTimestampMilliseconds =
                        _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
                val _tmpCreatedAtTimezone: String
                _tmpCreatedAtTimezone = _stmt.getText(_columnIndexOfCreatedAtTimezone)
                val _tmpModifiedAtTimestampMilliseconds: Long
                _tmpModifiedAtTimestampMilliseconds =
                        _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
                val _tmpModifiedAtTimezone: String
                _tmpModifiedAtTimezone = _stmt.getText(_columnIndexOfModifiedAtTimezone)
                // Source is null only when all three source columns are null. If any one of them
                // holds a value, all three are read and a SourceReference is built.
                val _tmpSource: SourceReference?
                val _tmp: SourceReference?
                if (
                    _stmt.isNull(_columnIndexOfSourceSourceType) &&
                    _stmt.isNull(_columnIndexOfSourceInstance) &&
                    _stmt.isNull(_columnIndexOfSourceReference)
                ) {
                    _tmp = null
                } else {
                    val _tmp_1: Int
                    // The stored long is narrowed to Int, so values beyond the Int range keep only
                    // their low 32 bits.
                    _tmp_1 = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfSourceInstance)
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSourceReference)
                    _tmp = SourceReference(
                        sourceType = _tmp_1,
                        instance = _tmp_2,
                        reference = _tmp_3
                    )
                }
                _tmpSource = _tmp
                val _tmpData: EncodedData
                val _tmpCode: Short
                // Narrowing to Short keeps the low 16 bits, so a stored 70000 reads back as 4464.
                _tmpCode = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
                val _tmpVersion: Byte
                // Version, and further down the integrity mode, are narrowed to Byte the same way:
                // a stored 300 becomes 44.
                _tmpVersion = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
                val _tmpPayload: String
                _tmpPayload = _stmt.getText(_columnIndexOfDataPayload)
                // EncodedData and Integrity are built with no null check on their columns, unlike
                // the source.
                _tmpData = EncodedData(
                    code = _tmpCode,
                    version = _tmpVersion,
                    payload = _tmpPayload
                )
                val _tmpIntegrity: Integrity
                val _tmpMode: Byte
                _tmpMode = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
                val _tmpIntegrityData: String
                _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityDataIntegrityData)
                _tmpIntegrity = Integrity(
                    mode = _tmpMode,
                    integrityData = _tmpIntegrityData
                )
                // The millisecond columns are passed unchanged into the startSeconds, endSeconds,
                // createdSeconds and modifiedSeconds parameters, and no unit conversion happens
                // here.
                _result = DataPointInfoPrimitiveProjection(
                    dataPointId = _tmpDataPointId,
                    startSeconds = _tmpStartTimestampMilliseconds,
                    startTimezone = _tmpStartTimezone,
                    endSeconds = _tmpEndTimestampMilliseconds,
                    endTimezone = _tmpEndTimezone,
                    createdSeconds = _tmpCreatedAtTimestampMilliseconds,
                    createdTimezone = _tmpCreatedAtTimezone,
                    createdBy = _tmpCreatedBy,
                    modifiedSeconds = _tmpModifiedAtTimestampMilliseconds,
                    modifiedTimezone = _tmpModifiedAtTimezone,
                    modifiedBy = _tmpModifiedBy,
                    source = _tmpSource,
                    data = _tmpData,
                    meta = _tmpMeta,
                    integrity = _tmpIntegrity,
                    changeIndex = _tmpChangeIndex,
                    state = _tmpState
                )
            } else {
                // When no row matches, the result is null rather than an exception.
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the statement whether mapping returns or throws,
            // including when a column lookup fails.
            _stmt.close()
        }
    }
}

/*
 * Runs one SQL query on a SQLite connection and turns each returned row into a DataPointInfo. The
 * class is itself a function from connection to list, so callers can pass an instance wherever
 * such a function is expected. It first binds each text value in order and then the row limit. It
 * then looks up every column position by name once. Finally it steps through the rows and builds
 * one object per row from those positions.
 */
package com.meldalio.cgm.feature.pattern.android.card

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.datapoint.model.DataPointInfo
import app.datapoint.model.EncodedData
import app.datapoint.model.Integrity
import app.datapoint.model.SourceReference
import app.datapoint.model.Timestamp

/**
 * Holds the SQL text, the text arguments, the position after which the limit is bound, and the
 * limit itself. The limit goes to parameter index + 1, so the SQL must have a placeholder at that
 * position.
 */
class PatternQuery(
    val sql: String,
    val values: List<String>,
    val index: Int,
    val limit: Int,
) : (SQLiteConnection) -> List<DataPointInfo> {
    override fun invoke(connection: SQLiteConnection): List<DataPointInfo> {
        // use closes the prepared statement when the block ends, including when a bind, a column
        // lookup or a row read throws.
        val statement = connection.prepare(sql)
        return statement.use {
            // SQLite parameters are numbered from 1. For values ["a", "b"], "a" is bound to 1 and
            // "b" to 2.
            var argIndex = 1
            for (value in values) {
                statement.bindText(argIndex, value)
                argIndex++
            }
            // The limit follows directly after the bound values.
            statement.bindLong(index + 1, limit.toLong())

            // Every lookup throws if the query's result lacks that column name. Resolving them all
            // before the loop means the loop reads by position only.
            val id = getColumnIndexOrThrow(statement, "id")
            val createdBy = getColumnIndexOrThrow(statement, "createdBy")
            val modifiedBy = getColumnIndexOrThrow(statement, "modifiedBy")
            val meta = getColumnIndexOrThrow(statement, "meta")
            val changeIndex = getColumnIndexOrThrow(statement, "changeIndex")
            val state = getColumnIndexOrThrow(statement, "state")
            val start_timestampMilliseconds = getColumnIndexOrThrow(statement, "start_timestampMilliseconds")
            val start_timezone = getColumnIndexOrThrow(statement, "start_timezone")
            val end_timestampMilliseconds = getColumnIndexOrThrow(statement, "end_timestampMilliseconds")
            val end_timezone = getColumnIndexOrThrow(statement, "end_timezone")
            val createdAt_timestampMilliseconds = getColumnIndexOrThrow(statement, "createdAt_timestampMilliseconds")
            val createdAt_timezone = getColumnIndexOrThrow(statement, "createdAt_timezone")
            val modifiedAt_timestampMilliseconds = getColumnIndexOrThrow(statement, "modifiedAt_timestampMilliseconds")
            val modifiedAt_timezone = getColumnIndexOrThrow(statement, "modifiedAt_timezone")
            val source_sourceType = getColumnIndexOrThrow(statement, "source_sourceType")
            val source_instance = getColumnIndexOrThrow(statement, "source_instance")
            val source_reference = getColumnIndexOrThrow(statement, "source_reference")
            val data_code = getColumnIndexOrThrow(statement, "data_code")
            val data_version = getColumnIndexOrThrow(statement, "data_version")
            val data_payload = getColumnIndexOrThrow(statement, "data_payload")
            val integrity_mode = getColumnIndexOrThrow(statement, "integrity_mode")
            val integrity_integrityData = getColumnIndexOrThrow(statement, "integrity_integrityData")

            val result = mutableListOf<DataPointInfo>()
            // step returns false once the rows run out. A query with no rows returns an empty
            // list.
            while (statement.step()) {
                // Each Timestamp pairs a millisecond column with its timezone text column of the
                // same prefix.
                result += DataPointInfo(
                    id = statement.getLong(id),
                    start = Timestamp(
                        statement.getLong(start_timestampMilliseconds),
                        statement.getText(start_timezone),
                    ),
                    end = Timestamp(
                        statement.getLong(end_timestampMilliseconds),
                        statement.getText(end_timezone),
                    ),
                    createdAt = Timestamp(
                        statement.getLong(createdAt_timestampMilliseconds),
                        statement.getText(createdAt_timezone),
                    ),
                    createdBy = statement.getText(createdBy),
                    modifiedAt = Timestamp(
                        statement.getLong(modifiedAt_timestampMilliseconds),
                        statement.getText(modifiedAt_timezone),
                    ),
                    modifiedBy = statement.getText(modifiedBy),
                    source = if (statement.isNull(source_sourceType) &&
                        statement.isNull(source_instance) &&
                        statement.isNull(source_reference)
                    ) {
                        // The source is left out only when all three source columns are null. If
                        // any one of them holds a value, a SourceReference is built.
                        null
                    } else {
                        SourceReference(
                            sourceType = statement.getLong(source_sourceType).toInt(),
                            instance = statement.getText(source_instance),
                            reference = statement.getText(source_reference),
                        )
                    },
                    data = EncodedData(
                        code = statement.getLong(data_code).toInt().toShort(),
                        version = statement.getLong(data_version).toInt().toByte(),
                        payload = statement.getText(data_payload),
                    ),
                    meta = statement.getText(meta),
                    integrity = Integrity(
                        mode = statement.getLong(integrity_mode).toInt().toByte(),
                        integrityData = statement.getText(integrity_integrityData),
                    ),
                    changeIndex = statement.getLong(changeIndex),
                    state = statement.getText(state),
                )
            }
            // The list is the value of the use block, so it is returned after the statement has
            // been closed.
            result
        }
    }
}

/*
 * Packs two unrelated operations behind one single-argument function object, chosen by a numeric
 * kind that the secondary constructors set. Kind 0 passes its four stored numbers and the input
 * builder to DefaultPatternCardFactory.buildDescriptiveItem and returns that result. Any other
 * kind treats the input as an SQLite connection. It prepares the stored SQL, binds the stored text
 * arguments and then a limit, and maps every result row into a DataPointInfo. The list of rows is
 * returned, and the statement is closed whether reading succeeds or throws.
 */
package com.meldalio.cgm.feature.pattern.android.card

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.meldalio.ui.components.cards.builder.content.widgetbody.DescriptiveWidgetItemBuilder
import app.datapoint4.DataPointInfo
import app.datapoint4.EncodedData
import app.datapoint4.Integrity
import app.datapoint4.SourceReference
import app.datapoint4.TimestampWithZone

/**
 * Single-argument function with two behaviours chosen by [kind]:
 * 0 fills a [DescriptiveWidgetItemBuilder] through [DefaultPatternCardFactory];
 * 1 runs the query [value] on a [SQLiteConnection], binding [extra] as text arguments
 * followed by [limit], and reads the rows into [DataPointInfo] items.
 */
class PatternCardItemFunction private constructor(
    val kind: Int,
    val offset: Int,
    val value: Any?,
    val limit: Int,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Selects kind 0 and keeps value and extra as nullable Ints, so invoke can cast them back when
     * it builds the descriptive item.
     */
    constructor(offset: Int, limit: Int, value: Int?, extra: Int?) : this(0, offset, value, limit, extra)

    /**
     * Selects kind 1: the query is stored in value and the argument list in extra, while offset
     * later decides where the limit parameter is bound.
     */
    constructor(query: String, arguments: List<*>, offset: Int, limit: Int) : this(1, offset, query, limit, arguments)

    /**
     * The input must match the kind: a DescriptiveWidgetItemBuilder for 0 and a SQLiteConnection
     * for anything else. Otherwise the cast throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> DefaultPatternCardFactory.buildDescriptiveItem(
                offset,
                value as Int?,
                limit,
                extra as Int?,
                input as DescriptiveWidgetItemBuilder
            )
            else -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare(value as String)
                try {
                    // SQLite parameter positions start at 1, so the first argument binds at 1, the
                    // second at 2, and so on. Each argument must be a String or the cast throws.
                    var index = 1
                    for (argument in extra as List<*>) {
                        statement.bindText(index, argument as String)
                        index++
                    }
                    // The limit binds at parameter offset + 1, so with two arguments and offset 2
                    // it lands at position 3, right after them. Its position depends only on
                    // offset, not on how many arguments were bound above.
                    statement.bindLong(offset + 1, limit.toLong())
                    // Column positions are looked up once, before the loop, and reused for every
                    // row. A missing column name throws here before any row is read.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val createdByColumn = getColumnIndexOrThrow(statement, "createdBy")
                    val modifiedByColumn = getColumnIndexOrThrow(statement, "modifiedBy")
                    val metaColumn = getColumnIndexOrThrow(statement, "meta")
                    val changeIndexColumn = getColumnIndexOrThrow(statement, "changeIndex")
                    val stateColumn = getColumnIndexOrThrow(statement, "state")
                    val startMillisColumn = getColumnIndexOrThrow(statement, "start_timestampMilliseconds")
                    val startZoneColumn = getColumnIndexOrThrow(statement, "start_timezone")
                    val endMillisColumn = getColumnIndexOrThrow(statement, "end_timestampMilliseconds")
                    val endZoneColumn = getColumnIndexOrThrow(statement, "end_timezone")
                    val createdAtMillisColumn = getColumnIndexOrThrow(statement, "createdAt_timestampMilliseconds")
                    val createdAtZoneColumn = getColumnIndexOrThrow(statement, "createdAt_timezone")
                    val modifiedAtMillisColumn = getColumnIndexOrThrow(statement, "modifiedAt_timestampMilliseconds")
                    val modifiedAtZoneColumn = getColumnIndexOrThrow(statement, "modifiedAt_timezone")
                    val sourceTypeColumn = getColumnIndexOrThrow(statement, "source_sourceType")
                    val sourceInstanceColumn = getColumnIndexOrThrow(statement, "source_instance")
                    val sourceReferenceColumn = getColumnIndexOrThrow(statement, "source_reference")
                    val dataCodeColumn = getColumnIndexOrThrow(statement, "data_code")
                    val dataVersionColumn = getColumnIndexOrThrow(statement, "data_version")
                    val dataPayloadColumn = getColumnIndexOrThrow(statement, "data_payload")
                    val integrityModeColumn = getColumnIndexOrThrow(statement, "integrity_mode")
                    val integrityDataColumn = getColumnIndexOrThrow(statement, "integrity_integrityData")
                    val rows = ArrayList<DataPointInfo>()
                    // Each step moves to the next row and returns false after the last one, so an
                    // empty result gives an empty list.
                    while (statement.step()) {
                        val id = statement.getLong(idColumn)
                        val createdBy = statement.getText(createdByColumn)
                        val modifiedBy = statement.getText(modifiedByColumn)
                        val meta = statement.getText(metaColumn)
                        val changeIndex = statement.getLong(changeIndexColumn)
                        val state = statement.getText(stateColumn)
                        // Each of the four timestamps is rebuilt from its paired milliseconds and
                        // zone columns.
                        val start = TimestampWithZone(statement.getLong(startMillisColumn), statement.getText(startZoneColumn))
                        val end = TimestampWithZone(statement.getLong(endMillisColumn), statement.getText(endZoneColumn))
                        val createdAt = TimestampWithZone(statement.getLong(createdAtMillisColumn), statement.getText(createdAtZoneColumn))
                        val modifiedAt = TimestampWithZone(statement.getLong(modifiedAtMillisColumn), statement.getText(modifiedAtZoneColumn))
                        // The embedded source is absent only when all of its columns are null
                        val source = if (statement.isNull(sourceTypeColumn) &&
                            statement.isNull(sourceInstanceColumn) &&
                            statement.isNull(sourceReferenceColumn)
                        ) {
                            null
                        } else {
                            // A SourceReference is built whenever at least one of the three source
                            // columns holds a value, even if the other two are null.
                            SourceReference(
                                statement.getLong(sourceTypeColumn).toInt(),
                                statement.getText(sourceInstanceColumn),
                                statement.getText(sourceReferenceColumn)
                            )
                        }
                        // The code and version are narrowed by dropping high bits. A stored code
                        // of 70000 becomes the Short 4464, and a version of 300 becomes the Byte
                        // 44.
                        val data = EncodedData(
                            statement.getLong(dataCodeColumn).toInt().toShort(),
                            statement.getLong(dataVersionColumn).toInt().toByte(),
                            statement.getText(dataPayloadColumn)
                        )
                        // The mode is narrowed to a Byte in the same way as the data version.
                        val integrity = Integrity(
                            statement.getLong(integrityModeColumn).toInt().toByte(),
                            statement.getText(integrityDataColumn)
                        )
                        rows.add(
                            DataPointInfo(
                                id,
                                start,
                                end,
                                createdAt,
                                createdBy,
                                modifiedAt,
                                modifiedBy,
                                source,
                                data,
                                meta,
                                integrity,
                                changeIndex,
                                state
                            )
                        )
                    }
                    rows
                } finally {
                    // Runs after the list is returned or after any bind, lookup or read throws, so
                    // the prepared statement is released on both paths.
                    statement.close()
                }
            }
        }
}

/*
 * Stores an airshot marking for one log entry as a row in the airshot_marking table, mapped by
 * OrmLite, and serializes it to JSON with Jackson. Each row links to its log entry through a
 * non-null foreign-key column, and that link is kept out of JSON. The marking state, type and
 * timestamp map to both a column and a JSON property. Null fields are left out of JSON output.
 * isMergeEqual compares two relations by value.
 */
package com.meldalio.android.domain.logentry.pen

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.validators.LogEntryRelation

@DatabaseTable(tableName = AirshotMarking.TABLE_NAME)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AirshotMarking : LogEntryRelation {

    companion object {

        const val TABLE_NAME = "airshot_marking"

        const val DB_LOGENTRY_ID = "logentry_id"
        const val DB_MARKED_AS = "marked_as"
        const val DB_AIRSHOT_MARKING_TYPE = "airshot_marking_type"
        const val DB_TIMESTAMP = "timestamp"

        /**
         * Resolves to airshot_marking_logentry_id_idx, which indexes markings by their log entry.
         */
        const val DB_INDEX_LOGENTRY = "${TABLE_NAME}_${DB_LOGENTRY_ID}_idx"

        const val JSON_MARKED_AS = "markedAs"
        const val JSON_AIRSHOT_MARKING_TYPE = "airshotMarkingType"
        const val JSON_TIMESTAMP = "timestamp"
    }

    @DatabaseField(index = true, indexName = DB_INDEX_LOGENTRY, columnName = DB_LOGENTRY_ID, foreign = true, canBeNull = false)
    @JsonIgnore
    private var logEntry: LogEntry? = null

    override fun getLogEntry(): LogEntry? = logEntry

    override fun setLogEntry(logEntry: LogEntry?) {
        this.logEntry = logEntry
    }

    @DatabaseField(columnName = DB_MARKED_AS, canBeNull = false)
    @JsonProperty(JSON_MARKED_AS)
    var markingState: String? = null

    @DatabaseField(columnName = DB_AIRSHOT_MARKING_TYPE, canBeNull = false)
    @JsonProperty(JSON_AIRSHOT_MARKING_TYPE)
    var markingType: String? = null

    @DatabaseField(columnName = DB_TIMESTAMP, canBeNull = false)
    @JsonProperty(JSON_TIMESTAMP)
    var timestamp: Long? = null

    override fun isMergeEqual(logEntryRelation: LogEntryRelation): Boolean {
        // A relation of any other class never matches, even with identical values.
        if (logEntryRelation !is AirshotMarking) return false
        // All four fields must match, and under Kotlin == two nulls count as equal.
        return (logEntry == logEntryRelation.logEntry
                && markingState == logEntryRelation.markingState
                && markingType == logEntryRelation.markingType
                && timestamp == logEntryRelation.timestamp)
    }
}

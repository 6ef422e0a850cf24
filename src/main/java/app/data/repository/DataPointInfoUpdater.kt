/*
 * Gives Room's update adapter both the UPDATE text and the matching binds for four row shapes, all
 * selected by the single updateKind fixed at construction. createQuery and bind must agree: each
 * bind writes positions in the same order as the SET list, then binds the id once more for the
 * WHERE clause. Every shape is matched on its id column, and the SET list also rewrites id with
 * the same value.
 */
package app.data.repository

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.datapoint.model.ConflictChangeIndex
import app.datapoint.model.ConflictId
import app.datapoint.model.DataConflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.SourceReference

/**
 * Update adapter whose bind and query are chosen by `updateKind`:
 *  0 = full `DataPointInfo` row
 *  1 = `DataPointInfo` id and changeIndex, state set to CONFLICT
 *  2 = `DataPointInfo` id, state set to CONFLICT
 *  3 = full `Conflict` row
 */
internal class DataPointInfoUpdater(private val updateKind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    /**
     * Casts value to the type expected by updateKind, so passing another type throws
     * ClassCastException before anything is bound.
     */
    override fun bind(statement: SQLiteStatement, `value`: Any) {
        when (updateKind) {
            0 -> {
                val entity = `value` as DataPointInfo
                // Positions 1 to 22 follow the SET columns in order, and each embedded timestamp
                // is flattened into a millisecond position and a timezone position.
                statement.bindLong(1, entity.dataPointId)
                statement.bindText(2, entity.createdBy)
                statement.bindText(3, entity.modifiedBy)
                statement.bindText(4, entity.meta)
                statement.bindLong(5, entity.changeIndex)
                statement.bindText(6, entity.state)
                statement.bindLong(7, entity.startTimestamp.timestampMilliseconds)
                statement.bindText(8, entity.startTimestamp.timezone)
                statement.bindLong(9, entity.endTimestamp.timestampMilliseconds)
                statement.bindText(10, entity.endTimestamp.timezone)
                statement.bindLong(11, entity.createdAt.timestampMilliseconds)
                statement.bindText(12, entity.createdAt.timezone)
                statement.bindLong(13, entity.modifiedAt.timestampMilliseconds)
                statement.bindText(14, entity.modifiedAt.timezone)
                // A null source binds NULL into all three source columns, which the reads in this
                // package map back to a null SourceReference.
                val _tmpSource: SourceReference? = entity.source
                if (_tmpSource != null) {
                    statement.bindLong(15, _tmpSource.sourceType.toLong())
                    statement.bindText(16, _tmpSource.instance)
                    statement.bindText(17, _tmpSource.reference)
                } else {
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                }
                // The Short code, Byte version and Byte mode are widened to Long because SQLite
                // integers are bound as longs.
                statement.bindLong(18, entity.data.code.toLong())
                statement.bindLong(19, entity.data.version.toLong())
                statement.bindText(20, entity.data.payload)
                statement.bindLong(21, entity.integrity.mode.toLong())
                statement.bindText(22, entity.integrity.integrityData)
                // Position 23 repeats the id for the WHERE clause, so the row updated is the one
                // whose id matches.
                statement.bindLong(23, entity.dataPointId)
            }

            1 -> {
                val entity = `value` as ConflictChangeIndex
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.changeIndex)
                // Kinds 1 and 2 never read a state from the entity and always write the literal
                // CONFLICT.
                statement.bindText(3, "CONFLICT")
                statement.bindLong(4, entity.id)
            }

            2 -> {
                val entity = `value` as ConflictId
                statement.bindLong(1, entity.id)
                statement.bindText(2, "CONFLICT")
                statement.bindLong(3, entity.id)
            }

            else -> {
                // Any updateKind other than 0, 1 or 2 falls here and targets the Conflict table,
                // matched on conflictId.
                val entity = `value` as DataConflict
                statement.bindLong(1, entity.conflictId)
                statement.bindText(2, entity.backendState)
                statement.bindText(3, entity.clientState)
                statement.bindText(4, entity.conflictReason)
                statement.bindLong(5, entity.conflictId)
            }
        }
    }

    /**
     * The placeholder counts are 23, 4, 3 and 5 for kinds 0, 1, 2 and the rest, equal to the
     * positions bind fills for the same kind. UPDATE OR ABORT makes a constraint failure abort the
     * statement.
     */
    override fun createQuery(): String = when (updateKind) {
        0 -> "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`createdBy` = ?,`modifiedBy` = ?,`meta` = ?,`changeIndex` = ?,`state` = ?,`start_timestampMilliseconds` = ?,`start_timezone` = ?,`end_timestampMilliseconds` = ?,`end_timezone` = ?,`createdAt_timestampMilliseconds` = ?,`createdAt_timezone` = ?,`modifiedAt_timestampMilliseconds` = ?,`modifiedAt_timezone` = ?,`source_sourceType` = ?,`source_instance` = ?,`source_reference` = ?,`data_code` = ?,`data_version` = ?,`data_payload` = ?,`integrity_mode` = ?,`integrity_integrityData` = ? WHERE `id` = ?"
        1 -> "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`changeIndex` = ?,`state` = ? WHERE `id` = ?"
        2 -> "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`state` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `Conflict` SET `id` = ?,`backendState` = ?,`clientState` = ?,`conflictReason` = ? WHERE `id` = ?"
    }
}

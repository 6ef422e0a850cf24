/*
 * Writes every column of a DataPointInfo entity back to the row with the same id, using the same
 * column layout as the insert statement. Positions 1 to 22 match the insert binding, and position
 * 23 repeats the id for the WHERE clause.
 */
package com.meldalio.dawn.persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo

internal class DataPointInfoUpdateAdapter() : EntityDeleteOrUpdateAdapter<DataPointInfo>() {
  /**
   * OR ABORT cancels only this statement on a constraint violation; an id with no row updates
   * nothing, which Room reports as 0 affected rows.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`createdBy` = ?,`modifiedBy` = ?,`meta` = ?,`changeIndex` = ?,`state` = ?,`start_timestampMilliseconds` = ?,`start_timezone` = ?,`end_timestampMilliseconds` = ?,`end_timezone` = ?,`createdAt_timestampMilliseconds` = ?,`createdAt_timezone` = ?,`modifiedAt_timestampMilliseconds` = ?,`modifiedAt_timezone` = ?,`source_sourceType` = ?,`source_instance` = ?,`source_reference` = ?,`data_code` = ?,`data_version` = ?,`data_payload` = ?,`integrity_mode` = ?,`integrity_integrityData` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DataPointInfo) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.createdBy)
    statement.bindText(3, entity.modifiedBy)
    statement.bindText(4, entity.meta)
    statement.bindLong(5, entity.changeIndex)
    statement.bindText(6, entity.state)
    val _tmpStart = entity.startTimestamp
    statement.bindLong(7, _tmpStart.timestampMilliseconds)
    statement.bindText(8, _tmpStart.timezone)
    val _tmpEnd = entity.endTimestamp
    statement.bindLong(9, _tmpEnd.timestampMilliseconds)
    statement.bindText(10, _tmpEnd.timezone)
    val _tmpCreatedAt = entity.createdAt
    statement.bindLong(11, _tmpCreatedAt.timestampMilliseconds)
    statement.bindText(12, _tmpCreatedAt.timezone)
    val _tmpModifiedAt = entity.modifiedAt
    statement.bindLong(13, _tmpModifiedAt.timestampMilliseconds)
    statement.bindText(14, _tmpModifiedAt.timezone)
    val _tmpSource = entity.source
    // A null source clears all three source columns to NULL instead of leaving their old values.
    if (_tmpSource != null) {
      statement.bindLong(15, _tmpSource.sourceType.toLong())
      statement.bindText(16, _tmpSource.instance)
      statement.bindText(17, _tmpSource.reference)
    } else {
      statement.bindNull(15)
      statement.bindNull(16)
      statement.bindNull(17)
    }
    val _tmpData = entity.data
    statement.bindLong(18, _tmpData.code.toLong())
    statement.bindLong(19, _tmpData.version.toLong())
    statement.bindText(20, _tmpData.payload)
    val _tmpIntegrity = entity.integrity
    statement.bindLong(21, _tmpIntegrity.mode.toLong())
    statement.bindText(22, _tmpIntegrity.integrityData)
    // Binding the same id in the WHERE clause as in the SET of id keeps the key unchanged.
    statement.bindLong(23, entity.id)
  }
}

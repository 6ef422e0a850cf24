/*
 * Flattens a DataPointInfo entity into a 22-parameter insert. Each of the four timestamps becomes
 * a milliseconds and timezone column pair, and the embedded source, data and integrity objects are
 * spread over prefixed columns. OR ABORT makes the statement fail on a constraint clash, such as
 * an existing id, rather than replacing the row.
 */
package com.meldalio.dawn.persistence

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo

internal class DataPointInfoInsertAdapter() : EntityInsertAdapter<DataPointInfo>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `DataPointInfo` (`id`,`createdBy`,`modifiedBy`,`meta`,`changeIndex`,`state`,`start_timestampMilliseconds`,`start_timezone`,`end_timestampMilliseconds`,`end_timezone`,`createdAt_timestampMilliseconds`,`createdAt_timezone`,`modifiedAt_timestampMilliseconds`,`modifiedAt_timezone`,`source_sourceType`,`source_instance`,`source_reference`,`data_code`,`data_version`,`data_payload`,`integrity_mode`,`integrity_integrityData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
    // A missing source is stored as NULL in all three source columns, so a row never holds a
    // partial source.
    if (_tmpSource != null) {
      // sourceType is widened to Long because bindLong is the only integer binding the statement
      // offers.
      statement.bindLong(15, _tmpSource.sourceType.toLong())
      statement.bindText(16, _tmpSource.instance)
      statement.bindText(17, _tmpSource.reference)
    } else {
      statement.bindNull(15)
      statement.bindNull(16)
      statement.bindNull(17)
    }
    val _tmpData = entity.data
    // Code, version and integrity mode are widened to Long the same way.
    statement.bindLong(18, _tmpData.code.toLong())
    statement.bindLong(19, _tmpData.version.toLong())
    statement.bindText(20, _tmpData.payload)
    // The integrity mode and its data are bound as the last two parameters, positions 21 and 22,
    // matching the column list.
    val _tmpIntegrity = entity.integrity
    statement.bindLong(21, _tmpIntegrity.mode.toLong())
    statement.bindText(22, _tmpIntegrity.integrityData)
  }
}

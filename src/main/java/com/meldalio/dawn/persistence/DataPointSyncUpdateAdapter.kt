/*
 * Sets the changeIndex and state columns of the row with the given id in one statement, as the DAO
 * does when a conflict arrives with a backend change index.
 */
package com.meldalio.dawn.persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate

internal class DataPointSyncUpdateAdapter() : EntityDeleteOrUpdateAdapter<DataPointSyncUpdate>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`changeIndex` = ?,`state` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DataPointSyncUpdate) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.changeIndex)
    statement.bindText(3, entity.state)
    // Repeating the id from position 1 in the WHERE clause keeps the key unchanged.
    statement.bindLong(4, entity.id)
  }
}

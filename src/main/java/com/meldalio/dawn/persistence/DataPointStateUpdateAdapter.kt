/*
 * Changes only the state text of the row matching the entity's id and leaves all other columns
 * untouched; the id is bound to both the SET and WHERE positions.
 */
package com.meldalio.dawn.persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.DataPointStateUpdate

internal class DataPointStateUpdateAdapter() : EntityDeleteOrUpdateAdapter<DataPointStateUpdate>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `DataPointInfo` SET `id` = ?,`state` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DataPointStateUpdate) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.state)
    statement.bindLong(3, entity.id)
  }
}

/*
 * Overwrites the id and three text columns of the Conflict row whose id matches the given entity.
 */
package com.meldalio.dawn.persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.Conflict

internal class ConflictUpdateAdapter() : EntityDeleteOrUpdateAdapter<Conflict>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `Conflict` SET `id` = ?,`backendState` = ?,`clientState` = ?,`conflictReason` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Conflict) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.backendState)
    statement.bindText(3, entity.clientState)
    statement.bindText(4, entity.conflictReason)
    // Position 5 feeds the WHERE clause; because position 1 binds the same id, the SET of id
    // leaves the key unchanged.
    statement.bindLong(5, entity.id)
  }
}

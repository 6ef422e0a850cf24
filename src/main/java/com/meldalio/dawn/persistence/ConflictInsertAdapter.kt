/*
 * Binds a Conflict entity's id and three text fields into one insert on the Conflict table; with
 * OR ABORT, a constraint clash such as an existing id fails the statement rather than replacing
 * the row.
 */
package com.meldalio.dawn.persistence

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.quanoto.rmf.dawn.persistence.entity.Conflict

internal class ConflictInsertAdapter() : EntityInsertAdapter<Conflict>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `Conflict` (`id`,`backendState`,`clientState`,`conflictReason`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Conflict) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.backendState)
    statement.bindText(3, entity.clientState)
    statement.bindText(4, entity.conflictReason)
  }
}

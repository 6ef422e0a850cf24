/*
 * Writes TagEntity rows into Tag with INSERT OR ABORT; nullif sends a tagRowId of 0 as NULL, and
 * other ids are kept.
 */
package com.meldalio.cgm.common.pattern.api.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.meldalio.cgm.common.pattern.api.db.entities.TagEntity

/**
 * Inserts [TagEntity] rows into the `Tag` table, aborting on conflict.
 */
public class TagEntityInsertAdapter : EntityInsertAdapter<TagEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `Tag` (`tagRowId`,`occurrenceId`,`tagId`) VALUES (nullif(?, 0),?,?)"

  /**
   * Binds by position, in the same order as the column list: tagRowId, occurrenceId, tagId.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
    statement.bindLong(1, entity.tagRowId)
    statement.bindLong(2, entity.occurrenceId)
    statement.bindText(3, entity.tagId)
  }
}

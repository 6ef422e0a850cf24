/*
 * Writes one tag row for a log entry. After clearing earlier bindings, it binds the caller's entry
 * id to parameter 1 and the tag's name to parameter 2, then executes.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement
import com.meldalio.android.domain.Tag

class TagInsertHelper(private val basicInsertHelper: BasicInsertHelper) {
    private fun handleId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleName(statement: SQLiteStatement, index: Int, name: String?) {
        basicInsertHelper.bindNullOrString(statement, index, name)
    }

    fun insertTag(tag: Tag, entryId: String, statement: SQLiteStatement) {
        statement.clearBindings()
        // Only the name is taken from the tag itself. The id bound here is the entryId the caller
        // passes in.
        handleId(statement, 1, entryId)
        handleName(statement, 2, tag.name)
        statement.execute()
    }
}

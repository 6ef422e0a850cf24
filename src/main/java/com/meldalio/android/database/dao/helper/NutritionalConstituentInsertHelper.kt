/*
 * Writes one nutritional constituent row for a log entry. It clears the statement's bindings,
 * binds the owning entry's id and the constituent's name to parameters 1 and 2, then executes.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement
import com.meldalio.android.domain.LogEntryNutritionalConstituent

class NutritionalConstituentInsertHelper(private val basicInsertHelper: BasicInsertHelper) {
    private fun handleId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleName(statement: SQLiteStatement, index: Int, name: String?) {
        basicInsertHelper.bindNullOrString(statement, index, name)
    }

    fun insertNutritionalConstituent(
        nutritionalConstituent: LogEntryNutritionalConstituent,
        entryId: String,
        statement: SQLiteStatement,
    ) {
        statement.clearBindings()
        // The entryId comes from the caller, so a constituent object is written under whichever
        // entry the caller names.
        handleId(statement, 1, entryId)
        handleName(statement, 2, nutritionalConstituent.name)
        statement.execute()
    }
}

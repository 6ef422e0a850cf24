/*
 * Writes one airshot marking row through a precompiled SQLiteStatement supplied by the caller.
 * insertAirshotMarking clears earlier bindings, binds the owning entry id and the marking's three
 * fields at fixed positions 1 to 4, then executes. Nullable fields go through BasicInsertHelper,
 * so a missing value becomes SQL NULL.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement

import com.meldalio.android.domain.logentry.pen.AirshotMarking

internal class AirshotMarkingInsertHelper(private val basicInsertHelper: BasicInsertHelper) {

    fun insertAirshotMarking(airshotMarking: AirshotMarking, entryId: String, statement: SQLiteStatement) {
        // Resets every position to NULL so that a statement reused for many markings starts each
        // row from a known state.
        statement.clearBindings()
        // Positions are 1-based and must match the placeholder order in the statement's SQL. The
        // entry id comes from the caller, not from the marking.
        handleId(statement, 1, entryId)
        handleMarkingType(statement, 2, airshotMarking.markingType)
        handleMarkingState(statement, 3, airshotMarking.markingState)
        handleTimestamp(statement, 4, airshotMarking.timestamp)
        statement.execute()
    }

    private fun handleId(statement: SQLiteStatement, index: Int, verificationId: String) {
        statement.bindString(index, verificationId)
    }

    private fun handleMarkingState(statement: SQLiteStatement, index: Int, logEntryAttribute: String?) {
        basicInsertHelper.bindNullOrString(statement, index, logEntryAttribute)
    }

    private fun handleMarkingType(statement: SQLiteStatement, index: Int, logEntryAttribute: String?) {
        basicInsertHelper.bindNullOrString(statement, index, logEntryAttribute)
    }

    private fun handleTimestamp(statement: SQLiteStatement, index: Int, date: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, date)
    }
}

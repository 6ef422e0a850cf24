/*
 * Writes one verification record for a log entry through a caller-prepared statement with eight
 * positional parameters. insertVerification clears old bindings and binds the owning entry's id
 * first. It then binds the date, the attribute, the date-of-entry flag, and the source and record
 * reference strings, and executes. Every value except the entry id is nullable and is handed to
 * BasicInsertHelper. The entry id is bound directly.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement
import com.meldalio.android.domain.LogEntryVerification

class VerificationInsertHelper(private val basicInsertHelper: BasicInsertHelper) {
    private fun handleDate(statement: SQLiteStatement, index: Int, date: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, date)
    }

    private fun handleId(statement: SQLiteStatement, index: Int, verificationId: String) {
        statement.bindString(index, verificationId)
    }

    private fun handleLogEntryAttribute(
        statement: SQLiteStatement,
        index: Int,
        logEntryAttribute: String?,
    ) {
        basicInsertHelper.bindNullOrString(statement, index, logEntryAttribute)
    }

    private fun handleRecordReference(
        statement: SQLiteStatement,
        index: Int,
        recordReference: String?,
    ) {
        basicInsertHelper.bindNullOrString(statement, index, recordReference)
    }

    private fun handleSourceClass(statement: SQLiteStatement, index: Int, sourceClass: String?) {
        basicInsertHelper.bindNullOrString(statement, index, sourceClass)
    }

    private fun handleSourceId(statement: SQLiteStatement, index: Int, sourceId: String?) {
        basicInsertHelper.bindNullOrString(statement, index, sourceId)
    }

    private fun handleSourceType(statement: SQLiteStatement, index: Int, sourceType: String?) {
        basicInsertHelper.bindNullOrString(statement, index, sourceType)
    }

    /**
     * SQLiteStatement has no boolean binder, so the flag goes through the helper's boolean method.
     */
    private fun handleVerifiesDateOfEntry(
        statement: SQLiteStatement,
        index: Int,
        verifiesDateOfEntry: Boolean?,
    ) {
        basicInsertHelper.bindNullOrBoolean(statement, index, verifiesDateOfEntry)
    }

    fun insertVerification(
        verification: LogEntryVerification,
        entryId: String,
        statement: SQLiteStatement,
    ) {
        statement.clearBindings()
        // handleId's verificationId parameter receives the entry id here. As a result, parameter 1
        // links this row to its log entry rather than identifying the verification.
        handleId(statement, 1, entryId)
        handleDate(statement, 2, verification.date)
        handleLogEntryAttribute(statement, 3, verification.logEntryAttribute)
        handleVerifiesDateOfEntry(statement, 4, verification.verifiesDateOfEntry)
        handleSourceClass(statement, 5, verification.sourceClass)
        handleSourceType(statement, 6, verification.sourceType)
        handleSourceId(statement, 7, verification.sourceId)
        handleRecordReference(statement, 8, verification.recordReference)
        // Each call inserts a single row. For several verifications of one entry, the caller calls
        // this once per verification with the same entryId.
        statement.execute()
    }
}

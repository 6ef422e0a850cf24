/*
 * Writes one medication row for a log entry through a caller-prepared statement. It binds the
 * owning entry's id, the name and the amount to parameters 1 to 3, then executes.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement
import com.meldalio.android.domain.LogEntryMedication

class MedicationInsertHelper(private val basicInsertHelper: BasicInsertHelper) {
    private fun handleMedicationAmount(statement: SQLiteStatement, index: Int, amount: Float?) {
        basicInsertHelper.bindNullOrFloat(statement, index, amount)
    }

    private fun handleMedicationId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleMedicationName(statement: SQLiteStatement, index: Int, name: String?) {
        basicInsertHelper.bindNullOrString(statement, index, name)
    }

    fun insertMedication(
        medication: LogEntryMedication,
        entryId: String,
        statement: SQLiteStatement,
    ) {
        statement.clearBindings()
        // Parameter 1 receives the entryId passed in, not a field of the medication. This is what
        // ties the row to its log entry.
        handleMedicationId(statement, 1, entryId)
        handleMedicationName(statement, 2, medication.name)
        handleMedicationAmount(statement, 3, medication.amount)
        statement.execute()
    }
}

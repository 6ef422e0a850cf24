/*
 * Writes one image row linked to a log entry through a precompiled SQLiteStatement supplied by the
 * caller. The image id and entry id are required text, while the upload and taken timestamps are
 * optional longs stored as SQL NULL when absent.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement

import com.meldalio.android.domain.Image

internal class ImageInsertHelper(private val basicInsertHelper: BasicInsertHelper) {

    fun insertImage(
        image: Image,
        entryId: String,
        statement: SQLiteStatement,
    ) {
        // Clears leftover values from the previous row when the statement is reused.
        statement.clearBindings()
        handleImageId(statement, 1, image.id)
        handleImageEntryId(statement, 2, entryId)
        // Upload time is bound at 3 and taken time at 4. The index passed here, not the order of
        // the methods below, fixes the column each timestamp lands in.
        handleUploadedAt(statement, 3, image.uploadedAt)
        handleTakenAt(statement, 4, image.takenAt)
        statement.execute()
    }

    private fun handleImageId(statement: SQLiteStatement, index: Int, imageId: String) {
        statement.bindString(index, imageId)
    }

    private fun handleImageEntryId(
        statement: SQLiteStatement,
        index: Int,
        entryId: String,
    ) {
        statement.bindString(index, entryId)
    }

    private fun handleTakenAt(statement: SQLiteStatement, index: Int, takenAt: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, takenAt)
    }

    private fun handleUploadedAt(statement: SQLiteStatement, index: Int, uploadedAt: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, uploadedAt)
    }
}

/*
 * Supplies the null-aware bind helpers that the insert helpers in this package share. Each one
 * binds SQL NULL when given null; otherwise it converts the value to one of SQLite's storage types
 * and binds it at the given 1-based index.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement

class BasicInsertHelper {

    /**
     * SQLite has no boolean column type, so true is stored as 1 and false as 0.
     */
    fun bindBooleanAsLong(statement: SQLiteStatement, index: Int, value: Boolean) = statement.bindLong(index, if (value) 1L else 0L)

    fun bindNullOrBoolean(statement: SQLiteStatement, index: Int, valueOrNull: Boolean?) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        bindBooleanAsLong(statement, index, valueOrNull)
    }

    fun bindNullOrDouble(statement: SQLiteStatement, index: Int, valueOrNull: Double?) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        statement.bindDouble(index, valueOrNull)
    }

    /**
     * The value is widened to double because the statement has no float binder. The widening is
     * exact but exposes float rounding; for example, 0.1f is stored as 0.10000000149011612.
     */
    fun bindNullOrFloat(statement: SQLiteStatement, index: Int, valueOrNull: Float?) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        statement.bindDouble(index, valueOrNull.toDouble())
    }

    fun bindNullOrInteger(statement: SQLiteStatement, index: Int, valueOrNull: Int?) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        statement.bindLong(index, valueOrNull.toLong())
    }

    fun bindNullOrLong(statement: SQLiteStatement, index: Int, valueOrNull: Long?) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        statement.bindLong(index, valueOrNull)
    }

    /**
     * This wrapper is needed because bindString rejects a null argument.
     */
    fun bindNullOrString(statement: SQLiteStatement, index: Int, valueOrNull: String?) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        statement.bindString(index, valueOrNull)
    }

}

/*
 * Writes one PenExtension row through a caller-prepared statement with twelve positional
 * parameters, then executes. The id comes first, followed by amounts, the insulin type, the flag
 * fields, and the initial and current origin values. The id is the same PenExtension.id that
 * LogEntryInsertHelper binds at parameter 40, which links the two rows.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber

class PenExtensionInsertHelper(private val basicInsertHelper: BasicInsertHelper) {
    private fun handleDoubleValueOrNull(
        statement: SQLiteStatement,
        index: Int,
        value: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, value)
    }

    private fun handleId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleIntValueOrNull(statement: SQLiteStatement, index: Int, value: Int?) {
        basicInsertHelper.bindNullOrInteger(statement, index, value)
    }

    fun insertPenExtension(penExtension: PenExtension, statement: SQLiteStatement) {
        statement.clearBindings()
        handleId(statement, 1, penExtension.id)
        val airshotAmount: FixedPointNumber? = penExtension.airshotAmount
        handleDoubleValueOrNull(statement, 2, airshotAmount?.toDouble())
        val insulinType: InsulinType? = penExtension.insulinType
        // The insulin type is stored by its apiInt number rather than by name, so that number has
        // to stay stable for rows already written.
        handleIntValueOrNull(statement, 3, insulinType?.apiInt)
        handleIntValueOrNull(statement, 4, penExtension.internalStatusFlags)
        handleIntValueOrNull(statement, 5, penExtension.vendorStatusFlags)
        val unknownInsulinTypeAmount: FixedPointNumber? = penExtension.unknownInsulinTypeAmount
        handleDoubleValueOrNull(statement, 6, unknownInsulinTypeAmount?.toDouble())
        handleIntValueOrNull(statement, 7, penExtension.initialTimeOrigin)
        handleIntValueOrNull(statement, 8, penExtension.initialAmountOrigin)
        handleIntValueOrNull(statement, 9, penExtension.initialBrandOrigin)
        handleIntValueOrNull(statement, 10, penExtension.currentTimeOrigin)
        handleIntValueOrNull(statement, 11, penExtension.currentAmountOrigin)
        handleIntValueOrNull(statement, 12, penExtension.currentBrandOrigin)
        statement.execute()
    }
}

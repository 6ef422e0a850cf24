/*
 * Writes one bolus insulin delivery details row through a precompiled SQLiteStatement supplied by
 * the caller, binding fifteen values at fixed positions 1 to 15 before executing. Values are
 * converted to SQLite storage types on the way: insulin amounts become whole-number longs,
 * durations become milliseconds, booleans become 1 or 0, the two bolus enums become integer codes,
 * and the injection id becomes its string value. Nullable amounts, enums and the injection id are
 * stored as SQL NULL when absent; every other field is required by its type and always bound.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement

import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType

import java.time.Duration

internal class BolusInsulinDeliveryDetailsExtensionInsertHelper(
    private val basicInsertHelper: BasicInsertHelper,
) {

    fun insertBolusInsulinDeliveryDetailsExtension(
        bolusExtension: BolusInsulinDeliveryDetailsExtension,
        statement: SQLiteStatement,
    ) {
        // Resets all positions to NULL so that a reused statement carries nothing over from the
        // previous row.
        statement.clearBindings()
        handleId(statement, 1, bolusExtension.id)
        // Lag time sits at position 2, ahead of the amounts. The index passed in this sequence,
        // not the order of the handle methods below, decides which column each value lands in.
        handleLagTime(statement, 2, bolusExtension.lagTime)
        handleUserSelectedTotalBolus(statement, 3, bolusExtension.userSelectedTotalBolus)
        handleConfirmedTotalBolus(statement, 4, bolusExtension.confirmedTotalBolus)
        handleConfirmedMealBolus(statement, 5, bolusExtension.confirmedMealBolus)
        handleConfirmedCorrectionBolus(statement, 6, bolusExtension.confirmedCorrectionBolus)
        // Both event flags and usableForAdvice are non-null Booleans, so they are always bound as
        // 1 or 0 and never as NULL.
        handleProgramEventReceived(statement, 7, bolusExtension.programEventReceived)
        handleDeliveredEventReceived(statement, 8, bolusExtension.deliveredEventReceived)
        handleBolusDeliveryType(statement, 9, bolusExtension.bolusDeliveryType)
        handleBolusActivationType(statement, 10, bolusExtension.bolusActivationType)
        handleImmediateInsulin(statement, 11, bolusExtension.immediateInsulin)
        handleDelayedInsulin(statement, 12, bolusExtension.delayedInsulin)
        handleDelayedDuration(statement, 13, bolusExtension.delayedDuration)
        handleInjectionId(statement, 14, bolusExtension.injectionId)
        handleUsableForAdvice(statement, 15, bolusExtension.usableForAdvice)
        statement.execute()
    }

    private fun handleId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleUserSelectedTotalBolus(
        statement: SQLiteStatement,
        index: Int,
        userSelectedTotalBolus: FixedPointNumber?,
    ) {
        // Optional amounts go through the null-aware wrapper. Immediate and delayed insulin are
        // required and skip it.
        bindNullOrInsulinAmountAsLong(statement, index, userSelectedTotalBolus)
    }

    private fun handleConfirmedTotalBolus(
        statement: SQLiteStatement,
        index: Int,
        confirmedTotalBolus: FixedPointNumber?,
    ) {
        bindNullOrInsulinAmountAsLong(statement, index, confirmedTotalBolus)
    }

    private fun handleConfirmedMealBolus(
        statement: SQLiteStatement,
        index: Int,
        confirmedMealBolus: FixedPointNumber?,
    ) {
        bindNullOrInsulinAmountAsLong(statement, index, confirmedMealBolus)
    }

    private fun handleConfirmedCorrectionBolus(
        statement: SQLiteStatement,
        index: Int,
        confirmedCorrectionBolus: FixedPointNumber?,
    ) {
        bindNullOrInsulinAmountAsLong(statement, index, confirmedCorrectionBolus)
    }

    private fun handleProgramEventReceived(
        statement: SQLiteStatement,
        index: Int,
        programEventReceived: Boolean,
    ) {
        basicInsertHelper.bindBooleanAsLong(statement, index, programEventReceived)
    }

    private fun handleDeliveredEventReceived(
        statement: SQLiteStatement,
        index: Int,
        deliveredEventReceived: Boolean,
    ) {
        basicInsertHelper.bindBooleanAsLong(statement, index, deliveredEventReceived)
    }

    private fun handleLagTime(statement: SQLiteStatement, index: Int, lagTime: Duration) {
        // Stored as whole milliseconds; for example, a 90-second lag becomes 90000. toMillis drops
        // any sub-millisecond part and throws ArithmeticException if the duration overflows a
        // long.
        statement.bindLong(index, lagTime.toMillis())
    }

    private fun handleBolusDeliveryType(
        statement: SQLiteStatement,
        index: Int,
        bolusDeliveryType: BolusDeliveryType?,
    ) {
        if (bolusDeliveryType == null) {
            statement.bindNull(index)
        } else {
            // The enum is stored as the integer code from bolusDeliveryTypeToInt, widened to long
            // for bindLong. Rows written earlier keep whatever codes that mapping produced when
            // they were written.
            statement.bindLong(
                index,
                BolusInsulinDeliveryDetailsExtension.bolusDeliveryTypeToInt(bolusDeliveryType).toLong(),
            )
        }
    }

    private fun handleBolusActivationType(
        statement: SQLiteStatement,
        index: Int,
        bolusActivationType: BolusActivationType?,
    ) {
        if (bolusActivationType == null) {
            statement.bindNull(index)
        } else {
            // Uses the same pattern as the delivery type, but maps through
            // bolusActivationTypeToInt.
            statement.bindLong(
                index,
                BolusInsulinDeliveryDetailsExtension.bolusActivationTypeToInt(bolusActivationType).toLong(),
            )
        }
    }

    private fun handleImmediateInsulin(
        statement: SQLiteStatement,
        index: Int,
        immediateInsulin: FixedPointNumber,
    ) {
        bindInsulinAmountAsLong(statement, index, immediateInsulin)
    }

    private fun handleDelayedInsulin(
        statement: SQLiteStatement,
        index: Int,
        delayedInsulin: FixedPointNumber,
    ) {
        bindInsulinAmountAsLong(statement, index, delayedInsulin)
    }

    private fun handleDelayedDuration(
        statement: SQLiteStatement,
        index: Int,
        delayedDuration: Duration,
    ) {
        // Uses the same millisecond encoding as lag time, so a zero duration is stored as 0, not
        // NULL.
        statement.bindLong(index, delayedDuration.toMillis())
    }

    private fun handleInjectionId(
        statement: SQLiteStatement,
        index: Int,
        injectionId: InjectionId?,
    ) {
        // Only the wrapped string value is stored. A null injection id short-circuits to null
        // through the safe call and is bound as NULL.
        basicInsertHelper.bindNullOrString(statement, index, injectionId?.value)
    }

    private fun handleUsableForAdvice(
        statement: SQLiteStatement,
        index: Int,
        usableForAdvice: Boolean,
    ) {
        basicInsertHelper.bindBooleanAsLong(statement, index, usableForAdvice)
    }

    private fun bindNullOrInsulinAmountAsLong(
        statement: SQLiteStatement,
        index: Int,
        valueOrNull: FixedPointNumber?,
    ) = if (valueOrNull == null) {
        statement.bindNull(index)
    } else {
        // Delegates to the centi-unit conversion below; for example, an amount of 2.5 units is
        // bound as 250.
        bindInsulinAmountAsLong(statement, index, valueOrNull)
    }

    // Stores the insulin amount as whole centi-units
    private fun bindInsulinAmountAsLong(
        statement: SQLiteStatement,
        index: Int,
        insulinAmount: FixedPointNumber,
    ) = statement.bindLong(index, insulinAmount.toIntCentis().toLong())
}

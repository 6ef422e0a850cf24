/*
 * Writes one bolus calculator output row through a precompiled SQLiteStatement supplied by the
 * caller. insertBolusCalculatorOutputExtension clears prior bindings, binds thirteen values at
 * fixed positions 1 to 13, then executes; each private handle method binds exactly one field. The
 * nullable doubles and the version string become SQL NULL through the shared BasicInsertHelper.
 * The id, agent id and calculation date are required by their types and are bound directly.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement

import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension

import java.time.Instant

internal class BolusCalculatorOutputExtensionInsertHelper(private val basicInsertHelper: BasicInsertHelper) {

    fun insertBolusCalculatorOutputExtension(
        bolusCalculatorOutputExtension: BolusCalculatorOutputExtension,
        statement: SQLiteStatement,
    ) {
        // Resets all positions to NULL so that a statement reused across rows starts each row from
        // a known state.
        statement.clearBindings()
        // Each index must match the placeholder order of the statement's SQL. Moving a field here
        // without changing that SQL would silently write the value into a different column.
        handleId(statement, 1, bolusCalculatorOutputExtension.id)
        handleRecommendedMealBolus(
            statement,
            2,
            bolusCalculatorOutputExtension.recommendedMealBolus,
        )
        handleRecommendedCorrectionBolus(
            statement,
            3,
            bolusCalculatorOutputExtension.recommendedCorrectionBolus,
        )
        handleRecommendedCarbohydrates(
            statement,
            4,
            bolusCalculatorOutputExtension.recommendedCarbohydrates,
        )
        handleCorrectionMealIncrease(
            statement,
            5,
            bolusCalculatorOutputExtension.correctionMealIncrease,
        )
        handleCorrectionDeltaBloodGlucose(
            statement,
            6,
            bolusCalculatorOutputExtension.correctionDeltaBloodGlucose,
        )
        handleCurrentlyAllowedBloodGlucose(
            statement,
            7,
            bolusCalculatorOutputExtension.currentlyAllowedBloodGlucose,
        )
        handleCurrentDeltaBloodGlucose(
            statement,
            8,
            bolusCalculatorOutputExtension.currentDeltaBloodGlucose,
        )
        handleMaxAllowedBloodGlucose(
            statement,
            9,
            bolusCalculatorOutputExtension.maxAllowedBloodGlucose,
        )
        handleCurrentBloodGlucoseTarget(
            statement,
            10,
            bolusCalculatorOutputExtension.currentBloodGlucoseTarget,
        )
        // The agent id is a non-null Long, so it is bound without a null check.
        handleAgentId(statement, 11, bolusCalculatorOutputExtension.agentId)
        handleDateOfCalculation(
            statement,
            12,
            bolusCalculatorOutputExtension.dateOfCalculation,
        )
        handleBolusCalculatorVersion(
            statement,
            13,
            bolusCalculatorOutputExtension.bolusCalculatorVersion,
        )
        // Runs the insert with the bindings above. SQL errors, such as a constraint conflict,
        // surface as exceptions from this call.
        statement.execute()
    }

    private fun handleId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleRecommendedMealBolus(
        statement: SQLiteStatement,
        index: Int,
        recommendedMealBolus: Double?,
    ) {
        // A null value is stored as NULL rather than 0.0, so the column keeps absent and zero
        // apart. The other nullable doubles below follow the same rule.
        basicInsertHelper.bindNullOrDouble(statement, index, recommendedMealBolus)
    }

    private fun handleRecommendedCorrectionBolus(
        statement: SQLiteStatement,
        index: Int,
        recommendedCorrectionBolus: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, recommendedCorrectionBolus)
    }

    private fun handleRecommendedCarbohydrates(
        statement: SQLiteStatement,
        index: Int,
        recommendedCarbohydrates: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, recommendedCarbohydrates)
    }

    private fun handleCorrectionMealIncrease(
        statement: SQLiteStatement,
        index: Int,
        correctionMealIncrease: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, correctionMealIncrease)
    }

    private fun handleCorrectionDeltaBloodGlucose(
        statement: SQLiteStatement,
        index: Int,
        correctionDeltaBloodGlucose: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, correctionDeltaBloodGlucose)
    }

    private fun handleCurrentlyAllowedBloodGlucose(
        statement: SQLiteStatement,
        index: Int,
        currentlyAllowedBloodGlucose: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, currentlyAllowedBloodGlucose)
    }

    private fun handleCurrentDeltaBloodGlucose(
        statement: SQLiteStatement,
        index: Int,
        currentDeltaBloodGlucose: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, currentDeltaBloodGlucose)
    }

    private fun handleMaxAllowedBloodGlucose(
        statement: SQLiteStatement,
        index: Int,
        maxAllowedBloodGlucose: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, maxAllowedBloodGlucose)
    }

    private fun handleCurrentBloodGlucoseTarget(
        statement: SQLiteStatement,
        index: Int,
        currentBloodGlucoseTarget: Double?,
    ) {
        basicInsertHelper.bindNullOrDouble(statement, index, currentBloodGlucoseTarget)
    }

    private fun handleAgentId(statement: SQLiteStatement, index: Int, agentId: Long) {
        statement.bindLong(index, agentId)
    }

    private fun handleDateOfCalculation(
        statement: SQLiteStatement,
        index: Int,
        dateOfCalculation: Instant,
    ) {
        // Stored as milliseconds since the Unix epoch; for example, an instant one second after
        // the epoch becomes 1000. toEpochMilli throws ArithmeticException for instants too far
        // from the epoch to fit in a long.
        statement.bindLong(index, dateOfCalculation.toEpochMilli())
    }

    private fun handleBolusCalculatorVersion(
        statement: SQLiteStatement,
        index: Int,
        bolusCalculatorVersion: String?,
    ) {
        // The version is optional text, and null becomes SQL NULL.
        basicInsertHelper.bindNullOrString(statement, index, bolusCalculatorVersion)
    }
}

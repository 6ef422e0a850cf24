/*
 * Writes one LogEntry as a row through a statement the caller has already prepared. insertLogEntry
 * clears any earlier bindings, binds 43 values to positional parameters 1 to 43, and executes the
 * statement. Each private handler binds a single field. Most of them pass the nullable value to
 * the shared BasicInsertHelper, and a few bind it directly. The three extension objects are not
 * written here: only their id strings are bound, so their own rows are written separately. The
 * caller owns the statement's SQL, and its placeholders must appear in exactly the order
 * insertLogEntry binds them.
 */
package com.meldalio.android.database.dao.helper

import android.database.sqlite.SQLiteStatement
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.logbook.common.logentry.core.LocationType

/**
 * The only field is the injected BasicInsertHelper, so one instance can serve many inserts. The
 * bound values live in the statement passed to each call, not in this object.
 */
class LogEntryInsertHelper(private val basicInsertHelper: BasicInsertHelper) {
    private fun handleBloodGlucoseMeasurement(
        statement: SQLiteStatement,
        index: Int,
        bloodGlucoseMeasurement: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, bloodGlucoseMeasurement)
    }

    private fun handleBloodPressureDiastolic(
        statement: SQLiteStatement,
        index: Int,
        bloodPressureDiastolic: Int?,
    ) {
        basicInsertHelper.bindNullOrInteger(statement, index, bloodPressureDiastolic)
    }

    private fun handleBloodPressureSystolic(
        statement: SQLiteStatement,
        index: Int,
        bloodPressureSystolic: Int?,
    ) {
        basicInsertHelper.bindNullOrInteger(statement, index, bloodPressureSystolic)
    }

    private fun handleBodyWeight(statement: SQLiteStatement, index: Int, bodyWeight: Float?) {
        basicInsertHelper.bindNullOrFloat(statement, index, bodyWeight)
    }

    /**
     * Stores only the extension's id, which links this entry to an extension row written
     * elsewhere. A missing extension binds SQL NULL rather than an empty string.
     */
    private fun handleBolusCalculatorOutputExtension(
        statement: SQLiteStatement,
        index: Int,
        bolusCalculatorOutputExtension: BolusCalculatorOutputExtension?,
    ) {
        if (bolusCalculatorOutputExtension == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, bolusCalculatorOutputExtension.id)
        }
    }

    private fun handleBolusCorrectionInsulinUnits(
        statement: SQLiteStatement,
        index: Int,
        bolusCorrectionInsulinUnits: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, bolusCorrectionInsulinUnits)
    }

    private fun handleBolusFoodInsulinUnits(
        statement: SQLiteStatement,
        index: Int,
        bolusFoodInsulinUnits: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, bolusFoodInsulinUnits)
    }

    /**
     * Same pattern as the bolus calculator extension: only the id is bound, and a missing
     * extension binds NULL.
     */
    private fun handleBolusInsulinDeliveryDetailsExtension(
        statement: SQLiteStatement,
        index: Int,
        bolusInsulinDeliveryDetailsExtension: BolusInsulinDeliveryDetailsExtension?,
    ) {
        if (bolusInsulinDeliveryDetailsExtension == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, bolusInsulinDeliveryDetailsExtension.id)
        }
    }

    /**
     * A missing checksum binds 0, not NULL, so this column always receives a number. The Int
     * widens to Long with its sign kept, so a checksum of -1 is stored as -1, not as 4294967295.
     */
    private fun handleCrc(statement: SQLiteStatement, index: Int, crcCheckSum: Int?) {
        statement.bindLong(index, crcCheckSum?.toLong() ?: 0)
    }

    private fun handleCreatedAt(statement: SQLiteStatement, index: Int, createdAt: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, createdAt)
    }

    private fun handleDateOfEntry(statement: SQLiteStatement, index: Int, dateOfEntry: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, dateOfEntry)
    }

    private fun handleDateOfEntryLocal(
        statement: SQLiteStatement,
        index: Int,
        dateOfEntryLocal: Long?,
    ) {
        basicInsertHelper.bindNullOrLong(statement, index, dateOfEntryLocal)
    }

    private fun handleDateOfEntryUtcOffsetSeconds(
        statement: SQLiteStatement,
        index: Int,
        utcOffset: Int?,
    ) {
        basicInsertHelper.bindNullOrInteger(statement, index, utcOffset)
    }

    private fun handleDayOfEntry(statement: SQLiteStatement, index: Int, dayOfEntry: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, dayOfEntry)
    }

    private fun handleExerciseDescriptionText(
        statement: SQLiteStatement,
        index: Int,
        exerciseDescriptionText: String?,
    ) {
        basicInsertHelper.bindNullOrString(statement, index, exerciseDescriptionText)
    }

    private fun handleExerciseDuration(
        statement: SQLiteStatement,
        index: Int,
        exerciseDuration: Int?,
    ) {
        basicInsertHelper.bindNullOrInteger(statement, index, exerciseDuration)
    }

    private fun handleExerciseIntensity(
        statement: SQLiteStatement,
        index: Int,
        exerciseIntensity: Int?,
    ) {
        basicInsertHelper.bindNullOrInteger(statement, index, exerciseIntensity)
    }

    private fun handleHbA1c(statement: SQLiteStatement, index: Int, hbA1c: Float?) {
        basicInsertHelper.bindNullOrFloat(statement, index, hbA1c)
    }

    /**
     * SQLiteStatement has no boolean binder of its own, so the flag goes through the helper.
     * handleIsTemplate does the same.
     */
    private fun handleIsFavorite(statement: SQLiteStatement, index: Int, isFavorite: Boolean?) {
        basicInsertHelper.bindNullOrBoolean(statement, index, isFavorite)
    }

    private fun handleIsTemplate(statement: SQLiteStatement, index: Int, isTemplate: Boolean?) {
        basicInsertHelper.bindNullOrBoolean(statement, index, isTemplate)
    }

    private fun handleKetones(statement: SQLiteStatement, index: Int, ketones: Float?) {
        basicInsertHelper.bindNullOrFloat(statement, index, ketones)
    }

    private fun handleLocationLatitude(
        statement: SQLiteStatement,
        index: Int,
        locationLatitude: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, locationLatitude)
    }

    private fun handleLocationLongitude(
        statement: SQLiteStatement,
        index: Int,
        locationLongitude: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, locationLongitude)
    }

    private fun handleLocationText(statement: SQLiteStatement, index: Int, locationText: String?) {
        basicInsertHelper.bindNullOrString(statement, index, locationText)
    }

    /**
     * The value is stored as its toString() text. Any change to what toString() returns changes
     * what is written for new rows, while rows already stored keep the older text.
     */
    private fun handleLocationType(
        statement: SQLiteStatement,
        index: Int,
        locationType: LocationType?,
    ) {
        basicInsertHelper.bindNullOrString(statement, index, locationType?.toString())
    }

    /**
     * Binds directly with no null branch, since the parameter type is a non-null String.
     */
    private fun handleLogEntryId(statement: SQLiteStatement, index: Int, id: String) {
        statement.bindString(index, id)
    }

    private fun handleMealCarbohydrates(
        statement: SQLiteStatement,
        index: Int,
        mealCarbohydrates: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, mealCarbohydrates)
    }

    private fun handleMealDescriptionText(
        statement: SQLiteStatement,
        index: Int,
        mealDescriptionText: String?,
    ) {
        basicInsertHelper.bindNullOrString(statement, index, mealDescriptionText)
    }

    private fun handleModifiedAt(statement: SQLiteStatement, index: Int, modifiedAt: Long?) {
        basicInsertHelper.bindNullOrLong(statement, index, modifiedAt)
    }

    private fun handleNote(statement: SQLiteStatement, index: Int, note: String?) {
        basicInsertHelper.bindNullOrString(statement, index, note)
    }

    private fun handlePenBasalInjectionUnits(
        statement: SQLiteStatement,
        index: Int,
        penBasalInjectionUnits: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, penBasalInjectionUnits)
    }

    private fun handlePenBolusInjectionUnits(
        statement: SQLiteStatement,
        index: Int,
        penBolusInjectionUnits: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, penBolusInjectionUnits)
    }

    /**
     * The id bound here is the same PenExtension.id that PenExtensionInsertHelper binds as
     * parameter 1 of its own row. A missing extension binds NULL.
     */
    private fun handlePenExtension(
        statement: SQLiteStatement,
        index: Int,
        penExtension: PenExtension?,
    ) {
        if (penExtension == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, penExtension.id)
        }
    }

    private fun handlePoints(statement: SQLiteStatement, index: Int, points: Int?) {
        basicInsertHelper.bindNullOrInteger(statement, index, points)
    }

    private fun handlePumpBolusNormalUnits(
        statement: SQLiteStatement,
        index: Int,
        pumpBolusNormalUnits: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, pumpBolusNormalUnits)
    }

    private fun handlePumpTemporaryBasalDuration(
        statement: SQLiteStatement,
        index: Int,
        pumpTemporaryBasalDuration: Int?,
    ) {
        basicInsertHelper.bindNullOrInteger(statement, index, pumpTemporaryBasalDuration)
    }

    private fun handlePumpTemporaryBasalPercentage(
        statement: SQLiteStatement,
        index: Int,
        pumpTemporaryBasalPercentage: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, pumpTemporaryBasalPercentage)
    }

    private fun handleStatus(statement: SQLiteStatement, index: Int, status: Int?) {
        basicInsertHelper.bindNullOrInteger(statement, index, status)
    }

    private fun handleStepsCount(statement: SQLiteStatement, index: Int, stepsCount: Int?) {
        basicInsertHelper.bindNullOrInteger(statement, index, stepsCount)
    }

    /**
     * Same fallback as handleCrc: an absent sync version is written as 0, so readers see 0 rather
     * than NULL.
     */
    private fun handleSyncVersion(statement: SQLiteStatement, index: Int, syncVersion: Int?) {
        statement.bindLong(index, syncVersion?.toLong() ?: 0)
    }

    /**
     * Version also falls back to 0 when absent, so this column never receives NULL from this
     * class.
     */
    private fun handleVersion(statement: SQLiteStatement, index: Int, version: Int?) {
        statement.bindLong(index, version?.toLong() ?: 0)
    }

    /**
     * Uses the same toString() text storage as handleLocationType.
     */
    private fun handleWeatherCondition(
        statement: SQLiteStatement,
        index: Int,
        weatherCondition: LogEntry.WeatherCondition?,
    ) {
        basicInsertHelper.bindNullOrString(statement, index, weatherCondition?.toString())
    }

    private fun handleWeatherTemperature(
        statement: SQLiteStatement,
        index: Int,
        weatherTemperature: Float?,
    ) {
        basicInsertHelper.bindNullOrFloat(statement, index, weatherTemperature)
    }

    /**
     * Binds every field and executes exactly once per call. Indexes are 1-based, as
     * SQLiteStatement requires, and the link between each field and its placeholder exists only in
     * these numbers. Adding a column in the middle therefore means shifting every later index, and
     * the SQL must change in step with them.
     */
    fun insertLogEntry(entry: LogEntry, statement: SQLiteStatement) {
        // Resets all parameters of a reused statement to NULL first. That way, a parameter left
        // out of the list below is written as NULL instead of keeping the previous entry's value.
        statement.clearBindings()
        // The child-row helpers in this package each take an entryId and bind it as their first
        // parameter. Passing this same entry.id to them is what ties those rows to this one.
        handleLogEntryId(statement, 1, entry.id)
        handleCreatedAt(statement, 2, entry.createdAt)
        handleModifiedAt(statement, 3, entry.modifiedAt)
        handleDateOfEntry(statement, 4, entry.dateOfEntry)
        handleDateOfEntryUtcOffsetSeconds(statement, 5, entry.dateOfEntryUtcOffsetSeconds)
        handleDateOfEntryLocal(statement, 6, entry.dateOfEntryLocal)
        handleDayOfEntry(statement, 7, entry.dayOfEntry)
        handlePoints(statement, 8, entry.points)
        handleBloodGlucoseMeasurement(statement, 9, entry.bloodGlucoseMeasurement)
        handlePumpTemporaryBasalPercentage(statement, 10, entry.pumpTemporaryBasalPercentage)
        handlePumpTemporaryBasalDuration(statement, 11, entry.pumpTemporaryBasalDuration)
        handlePumpBolusNormalUnits(statement, 12, entry.pumpBolusNormalUnits)
        handlePenBolusInjectionUnits(statement, 13, entry.penBolusInjectionUnits)
        handlePenBasalInjectionUnits(statement, 14, entry.penBasalInjectionUnits)
        handleMealCarbohydrates(statement, 15, entry.mealCarbohydrates)
        handleMealDescriptionText(statement, 16, entry.mealDescriptionText)
        handleExerciseDescriptionText(statement, 17, entry.exerciseDescriptionText)
        handleExerciseDuration(statement, 18, entry.exerciseDuration)
        handleExerciseIntensity(statement, 19, entry.exerciseIntensity)
        handleLocationLatitude(statement, 20, entry.locationLatitude)
        handleLocationLongitude(statement, 21, entry.locationLongitude)
        handleLocationText(statement, 22, entry.locationText)
        handleNote(statement, 23, entry.note)
        handleBolusFoodInsulinUnits(statement, 24, entry.bolusFoodInsulinUnits)
        handleBolusCorrectionInsulinUnits(statement, 25, entry.bolusCorrectionInsulinUnits)
        handleStepsCount(statement, 26, entry.stepsCount)
        handleBloodPressureSystolic(statement, 27, entry.bloodPressureSystolic)
        handleBloodPressureDiastolic(statement, 28, entry.bloodPressureDiastolic)
        handleBodyWeight(statement, 29, entry.bodyWeight)
        handleHbA1c(statement, 30, entry.hbA1c)
        handleKetones(statement, 31, entry.ketones)
        handleIsFavorite(statement, 32, entry.isFavorite)
        handleIsTemplate(statement, 33, entry.isTemplate)
        handleWeatherTemperature(statement, 34, entry.weatherTemperature)
        handleStatus(statement, 35, entry.status)
        handleLocationType(statement, 36, entry.locationType)
        handleWeatherCondition(statement, 37, entry.weatherCondition)
        handleVersion(statement, 38, entry.version)
        handleSyncVersion(statement, 39, entry.syncVersion)
        // The three extension ids are bound near the end, at 40 to 42, and the checksum is bound
        // last, at 43.
        handlePenExtension(statement, 40, entry.penExtension)
        handleBolusInsulinDeliveryDetailsExtension(statement, 41, entry.bolusInsulinDeliveryDetailsExtension)
        handleBolusCalculatorOutputExtension(statement, 42, entry.bolusCalculatorOutputExtension)
        handleCrc(statement, 43, entry.crc)
        // Runs the insert with all 43 values bound. The statement stays prepared, so the caller
        // can reuse it for the next entry. A failing insert surfaces here as an SQLite exception.
        statement.execute()
    }
}

/*
 * Merges two stored log entries: data moves from an entry identified as incomplete into a manual
 * entry, inside the persistence service's synchronized block for manual entries, and a log-entry
 * sync is requested afterwards. Verifications, the pen extension and the bolus and injection
 * fields always move, while every other field moves only when the manual entry lacks it. Each
 * moved field is cleared on the incomplete entry. The manual entry is saved first; the incomplete
 * entry is then deleted if nothing is left on it, or saved otherwise.
 */
package com.meldalio.android.domain.pen

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.merge.pen.PenIncompleteEntryMergeController
import com.meldalio.logbook.common.sync.SyncCoordinator
import javax.inject.Inject

/**
 * Gets its DAO, persistence service and sync coordinator by constructor injection and keeps no
 * state of its own between calls.
 */
class PenIncompleteEntryMergeControllerImpl @Inject constructor(
    private val logEntryDao: LogEntryDao,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
) : PenIncompleteEntryMergeController {

    /**
     * If either ID is not found, no entry is changed, but the sync at the end is still requested.
     */
    override suspend fun mergeEntries(
        incompleteEntryId: String,
        manualEntryId: String,
    ) {
        logEntryPersistenceService.synchronizedCallForManualEntry {
            // The labelled return leaves only the lambda, so control still reaches the sync call
            // after the block.
            val incompleteEntry = logEntryDao.getSingle(incompleteEntryId) ?: return@synchronizedCallForManualEntry
            val manualEntry = logEntryDao.getSingle(manualEntryId) ?: return@synchronizedCallForManualEntry

            // always keep verifications
            manualEntry.verifications = incompleteEntry.verifications
            // Clearing the source turns the copy into a move, which lets an emptied incomplete
            // entry pass canBeDeleted later.
            incompleteEntry.verifications = null

            // always keep the pen extension
            manualEntry.penExtension = incompleteEntry.penExtension
            incompleteEntry.penExtension = null
            // These bolus and injection fields are taken without checking the manual entry, so a
            // manual value is overwritten even when the incomplete entry's value is null.
            manualEntry.bolusFoodInsulinUnits = incompleteEntry.bolusFoodInsulinUnits
            incompleteEntry.bolusFoodInsulinUnits = null

            manualEntry.bolusCorrectionInsulinUnits = incompleteEntry.bolusCorrectionInsulinUnits
            incompleteEntry.bolusCorrectionInsulinUnits = null

            manualEntry.penBasalInjectionUnits = incompleteEntry.penBasalInjectionUnits
            incompleteEntry.penBasalInjectionUnits = null

            manualEntry.penBolusInjectionUnits = incompleteEntry.penBolusInjectionUnits
            incompleteEntry.penBolusInjectionUnits = null

            manualEntry.bolusInsulinDeliveryDetailsExtension = incompleteEntry.bolusInsulinDeliveryDetailsExtension
            incompleteEntry.bolusInsulinDeliveryDetailsExtension = null

            // From here on, a field is taken only when the manual entry lacks it. For example, a
            // manual glucose of 120 stays 120, and the incomplete entry keeps its own reading,
            // which then blocks its deletion.
            if (manualEntry.bloodGlucoseMeasurement == null) {
                manualEntry.bloodGlucoseMeasurement = incompleteEntry.bloodGlucoseMeasurement
                incompleteEntry.bloodGlucoseMeasurement = null
            }

            if (manualEntry.mealCarbohydrates == null) {
                manualEntry.mealCarbohydrates = incompleteEntry.mealCarbohydrates
                incompleteEntry.mealCarbohydrates = null
            }

            // Text fields use isNullOrEmpty, so an empty string counts as missing, just like null.
            if (manualEntry.mealDescriptionText.isNullOrEmpty()) {
                manualEntry.mealDescriptionText = incompleteEntry.mealDescriptionText
                incompleteEntry.mealDescriptionText = null
            }

            if (manualEntry.exerciseDescriptionText.isNullOrEmpty()) {
                manualEntry.exerciseDescriptionText = incompleteEntry.exerciseDescriptionText
                incompleteEntry.exerciseDescriptionText = null
            }

            if (manualEntry.exerciseDuration == null) {
                manualEntry.exerciseDuration = incompleteEntry.exerciseDuration
                incompleteEntry.exerciseDuration = null
            }

            if (manualEntry.exerciseIntensity == null) {
                manualEntry.exerciseIntensity = incompleteEntry.exerciseIntensity
                incompleteEntry.exerciseIntensity = null
            }

            if (manualEntry.note.isNullOrEmpty()) {
                manualEntry.note = incompleteEntry.note
                incompleteEntry.note = null
            }

            if (manualEntry.stepsCount == null) {
                manualEntry.stepsCount = incompleteEntry.stepsCount
                incompleteEntry.stepsCount = null
            }

            if (manualEntry.bloodPressureSystolic == null) {
                manualEntry.bloodPressureSystolic = incompleteEntry.bloodPressureSystolic
                incompleteEntry.bloodPressureSystolic = null
            }

            if (manualEntry.bloodPressureDiastolic == null) {
                manualEntry.bloodPressureDiastolic = incompleteEntry.bloodPressureDiastolic
                incompleteEntry.bloodPressureDiastolic = null
            }

            if (manualEntry.bodyWeight == null) {
                manualEntry.bodyWeight = incompleteEntry.bodyWeight
                incompleteEntry.bodyWeight = null
            }

            if (manualEntry.hbA1c == null) {
                manualEntry.hbA1c = incompleteEntry.hbA1c
                incompleteEntry.hbA1c = null
            }

            if (manualEntry.ketones == null) {
                manualEntry.ketones = incompleteEntry.ketones
                incompleteEntry.ketones = null
            }

            // UNKNOWN marks a missing location. The enum name goes through setLocationType, and
            // the incomplete entry is reset to UNKNOWN so it can still qualify for deletion.
            if (manualEntry.locationType == LocationType.UNKNOWN) {
                manualEntry.setLocationType(incompleteEntry.locationType.name)
                incompleteEntry.setLocationType(LocationType.UNKNOWN.name)
            }

            // List fields are cleared to an empty list rather than null, and canBeDeleted accepts
            // both.
            if (manualEntry.tags.isNullOrEmpty()) {
                manualEntry.tags = incompleteEntry.tags
                incompleteEntry.tags = emptyList()
            }

            if (manualEntry.nutritionalConstituents.isNullOrEmpty()) {
                manualEntry.nutritionalConstituents = incompleteEntry.nutritionalConstituents
                incompleteEntry.nutritionalConstituents = emptyList()
            }

            if (manualEntry.medications.isNullOrEmpty()) {
                manualEntry.medications = incompleteEntry.medications
                incompleteEntry.medications = emptyList()
            }

            if (manualEntry.mealImages.isNullOrEmpty()) {
                manualEntry.mealImages = incompleteEntry.mealImages
                incompleteEntry.mealImages = emptyList()
            }

            if (manualEntry.mealImages.isNullOrEmpty()) {
                manualEntry.mealImages = incompleteEntry.mealImages
                incompleteEntry.mealImages = emptyList()
            }

            if (manualEntry.bolusCalculatorOutputExtension == null) {
                manualEntry.bolusCalculatorOutputExtension = incompleteEntry.bolusCalculatorOutputExtension
                incompleteEntry.bolusCalculatorOutputExtension = null
            }
            // The manual entry is saved before the incomplete one is deleted or saved, so the
            // moved data is stored first.
            saveManualEntry(manualEntry)

            // Deletion happens only when every field the merge may leave behind is empty;
            // otherwise the remaining data is kept by saving the entry.
            if (incompleteEntry.canBeDeleted()) {
                logEntryDao.deleteLogEntry(incompleteEntry, true)
            } else {
                saveManualEntry(incompleteEntry)
            }
        }
        // Runs after the synchronized block has finished, and only the log-entry subject is
        // synced.
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
    }

    /**
     * Does not check verifications, the pen extension or the bolus and injection fields, because
     * the merge always clears them first. Points are never moved by the merge, so an incomplete
     * entry with non-null points is always saved rather than deleted.
     */
    private fun LogEntry.canBeDeleted() = points == null &&
        bloodGlucoseMeasurement == null &&
        mealCarbohydrates == null &&
        mealDescriptionText.isNullOrEmpty() &&
        exerciseDescriptionText.isNullOrEmpty() &&
        exerciseDuration == null &&
        exerciseIntensity == null &&
        note.isNullOrEmpty() &&
        stepsCount == null &&
        bloodPressureSystolic == null &&
        bloodPressureDiastolic == null &&
        bodyWeight == null &&
        hbA1c == null &&
        ketones == null &&
        locationType == LocationType.UNKNOWN &&
        tags.isNullOrEmpty() &&
        nutritionalConstituents.isNullOrEmpty() &&
        medications.isNullOrEmpty() &&
        mealImages.isNullOrEmpty() &&
        bolusCalculatorOutputExtension == null
}

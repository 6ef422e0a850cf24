/*
 * Merges two log entries: the one found by logEntryId is the source, and the one found by
 * mergeCandidateId is the target. Verifications, pen extension, pen injection units and bolus data
 * always move from source to target, and every other field moves only into an empty target slot.
 * Both entries are saved, the source is deleted if nothing is left on it, and a log entry sync is
 * requested, all inside one synchronized manual-entry call on the IO dispatcher.
 */
package com.meldalio.android.domain.pen

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.datatype.number.plus
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.merge.pen.PenEntryMergeController
import com.meldalio.logbook.common.sync.SyncCoordinator
import kotlinx.coroutines.withContext

class PenEntryMergeControllerImpl(
    private val logEntryDao: LogEntryDao,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
    private val dispatcherProvider: DispatcherProvider,
) : PenEntryMergeController {

    override suspend fun mergeEntries(logEntryId: String, mergeCandidateId: String) {
        withContext(dispatcherProvider.io) {
            logEntryPersistenceService.synchronizedCallForManualEntry {
                // If either id finds no entry, the block returns early, so nothing is changed,
                // saved or synced.
                val correction = logEntryDao.getSingle(logEntryId) ?: return@synchronizedCallForManualEntry
                val entry = logEntryDao.getSingle(mergeCandidateId) ?: return@synchronizedCallForManualEntry

                // These moves are unconditional: the source's value replaces the target's even
                // when it is null, and the source field is cleared.
                entry.verifications = correction.verifications
                correction.verifications = null

                entry.penExtension = correction.penExtension
                correction.penExtension = null

                // Runs before the unit copies below and fits the target's current meal and
                // correction split to the source's total; it also clears the source's bolus
                // fields.
                updateInsulinFields(entry, correction)

                entry.penBasalInjectionUnits = correction.penBasalInjectionUnits
                correction.penBasalInjectionUnits = null

                entry.penBolusInjectionUnits = correction.penBolusInjectionUnits
                correction.penBolusInjectionUnits = null

                // From here on the target's own value wins. A source value moves only into an
                // empty slot, otherwise it stays on the source and keeps that entry from being
                // deleted. Text fields treat an empty string as empty.
                if (entry.bloodGlucoseMeasurement == null) {
                    entry.bloodGlucoseMeasurement = correction.bloodGlucoseMeasurement
                    correction.bloodGlucoseMeasurement = null
                }
                if (entry.mealCarbohydrates == null) {
                    entry.mealCarbohydrates = correction.mealCarbohydrates
                    correction.mealCarbohydrates = null
                }
                if (entry.mealDescriptionText.isNullOrEmpty()) {
                    entry.mealDescriptionText = correction.mealDescriptionText
                    correction.mealDescriptionText = null
                }
                if (entry.exerciseDescriptionText.isNullOrEmpty()) {
                    entry.exerciseDescriptionText = correction.exerciseDescriptionText
                    correction.exerciseDescriptionText = null
                }
                if (entry.exerciseDuration == null) {
                    entry.exerciseDuration = correction.exerciseDuration
                    correction.exerciseDuration = null
                }
                if (entry.exerciseIntensity == null) {
                    entry.exerciseIntensity = correction.exerciseIntensity
                    correction.exerciseIntensity = null
                }
                if (entry.note.isNullOrEmpty()) {
                    entry.note = correction.note
                    correction.note = null
                }
                if (entry.stepsCount == null) {
                    entry.stepsCount = correction.stepsCount
                    correction.stepsCount = null
                }
                if (entry.bloodPressureSystolic == null) {
                    entry.bloodPressureSystolic = correction.bloodPressureSystolic
                    correction.bloodPressureSystolic = null
                }
                if (entry.bloodPressureDiastolic == null) {
                    entry.bloodPressureDiastolic = correction.bloodPressureDiastolic
                    correction.bloodPressureDiastolic = null
                }
                if (entry.bodyWeight == null) {
                    entry.bodyWeight = correction.bodyWeight
                    correction.bodyWeight = null
                }
                if (entry.hbA1c == null) {
                    entry.hbA1c = correction.hbA1c
                    correction.hbA1c = null
                }
                if (entry.ketones == null) {
                    entry.ketones = correction.ketones
                    correction.ketones = null
                }
                // Location moves by name, and the source is reset to UNKNOWN so canBeDeleted sees
                // it as empty.
                if (entry.locationType == LocationType.UNKNOWN) {
                    entry.setLocationType(
                        correction.locationType.name)
                    correction.setLocationType("UNKNOWN")
                }

                // Lists count as empty when null or empty, and the source gets an empty list,
                // which canBeDeleted also accepts.
                entry.tags.let {
                    if (it.isNullOrEmpty()) {
                        entry.tags = correction.tags
                        correction.tags = listOf()
                    }
                }
                entry.nutritionalConstituents.let {
                    if (it.isNullOrEmpty()) {
                        entry.nutritionalConstituents = correction.nutritionalConstituents
                        correction.nutritionalConstituents = listOf()
                    }
                }
                entry.medications.let {
                    if (it.isNullOrEmpty()) {
                        entry.medications = correction.medications
                        correction.medications = listOf()
                    }
                }
                entry.mealImages.let {
                    if (it.isNullOrEmpty()) {
                        entry.mealImages = correction.mealImages
                        correction.mealImages = listOf()
                    }
                }
                entry.mealImages.let {
                    if (it.isNullOrEmpty()) {
                        entry.mealImages = correction.mealImages
                        correction.mealImages = listOf()
                    }
                }
                if (entry.bolusCalculatorOutputExtension == null) {
                    entry.bolusCalculatorOutputExtension = correction.bolusCalculatorOutputExtension
                    correction.bolusCalculatorOutputExtension = null
                }

                // initShallowCopyForChildren is called before saving each entry that survives; a
                // source about to be deleted skips it.
                entry.initShallowCopyForChildren()

                saveManualEntry(entry)

                // A source with any leftover field is kept and saved. An emptied source is still
                // saved with its cleared fields before deleteLogEntry removes it.
                if (!canBeDeleted(correction)) {
                    correction.initShallowCopyForChildren()
                    saveManualEntry(correction)
                } else {
                    saveManualEntry(correction)
                    logEntryDao.deleteLogEntry(correction, true)
                }

                // Sync is requested once, after both saves, and only when both entries were found.
                syncCoordinator.sync(LogEntrySyncSubject::class.java)
            }
        }
    }

    /**
     * True when every field the merge moves conditionally is empty. The unconditionally moved
     * fields are not checked because the merge has already set them to null on the source.
     */
    private fun canBeDeleted(entry: LogEntry): Boolean {
        return entry.bloodGlucoseMeasurement == null &&
            entry.mealCarbohydrates == null &&
            entry.mealDescriptionText.isNullOrEmpty() &&
            entry.exerciseDescriptionText.isNullOrEmpty() &&
            entry.exerciseDuration == null &&
            entry.exerciseIntensity == null &&
            entry.note.isNullOrEmpty() &&
            entry.stepsCount == null &&
            entry.bloodPressureSystolic == null &&
            entry.bloodPressureDiastolic == null &&
            entry.bodyWeight == null &&
            entry.hbA1c == null &&
            entry.ketones == null &&
            entry.locationType == LocationType.UNKNOWN &&
            entry.tags.isNullOrEmpty() &&
            entry.nutritionalConstituents.isNullOrEmpty() &&
            entry.medications.isNullOrEmpty() &&
            entry.mealImages.isNullOrEmpty() &&
            entry.bolusCalculatorOutputExtension == null
    }

    // Adjusts the meal/correction split of entry so that it adds up to the verified total bolus.
    private fun updateInsulinFields(entry: LogEntry, verifiedEntry: LogEntry) {
        // A missing meal or correction amount on the target counts as zero, so the sum is the
        // bolus the target currently shows.
        val mealBolus = entry.mealBolus ?: FixedPointNumber.fromFloat(0f)
        val correctionBolus = entry.correctionBolus ?: FixedPointNumber.fromFloat(0f)
        val totalInsulinCorrection = mealBolus + correctionBolus
        // If the target already adds up to the source's totalBolus, only the delivery details
        // extension is taken over and the split stays as it is.
        if (totalInsulinCorrection == verifiedEntry.totalBolus) {
            entry.bolusInsulinDeliveryDetailsExtension = verifiedEntry.bolusInsulinDeliveryDetailsExtension
        } else {
            entry.bolusInsulinDeliveryDetailsExtension = verifiedEntry.bolusInsulinDeliveryDetailsExtension

            // When the source total is above the sum, the correction part takes the whole
            // difference. Example: meal 4 and correction 2 (sum 6) with total 8 give correction 2
            // + 8 - 6 = 4, and meal stays 4.
            if (verifiedEntry.totalBolus > totalInsulinCorrection) {
                entry.bolusCorrectionInsulinUnits =
                    (correctionBolus + verifiedEntry.totalBolus - totalInsulinCorrection).asFloatInUnits()
            } else if (totalInsulinCorrection - verifiedEntry.totalBolus < mealBolus) {
                entry.bolusFoodInsulinUnits =
                    (mealBolus + verifiedEntry.totalBolus - totalInsulinCorrection).asFloatInUnits()
            } else {
                entry.bolusCorrectionInsulinUnits = verifiedEntry.totalBolus.asFloatInUnits()
                entry.bolusFoodInsulinUnits = null
            }
        }

        // Whichever branch ran, the source keeps none of its bolus data.
        verifiedEntry.bolusInsulinDeliveryDetailsExtension = null
        verifiedEntry.bolusCorrectionInsulinUnits = null
        verifiedEntry.bolusFoodInsulinUnits = null
    }
}

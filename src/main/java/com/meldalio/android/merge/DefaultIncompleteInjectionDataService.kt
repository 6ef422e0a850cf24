/*
 * Reads pen-sourced insulin log entries in a time window as IncompleteInjectionMergeLogEntry
 * values, and writes merged values back into LogEntry rows. getInsulinEntries filters DAO rows by
 * verification and maps each through toIncompleteInjectionMergeLogEntry. saveInsulinEntries loads
 * or creates each LogEntry and applies updateFrom, which hands amounts to setCompleteBasalValue or
 * setCompleteBolusValue by insulin category. It then saves the entry, reads it back and compares
 * the result with what was written.
 */
package com.meldalio.android.merge

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.util.addVerification
import com.meldalio.android.util.getVerification
import com.meldalio.android.util.immutableVerifications
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.incompleteinjection.IncompleteInjectionDataService
import com.meldalio.logbook.common.merge.incompleteinjection.IncompleteInjectionMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.pen.api.PenExtensionStatusFlags
import com.meldalio.logbook.common.pen.api.PenSourceTypes
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Implements IncompleteInjectionDataService over the log entry DAO, and reports each saved merge
 * to the history funnel.
 */
class DefaultIncompleteInjectionDataService @Inject constructor(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceService,
    private val penSourceTypes: PenSourceTypes,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val sourceTypeConverter: SourceTypeConverter
) : IncompleteInjectionDataService {

    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<IncompleteInjectionMergeLogEntry> {
        // An entry is kept only when one single verification has both one of the five listed
        // attributes and a source type in penSourceTypes.value; a pen verification on one
        // attribute and a pen source on another do not qualify.
        return logEntryDao.getLogEntriesBetween(start.toInstant(), end.toInstant(), true, LogEntry.DATE_OF_ENTRY)
            .filter { logEntry ->
                logEntry.verifications.any { verification ->
                    verification.attribute in listOf(
                        VerificationAttribute.PEN_DATE_OF_INJECTION,
                        VerificationAttribute.BASAL_PEN,
                        VerificationAttribute.BOLUS_CORRECTION,
                        VerificationAttribute.BOLUS_PEN,
                        VerificationAttribute.DATA_SOURCE_DEVICE,
                    ) && verification.sourceType in penSourceTypes.value
                }
            }
            .map { logEntry -> logEntry.toIncompleteInjectionMergeLogEntry() }
    }

    override suspend fun saveInsulinEntries(entries: List<IncompleteInjectionMergeLogEntry>): Boolean {
        // Entries without an insulin type are saved with a null amount, so updateFrom writes no
        // basal or bolus value for them.
        for (mergeLogEntry in entries.map {
            if (it.insulinType == null) {
                it.copy(insulinAmount = null)
            } else {
                it
            }
        }) {
            // An existing row is updated in place; when the id is null or no row has it, a new
            // entry is built, and updateFrom still gives it the requested id if one was set.
            val logEntry = (mergeLogEntry.id?.let { logEntryDao.queryForId(it.value) }
                ?: LogEntry.newLogEntry()).updateFrom(mergeLogEntry)
            val mergeResult = persistenceService.saveEntry(logEntry)
            // Evicting the cached instance makes the next queryForId read the stored row instead
            // of returning the object just modified, so the comparison below checks what was
            // actually persisted.
            logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)
            val resultLogEntry = logEntryDao.queryForId(logEntry.id)?.toIncompleteInjectionMergeLogEntry()
            // update original entry with id, if it was newly created
            val expected = mergeLogEntry.copy(
                id = resultLogEntry?.id,
                dateTime = resultLogEntry?.dateTime ?: mergeLogEntry.dateTime,
            )
            // Equality covers every field, so any value the round trip dropped or changed fails
            // the save. If the row cannot be read back, resultLogEntry is null and this also
            // fails. Returning here leaves earlier entries saved, skips later ones and skips
            // notifyObservers.
            if (expected != resultLogEntry) {
                return false
            }
            // requireNotNull throws when deviceName is null or has no device model, and this
            // happens after the entry is already saved.
            historyEventToLogEntryFunnel.onLogEntriesMerged(
                countImported = mergeResult.importedCount,
                countUpdated = mergeResult.updatedCount,
                mergedEntries = mergeResult.resolvedEntities.map { entityLogEntryConverter.convertToEntityLogEntry(it) },
                dataSource = requireNotNull(mergeLogEntry.deviceName?.let { sourceTypeConverter.toDeviceModel(it) })
            )
        }
        // Observers are notified once, only after every entry has passed its read-back check.
        logEntryDao.notifyObservers(true)
        return true
    }

    /**
     * Picks the first verification found in the fixed order pen date, basal, correction, bolus
     * pen, data source. Device id, name and record reference all come from that one verification.
     */
    private fun LogEntry.toIncompleteInjectionMergeLogEntry(): IncompleteInjectionMergeLogEntry {
        val penVerification = getVerification(VerificationAttribute.PEN_DATE_OF_INJECTION)
            ?: getVerification(VerificationAttribute.BASAL_PEN)
            ?: getVerification(VerificationAttribute.BOLUS_CORRECTION)
            ?: getVerification(VerificationAttribute.BOLUS_PEN)
            ?: getVerification(VerificationAttribute.DATA_SOURCE_DEVICE)

        // When several attributes are verified, basal wins over correction, and correction wins
        // over pen bolus; an entry with none of them yields a null amount.
        val injectionAmount = when {
            isAttributeVerified(VerificationAttribute.BASAL_PEN) -> penBasalInjectionUnits.toInsulinAmount()
            isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION) -> correctionBolus?.asFloatInUnits().toInsulinAmount()
            isAttributeVerified(VerificationAttribute.BOLUS_PEN) -> penBolusInjectionUnits.toInsulinAmount()
            else -> null
        }
        // A bolus id is exposed only for correction-verified entries, which matches what
        // setCompleteBolusValue writes.
        val penBolusId = if (isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION)) {
            bolusInsulinDeliveryDetailsExtension?.bolusId
        } else {
            null
        }
        // The stored instant is shown in the device's default zone, so the offset can differ from
        // the one saved while the instant stays the same.
        return IncompleteInjectionMergeLogEntry(
            dateTime = dateWithOffset.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),
            id = MergeLogEntryId(id),
            deviceId = penVerification?.sourceId?.let { DeviceId(it) },
            deviceName = penVerification?.sourceType,
            bolusId = penBolusId,
            insulinType = penExtension?.insulinType,
            insulinAmount = injectionAmount,
            recordReference = penVerification?.recordReference ?: "",
            statusFlags = this.penExtension?.statusFlags ?: 0
        )
    }

    /**
     * Module-visible wrapper around the private extension; it mutates and returns the same
     * logEntry instance.
     */
    internal fun updateFrom(
        logEntry: LogEntry,
        incompleteInjectionMergeLogEntry: IncompleteInjectionMergeLogEntry
    ): LogEntry = logEntry.updateFrom(incompleteInjectionMergeLogEntry)

    /**
     * apply changes the receiver in place, so the caller's LogEntry is the object that gets saved.
     */
    private fun LogEntry.updateFrom(mergeLogEntry: IncompleteInjectionMergeLogEntry): LogEntry =
        apply {
            // An absent merge id leaves the entry's current id untouched.
            mergeLogEntry.id?.let {
                id = it.value
            }
            dateWithOffset = mergeLogEntry.dateTime
            // When the status flags mark the time as missing, the date is still written but gets
            // no date-of-injection verification.
            if (!PenExtensionStatusFlags(mergeLogEntry.statusFlags).isTimeMissing) {
                addVerification(
                    createVerification(
                        mergeLogEntry,
                        "dateOfInjection",
                        mergeLogEntry.recordReference,
                        true
                    )
                )
            }
            (if (mergeLogEntry.insulinAmount != null) {
                // An amount whose insulin category is neither basal nor bolus is not written. The
                // value of the surrounding if expression is discarded.
                when (mergeLogEntry.insulinType?.insulinCategory) {
                    InsulinCategory.BASAL -> setCompleteBasalValue(mergeLogEntry)
                    InsulinCategory.BOLUS -> setCompleteBolusValue(mergeLogEntry)
                    else -> {}
                }
            } else null)

            // Mark the data source when the entry has no immutable verification yet
            if (immutableVerifications.isEmpty()) {
                addVerification(
                    createVerification(
                        mergeLogEntry,
                        "dataSourceDevice",
                        mergeLogEntry.recordReference,
                        false
                    )
                )
            }

            // An existing pen extension is not updated, so status flags and insulin type are only
            // set when the extension is first created.
            if (penExtension == null) {
                penExtension = PenExtension().apply {
                    statusFlags = mergeLogEntry.statusFlags
                    insulinType = mergeLogEntry.insulinType
                }
            }
        }

    private fun LogEntry.setCompleteBasalValue(mergeLogEntry: IncompleteInjectionMergeLogEntry) {
        // The amount passes through Double to Float, so precision beyond Float is lost.
        penBasalInjectionUnits = mergeLogEntry.insulinAmount?.toDouble()?.toFloat()
        addVerification(
            createVerification(
                mergeLogEntry,
                "penBasalInjectionUnits",
                mergeLogEntry.recordReference,
                false
            )
        )
    }

    private fun LogEntry.setCompleteBolusValue(mergeLogEntry: IncompleteInjectionMergeLogEntry) {
        // Cannot fail on the path through updateFrom, which calls this only when the amount is
        // non-null.
        val bolusAmount = requireNotNull(mergeLogEntry.insulinAmount)
        // Reuses the entry's delivery details if present, otherwise attaches a new extension so
        // the fields below are persisted with the entry.
        val bolusData = bolusInsulinDeliveryDetailsExtension
            ?: BolusInsulinDeliveryDetailsExtension().also {
                bolusInsulinDeliveryDetailsExtension = it
            }

        // The whole pen dose is booked as correction: with 2.5 units, the meal bolus is 0 and the
        // correction, total, user-selected total and immediate insulin are each 2.5.
        bolusData.confirmedMealBolus = INSULIN_AMOUNT_ZERO
        bolusFoodInsulinUnits = null
        addVerification(
            createVerification(
                mergeLogEntry,
                "bolusFoodInsulinUnits",
                mergeLogEntry.recordReference,
                false
            )
        )

        bolusData.confirmedCorrectionBolus = bolusAmount
        bolusCorrectionInsulinUnits = bolusAmount.asFloatInUnits()
        addVerification(
            createVerification(
                mergeLogEntry,
                "bolusCorrectionInsulinUnits",
                mergeLogEntry.recordReference,
                false
            )
        )

        bolusData.confirmedTotalBolus = bolusAmount
        bolusData.userSelectedTotalBolus = bolusAmount
        addVerification(
            createVerification(
                mergeLogEntry,
                "bolusTotalInsulinUnits",
                mergeLogEntry.recordReference,
                false
            )
        )

        // Marks the dose as fully programmed and delivered at once, with no lag and no extended
        // part.
        bolusData.lagTime = Duration.ZERO
        bolusData.programEventReceived = true
        bolusData.deliveredEventReceived = true
        bolusData.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
        bolusData.bolusActivationType = BolusActivationType.MANUAL_BOLUS

        bolusData.immediateInsulin = bolusAmount
        bolusData.delayedInsulin = INSULIN_AMOUNT_ZERO
        bolusData.delayedDuration = Duration.ZERO

        // Overwrites any earlier bolus id, including with null.
        bolusData.bolusId = mergeLogEntry.bolusId
        bolusData.usableForAdvice = false
    }

    companion object {
        /**
         * Zero units as a fixed-point amount, shared by the meal bolus and delayed insulin fields.
         */
        private val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)
    }
}

/*
 * Translates between stored log entries and BasicBolusMergeLogEntry records for bolus merging.
 * Reads fetch entries in a time range from the DAO, keep those carrying a BOLUS_TOTAL or BOLUS_PEN
 * verification and convert them, and a single lookup converts one entry by id. Saving turns each
 * record into a new or existing LogEntry, persists it, evicts it from the DAO object cache,
 * rereads it and compares it with the input, then reports the persistence counts to the history
 * funnel. Observers are notified only once, after every entry has been saved and matched.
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
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.BolusId
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusDataService
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.Duration
import java.time.OffsetDateTime
import javax.inject.Inject

internal class DefaultBasicBolusDataService @Inject constructor(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceService,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val sourceTypeConverter: SourceTypeConverter,
) : BasicBolusDataService {

    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<BasicBolusMergeLogEntry> {
        // Both bounds are converted to Instant, so entries are selected by absolute time whatever
        // offsets the arguments carry; entries lacking both bolus verification attributes are
        // dropped before conversion.
        return logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry",
        ).filter { logEntry ->
            logEntry.verifications.any { verification ->
                verification.attribute == VerificationAttribute.BOLUS_TOTAL ||
                    verification.attribute == VerificationAttribute.BOLUS_PEN
            }
        }
            .map { it.toBasicBolusMergeLogEntry() }
    }

    override suspend fun getInsulinEntry(id: String): BasicBolusMergeLogEntry? =
        logEntryDao.getSingle(id)?.toBasicBolusMergeLogEntry()

    /**
     * Device id, device name and record reference come only from the BOLUS_TOTAL verification, so
     * an entry verified only by BOLUS_PEN maps with null device fields and an empty reference; a
     * missing confirmed total maps to zero.
     */
    private fun LogEntry.toBasicBolusMergeLogEntry(): BasicBolusMergeLogEntry {
        val verification = getVerification(VerificationAttribute.BOLUS_TOTAL)

        return BasicBolusMergeLogEntry(
            dateTime = dateWithOffset,
            id = MergeLogEntryId(id),
            deviceID = verification?.sourceId?.let { DeviceId(it) },
            deviceName = verification?.sourceType,
            bolusId = bolusInsulinDeliveryDetailsExtension?.bolusId?.let { BolusId(it.value) },
            totalBolus = confirmedTotalBolus ?: INSULIN_AMOUNT_ZERO,
            recordReference = verification?.recordReference ?: "",
            insulinType = penExtension?.insulinType,
        )
    }

    override suspend fun saveInsulinEntries(entries: List<BasicBolusMergeLogEntry>): Boolean {
        entries.forEach { basicEntry ->
            val existingEntry = basicEntry.id?.let {
                // Loading the stored entry for a known id makes the save update it instead of
                // creating a second entry; a null id leads to a fresh entry.
                logEntryDao.queryForId(it.value)
            }
            val logEntry = basicEntry.toLogEntry(existingEntry)
            with(persistenceService.saveEntry(logEntry)) {
                // Evicting the cached instance makes the following query return what was actually
                // persisted rather than the object just handed to the save.
                logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)
                val storedEntry =
                    logEntryDao.queryForId(logEntry.id)?.toBasicBolusMergeLogEntry()

                // Apart from date-time and id, the stored entry has to equal the given one
                if (
                    basicEntry.copy(
                        dateTime = storedEntry?.dateTime ?: basicEntry.dateTime,
                        id = storedEntry?.id,
                    ) != storedEntry
                ) {
                    // Returning here stops the loop, so later records are not saved, earlier ones
                    // stay saved, and observers are not notified.
                    return false
                }

                // Throws IllegalArgumentException when the record has no device name or the
                // converter yields no device model.
                val deviceModel = requireNotNull(
                    basicEntry.deviceName?.let { sourceTypeConverter.toDeviceModel(it) },
                )

                // importedCount, updatedCount and resolvedEntities are read from the save result
                // through the enclosing with block.
                historyEventToLogEntryFunnel.onLogEntriesMerged(
                    importedCount,
                    updatedCount,
                    resolvedEntities.map(entityLogEntryConverter::convertToEntityLogEntry).toList(),
                    deviceModel,
                    requireNotNull(basicEntry.deviceName),
                )
            }
        }
        logEntryDao.notifyObservers(true)
        return true
    }

    /**
     * The whole amount is booked as a correction bolus with a zero meal bolus; for a total of 2.50
     * units the correction, confirmed total, user-selected total and immediate insulin all become
     * 2.50, while meal and delayed insulin stay 0.
     */
    internal fun BasicBolusMergeLogEntry.toLogEntry(matchingLogEntry: LogEntry? = null): LogEntry {
        val logEntry = matchingLogEntry ?: LogEntry.newLogEntry()

        id?.value?.let {
            logEntry.id = it
        }
        logEntry.dateWithOffset = dateTime
        // An existing extension is reused, so fields not set below keep their stored values.
        val bolusExtension = logEntry.bolusInsulinDeliveryDetailsExtension ?: let {
            BolusInsulinDeliveryDetailsExtension().apply {
                logEntry.bolusInsulinDeliveryDetailsExtension = this
            }
        }

        // Food bolus
        bolusExtension.confirmedMealBolus = INSULIN_AMOUNT_ZERO
        @Suppress("DEPRECATION")
        logEntry.bolusFoodInsulinUnits = null
        // Every verification added here carries the record reference of the incoming record, which
        // the read side later takes from the BOLUS_TOTAL verification.
        logEntry.addVerification(
            createVerification("bolusFoodInsulinUnits", recordReference, false),
        )

        // Correction bolus
        bolusExtension.confirmedCorrectionBolus = totalBolus
        @Suppress("DEPRECATION")
        logEntry.bolusCorrectionInsulinUnits = totalBolus.asFloatInUnits()
        logEntry.addVerification(
            createVerification("bolusCorrectionInsulinUnits", recordReference, false),
        )

        // Total amount
        bolusExtension.confirmedTotalBolus = totalBolus
        bolusExtension.userSelectedTotalBolus = totalBolus
        logEntry.addVerification(createVerification("bolusTotalInsulinUnits", recordReference, false))

        // Date of injection
        logEntry.addVerification(createVerification("dateOfInjection", recordReference, true))

        // Delivery extension
        bolusExtension.lagTime = Duration.ZERO
        bolusExtension.programEventReceived = true
        bolusExtension.deliveredEventReceived = true
        bolusExtension.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
        bolusExtension.bolusActivationType = BolusActivationType.MANUAL_BOLUS
        bolusExtension.immediateInsulin = totalBolus
        bolusExtension.delayedInsulin = INSULIN_AMOUNT_ZERO
        bolusExtension.delayedDuration = Duration.ZERO
        // The bolus id value is rewrapped as an InjectionId; toBasicBolusMergeLogEntry wraps it
        // back into a BolusId.
        bolusExtension.bolusId = bolusId?.let { InjectionId(it.value) }
        bolusExtension.usableForAdvice = true

        // Pen extension
        if (logEntry.penExtension == null) {
            // A pen extension is only created when none exists, so an existing entry keeps its
            // stored insulin type instead of the record's.
            PenExtension().apply {
                internalStatusFlags = 0
                vendorStatusFlags = 0
                insulinType = this@toLogEntry.insulinType

                logEntry.penExtension = this
            }
        }

        return logEntry
    }

    companion object {
        /**
         * Built from 0 hundredths of a unit and used as the zero amount for both reading and
         * writing.
         */
        private val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)
    }
}

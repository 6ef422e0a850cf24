/*
 * Converts between basic pen bolus merge records and stored log entries. Reading asks the DAO for
 * entries between two instants, keeps those with a bolus-total or bolus-pen verification, and maps
 * each one to a BasicBolusMergeLogEntry. Saving runs inside the persistence service's manual-entry
 * synchronized call. There, each record is turned into a LogEntry, reusing the stored entry that
 * has the same id. The entry is saved, reloaded and compared with the input, and then the funnel
 * is told about the merge. Observers are notified once, after every entry has passed.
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
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusDataService
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import java.time.Duration
import java.time.OffsetDateTime
import javax.inject.Inject

class DefaultPenBasicBolusDataService @Inject internal constructor(
    private val logEntryDao: LogEntryDao,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val sourceTypeConverter: SourceTypeConverter,
) : PenBasicBolusDataService {

    companion object {
        /**
         * Zero insulin in hundredths of a unit. It fills the meal and delayed amounts, and it is
         * the fallback when an entry has no confirmed total.
         */
        private val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)
    }

    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<BasicBolusMergeLogEntry> {
        return logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry",
        )
            .filter {
                // An entry is kept if any one of its verifications has either attribute. Entries
                // with neither attribute are dropped.
                it.getVerifications().any { verification ->
                    verification.attribute == VerificationAttribute.BOLUS_TOTAL ||
                            verification.attribute == VerificationAttribute.BOLUS_PEN
                }
            }
            .map { it.toBasicBolusMergeLogEntry() }
    }

    override suspend fun saveInsulinEntries(entries: List<BasicBolusMergeLogEntry>): Boolean {
        // The lambda's Boolean becomes the method's result. The loop and the notification both run
        // inside this synchronized call.
        return logEntryPersistenceService.synchronizedCallForManualEntry {
            // When an entry has an id, the stored row is looked up so that it gets updated. When
            // the id is null, the entry is saved as a new one.
            entries.forEach { entry ->
                val matchingLogEntry = entry.id?.let { id ->
                    logEntryDao.queryForId(id.value)
                }
                val logEntry = entry.toLogEntry(matchingLogEntry)
                // The import and update counts and the resolved entities in this result are passed
                // to the funnel below.
                val result = saveManualEntry(logEntry)
                // The entry is evicted from the DAO's object cache so that the next queryForId
                // reloads it instead of returning the cached instance.
                logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)
                val savedEntry = logEntryDao.queryForId(logEntry.id)?.toBasicBolusMergeLogEntry()
                val newId = savedEntry?.id
                val newDateTime = savedEntry?.dateTime ?: entry.dateTime
                // The id and date are taken from the saved entry, so only the other fields must
                // survive the round trip. A mismatch, or a failed reload, returns false from the
                // whole call. That skips the funnel and the notification, and leaves later entries
                // unsaved.
                if (entry.copy(id = newId, dateTime = newDateTime) != savedEntry) return@synchronizedCallForManualEntry false
                // Throws IllegalArgumentException when deviceName is null or cannot be converted
                // to a device model.
                val deviceModel = requireNotNull(entry.deviceName?.let { sourceTypeConverter.toDeviceModel(it) })
                historyEventToLogEntryFunnel.onLogEntriesMerged(
                    importedCount = result.importedCount,
                    mergedCount = result.updatedCount,
                    logEntries = result.resolvedEntities.map {
                        entityLogEntryConverter.convertToEntityLogEntry(it)
                    }.toList(),
                    dataSourceDeviceModel = deviceModel,
                    dataSourceId = requireNotNull(entry.deviceName),
                )
            }
            // Runs only after every entry has round-tripped successfully.
            logEntryDao.notifyObservers(true)
            true
        }
    }

    override suspend fun getInsulinEntry(id: String): BasicBolusMergeLogEntry? =
        logEntryDao.getSingle(id)?.toBasicBolusMergeLogEntry()

    /**
     * The BOLUS_TOTAL verification supplies the source id, source type and record reference.
     * Without that verification, these become null, null and an empty string. A missing confirmed
     * total reads as zero.
     */
    private fun LogEntry.toBasicBolusMergeLogEntry(): BasicBolusMergeLogEntry {
        val verification = getVerification(VerificationAttribute.BOLUS_TOTAL)

        return BasicBolusMergeLogEntry(
            this.dateWithOffset,
            MergeLogEntryId(this.id),
            verification?.sourceId?.let { DeviceId(it) },
            verification?.sourceType,
            this.bolusInsulinDeliveryDetailsExtension?.bolusId?.let { BolusId(it.value) },
            this.confirmedTotalBolus ?: INSULIN_AMOUNT_ZERO,
            verification?.recordReference ?: "",
            this.penExtension?.insulinType,
        )
    }

    /**
     * Records the whole dose as a correction bolus. For example, a totalBolus of 2.50 units gives
     * a correction of 2.50 (2.5f as a float), a total of 2.50, immediate insulin of 2.50, and a
     * meal and delayed amount of 0.
     */
    internal fun BasicBolusMergeLogEntry.toLogEntry(matchingLogEntry: LogEntry? = null): LogEntry {
        val logEntry: LogEntry = matchingLogEntry ?: LogEntry.newLogEntry()
        // The id is overwritten only when the merge record carries one.
        this.id?.value?.let {
            logEntry.id = it
        }
        logEntry.setDateWithOffset(this.dateTime)

        val bolusInsulinDeliveryDetailsExtension: BolusInsulinDeliveryDetailsExtension =
            logEntry.bolusInsulinDeliveryDetailsExtension
                ?: BolusInsulinDeliveryDetailsExtension().also { logEntry.bolusInsulinDeliveryDetailsExtension = it }

        bolusInsulinDeliveryDetailsExtension.confirmedMealBolus = INSULIN_AMOUNT_ZERO
        logEntry.bolusFoodInsulinUnits = null

        // Each verification names a field and is tied to the record's reference.
        logEntry.addVerification(createVerification("bolusFoodInsulinUnits", this.recordReference, false))

        bolusInsulinDeliveryDetailsExtension.confirmedCorrectionBolus = this.totalBolus
        logEntry.bolusCorrectionInsulinUnits = this.totalBolus.asFloatInUnits()

        logEntry.addVerification(createVerification("bolusCorrectionInsulinUnits", this.recordReference, false))

        bolusInsulinDeliveryDetailsExtension.confirmedTotalBolus = this.totalBolus
        bolusInsulinDeliveryDetailsExtension.userSelectedTotalBolus = this.totalBolus
        logEntry.addVerification(createVerification("bolusTotalInsulinUnits", this.recordReference, false))
        logEntry.addVerification(createVerification("dateOfInjection", this.recordReference, true))
        logEntry.addVerification(createVerification("penFields.insulinType", this.recordReference, false))
        logEntry.addVerification(createVerification("penFields.insulinAmount", this.recordReference, false))

        // These fixed values mark an immediate manual pen delivery whose program and delivered
        // events have both arrived.
        bolusInsulinDeliveryDetailsExtension.lagTime = Duration.ZERO
        bolusInsulinDeliveryDetailsExtension.programEventReceived = true
        bolusInsulinDeliveryDetailsExtension.deliveredEventReceived = true
        bolusInsulinDeliveryDetailsExtension.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
        bolusInsulinDeliveryDetailsExtension.bolusActivationType = BolusActivationType.MANUAL_BOLUS

        bolusInsulinDeliveryDetailsExtension.immediateInsulin = this.totalBolus
        bolusInsulinDeliveryDetailsExtension.delayedInsulin = INSULIN_AMOUNT_ZERO
        bolusInsulinDeliveryDetailsExtension.delayedDuration = Duration.ZERO
        // A null bolusId clears any stored id.
        bolusInsulinDeliveryDetailsExtension.bolusId = this.bolusId?.let { InjectionId(it.value) }
        bolusInsulinDeliveryDetailsExtension.usableForAdvice = true

        // A pen extension is created only when none exists. An existing extension keeps its flags
        // and insulin type, even if the record's insulinType differs.
        if (logEntry.penExtension == null) {
            run {
                val extension = PenExtension()
                with(BasicPenStatusFlags.noError()) {
                    extension.internalStatusFlags = rawInternalFlags
                    extension.vendorStatusFlags = rawVendorFlags
                }
                // The label is needed because the with block makes the flags object the implicit
                // receiver. The label makes sure the merge record's insulinType is the one read.
                extension.insulinType = this@toLogEntry.insulinType
                logEntry.penExtension = extension
            }
        }

        return logEntry
    }
}

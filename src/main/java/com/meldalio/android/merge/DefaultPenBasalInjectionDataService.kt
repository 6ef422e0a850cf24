/*
 * Bridges pen basal injection merge entries and stored log entries. Reading returns log entries
 * from a time range that carry a BASAL_PEN verification, converted to merge entries. Writing
 * updates or creates a log entry for each merge entry inside the persistence service's
 * manual-entry call. Each saved row is read back to confirm its units and time, and its counts and
 * resolved entities are reported to the history funnel with the source device. Observers are
 * notified once, after every entry has been confirmed.
 */
package com.meldalio.android.merge

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.util.addVerification
import com.meldalio.android.util.getVerification
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.merge.pen.basalinjection.PenBasalInjectionDataService
import com.meldalio.logbook.common.merge.pen.basalinjection.PenBasalInjectionMergeLogEntry
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject

internal class DefaultPenBasalInjectionDataService @Inject constructor(
    private val logEntryDao: LogEntryDao,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val sourceTypeConverter: SourceTypeConverter
) : PenBasalInjectionDataService {

    /**
     * The range bounds are compared as instants, so the offsets of start and end do not matter; an
     * entry is kept if at least one of its verifications is BASAL_PEN.
     */
    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): List<PenBasalInjectionMergeLogEntry> =
        logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry"
        ).filter { logEntry ->
            logEntry.verifications.any {
                it.attribute == VerificationAttribute.BASAL_PEN
            }
        }.map { logEntry -> logEntry.toBasalInjectionMergeLogEntry() }

    override suspend fun saveInsulinEntries(entries: List<PenBasalInjectionMergeLogEntry>): Boolean =
        logEntryPersistenceService.synchronizedCallForManualEntry {
            for (entry in entries) {
                // An absent id, or an id that matches no stored row, falls through to a fresh log
                // entry; updateFrom then copies the merge id onto it when there is one.
                val manualEntry = entry.id?.let { id ->
                    logEntryDao.queryForId(id.value)?.updateFrom(entry)
                } ?: LogEntry.newLogEntry().updateFrom(entry)

                val saveResult = saveManualEntry(manualEntry)
                // drop the cached instance so the persisted state is read back
                logEntryDao.objectCache.remove(LogEntry::class.java, manualEntry.id)
                val persistedLogEntry = logEntryDao.queryForId(manualEntry.id)
                // Units go through the same Double-to-Float conversion as in updateFrom, so an
                // unchanged amount compares equal. OffsetDateTime equality needs both the instant
                // and the offset to match. A row that cannot be read back also fails here, and
                // entries saved earlier in the loop stay saved.
                if ((persistedLogEntry?.penBasalInjectionUnits != entry.insulinAmount.toDouble().toFloat()) ||
                    (persistedLogEntry?.dateWithOffset != entry.dateTime)) {
                    // cancel synchronization when we cannot confirm a single individual persisted logentry
                    return@synchronizedCallForManualEntry false
                }
                // Throws IllegalArgumentException when the entry has no device name or the
                // converter returns null for it, which ends the whole call.
                val source = requireNotNull(entry.deviceName?.let {
                    sourceTypeConverter.toDeviceModel(it)
                })

                historyEventToLogEntryFunnel.onLogEntriesMerged(
                    saveResult.importedCount,
                    saveResult.updatedCount,
                    saveResult.resolvedEntities.map { entityLogEntryConverter.convertToEntityLogEntry(it) }.toList(),
                    source,
                    requireNotNull(entry.deviceName),
                )
            }
            // Reached only when every entry was confirmed. An empty list also reaches it and
            // returns true without saving anything.
            logEntryDao.notifyObservers(true)
            true
        }

    private fun LogEntry.updateFrom(mergeEntry: PenBasalInjectionMergeLogEntry): LogEntry {
        return this.also {
            mergeEntry.id?.value?.let { value -> it.id = value }
            it.dateWithOffset = mergeEntry.dateTime
            it.penBasalInjectionUnits = mergeEntry.insulinAmount.toDouble().toFloat()
            // Four verifications are attached with the entry's record reference, and only the date
            // field passes true as the third argument.
            addVerification(
                mergeEntry.createVerification(
                    "dateOfInjection",
                    mergeEntry.recordReference,
                    true
                )
            )
            addVerification(
                mergeEntry.createVerification(
                    "penFields.insulinType",
                    mergeEntry.recordReference,
                    false
                )
            )
            addVerification(
                mergeEntry.createVerification(
                    "penFields.insulinAmount",
                    mergeEntry.recordReference,
                    false
                )
            )
            addVerification(
                mergeEntry.createVerification(
                    "penBasalInjectionUnits",
                    mergeEntry.recordReference,
                    false
                )
            )
            // An existing pen extension is left as it is, so its insulin type is not overwritten;
            // a new one starts with no-error status flags.
            if (this.penExtension == null) {
                this.penExtension = PenExtension().also {
                    with(BasicPenStatusFlags.noError()) {
                        it.internalStatusFlags = rawInternalFlags
                        it.vendorStatusFlags = rawVendorFlags
                    }
                    it.insulinType = mergeEntry.insulinType
                }
            }
        }
    }

    override suspend fun getInsulinEntry(id: String): PenBasalInjectionMergeLogEntry? =
        logEntryDao.getSingle(id)?.toBasalInjectionMergeLogEntry()

    private fun LogEntry.toBasalInjectionMergeLogEntry(): PenBasalInjectionMergeLogEntry {
        val verification = getVerification(VerificationAttribute.BASAL_PEN)
        // The stored time is moved to the system default zone with the same instant: 10:00+00:00
        // becomes 12:00+02:00 in a +02:00 zone. Without a BASAL_PEN verification, the device id
        // and source type are null.
        return PenBasalInjectionMergeLogEntry(
            dateWithOffset.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),
            MergeLogEntryId(id),
            verification?.sourceId?.let { DeviceId(it) },
            verification?.sourceType,
            insulinType = penExtension?.insulinType,
            recordReference = verification?.recordReference ?: ""
        )
    }
}

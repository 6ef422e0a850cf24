/*
 * Moves bolus insulin data between the merge layer's InsulinMergeLogEntry and stored LogEntry
 * rows. Reads go through LogEntryDao and toInsulinLogEntry, which rebuilds merge entries from the
 * bolus delivery extension, the food and correction units and the verification on
 * bolusTotalInsulinUnits. Writes go through toLogEntry, which merges into the row found by id or
 * else by injection id, and then through saveManualEntry inside
 * persistenceService.synchronizedCallForManualEntry. After each save the row is read back and
 * compared with the incoming entry, and saves from pens are reported to the history-event funnel.
 * filterWritableInsulinEntries drops entries that point at two different rows or whose stored row
 * already has a delivered event.
 */
package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getAttributeVerification
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.util.addVerification
import com.meldalio.android.util.convertAttribute
import com.meldalio.android.util.getLatestVerifications
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.logentry.InsulinDeliveryDevice
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.merge.logentry.isPenDeliverySource
import java.time.Duration
import java.time.OffsetDateTime

/**
 * True only when the verification recorded for attributeName has a sourceId equal to deviceId;
 * with no verification the ?. chain yields null, which never equals the non-null deviceId, so the
 * result is false.
 */
fun LogEntry.isAttributeVerifiedBySourceId(attributeName: String, deviceId: String): Boolean {
    val attributeVerification = getAttributeVerification(this, attributeName)
    return deviceId == attributeVerification?.sourceId
}

class DefaultBolusDataService(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceService,
    private val sourceTypeConverter: SourceTypeConverter,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
) : InsulinDataService {

    companion object {
        /**
         * Shared zero default for immediate and extended insulin when a row has no bolus extension
         * or the merge entry leaves these amounts null.
         */
        private val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)
    }

    // Both lookups are made; the entry found by id takes precedence
    private fun findExistingLogEntry(entry: InsulinMergeLogEntry): LogEntry? {
        val logEntryById = entry.id?.let { logEntryDao.queryForId(it.value) }
        val logEntryByInjectionId = entry.injectionId?.let { logEntryDao.getLogEntryWithInjectionId(it) }
        return logEntryById ?: logEntryByInjectionId
    }

    /**
     * True when any bolus amount on the row is positive. The four float unit fields count only if
     * finite and above 0, so NaN or infinity never counts; the extension amounts count when their
     * centi value is above 0. Example: a row whose only value is bolusCorrectionInsulinUnits = 0.5
     * gives true, and a row with every field null or 0 gives false.
     */
    private val LogEntry.containsNonZeroBolusInsulinValue: Boolean
        get() = (bolusFoodInsulinUnits?.toFloat()?.let { it.isFinite() && it > 0f } ?: false) ||
            (penBolusInjectionUnits?.toFloat()?.let { it.isFinite() && it > 0f } ?: false) ||
            (pumpBolusNormalUnits?.toFloat()?.let { it.isFinite() && it > 0f } ?: false) ||
            (bolusCorrectionInsulinUnits?.toFloat()?.let { it.isFinite() && it > 0f } ?: false) ||
            (bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus?.let {
                it.toIntCentis() > 0
            } ?: false) ||
            (bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus?.let {
                it.toIntCentis() > 0
            } ?: false) ||
            (bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus?.let {
                it.toIntCentis() > 0
            } ?: false) ||
            (bolusInsulinDeliveryDetailsExtension?.immediateInsulin?.let {
                it.toIntCentis() > 0
            } ?: false) ||
            (bolusInsulinDeliveryDetailsExtension?.delayedInsulin?.let {
                it.toIntCentis() > 0
            } ?: false)

    /**
     * Searches the latest verifications of bolusTotalInsulinUnits for one made by sourceId. A null
     * sourceId, an attribute name convertAttribute cannot resolve, or no verifications at all each
     * return false.
     */
    private fun LogEntry.hasVerifiedDeviceIdBySource(sourceId: String?): Boolean {
        sourceId?: return false
        val attribute = "bolusTotalInsulinUnits".convertAttribute() ?: return false
        val latestVerifications = this.getLatestVerifications(attribute) ?: return false
        // Look for a latest verification made by the given source
        return latestVerifications.find { it.sourceId == sourceId }?.sourceId != null
    }

    /**
     * Rebuilds a merge entry from a stored row. Confirmed meal and correction amounts are kept
     * only while their float attributes are verified. userSelectedTotalBolus falls back to the sum
     * of the food and correction units when the extension has no total, and usableForAdvice
     * defaults to true when there is no extension. Example: no extension, food 2.0 and correction
     * 0.5 give a user-selected total of 2.5 units and zero immediate and extended insulin.
     */
    private fun LogEntry.toInsulinLogEntry(): InsulinMergeLogEntry {
        // Device id and source type both come from the verification of bolusTotalInsulinUnits; the
        // device below is built only when both are present and is null otherwise.
        val deviceId = getAttributeVerification(this, "bolusTotalInsulinUnits")?.sourceId?.let { DeviceId(it) }
        val sourceType = getAttributeVerification(this, "bolusTotalInsulinUnits")?.sourceType
        return InsulinMergeLogEntry(
            dateTime = dateWithOffset,
            id = MergeLogEntryId(id),
            lagDuration = bolusInsulinDeliveryDetailsExtension?.lagTime ?: Duration.ZERO,
            confirmedMealBolus = bolusInsulinDeliveryDetailsExtension
                ?.confirmedMealBolus
                .takeIf { isAttributeVerified(this, "bolusFoodInsulinUnits") },
            confirmedCorrectionBolus = bolusInsulinDeliveryDetailsExtension
                ?.confirmedCorrectionBolus
                .takeIf { isAttributeVerified(this, "bolusCorrectionInsulinUnits") },
            confirmedTotalBolus = bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus,
            userSelectedTotalBolus = bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus
                ?: (bolusFoodInsulinUnits.toInsulinAmount() + bolusCorrectionInsulinUnits.toInsulinAmount()),
            userSelectedMealBolus = bolusFoodInsulinUnits.toInsulinAmount(),
            userSelectedCorrectionBolus = bolusCorrectionInsulinUnits.toInsulinAmount(),
            programEventReceived = bolusInsulinDeliveryDetailsExtension?.programEventReceived ?: false,
            deliveredEventReceived = bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived ?: false,
            bolusDeliveryType = bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType,
            bolusActivationType = bolusInsulinDeliveryDetailsExtension?.bolusActivationType,
            immediateInsulin = bolusInsulinDeliveryDetailsExtension?.immediateInsulin ?: INSULIN_AMOUNT_ZERO,
            extendedInsulin = bolusInsulinDeliveryDetailsExtension?.delayedInsulin ?: INSULIN_AMOUNT_ZERO,
            extendedDuration = bolusInsulinDeliveryDetailsExtension?.delayedDuration ?: Duration.ZERO,
            injectionId = bolusInsulinDeliveryDetailsExtension?.injectionId,
            device = if (deviceId != null && sourceType != null) {
                InsulinDeliveryDevice(
                    deviceId,
                    sourceType,
                )
            } else null,
            usableForAdvice = bolusInsulinDeliveryDetailsExtension?.usableForAdvice ?: true,
            insulinType = penExtension?.insulinType,
        )
    }

    /**
     * Writes this merge entry onto matchingLogEntry, or onto a new row when none is given,
     * overwriting the date, the bolus amounts and every extension field; a verification is added
     * for each amount only when a device is known.
     */
    private fun InsulinMergeLogEntry.toLogEntry(
        matchingLogEntry: LogEntry? = null,
    ): LogEntry {
        val logEntry = matchingLogEntry ?: LogEntry.newLogEntry()
        // A merge entry without an id leaves the row's current id in place.
        this.id?.let { logEntry.id = it.value }
        logEntry.dateWithOffset = dateTime
        // The extension is attached to the row before it is filled, so the writes below land on
        // the saved row even when the row had no extension.
        val extension = logEntry.bolusInsulinDeliveryDetailsExtension
            ?: BolusInsulinDeliveryDetailsExtension().also {
                logEntry.bolusInsulinDeliveryDetailsExtension = it
            }
        val hasDevice = device != null
        // The injection id's raw value becomes the record reference of every verification added
        // below.
        val injectionId = injectionId?.value.orEmpty()

        extension.confirmedMealBolus = confirmedMealBolus
        logEntry.bolusFoodInsulinUnits = userSelectedMealBolus?.asFloatInUnits()
        // A meal verification is added when a device is set and either the confirmed or the
        // user-selected meal amount is present; a null user-selected amount clears
        // bolusFoodInsulinUnits.
        if (hasDevice && (confirmedMealBolus != null || userSelectedMealBolus != null)) {
            logEntry.addVerification(
                createVerification(
                    "bolusFoodInsulinUnits",
                    injectionId,
                ),
            )
        }

        extension.confirmedCorrectionBolus = confirmedCorrectionBolus
        logEntry.bolusCorrectionInsulinUnits = userSelectedCorrectionBolus?.asFloatInUnits()
        // Same rule as the meal amount, applied to the correction attribute; a null user-selected
        // correction clears bolusCorrectionInsulinUnits.
        if (hasDevice && (confirmedCorrectionBolus != null || userSelectedCorrectionBolus != null)) {
            logEntry.addVerification(
                createVerification(
                    "bolusCorrectionInsulinUnits",
                    injectionId,
                ),
            )
        }

        // The total has no float field on the row here, so the confirmed and user-selected totals
        // live only in the extension. The verification on bolusTotalInsulinUnits is what
        // toInsulinLogEntry and hasVerifiedDeviceIdBySource later read the device back from.
        extension.confirmedTotalBolus = confirmedTotalBolus
        extension.userSelectedTotalBolus = userSelectedTotalBolus
        if (hasDevice && (confirmedTotalBolus != null || userSelectedTotalBolus != null)) {
            logEntry.addVerification(
                createVerification(
                    "bolusTotalInsulinUnits",
                    injectionId,
                ),
            )
        }

        extension.lagTime = lagDuration
        extension.programEventReceived = programEventReceived
        extension.deliveredEventReceived = deliveredEventReceived
        // These copies overwrite the stored values unconditionally, so a null delivery or
        // activation type in the merge entry clears the stored one.
        extension.bolusDeliveryType = bolusDeliveryType
        extension.bolusActivationType = bolusActivationType

        // Null immediate or extended amounts are stored as zero, which matches the defaults
        // toInsulinLogEntry applies on read.
        extension.immediateInsulin = immediateInsulin ?: INSULIN_AMOUNT_ZERO
        extension.delayedInsulin = extendedInsulin ?: FixedPointNumber.ofCentis(0)
        extension.delayedDuration = extendedDuration
        extension.injectionId = this.injectionId
        extension.usableForAdvice = this.usableForAdvice

        // A pen extension is created only for pen delivery sources on rows that have none, with
        // both sets of status flags starting at 0; an existing pen extension is left as is, so its
        // insulinType is not updated.
        if (this.isPenDeliverySource && logEntry.penExtension == null) {
            logEntry.penExtension = PenExtension().apply {
                internalStatusFlags = 0
                vendorStatusFlags = 0
                insulinType = this@toLogEntry.insulinType
            }
        }

        return logEntry
    }

    /**
     * Keeps an entry unless its id and its injection id point at two different stored rows, or the
     * stored row (looked up by id first, else by injection id) already has deliveredEventReceived
     * set. Example: the id matches row A and the injection id matches row B, with A.id != B.id, so
     * the entry is dropped. An entry that matches nothing is kept.
     */
    override fun filterWritableInsulinEntries(
        insulinEntries: List<InsulinMergeLogEntry>,
    ): List<InsulinMergeLogEntry> = buildList {
        insulinEntries.forEach { entry ->
            val existingLogEntryById = entry.id?.let {
                logEntryDao.queryForId(it.value)
            }
            val existingLogEntryByInjectionId = entry.injectionId?.let {
                logEntryDao.getLogEntryWithInjectionId(it)
            }
            val existingLogEntryByAnyId = existingLogEntryById ?: existingLogEntryByInjectionId
            val writableEntry = when {
                existingLogEntryById == null || existingLogEntryByInjectionId == null ||
                    existingLogEntryById.id == existingLogEntryByInjectionId.id -> entry
                else -> null
            }?.takeIf {
                // Only an explicit true blocks the write; a missing row, a missing extension or
                // false leaves the entry writable.
                existingLogEntryByAnyId?.bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived != true
            }

            writableEntry?.run(::add)
        }
    }

    /**
     * Returns merge entries only for rows in the range that have no delivered event, no confirmed
     * total and at least one positive bolus value.
     */
    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<InsulinMergeLogEntry> =
        logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry",
        )
            .filterNot {
                it.bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived ?: false
            }
            .filter {
                it.bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus == null &&
                    it.containsNonZeroBolusInsulinValue
            }
            .map { it.toInsulinLogEntry() }

    /**
     * Returns null when getSingle finds no row for the id.
     */
    override suspend fun getInsulinEntry(id: String): InsulinMergeLogEntry? =
        logEntryDao.getSingle(id)?.toInsulinLogEntry()

    /**
     * Clears usableForAdvice on rows in the range whose datetime verification came from this
     * device, inside the synchronized call for manual entries.
     */
    override suspend fun markAllEntriesAsNotUsableForAdvice(
        id: DeviceId,
        start: OffsetDateTime,
        end: OffsetDateTime,
    ) = persistenceService.synchronizedCallForManualEntry {
        logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry",
        )
            .filter { it.isAttributeVerifiedBySourceId("datetime", id.value) }
            .forEach {
                val extension = it.bolusInsulinDeliveryDetailsExtension
                // Rows without a bolus extension have nothing to clear but are still passed to
                // saveManualEntry.
                extension?.usableForAdvice = false
                saveManualEntry(it)
            }
    }

    /**
     * Counts the entries that match no stored row by id or injection id, running both lookups for
     * every entry. Example: three entries of which only one matches a row give 2.
     */
    override fun numberOfNewEntriesCreated(insulinEntries: List<InsulinMergeLogEntry>): Int =
        insulinEntries.fold(0) { acc, entry -> acc + if (findExistingLogEntry(entry) == null) 1 else 0 }

    /**
     * Saves each entry in list order and checks it by reading it back. The first entry whose
     * stored form differs returns false, which stops the loop and skips notifyObservers, though
     * the entries before it have already gone through saveManualEntry. True is returned only after
     * every entry has matched.
     */
    override suspend fun saveInsulinEntries(list: List<InsulinMergeLogEntry>) : Boolean =
        persistenceService.synchronizedCallForManualEntry {
            list.forEach { entry ->
                val logEntryToSave = entry.toLogEntry(matchingLogEntry = findExistingLogEntry(entry))
                // The import and update counts and the resolved entities returned here feed the
                // pen funnel below.
                val updatedEntities = saveManualEntry(logEntryToSave)

                // Read the saved entry back from the DB:
                //  1) clear cache to get the updated entry
                //  2) make query to get independent entry-instance
                val savedLogEntry =
                    entry.id?.let {
                        // forgetting object from cache will ensure we make a query for the object from DB to get updated value
                        logEntryDao.objectCache.remove(LogEntry::class.java, it.value)
                        logEntryDao.queryForId(it.value)
                    }
                        ?: entry.injectionId?.let { logEntryDao.getLogEntryWithInjectionId(it) }
                // True when the saved row's latest total-amount verification comes from the
                // incoming device id; a missing saved row or a missing device gives false.
                val deviceOriginIsVerified =
                    savedLogEntry?.hasVerifiedDeviceIdBySource(entry.device?.id?.value)
                        ?: false

                // Normalize the merge-log-entry to check if the incoming entry is reflected in DB
                val normalizedEntryFromDB = savedLogEntry?.toInsulinLogEntry()
                // Id and date are taken from the stored row, so a new entry's null id or a moved
                // date does not count as a mismatch. The device is taken from the row too when its
                // verification is the incoming one; otherwise the incoming device must equal the
                // one rebuilt from the row.
                val normalizedEntry = entry.copy(
                    id = normalizedEntryFromDB?.id,
                    dateTime = normalizedEntryFromDB?.dateTime ?: entry.dateTime,
                    device = if (deviceOriginIsVerified) {
                        normalizedEntryFromDB?.device
                    } else entry.device,
                )

                // A row that could not be read back also fails here, because the copy is never
                // equal to null.
                if (normalizedEntry != normalizedEntryFromDB) return@synchronizedCallForManualEntry false

                // pen specific funnel
                val deviceModel = entry.device?.deviceModelId?.let { sourceTypeConverter.toDeviceModel(it) }
                // Only pen devices are reported; deviceModel is null, and the funnel is skipped,
                // when the entry has no device model id.
                if (deviceModel?.type == Pen) {
                    // This cannot fail, because deviceModel was derived from this same id.
                    val deviceModelId = requireNotNull(entry.device?.deviceModelId)
                    historyEventToLogEntryFunnel.onLogEntriesMerged(
                        importedCount = updatedEntities.importedCount,
                        mergedCount = updatedEntities.updatedCount,
                        logEntries = updatedEntities.resolvedEntities.map {
                            entityLogEntryConverter.convertToEntityLogEntry(it)
                        },
                        dataSourceDeviceModel = deviceModel,
                        dataSourceId = deviceModelId,
                    )
                }
            }

            // Observers are notified once, after every entry has been saved and matched.
            logEntryDao.notifyObservers(true)
            true
        }
}

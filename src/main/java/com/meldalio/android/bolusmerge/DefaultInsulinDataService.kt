/*
 * Connects the bolus merge logic to the local log entry store: entries are read through the DAO
 * and converted to InsulinLogEntry values, and merged results are converted back and written
 * through the persistence service. An InsulinLogEntry is matched to a stored row by its id first
 * and its bolus id second, and that lookup order is used when saving, counting new entries and
 * filtering writable ones. saveInsulinEntries writes entries one by one, reads each back and
 * compares it, and notifies DAO observers only once all round trips match. Other methods edit
 * bolus delivery details in place, marking entries unusable for advice or zeroing their amounts.
 */
package com.meldalio.android.bolusmerge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getAttributeVerification
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntryPersistenceServiceSuspending
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.containsBolusInsulinValue
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.util.addVerification
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.datatype.insulin.InsulinAmount
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.bolusmerge.InsulinDataService
import com.meldalio.logbook.common.bolusmerge.InsulinLogEntry
import com.meldalio.logbook.common.bolusmerge.InsulinLogEntry.DeliverySource
import com.meldalio.logbook.common.entities.asFloatInUnits
import com.meldalio.logbook.common.entities.plus
import com.meldalio.logbook.common.entities.toInsulinAmount
import java.sql.SQLException
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

/**
 * True only when the attribute carries a verification whose sourceId equals deviceId; a missing
 * verification or sourceId gives false.
 */
fun LogEntry.isAttributeVerifiedBySourceId(attributeName: String, deviceId: String): Boolean
        = getAttributeVerification(attributeName)?.sourceId?.let { it == deviceId } ?: false

class DefaultInsulinDataService @Inject constructor(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceServiceSuspending,
) : InsulinDataService {

    override suspend fun getUnconfirmedLogEntriesWithBolusInsulin(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<InsulinLogEntry> {
        return logEntryDao.getLogEntriesBetween(
            start.toInstant(),
            end.toInstant(),
            true,
            "date_of_entry",
        ).filter {
            // Keeps entries whose extension has no delivered event and no confirmed total and that
            // hold a bolus value; an entry without the extension passes the first two tests.
            it.bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived != true &&
                !(it.bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus != null) &&
                it.containsBolusInsulinValue
        }.map { entry -> entry.toInsulinLogEntry() }
    }

    /**
     * Counts entries that have no stored row by id or bolus id; e.g. three entries where one
     * matches give 2. Each entry costs up to two queries.
     */
    override fun numberOfNewEntriesCreated(insulinEntries: List<InsulinLogEntry>): Int {
        return insulinEntries.fold(0) { acc, entry ->
            acc + if (findExistingLogEntry(entry) == null) 1 else 0
        }
    }

    override suspend fun saveInsulinEntries(
        insulinEntries: List<InsulinLogEntry>,
    ): Boolean {
        insulinEntries.forEach { entry ->
            val existingLogEntry = findExistingLogEntry(entry)
            // An existing row is updated in place, so fields that toLogEntry does not set keep
            // their stored values.
            val logEntry = entry.toLogEntry(existingLogEntry)
            persistenceService.saveEntryLocalSuspending(logEntry)

            // Read the entry back and make sure it was stored unchanged
            val entryId = entry.id?.value
            val storedEntry =
                entryId?.let {
                    // Evicting the cached object makes queryForId read the stored row instead of
                    // returning the instance just saved. Entries without an id are looked up by
                    // bolus id.
                    logEntryDao.objectCache.remove(LogEntry::class.java, it)
                    logEntryDao.queryForId(it)
                } ?: entry.bolusId?.let { logEntryDao.getLogEntryWithBolusId(it) }

            // id and dateTime are copied from the input, so only the other fields have to survive
            // the round trip.
            val storedInsulinEntry =
                storedEntry?.toInsulinLogEntry()?.copy(
                    id = null,
                    dateTime = entry.dateTime,
                )

            // The first mismatch returns false; entries saved before it stay written, and
            // observers are not notified.
            if (storedInsulinEntry != entry.copy(id = null)) {
                return false
            }
        }

        // Observers hear of the changes once, after every entry matched.
        logEntryDao.notifyObservers(true)
        return true
    }

    override suspend fun markAllEntriesAsNotUsableForAdvice(
        deviceId: DeviceId,
        start: OffsetDateTime,
        end: OffsetDateTime,
    ) {
        val logEntries =
            logEntryDao.getLogEntriesBetween(
                start.toInstant(),
                end.toInstant(),
                true,
                "date_of_entry",
            ).filter {
                // Only entries whose datetime attribute was verified by this device are touched.
                it.isAttributeVerifiedBySourceId(
                    "datetime",
                    deviceId.value,
                )
            }

        // Entries without a delivery extension are saved again unchanged.
        logEntries.forEach { logEntry ->
            logEntry.bolusInsulinDeliveryDetailsExtension?.usableForAdvice = false
            persistenceService.saveEntryLocalSuspending(logEntry)
        }
    }

    /**
     * An entry is kept unless its id and its bolus id resolve to two different rows, or the row
     * found (id first) already has its delivered event; entries that match no row are kept. E.g.
     * if the id hits row 5 and the bolus id hits row 7, the entry is dropped.
     */
    override fun filterWritableInsulinEntries(insulinEntries: List<InsulinLogEntry>): List<InsulinLogEntry> =
        insulinEntries.filter {
            val logEntryById =
                it.id?.value?.let {
                    logEntryDao.queryForId(it)
                }
            val logEntryByBolusId =
                it.bolusId?.let {
                    logEntryDao.getLogEntryWithBolusId(it)
                }
            val logEntry = logEntryById ?: logEntryByBolusId
            (
                logEntryById != null &&
                    logEntryByBolusId != null &&
                    logEntryById.id != logEntryByBolusId.id
            ).not() &&
                (logEntry?.bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived != true)
        }

    /**
     * Sets every confirmed, immediate and delayed amount and the delayed duration to zero for the
     * given ids; rows without the extension are saved as they are.
     */
    @Throws(SQLException::class)
    override suspend fun zeroOutInsulinEntries(ids: List<com.meldalio.logbook.common.bolusmerge.InsulinLogEntryId>) {
        val logEntriesToRemove = logEntryDao.queryForIds(ids.map { it.value })
        logEntriesToRemove.forEach { logEntry ->
            logEntry.bolusInsulinDeliveryDetailsExtension?.apply {
                confirmedTotalBolus = INSULIN_AMOUNT_ZERO
                confirmedMealBolus = INSULIN_AMOUNT_ZERO
                confirmedCorrectionBolus = INSULIN_AMOUNT_ZERO
                immediateInsulin = INSULIN_AMOUNT_ZERO
                delayedInsulin = INSULIN_AMOUNT_ZERO
                delayedDuration = Duration.ZERO
            }
            persistenceService.saveEntryLocalSuspending(logEntry)
        }
    }

    /**
     * Both lookups always run; the id match wins over the bolus id match.
     */
    private fun findExistingLogEntry(logEntry: InsulinLogEntry): LogEntry? {
        val logEntryById =
            logEntry.id?.value?.let {
                logEntryDao.queryForId(it)
            }
        val logEntryByBolusId =
            logEntry.bolusId?.let {
                logEntryDao.getLogEntryWithBolusId(it)
            }

        return logEntryById ?: logEntryByBolusId
    }

    /**
     * Confirmed meal and correction amounts are copied only when their attribute is verified,
     * while the confirmed total is copied as stored. Missing extension values fall back to zero,
     * false, Duration.ZERO or, for usableForAdvice, true. Device id and name come from the
     * verification of bolusTotalInsulinUnits. Without a stored user-selected total, the total is
     * meal plus correction units, e.g. 2 + 1 gives 3.
     */
    private fun LogEntry.toInsulinLogEntry(): InsulinLogEntry {
        return InsulinLogEntry(
            dateTime = this.dateWithOffset,
            id = com.meldalio.logbook.common.bolusmerge.InsulinLogEntryId(this.id),
            lagDuration = this.bolusInsulinDeliveryDetailsExtension?.lagTime ?: Duration.ZERO,
            confirmedCorrectionBolus =
                if (this.isAttributeVerified("bolusCorrectionInsulinUnits")) {
                    bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus
                } else {
                    null
                },
            confirmedMealBolus =
                if (this.isAttributeVerified("bolusFoodInsulinUnits")) {
                    bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus
                } else {
                    null
                },
            confirmedTotalBolus = bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus,
            userSelectedCorrectionBolus = this.bolusCorrectionInsulinUnits.toInsulinAmount(),
            userSelectedMealBolus = this.bolusFoodInsulinUnits.toInsulinAmount(),
            userSelectedTotalBolus =
                bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus
                    ?: this.bolusFoodInsulinUnits.toInsulinAmount() + this.bolusCorrectionInsulinUnits.toInsulinAmount(),
            programEventReceived = bolusInsulinDeliveryDetailsExtension?.programEventReceived ?: false,
            deliveredEventReceived = bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived ?: false,
            bolusDeliveryType = bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType,
            bolusActivationType = bolusInsulinDeliveryDetailsExtension?.bolusActivationType,
            immediateInsulin = bolusInsulinDeliveryDetailsExtension?.immediateInsulin ?: INSULIN_AMOUNT_ZERO,
            extendedInsulin = bolusInsulinDeliveryDetailsExtension?.delayedInsulin ?: INSULIN_AMOUNT_ZERO,
            extendedDuration = bolusInsulinDeliveryDetailsExtension?.delayedDuration ?: Duration.ZERO,
            bolusId = bolusInsulinDeliveryDetailsExtension?.bolusId,
            deviceID =
                this.getAttributeVerification("bolusTotalInsulinUnits")
                    ?.sourceId?.let { DeviceId(it) },
            deviceName =
                this.getAttributeVerification("bolusTotalInsulinUnits")
                    ?.sourceType,
            usableForAdvice = this.bolusInsulinDeliveryDetailsExtension?.usableForAdvice ?: true,
        )
    }

    private fun InsulinLogEntry.toLogEntry(existingLogEntry: LogEntry? = null): LogEntry {
        // Starts from the stored row when one exists and otherwise from a new entry; an id carried
        // by the InsulinLogEntry replaces the row's id.
        val logEntry = existingLogEntry ?: LogEntry.newLogEntry()
        this.id?.let { id ->
            id.value?.let {
                logEntry.id = it
            }
        }
        logEntry.dateWithOffset = this.dateTime
        val bolusDetails =
            logEntry.bolusInsulinDeliveryDetailsExtension
                ?: BolusInsulinDeliveryDetailsExtension().also {
                    logEntry.bolusInsulinDeliveryDetailsExtension = it
                }
        // Device verifications are added only when both device id and name are known.
        val isFromDevice = this.deviceID != null && this.deviceName != null

        bolusDetails.apply {
            confirmedMealBolus = this@toLogEntry.confirmedMealBolus
            logEntry.bolusFoodInsulinUnits = this@toLogEntry.userSelectedMealBolus?.asFloatInUnits()
            // A verification is added when either the confirmed or the user-selected value is
            // present; a null user-selected amount still clears the stored units.
            if (isFromDevice && (
                    this@toLogEntry.confirmedMealBolus != null ||
                        this@toLogEntry.userSelectedMealBolus != null
                )
            ) {
                logEntry.addVerification(
                    createVerification("bolusFoodInsulinUnits"),
                )
            }
            confirmedCorrectionBolus = this@toLogEntry.confirmedCorrectionBolus
            logEntry.bolusCorrectionInsulinUnits = this@toLogEntry.userSelectedCorrectionBolus?.asFloatInUnits()
            if (isFromDevice && (
                    this@toLogEntry.confirmedCorrectionBolus != null ||
                        this@toLogEntry.userSelectedCorrectionBolus != null
                )
            ) {
                logEntry.addVerification(
                    createVerification("bolusCorrectionInsulinUnits"),
                )
            }
            confirmedTotalBolus = this@toLogEntry.confirmedTotalBolus

            val verifiedTotalBolusProperty =
                when (this@toLogEntry.deliverySource) {
                    DeliverySource.PUMP -> {
                        userSelectedTotalBolus = this@toLogEntry.userSelectedTotalBolus
                        "bolusTotalInsulinUnits"
                    }
                    DeliverySource.PEN -> {
                        logEntry.penBolusInjectionUnits = this@toLogEntry.userSelectedTotalBolus?.asFloatInUnits()
                        "penBolusInjectionUnits"
                    }
                    null -> {
                        userSelectedTotalBolus = this@toLogEntry.userSelectedTotalBolus
                        "bolusTotalInsulinUnits"
                    }
                }

            if (isFromDevice &&
                (
                    this@toLogEntry.confirmedTotalBolus != null ||
                        this@toLogEntry.userSelectedTotalBolus != null
                )
            ) {
                logEntry.addVerification(
                    createVerification(verifiedTotalBolusProperty),
                )
            }
            // These delivery fields are overwritten on every call.
            lagTime = this@toLogEntry.lagDuration
            programEventReceived = this@toLogEntry.programEventReceived
            deliveredEventReceived = this@toLogEntry.deliveredEventReceived
            bolusDeliveryType = this@toLogEntry.bolusDeliveryType
            bolusActivationType = this@toLogEntry.bolusActivationType
            immediateInsulin = this@toLogEntry.immediateInsulin
            delayedInsulin = this@toLogEntry.extendedInsulin
            delayedDuration = this@toLogEntry.extendedDuration
            bolusId = this@toLogEntry.bolusId
            usableForAdvice = this@toLogEntry.usableForAdvice
        }

        return logEntry
    }

    /**
     * Verifications carry the entry's time; a missing device name, device id or bolus id becomes
     * an empty string.
     */
    private fun InsulinLogEntry.createVerification(logEntryAttribute: String): LogEntryVerification =
        createLogEntryVerification(
            property = logEntryAttribute,
            verifiedFromDevice = true,
            instant = this.dateTime.toInstant(),
            type = "device",
            sourceType = this.deviceName ?: "",
            sourceId = this.deviceID?.value ?: "",
            sourceEntityId = this.bolusId?.value ?: "",
        )

    companion object {
        private val INSULIN_AMOUNT_ZERO = InsulinAmount(0)
    }
}

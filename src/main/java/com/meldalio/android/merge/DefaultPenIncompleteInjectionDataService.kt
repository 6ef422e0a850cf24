/*
 * Converts logbook entries that carry pen-device verifications into pen incomplete-injection merge
 * entries, and writes such merge entries back into log entries. Reads go through
 * toIncompleteInjectionMergeLogEntry. saveInsulinEntries loads an existing entry or creates a new
 * one, applies updateEntryFrom, saves it and evicts the cached object. It then reloads the entry
 * and compares it with the input, returning false at the first mismatch. Status flags extended per
 * device model decide which fields get verifications, and the insulin category decides whether
 * basal or bolus fields are written.
 */
package com.meldalio.android.merge

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.util.addVerification
import com.meldalio.android.util.immutableVerifications
import com.meldalio.android.util.getVerification
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.BolusId
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.logentry.core.PenStatusFlagsExtender
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionDataService
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionMergeLogEntry
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject

internal class DefaultPenIncompleteInjectionDataService @Inject constructor(
    internal val logEntryDao: LogEntryDao,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val supportedDevices: SupportedDevices,
    internal val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    internal val entityLogEntryConverter: EntityLogEntryConverter,
    internal val sourceTypeConverter: SourceTypeConverter,
    private val penStatusFlagsExtender: PenStatusFlagsExtender
) : PenIncompleteInjectionDataService {

    /**
     * A log entry is kept when a single verification has one of the seven pen-related attributes
     * and also has a source type among the ids of all supported Pen devices. Conversion afterwards
     * picks its verification again by its own priority order, not the one that matched here.
     */
    override suspend fun getInsulinEntries(start: OffsetDateTime, end: OffsetDateTime) =
        supportedDevices.allOf(Pen)
            .map { it.id }
            .let { deviceIds ->
                logEntryDao.getLogEntriesBetween(
                    start.toInstant(), end.toInstant(), true, "date_of_entry"
                )
                    .filter { logEntry ->
                        logEntry.verifications.any {
                            (it.attribute == VerificationAttribute.PEN_DATE_OF_INJECTION
                                    || it.attribute == VerificationAttribute.PEN_INSULIN_TYPE
                                    || it.attribute == VerificationAttribute.PEN_INSULIN_AMOUNT
                                    || it.attribute == VerificationAttribute.BASAL_PEN
                                    || it.attribute == VerificationAttribute.BOLUS_CORRECTION
                                    || it.attribute == VerificationAttribute.BOLUS_PEN
                                    || it.attribute == VerificationAttribute.DATA_SOURCE_DEVICE)
                                    && it.sourceType in deviceIds
                        }
                    }
            }
            .map { it.toIncompleteInjectionMergeLogEntry() }

    /**
     * Returns null when the DAO finds no entry for the id; a found entry that is not pen-verified
     * makes the conversion throw instead.
     */
    override suspend fun getInsulinEntry(id: String): PenIncompleteInjectionMergeLogEntry? =
        logEntryDao.getSingle(id)?.toIncompleteInjectionMergeLogEntry()

    internal fun LogEntry.toIncompleteInjectionMergeLogEntry(): PenIncompleteInjectionMergeLogEntry {
        // The first attribute present wins: date of injection first, data source device last. If
        // none is present this is null, and the require below checks isPen on a null source type.
        val incompleteInjectionVerification =
            getVerification(VerificationAttribute.PEN_DATE_OF_INJECTION)
                ?: getVerification(VerificationAttribute.PEN_INSULIN_TYPE)
                ?: getVerification(VerificationAttribute.PEN_INSULIN_AMOUNT)
                ?: getVerification(VerificationAttribute.BASAL_PEN)
                ?: getVerification(VerificationAttribute.BOLUS_CORRECTION)
                ?: getVerification(VerificationAttribute.BOLUS_PEN)
                ?: getVerification(VerificationAttribute.DATA_SOURCE_DEVICE)

        // The order of branches sets precedence: an entry verified for both BASAL_PEN and
        // BOLUS_PEN yields the basal units. Without any of the three, the amount comes from the
        // pen extension and is null when that extension is missing.
        val insulinAmount = when {
            isAttributeVerified(VerificationAttribute.BASAL_PEN) -> penBasalInjectionUnits.toInsulinAmount()
            // The correction bolus is first turned into float units; a missing correctionBolus
            // passes null on to toInsulinAmount.
            isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION) -> (correctionBolus?.asFloatInUnits()).toInsulinAmount()
            isAttributeVerified(VerificationAttribute.BOLUS_PEN) -> penBolusInjectionUnits.toInsulinAmount()
            else -> penExtension?.unknownInsulinTypeAmount
        }

        // Only correction-bolus-verified entries keep a bolus id, rewrapped from the delivery
        // extension's id value; setCompleteBolusValue writes it back as an InjectionId.
        val bolusId = if (isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION)) {
            bolusInsulinDeliveryDetailsExtension?.bolusId?.let { BolusId(it.value) }
        } else {
            null
        }

        // Throws IllegalArgumentException with this message when the chosen verification's source
        // type is not a pen.
        require(sourceTypeConverter.isPen(incompleteInjectionVerification?.sourceType)) {
            "The provided LogEntry must be verified by a pen device."
        }

        // Both the source type and its device model must be non-null, otherwise requireNotNull
        // throws IllegalArgumentException.
        val deviceModel =
            requireNotNull(sourceTypeConverter.toDeviceModel(requireNotNull(incompleteInjectionVerification?.sourceType)))

        // The stored instant is re-expressed at the system default zone's offset: 10:00+00:00 read
        // in a +02:00 zone becomes 12:00+02:00. A missing record reference becomes an empty
        // string. Missing raw flags become 0, and a missing pen extension gives noError flags.
        return PenIncompleteInjectionMergeLogEntry(
            dateWithOffset.atZoneSameInstant(ZoneId.systemDefault())
                .toOffsetDateTime(),
            MergeLogEntryId(this.id),
            incompleteInjectionVerification?.sourceId?.let { DeviceId(it) },
            incompleteInjectionVerification?.sourceType,
            bolusId,
            penExtension?.insulinType,
            insulinAmount,
            incompleteInjectionVerification?.recordReference ?: "",
            penExtension?.let {
                BasicPenStatusFlags(it.internalStatusFlags ?: 0, it.vendorStatusFlags ?: 0)
            } ?: BasicPenStatusFlags.noError(),
            deviceModel
        )
    }

    /**
     * Mutates the given entry in place and returns that same instance; the id is overwritten only
     * when the merge entry carries one.
     */
    private fun updateEntryFrom(
        logEntry: LogEntry,
        penIncompleteInjectionMergeLogEntry: PenIncompleteInjectionMergeLogEntry
    ): LogEntry {
        penIncompleteInjectionMergeLogEntry.id?.value?.let { logEntry.id = it }
        logEntry.dateWithOffset = penIncompleteInjectionMergeLogEntry.dateTime
        // The three fix checks below use the flags extended for the device model, not the raw
        // flags of the merge entry.
        val statusFlags = penStatusFlagsExtender.extendFor(
            penIncompleteInjectionMergeLogEntry.statusFlags,
            penIncompleteInjectionMergeLogEntry.deviceModel
        )

        // the date of injection is only verified when it does not need fixing
        if (!statusFlags.needsTimeFixing) {
            // Only this verification passes verifiesDateOfEntry = true, tying it to the entry date
            // set above.
            logEntry.addVerification(
                penIncompleteInjectionMergeLogEntry.createVerification(
                    "dateOfInjection",
                    penIncompleteInjectionMergeLogEntry.recordReference,
                    verifiesDateOfEntry = true
                )
            )
        }

        // state, whether the insulin type fix is required
        if (!statusFlags.needsInsulinTypeFixing) {
            logEntry.addVerification(
                penIncompleteInjectionMergeLogEntry.createVerification(
                    "penFields.insulinType",
                    penIncompleteInjectionMergeLogEntry.recordReference,
                    false
                )
            )
        }

        // state, whether the insulin amount fix is required
        if (!statusFlags.needsInsulinAmountFixing) {
            logEntry.addVerification(
                penIncompleteInjectionMergeLogEntry.createVerification(
                    "penFields.insulinAmount",
                    penIncompleteInjectionMergeLogEntry.recordReference,
                    false
                )
            )
        }

        // Values are written only for a known basal or bolus category with a non-null amount. A
        // null type or any other category leaves these fields untouched.
        if (penIncompleteInjectionMergeLogEntry.insulinAmount != null) {
            when (penIncompleteInjectionMergeLogEntry.insulinType?.insulinCategory) {
                InsulinCategory.BASAL ->
                    logEntry.setCompleteBasalValue(penIncompleteInjectionMergeLogEntry)

                InsulinCategory.BOLUS ->
                    logEntry.setCompleteBolusValue(penIncompleteInjectionMergeLogEntry)

                else -> Unit
            }
        }

        // add the data source when no other verification has been added
        if (logEntry.immutableVerifications.isEmpty()) {
            // The emptiness check also counts verifications the entry had before this update, so a
            // reused entry with earlier verifications gets no data source verification.
            logEntry.addVerification(
                penIncompleteInjectionMergeLogEntry.createVerification(
                    "dataSourceDevice",
                    penIncompleteInjectionMergeLogEntry.recordReference,
                    false
                )
            )
        }

        // add penExtension if it is not provided yet
        if (logEntry.penExtension == null) {
            // An existing pen extension is left as is, so its flags, type and amount are not
            // refreshed from the merge entry.
            logEntry.penExtension = PenExtension().also {
                it.internalStatusFlags = penIncompleteInjectionMergeLogEntry.statusFlags.rawInternalFlags
                it.vendorStatusFlags = penIncompleteInjectionMergeLogEntry.statusFlags.rawVendorFlags
                val insulinType = penIncompleteInjectionMergeLogEntry.insulinType
                it.insulinType = insulinType
                if (insulinType == null) {
                    // The amount is kept here only when no insulin type exists, matching how the
                    // read path falls back to unknownInsulinTypeAmount.
                    it.unknownInsulinTypeAmount = penIncompleteInjectionMergeLogEntry.insulinAmount
                }
            }
        }

        return logEntry
    }

    /**
     * Same behavior as updateEntryFrom, reachable from outside the private scope.
     */
    internal fun updateFrom(
        logEntry: LogEntry,
        penIncompleteInjectionMergeLogEntry: PenIncompleteInjectionMergeLogEntry
    ): LogEntry = updateEntryFrom(logEntry, penIncompleteInjectionMergeLogEntry)

    /**
     * Runs all entries inside synchronizedCallForManualEntry and returns its result. The first
     * entry whose reload does not match returns false; earlier entries have already gone through
     * saveManualEntry, and observers are not notified.
     */
    override suspend fun saveInsulinEntries(entries: List<PenIncompleteInjectionMergeLogEntry>) =
        logEntryPersistenceService.synchronizedCallForManualEntry {
            entries.forEach { penIncompleteInjectionMergeLogEntry ->
                val logEntry = penIncompleteInjectionMergeLogEntry.id?.value
                    ?.let { logEntryDao.queryForId(it) } ?: LogEntry.newLogEntry()

                val updatedLogEntry = updateEntryFrom(logEntry, penIncompleteInjectionMergeLogEntry)

                val importResult = saveManualEntry(updatedLogEntry)
                // Evicting the cached object first makes the following queryForId read what was
                // persisted rather than the in-memory instance.
                logEntryDao.objectCache.remove(LogEntry::class.java, logEntry.id)

                // reload the log entry from the database to check what has been persisted
                val newLogEntry = logEntryDao.queryForId(logEntry.id)
                    ?.toIncompleteInjectionMergeLogEntry()

                // Only id and dateTime are taken from the reloaded entry; every other field must
                // round-trip unchanged. If the reload finds nothing, the copy is compared with
                // null and the call returns false.
                if (
                    penIncompleteInjectionMergeLogEntry.copy(
                        id = newLogEntry?.id,
                        // the time will be updated when persisted successfully (converted date time)
                        // -> we need the persisted value for the following test
                        dateTime = newLogEntry?.dateTime ?: penIncompleteInjectionMergeLogEntry.dateTime
                    ) != newLogEntry
                ) return@synchronizedCallForManualEntry false

                // A missing or unknown device name throws IllegalArgumentException instead of
                // returning false.
                val deviceModel = requireNotNull(
                    sourceTypeConverter.toDeviceModel(
                        requireNotNull(penIncompleteInjectionMergeLogEntry.deviceName)
                    )
                )

                // Called once per saved entry with that save's import and update counts and its
                // resolved entities converted for the funnel.
                historyEventToLogEntryFunnel.onLogEntriesMerged(
                    importResult.importedCount,
                    importResult.updatedCount,
                    importResult.resolvedEntities.map { entityLogEntryConverter.convertToEntityLogEntry(it) }.toList(),
                    deviceModel,
                    requireNotNull(penIncompleteInjectionMergeLogEntry.deviceName),
                )
            }
            // Observers are notified once, only after every entry passed the reload check.
            logEntryDao.notifyObservers(true)
            return@synchronizedCallForManualEntry true
        }

    /**
     * Stores the whole amount as a correction bolus on a pen delivery. For 3.50 U: meal 0,
     * correction 3.50, total and user-selected total 3.50, immediate 3.50, delayed 0. The delivery
     * extension is created when missing. The caller invokes this only with a non-null amount, so
     * requireNotNull does not fail there.
     */
    private fun LogEntry.setCompleteBolusValue(
        penIncompleteInjectionMergeLogEntry: PenIncompleteInjectionMergeLogEntry
    ) {
        val insulinAmount = requireNotNull(penIncompleteInjectionMergeLogEntry.insulinAmount)

        var bolusInsulinExtension = this.bolusInsulinDeliveryDetailsExtension
        if (bolusInsulinExtension == null) {
            bolusInsulinExtension = BolusInsulinDeliveryDetailsExtension()
            this.bolusInsulinDeliveryDetailsExtension = bolusInsulinExtension
        }

        // Meal insulin is confirmed as zero while the plain meal units field is cleared to null.
        bolusInsulinExtension.confirmedMealBolus = INSULIN_AMOUNT_ZERO
        bolusFoodInsulinUnits = null

        // the whole amount is stored as correction bolus -> meal bolus is set to zero
        addVerification(
            penIncompleteInjectionMergeLogEntry.createVerification(
                "bolusFoodInsulinUnits",
                penIncompleteInjectionMergeLogEntry.recordReference,
                false
            )
        )

        bolusInsulinExtension.confirmedCorrectionBolus = insulinAmount
        bolusCorrectionInsulinUnits = insulinAmount.asFloatInUnits()
        addVerification(
            penIncompleteInjectionMergeLogEntry.createVerification(
                "bolusCorrectionInsulinUnits",
                penIncompleteInjectionMergeLogEntry.recordReference,
                false
            )
        )

        bolusInsulinExtension.confirmedTotalBolus = insulinAmount
        bolusInsulinExtension.userSelectedTotalBolus = insulinAmount
        addVerification(
            penIncompleteInjectionMergeLogEntry.createVerification(
                "bolusTotalInsulinUnits",
                penIncompleteInjectionMergeLogEntry.recordReference,
                false
            )
        )

        // Marks the bolus as programmed and delivered manually by pen with no lag or extended
        // part, and excludes it from advice.
        bolusInsulinExtension.lagTime = Duration.ZERO
        bolusInsulinExtension.programEventReceived = true
        bolusInsulinExtension.deliveredEventReceived = true
        bolusInsulinExtension.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
        bolusInsulinExtension.bolusActivationType = BolusActivationType.MANUAL_BOLUS
        bolusInsulinExtension.immediateInsulin = insulinAmount
        bolusInsulinExtension.delayedInsulin = INSULIN_AMOUNT_ZERO
        bolusInsulinExtension.delayedDuration = Duration.ZERO
        // A merge entry without a bolus id clears any id already on the extension.
        bolusInsulinExtension.bolusId = penIncompleteInjectionMergeLogEntry.bolusId?.let { InjectionId(it.value) }
        bolusInsulinExtension.usableForAdvice = false
    }

    /**
     * Sets the basal units from the merge amount converted via Double to Float and verifies that
     * field; a null amount would set null.
     */
    private fun LogEntry.setCompleteBasalValue(
        penIncompleteInjectionMergeLogEntry: PenIncompleteInjectionMergeLogEntry
    ) {
        val penInsulinAmount = penIncompleteInjectionMergeLogEntry.insulinAmount
        penBasalInjectionUnits = penInsulinAmount?.toDouble()?.toFloat()
        addVerification(
            penIncompleteInjectionMergeLogEntry.createVerification(
                "penBasalInjectionUnits",
                penIncompleteInjectionMergeLogEntry.recordReference,
                false
            )
        )
    }

    companion object {
        /**
         * Zero amount shared by the meal part and the delayed part of pen boluses.
         */
        private val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)
    }
}

/*
 * Maps insulin merge records to stored pen log entries and back, so that a merge layer can read,
 * count, filter and write pen injections. Reads query the log entry DAO by date range or id and
 * turn each row into an InsulinMergeLogEntry. Writes find the row a record refers to, by id or by
 * injection id inside a time window, and pick one of four converters (incomplete, airshot, bolus
 * or basal). The converters fill fields, verifications, the bolus delivery extension and the pen
 * extension. Each save is reported to the history funnel, and observers are notified once at the
 * end of a batch. The batch write and the advice-flag update both run inside
 * persistenceService.synchronizedCallForManualEntry.
 */
package com.meldalio.android.merge

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.addAirshotMarking
import com.meldalio.android.domain.containsBolusInsulinValue
import com.meldalio.android.domain.refersToSamePenInjectionEventIncludeLegacyFormat
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.AirshotMarkingType
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.domain.logentry.pen.toInt
import com.meldalio.android.util.addVerification
import com.meldalio.android.util.immutableVerifications
import com.meldalio.android.util.getVerification
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.brandProvidedViaAppSetting
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.containsAmount
import com.meldalio.common.entity.insulin.containsBrand
import com.meldalio.common.entity.insulin.containsTime
import com.meldalio.common.entity.insulin.missesSomething
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.logentry.InsulinDeliveryDevice
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import java.time.Duration
import java.time.OffsetDateTime

/**
 * InsulinDataService backed by LogEntry rows; every lookup goes through logEntryDao, and every
 * write goes through saveManualEntry inside a synchronizedCallForManualEntry block.
 */
class LogEntryPenInsulinDataService(
    private val logEntryDao: LogEntryDao,
    private val persistenceService: LogEntryPersistenceService,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val sourceTypeConverter: SourceTypeConverter,
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
) : InsulinDataService {

    /**
     * Converts every row in the range, not only pen rows; the conversion decides the type and
     * amount from each row's verifications and pen extension.
     */
    override suspend fun getInsulinEntries(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ): List<InsulinMergeLogEntry> {
        // The flag and the date_of_entry column name are passed to the DAO unchanged, the same as
        // in markAllEntriesAsNotUsableForAdvice.
        return logEntryDao.getLogEntriesBetween(
            startDate.toInstant(),
            endDate.toInstant(),
            true,
            "date_of_entry",
        )
            .map { it.toInsulinLogEntry() }
    }

    /**
     * Returns null when the DAO has no row for the id.
     */
    override suspend fun getInsulinEntry(id: String): InsulinMergeLogEntry? =
        logEntryDao.getSingle(id)?.toInsulinLogEntry()

    override suspend fun saveInsulinEntries(
        insulinEntries: List<InsulinMergeLogEntry>,
    ): Boolean {
        // The lambda's last expression, true, becomes the result, so a normal run always returns
        // true; an exception thrown inside leaves the lambda without reaching that value.
        val result = persistenceService.synchronizedCallForManualEntry {
            // ofCentis takes hundredths, so the threshold is scaled by 100; a threshold of 2
            // becomes 200 centis, which is 2.00 units.
            val airshotThresholdUnit =
                FixedPointNumber.ofCentis(airshotOnboardingHelper.retrieveConfirmedAutomaticMarkingThreshold() * 100)
            insulinEntries.forEach { mergeLogEntry ->

                val matchingLogEntry = mergeLogEntry.findExistingLogEntry()
                // Counts as incomplete only when an origin exists and lacks something; a null
                // origin is not treated as incomplete here, but the converters later throw on it
                // through requireNotNull.
                val entryIsIncomplete = mergeLogEntry.insulinOrigin?.containsAll() == false
                val isBolusEntry = mergeLogEntry.insulinType?.insulinCategory == InsulinCategory.BOLUS
                // The comparison is inclusive; with a 2.00 threshold, doses of 0, 1.50 and 2.00
                // are airshots and 2.01 is not.
                val isAirshotEntry =
                    mergeLogEntry.immediateInsulin != null && mergeLogEntry.immediateInsulin!! <= airshotThresholdUnit
                // Branch order matters: a missing category or an incomplete origin wins first,
                // then the airshot test runs before the category test, so a complete bolus or
                // basal dose at or below the threshold is stored as an airshot.
                val newLogEntry = when {
                    // When an existing row matched, the converter updates that object in place
                    // instead of creating a new entry.
                    mergeLogEntry.insulinType?.insulinCategory == null || entryIsIncomplete -> mergeLogEntry.toIncompleteLogEntry(
                        matchingLogEntry,
                    )

                    isAirshotEntry -> mergeLogEntry.toAirshotLogEntry(matchingLogEntry)

                    isBolusEntry -> mergeLogEntry.toLogEntryWithBolusData(matchingLogEntry)

                    mergeLogEntry.insulinType?.insulinCategory == InsulinCategory.BASAL -> mergeLogEntry.toLogEntryWithBasalData(
                        matchingLogEntry,
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
                // Saved one record at a time; the returned counts and resolved entities feed the
                // funnel report for this record alone.
                val entitiesResult = saveManualEntry(newLogEntry)
                historyEventToLogEntryFunnel(entitiesResult, mergeLogEntry)
            }
            // Notified once after the whole batch rather than per entry.
            logEntryDao.notifyObservers(true)

            true
        }

        return result
    }

    /**
     * Reports one saved record to the funnel field of the same name, converting each resolved
     * LogEntry with entityLogEntryConverter.
     */
    suspend fun historyEventToLogEntryFunnel(
        entitiesResult: ResolvedEntities<LogEntry>,
        mergeLogEntry: InsulinMergeLogEntry,
    ) {
        // Requires the record to carry a device with a model id that sourceTypeConverter can map;
        // otherwise requireNotNull throws IllegalArgumentException after the entry has already
        // been saved.
        val deviceModel = requireNotNull(
            mergeLogEntry.device?.deviceModelId?.let { sourceTypeConverter.toDeviceModel(it) },
        )
        // The device id is required for the same reason, as the funnel's data source id.
        val deviceId = requireNotNull(mergeLogEntry.device?.id?.value)
        historyEventToLogEntryFunnel.onLogEntriesMerged(
            importedCount = entitiesResult.importedCount,
            mergedCount = entitiesResult.updatedCount,
            logEntries = entitiesResult.resolvedEntities.map { entityLogEntryConverter.convertToEntityLogEntry(it) }
                .toList(),
            dataSourceDeviceModel = deviceModel,
            dataSourceId = deviceId,
        )
    }

    /**
     * Clears the advice flag on rows in the range whose datetime attribute was verified by this
     * device id.
     */
    override suspend fun markAllEntriesAsNotUsableForAdvice(
        deviceId: DeviceId,
        from: OffsetDateTime,
        to: OffsetDateTime,
    ) = persistenceService.synchronizedCallForManualEntry {
        // Same DAO query as getInsulinEntries, so the date range and ordering rules match.
        logEntryDao.getLogEntriesBetween(
            from.toInstant(),
            to.toInstant(),
            true,
            "date_of_entry",
        )
            .filter { it.isAttributeVerifiedBySourceId("datetime", deviceId.value) }
            .forEach {
                // Rows without a bolus extension are left unchanged by the safe call but are still
                // passed to saveManualEntry.
                it.bolusInsulinDeliveryDetailsExtension?.usableForAdvice = false
                saveManualEntry(
                    it,
                )
            }
    }

    /**
     * A record counts as new when findExistingLogEntry finds neither a row with its id nor, when
     * it has no id, a row for its injection.
     */
    override fun numberOfNewEntriesCreated(insulinEntries: List<InsulinMergeLogEntry>): Int =
        insulinEntries.count { mergeLogEntry ->
            mergeLogEntry.findExistingLogEntry() == null
        }

    /**
     * Keeps only records that match nothing stored, whether by id or by injection id.
     */
    override fun filterWritableInsulinEntries(
        insulinEntries: List<InsulinMergeLogEntry>,
    ): List<InsulinMergeLogEntry> {

        // Unlike findExistingLogEntry, both lookups run for every record: a record with an id is
        // also dropped when another row already holds its injection.
        return insulinEntries.filter { mergeLogEntry ->
            val existingLogEntry = mergeLogEntry.id?.let { logEntryDao.queryForId(it.value) }
            val matchingLogEntryFromDevice = mergeLogEntry.findLogEntryWithInjectionId()

            existingLogEntry == null &&
                matchingLogEntryFromDevice == null
        }
    }

    /**
     * Converts this [InsulinMergeLogEntry] into a [LogEntry] of type PEN that lacks some information, reusing
     * [matchingLogEntry] if given. It sets ID, date, verifications, bolus/basal values, the bolus extension and pen
     * extensions and returns it.
     */
    private fun InsulinMergeLogEntry.toIncompleteLogEntry(matchingLogEntry: LogEntry? = null): LogEntry {
        // Reusing the matching entry keeps its existing fields and verifications, so the steps
        // below add to them.
        val logEntry: LogEntry = matchingLogEntry ?: LogEntry.newLogEntry()
        // The id is overwritten only when the record carries one; otherwise a new entry keeps its
        // generated id.
        id?.value?.let { logEntry.id = it }
        logEntry.dateWithOffset = dateTime

        // Throws before any verification is added when the record has no injection id.
        val injectionId = requireNotNull(injectionId?.value)

        val insulinOrigin = requireNotNull(this.insulinOrigin)
        // Each verification is added only for the origin parts the record actually has; for
        // example, an origin with time and amount but no brand gets dateOfInjection and
        // penFields.insulinAmount only.
        if (insulinOrigin.containsTime()) {
            logEntry.addInsulinVerification(this, injectionId, "dateOfInjection", verifiesDateOfEntry = true)
        }
        // A brand that came from the app setting is not verified as coming from the device.
        if (insulinOrigin.containsBrand() && !insulinOrigin.brandProvidedViaAppSetting()) {
            logEntry.addInsulinVerification(this, injectionId, "penFields.insulinType")
        }
        if (insulinOrigin.containsAmount()) {
            logEntry.addInsulinVerification(this, injectionId, "penFields.insulinAmount")
        }

        // the basal or bolus value is only filled in when an insulin amount is known
        if (this.immediateInsulin != null) {
            // A null or other category leaves every amount field unset, while the date and origin
            // verifications above remain.
            when (this.insulinType?.insulinCategory) {
                InsulinCategory.BASAL -> logEntry.setCompleteBasalValue(this)
                InsulinCategory.BOLUS -> logEntry.setCompleteBolusValue(this)
                else -> {} // can't map it
            }
        }

        // Always mark the entry as having both events received.
        if (logEntry.bolusInsulinDeliveryDetailsExtension == null) {
            // The extension may already exist when setCompleteBasalValue or setCompleteBolusValue
            // ran above.
            logEntry.bolusInsulinDeliveryDetailsExtension = BolusInsulinDeliveryDetailsExtension()
        }
        logEntry.bolusInsulinDeliveryDetailsExtension?.also {
            it.injectionId = this.injectionId
            it.programEventReceived = true
            it.deliveredEventReceived = true
        }

        // mark the entry as coming from the device when it has no other verification
        if (logEntry.immutableVerifications.isEmpty()) {
            // Only reached when nothing set any verification above, for example an origin with no
            // time, brand or amount and no amount on the record.
            logEntry.addInsulinVerification(this, injectionId, "dataSourceDevice")
        }

        // Throws when any of the time, amount or brand origins or the vendor status flags are
        // missing.
        logEntry.addPenExtensions(this)
        return logEntry
    }

    /**
     * Converts this complete [InsulinMergeLogEntry] into a [LogEntry] with bolus data, reusing [matchingLogEntry] if
     * given. It sets ID, date, verifications, bolus extensions and pen extensions and returns it.
     */
    private fun InsulinMergeLogEntry.toLogEntryWithBolusData(matchingLogEntry: LogEntry? = null): LogEntry {
        // Reached only for a BOLUS category whose origin reports containsAll, so date and amount
        // are verified below without checking the origin parts.
        val logEntry: LogEntry = matchingLogEntry ?: LogEntry.newLogEntry()
        id?.value?.let { logEntry.id = it }
        logEntry.dateWithOffset = dateTime

        // Throws when the record has no injection id, before the entry is changed further.
        val injectionId = requireNotNull(injectionId?.value)

        val insulinOrigin = requireNotNull(this.insulinOrigin)
        logEntry.addInsulinVerification(this, injectionId, "dateOfInjection", verifiesDateOfEntry = true)
        if (insulinOrigin.containsBrand() && !insulinOrigin.brandProvidedViaAppSetting()) {
            logEntry.addInsulinVerification(this, injectionId, "penFields.insulinType")
        }
        logEntry.addInsulinVerification(this, injectionId, "penFields.insulinAmount")
        // Fills the bolus amounts, their verifications and the delivery extension; this must
        // precede addPenExtensions only by convention, as neither reads the other's fields.
        logEntry.setCompleteBolusValue(this)
        logEntry.addPenExtensions(this)
        return logEntry
    }

    /**
     * Converts this complete [InsulinMergeLogEntry] into a [LogEntry] with basal data, reusing [matchingLogEntry] if
     * given. It sets ID, date, verifications, basal values and pen extensions and returns it.
     */
    private fun InsulinMergeLogEntry.toLogEntryWithBasalData(matchingLogEntry: LogEntry? = null): LogEntry {
        // Reached for a BASAL category whose origin reports containsAll, because bolus and airshot
        // cases are chosen first in saveInsulinEntries.
        val logEntry: LogEntry = matchingLogEntry ?: LogEntry.newLogEntry()
        this.id?.value?.let { logEntry.id = it }
        logEntry.dateWithOffset = this.dateTime

        val injectionId = requireNotNull(injectionId?.value)

        val insulinOrigin = requireNotNull(this.insulinOrigin)
        logEntry.addInsulinVerification(this, injectionId, "dateOfInjection", verifiesDateOfEntry = true)
        if (insulinOrigin.containsBrand() && !insulinOrigin.brandProvidedViaAppSetting()) {
            logEntry.addInsulinVerification(this, injectionId, "penFields.insulinType")
        }
        logEntry.addInsulinVerification(this, injectionId, "penFields.insulinAmount")
        // Sets penBasalInjectionUnits, the injection id on the delivery extension and a
        // penBasalInjectionUnits verification.
        logEntry.setCompleteBasalValue(this)
        logEntry.addPenExtensions(this)
        return logEntry
    }

    /**
     * Converts this [InsulinMergeLogEntry] into a [LogEntry] of type PEN marked as an Airshot, reusing
     * [matchingLogEntry] if given. It sets ID, date, verifications, bolus extensions and pen extensions and returns it.
     */
    private fun InsulinMergeLogEntry.toAirshotLogEntry(matchingLogEntry: LogEntry? = null): LogEntry {
        // Reached for any category, basal or bolus, whenever the complete dose is at or below the
        // airshot threshold.
        val logEntry: LogEntry = matchingLogEntry ?: LogEntry.newLogEntry()
        id?.value?.let { logEntry.id = it }
        logEntry.dateWithOffset = this.dateTime

        val injectionId = requireNotNull(injectionId?.value)
        val insulinOrigin = requireNotNull(this.insulinOrigin)
        // Clears the dose fields, so a reused entry that once held a bolus or basal dose no longer
        // reports one.
        logEntry.bolusCorrectionInsulinUnits = null
        logEntry.bolusFoodInsulinUnits = null
        logEntry.penBasalInjectionUnits = null
        logEntry.addInsulinVerification(this, injectionId, "dateOfInjection", verifiesDateOfEntry = true)
        if (insulinOrigin.containsBrand() && !insulinOrigin.brandProvidedViaAppSetting()) {
            logEntry.addInsulinVerification(this, injectionId, "penFields.insulinType")
        }
        logEntry.addInsulinVerification(this, injectionId, "penFields.insulinAmount")
        // and add a new verification for the airshot amount.
        logEntry.addInsulinVerification(this, injectionId, "penFields.airshotAmount")

        // Always mark the entry as having both events received.
        if (logEntry.bolusInsulinDeliveryDetailsExtension == null) {
            logEntry.bolusInsulinDeliveryDetailsExtension = BolusInsulinDeliveryDetailsExtension()
        }
        logEntry.bolusInsulinDeliveryDetailsExtension?.also {
            it.injectionId = this.injectionId
            it.programEventReceived = true
            it.deliveredEventReceived = true
        }
        // Clears the bolus totals and split for the same reason, while keeping the injection id
        // and both event flags set above.
        logEntry.bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus = null
        logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus = null
        logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus = null
        logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus = null
        // bolus insulin is treated as a manual pen bolus
        if (this.insulinType?.insulinCategory == InsulinCategory.BOLUS) {
            logEntry.bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
            logEntry.bolusInsulinDeliveryDetailsExtension?.bolusActivationType = BolusActivationType.MANUAL_BOLUS
        } else {
            // Non-bolus airshots carry no delivery or activation type.
            logEntry.bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType = null
            logEntry.bolusInsulinDeliveryDetailsExtension?.bolusActivationType = null
        }

        // Add pen extensions.
        logEntry.addPenExtensions(this)
        // The airshot amount is the full immediate dose of the record.
        logEntry.penExtension?.airshotAmount = immediateInsulin
        // Clears the amount that addPenExtensions stores when the type is null, so the dose lives
        // only in airshotAmount.
        logEntry.penExtension?.unknownInsulinTypeAmount = null
        // Mark it as an AUTO Airshot.
        logEntry.addAirshotMarking(
            airshotMarkingType = AirshotMarkingType.AUTO_THRESHOLD,
        )
        // The entry now has a pen extension, an airshot marking and no dose fields.
        return logEntry
    }

    /**
     * Extension function for [LogEntry] to complete a basal entry based on information available in the provided
     * [InsulinMergeLogEntry].
     */
    private fun LogEntry.setCompleteBasalValue(insulinMergeLogEntry: InsulinMergeLogEntry) {
        // Converted through Double to Float; a null immediate amount clears the basal units.
        this.penBasalInjectionUnits = insulinMergeLogEntry.immediateInsulin?.toDouble()?.toFloat()
        // Creates the delivery extension only when missing, so fields of an existing one survive.
        if (this.bolusInsulinDeliveryDetailsExtension == null) {
            this.bolusInsulinDeliveryDetailsExtension = BolusInsulinDeliveryDetailsExtension()
        }
        this.bolusInsulinDeliveryDetailsExtension?.also {
            it.injectionId = insulinMergeLogEntry.injectionId
            it.programEventReceived = true
            it.deliveredEventReceived = true
        }
        // Throws after the fields above were already changed when the record has no injection id.
        val injectionId = requireNotNull(insulinMergeLogEntry.injectionId?.value)
        this.addVerification(
            insulinMergeLogEntry.createVerification("penBasalInjectionUnits", injectionId, false),
        )
    }

    /**
     * Extension function for [LogEntry] to complete a bolus entry based on information available in the provided
     * [InsulinMergeLogEntry].
     */
    private fun LogEntry.setCompleteBolusValue(mergeLogEntry: InsulinMergeLogEntry) {
        // Reuses the existing extension or creates one and attaches it before writing any field.
        val bolusExtension = this.bolusInsulinDeliveryDetailsExtension
            ?: BolusInsulinDeliveryDetailsExtension().also { this.bolusInsulinDeliveryDetailsExtension = it }
        val injectionId = requireNotNull(mergeLogEntry.injectionId?.value)

        // Each amount is written together with its verification, so the verified attributes match
        // the filled fields that toInsulinLogEntry later reads.
        bolusExtension.confirmedMealBolus = mergeLogEntry.confirmedMealBolus
        this.bolusFoodInsulinUnits = mergeLogEntry.userSelectedMealBolus?.asFloatInUnits()
        this.addInsulinVerification(mergeLogEntry, injectionId, "bolusFoodInsulinUnits")

        bolusExtension.confirmedCorrectionBolus = mergeLogEntry.confirmedCorrectionBolus
        this.bolusCorrectionInsulinUnits = mergeLogEntry.userSelectedCorrectionBolus?.asFloatInUnits()
        this.addInsulinVerification(mergeLogEntry, injectionId, "bolusCorrectionInsulinUnits")

        bolusExtension.confirmedTotalBolus = mergeLogEntry.confirmedTotalBolus
        bolusExtension.userSelectedTotalBolus = mergeLogEntry.userSelectedTotalBolus
        this.addInsulinVerification(mergeLogEntry, injectionId, "bolusTotalInsulinUnits")

        bolusExtension.lagTime = Duration.ZERO
        bolusExtension.programEventReceived = true
        bolusExtension.deliveredEventReceived = true
        bolusExtension.bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
        bolusExtension.bolusActivationType = BolusActivationType.MANUAL_BOLUS
        // A missing immediate dose is stored as 0.00 rather than null.
        bolusExtension.immediateInsulin = mergeLogEntry.immediateInsulin ?: INSULIN_AMOUNT_ZERO
        // A pen dose has no extended part, so the delayed amount and duration are always zero.
        bolusExtension.delayedInsulin = INSULIN_AMOUNT_ZERO
        bolusExtension.delayedDuration = Duration.ZERO
        bolusExtension.injectionId = mergeLogEntry.injectionId
        // Always true, so merging a row again undoes an earlier
        // markAllEntriesAsNotUsableForAdvice.
        bolusExtension.usableForAdvice = true
    }

    /**
     * Extension function for [LogEntry] to add origin information and vendor status flags from the provided
     * [InsulinMergeLogEntry] to this log entry.
     */
    private fun LogEntry.addPenExtensions(insulinMergeLogEntry: InsulinMergeLogEntry) {
        // Reuses the entry's pen extension so that fields not set below, such as an earlier
        // unknownInsulinTypeAmount, are kept.
        val penExtensionEntity = penExtension ?: PenExtension()

        with(penExtensionEntity) {
            // Each origin part is required; a missing one throws IllegalArgumentException after
            // the extension has been partly filled.
            initialTimeOrigin = requireNotNull(insulinMergeLogEntry.insulinOrigin?.timeOrigin?.toInt())
            initialAmountOrigin = requireNotNull(insulinMergeLogEntry.insulinOrigin?.amountOrigin?.toInt())
            initialBrandOrigin = requireNotNull(insulinMergeLogEntry.insulinOrigin?.brandOrigin?.toInt())
            currentOrigins = requireNotNull(insulinMergeLogEntry.insulinOrigin)
            // Internal flags are reset to 0 on every merge.
            internalStatusFlags = 0
            vendorStatusFlags = requireNotNull(insulinMergeLogEntry.vendorStatusFlags)
            insulinType = insulinMergeLogEntry.insulinType
            // The amount is kept as an unknown-type amount only when no insulin type is known; for
            // a known type the previous value stays.
            if (insulinMergeLogEntry.insulinType == null) {
                unknownInsulinTypeAmount = insulinMergeLogEntry.immediateInsulin
            }
        }
        this.penExtension = penExtensionEntity
    }

    /**
     * Extension function for [LogEntry] to add a verification for the given insulin attribute and values.
     */
    private fun LogEntry.addInsulinVerification(
        insulinMergeLogEntry: InsulinMergeLogEntry,
        injectionId: String,
        verificationAttribute: String,
        verifiesDateOfEntry: Boolean = false,
    ) {
        // verifiesDateOfEntry defaults to false; only the dateOfInjection calls pass true.
        addVerification(
            insulinMergeLogEntry.createVerification(
                verificationAttribute,
                injectionId,
                verifiesDateOfEntry,
            ),
        )
    }

    /**
     * Extension function for [InsulinMergeLogEntry] to find an existing [LogEntry] by its id or, without an id, by
     * its injection id.
     */
    private fun InsulinMergeLogEntry.findExistingLogEntry(): LogEntry? =
        if (id != null) {
            // An id takes precedence: when the id has no row, the result is null and the injection
            // id is not tried.
            logEntryDao.queryForId(id!!.value)
        } else {
            findLogEntryWithInjectionId()
        }

    private fun InsulinMergeLogEntry.findLogEntryWithInjectionId(): LogEntry? {
        // find a matching log entry for the pen injection event dated window
        return injectionId
            ?.let {
                // Searches pen rows within 60 minutes on each side; a record at 10:00 is compared
                // with rows from 09:00 to 11:00.
                logEntryDao.getLogEntriesWithPenExtensionBetween(
                    dateTime.minus(DATE_OF_ENTRY_DIFF).toInstant(),
                    dateTime.plus(DATE_OF_ENTRY_DIFF).toInstant(),
                )
                    .let { allRelevantLogEntries ->
                        allRelevantLogEntries.firstOrNull { entry ->
                            entry.bolusInsulinDeliveryDetailsExtension?.bolusId == it
                        } ?: allRelevantLogEntries.firstOrNull { entry ->
                            val dateOfInjectionVerification =
                                entry.getVerification(VerificationAttribute.PEN_DATE_OF_INJECTION)
                            // Fallback when no bolusId matches: compares the injection id and
                            // device id with the reference and source stored in the row's
                            // PEN_DATE_OF_INJECTION verification, in the current or legacy format.
                            refersToSamePenInjectionEventIncludeLegacyFormat(
                                it.value,
                                dateOfInjectionVerification?.recordReference,
                                this.device?.id?.value,
                                dateOfInjectionVerification?.sourceId,
                            )
                        }
                    }
            }
    }

    /**
     * True only when the row's pen extension names a BASAL insulin type; a null row gives false.
     */
    private fun LogEntry?.isBasal() =
        this?.penExtension?.insulinType?.insulinCategory == InsulinCategory.BASAL

    /**
     * A null row is never treated as bolus.
     */
    private fun LogEntry?.isBolus() =
        this != null && this.containsBolusInsulinValue

    /**
     * Rebuilds a merge record from a stored row; the chosen verification supplies the device and,
     * when the extension has none, the injection id.
     */
    private fun LogEntry.toInsulinLogEntry(): InsulinMergeLogEntry {
        // check which attribute to take for data source device
        val insulinVerification = when {
            // Basal is checked before bolus, so a basal row that also holds bolus values reads the
            // BASAL_PEN verification.
            isBasal() -> {
                // fixed attribute for basal
                getVerification(VerificationAttribute.BASAL_PEN)
            }

            isBolus() -> {
                // fixed attribute for bolus
                getVerification(VerificationAttribute.BOLUS_TOTAL)
            }

            // A missing pen extension or origin counts as missing something, so such rows still
            // try the chain of fallback verifications in the listed order.
            penExtension?.currentOrigins?.missesSomething() ?: true -> {
                getVerification(VerificationAttribute.PEN_DATE_OF_INJECTION)
                    ?: getVerification(VerificationAttribute.PEN_INSULIN_TYPE)
                    ?: getVerification(VerificationAttribute.PEN_INSULIN_AMOUNT)
                    ?: getVerification(VerificationAttribute.BASAL_PEN)
                    ?: getVerification(VerificationAttribute.BOLUS_CORRECTION)
                    ?: getVerification(VerificationAttribute.BOLUS_PEN)
                    ?: getVerification(VerificationAttribute.DATA_SOURCE_DEVICE)
            }

            else -> null // all origins are known
        }

        // The amount follows the first verified attribute in this order: basal, bolus total, pen
        // bolus, then the unknown-type amount, which may be null.
        val insulinAmount = when {
            isAttributeVerified(VerificationAttribute.BASAL_PEN) -> penBasalInjectionUnits.toInsulinAmount()
            isAttributeVerified(VerificationAttribute.BOLUS_TOTAL) -> totalBolus?.asFloatInUnits().toInsulinAmount()
            // A verified pen bolus without a delivery extension reads as 0.00.
            isAttributeVerified(VerificationAttribute.BOLUS_PEN) -> bolusInsulinDeliveryDetailsExtension?.immediateInsulin ?: INSULIN_AMOUNT_ZERO
            else -> penExtension?.unknownInsulinTypeAmount
        }

        // Without a stored type, a positive bolus total gives UNKNOWN_BOLUS and positive basal
        // units give UNKNOWN_BASAL; otherwise the type stays null.
        val insulinType = this.penExtension?.insulinType
            ?: when {
                totalBolus > INSULIN_AMOUNT_ZERO -> InsulinType.UNKNOWN_BOLUS
                penBasalInjectionUnits?.let { it > 0f } == true -> InsulinType.UNKNOWN_BASAL
                else -> null
            }

        return InsulinMergeLogEntry(
            id = MergeLogEntryId(this.id),
            dateTime = this.dateWithOffset,
            insulinType = insulinType,
            immediateInsulin = insulinAmount ?: INSULIN_AMOUNT_ZERO,
            extendedInsulin = this.bolusInsulinDeliveryDetailsExtension?.delayedInsulin ?: INSULIN_AMOUNT_ZERO,
            extendedDuration = this.bolusInsulinDeliveryDetailsExtension?.delayedDuration ?: Duration.ZERO,
            insulinOrigin = this.penExtension?.currentOrigins,
            injectionId = this.bolusInsulinDeliveryDetailsExtension?.injectionId ?: insulinVerification?.recordReference?.let { InjectionId(it) },
            lagDuration = this.bolusInsulinDeliveryDetailsExtension?.lagTime ?: Duration.ZERO,
            confirmedCorrectionBolus = if (isAttributeVerified(this, "bolusCorrectionInsulinUnits")) this.bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus else null,
            confirmedMealBolus = if (isAttributeVerified(this, "bolusFoodInsulinUnits")) this.bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus else null,
            confirmedTotalBolus = this.bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus,
            userSelectedTotalBolus = this.bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus
                ?: (this.mealBolus?.toFloat().toInsulinAmount() + this.correctionBolus?.toFloat().toInsulinAmount()),
            userSelectedCorrectionBolus = this.correctionBolus?.toFloat().toInsulinAmount(),
            userSelectedMealBolus = this.mealBolus?.toFloat().toInsulinAmount(),
            programEventReceived = this.bolusInsulinDeliveryDetailsExtension?.programEventReceived ?: false,
            deliveredEventReceived = this.bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived ?: false,
            bolusDeliveryType = this.bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType,
            bolusActivationType = this.bolusInsulinDeliveryDetailsExtension?.bolusActivationType,
            vendorStatusFlags = this.penExtension?.vendorStatusFlags,
            device = insulinVerification?.sourceId?.let { sourceId -> insulinVerification.sourceType?.let { InsulinDeliveryDevice(DeviceId(sourceId), it) } },
            usableForAdvice = this.bolusInsulinDeliveryDetailsExtension?.usableForAdvice ?: true,
        )
    }

    private companion object {
        /**
         * Zero amount used as the default for missing immediate and delayed insulin.
         */
        val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)
        /**
         * Half-width of the window that findLogEntryWithInjectionId searches around a record's
         * date.
         */
        val DATE_OF_ENTRY_DIFF = Duration.ofMinutes(60)
    }
}

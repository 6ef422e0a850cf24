/*
 * Creates synthetic pen-injection log entries for QA and debug flows and removes them again,
 * refusing every public operation and even construction when the build type is RELEASE. Most save
 * paths build an InsulinMergeLogEntry for one of two virtual QA pen devices, picked from the
 * insulin type, and pass it to PenInsulinDataService. The legacy bolus path instead builds a
 * LogEntry with its own verifications and stores it as a manual entry. Incomplete entries get one
 * status-flag bit for each missing time, type or amount. Airshots are marked after saving by
 * finding the stored entry through the DAO and handing it to the airshot converter.
 */
package com.meldalio.android.util

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.merge.PenInsulinDataService
import com.meldalio.android.net.LogEntryHttpService
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Novo
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.logentry.core.LogEntryBridgeAirshotConverter
import com.meldalio.logbook.common.merge.logentry.InsulinDeliveryDevice
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import com.meldalio.logbook.common.pen.api.PenDebugOperations
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject

/**
 * The class keeps no mutable state of its own; each call works only through the injected services
 * and the entries they store.
 */
class DefaultPenDebugOperations @Inject constructor(
    private val buildConfig: AppBuildConfig,
    private val penInsulinDataService: PenInsulinDataService,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val logEntryDao: LogEntryDao,
    private val logEntryHttpService: LogEntryHttpService,
    private val entityLogEntryConverter: EntityLogEntryConverter,
    private val logEntryBridgeAirshotConverter: LogEntryBridgeAirshotConverter,
) : PenDebugOperations {
    /**
     * Running the guard here makes construction throw IllegalArgumentException in a release build,
     * so the injector cannot supply this class there; the later guard calls repeat the check for
     * each operation.
     */
    init {
        releaseGuard()
    }

    /**
     * Routes one entry description to the incomplete, legacy bolus, bolus or basal save path; the
     * checks run in that order, so an entry that counts as incomplete never reaches the category
     * branches.
     */
    override suspend fun saveEntry(
        injectionTime: OffsetDateTime,
        insulinAmount: FixedPointNumber?,
        insulinType: InsulinType?,
        isTimeMarkedAsMissing: Boolean,
        isAirshot: Boolean,
        useBolusPenOverBolusCorrection: Boolean,
    ) {
        // An entry counts as incomplete when the type or amount is null, or when the time is
        // marked missing, unless it is a bolus sent down the legacy pen path. Example: time
        // missing, legacy flag true, BOLUS type and 2 units gives false on every part, so it falls
        // through to the legacy path; the same input with a BASAL type is stored as incomplete.
        if ((isTimeMarkedAsMissing && !(useBolusPenOverBolusCorrection && insulinType?.insulinCategory == InsulinCategory.BOLUS))
            || insulinType == null
            || insulinAmount == null
        ) {
            // The airshot and legacy-path flags are not passed on, so an incomplete entry is never
            // marked as an airshot.
            return saveIncompleteEntry(injectionTime, insulinType, insulinAmount, isTimeMarkedAsMissing)
        }

        // Past the check above, insulinType and insulinAmount are smart-cast to non-null.
        if (insulinType.insulinCategory == InsulinCategory.BOLUS) {
            if (useBolusPenOverBolusCorrection) {
                // This is the only complete-entry path that receives isTimeMarkedAsMissing, and
                // that flag can be true here only for a bolus.
                saveLegacyPenBolusEntry(injectionTime, insulinType, insulinAmount, isTimeMarkedAsMissing, isAirshot)
            } else {
                saveBolusEntry(injectionTime, insulinType, insulinAmount, isAirshot)
            }
        } else if (insulinType.insulinCategory == InsulinCategory.BASAL) {
            saveBasalEntry(injectionTime, insulinType, insulinAmount, isAirshot)
        } else {
            // Any category other than BOLUS or BASAL throws IllegalStateException, and nothing is
            // saved.
            error("Log entry couldn't be stored.")
        }
    }

    /**
     * Time is marked missing with neither type nor amount. A null type maps to the RICKY QA
     * device, so the flags are RICKY_BASE_TIME_ERROR, RICKY_VENDOR_MEDICATION_ERROR and
     * RICKY_INJECTED_UNITS_ERROR: 4096 + 1024 + 2048 = 7168.
     */
    override suspend fun saveFullyIncompletePenInjection(gapEndTime: OffsetDateTime) {
        return saveIncompleteEntry(gapEndTime, null, null, true)
    }

    override suspend fun saveBolusEntryWithoutTime(gapEndTime: OffsetDateTime, insulinType: InsulinType) {
        // The require calls in these methods throw IllegalArgumentException for a mismatched
        // category before anything is built or saved.
        require(insulinType.insulinCategory == InsulinCategory.BOLUS)
        // A fixed one-unit amount keeps the amount present, so only the missing-time bit is set.
        return saveIncompleteEntry(gapEndTime, insulinType, ONE_UNIT, true)
    }

    override suspend fun saveBasalEntryWithoutTime(gapEndTime: OffsetDateTime, insulinType: InsulinType) {
        require(insulinType.insulinCategory == InsulinCategory.BASAL)
        return saveIncompleteEntry(gapEndTime, insulinType, ONE_UNIT, true)
    }

    /**
     * Without a type the entry goes to the RICKY QA device and gets RICKY_VENDOR_MEDICATION_ERROR.
     * The time is not marked missing, because the default false applies.
     */
    override suspend fun saveEntryWithoutType(injectionTime: OffsetDateTime) {
        return saveIncompleteEntry(injectionTime, null, TWO_UNITS)
    }

    /**
     * The flag for a null amount depends on the device: a type mapped to NOVO_MODEL_ID gets
     * NOVO_CRC_CORRUPTED_ERROR, and every other type gets RICKY_INJECTED_UNITS_ERROR.
     */
    override suspend fun saveBolusEntryWithoutAmount(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        require(insulinType.insulinCategory == InsulinCategory.BOLUS)
        return saveIncompleteEntry(injectionTime, insulinType, null)
    }

    override suspend fun saveBasalEntryWithoutAmount(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        require(insulinType.insulinCategory == InsulinCategory.BASAL)
        return saveIncompleteEntry(injectionTime, insulinType, null)
    }

    override suspend fun saveBolusEntryWithoutTimeAndAmount(gapEndTime: OffsetDateTime, insulinType: InsulinType) {
        require(insulinType.insulinCategory == InsulinCategory.BOLUS)
        return saveIncompleteEntry(gapEndTime, insulinType, null, true)
    }

    override suspend fun saveBasalEntryWithoutTimeAndAmount(gapEndTime: OffsetDateTime, insulinType: InsulinType) {
        require(insulinType.insulinCategory == InsulinCategory.BASAL)
        return saveIncompleteEntry(gapEndTime, insulinType, null, true)
    }

    /**
     * Three units with no type and a missing time sets RICKY_BASE_TIME_ERROR and
     * RICKY_VENDOR_MEDICATION_ERROR: 4096 + 1024 = 5120.
     */
    override suspend fun saveEntryWithoutTimeAndType(gapEndTime: OffsetDateTime) {
        return saveIncompleteEntry(gapEndTime, null, THREE_UNITS, true)
    }

    override suspend fun saveEntryWithoutTypeAndAmount(injectionTime: OffsetDateTime) {
        return saveIncompleteEntry(injectionTime, null, null)
    }

    /**
     * Goes through the complete bolus path, so the category is still checked there, and a zero
     * amount is stored as a present value without status flags.
     */
    override suspend fun saveBolusEntryWithZeroInsulin(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveBolusEntry(injectionTime, insulinType, ZERO_UNITS)
    }

    override suspend fun saveBasalEntryWithZeroInsulin(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveBasalEntry(injectionTime, insulinType, ZERO_UNITS)
    }

    /**
     * The entry is saved first, then looked up and marked as an airshot; see markEntryAsAirshot
     * for the lookup this depends on.
     */
    override suspend fun saveBolusAirshot(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveBolusEntry(injectionTime, insulinType, FOUR_UNITS, true)
    }

    override suspend fun saveBasalAirshot(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveBasalEntry(injectionTime, insulinType, FOUR_UNITS, true)
    }

    override suspend fun saveBolusInjection(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveBolusEntry(injectionTime, insulinType, FIVE_UNITS)
    }

    override suspend fun saveBasalInjection(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveBasalEntry(injectionTime, insulinType, FIVE_UNITS)
    }

    /**
     * Uses the legacy manual-entry path with the time present and no airshot marking.
     */
    override suspend fun saveLegacyIosPenBolusInjection(injectionTime: OffsetDateTime, insulinType: InsulinType) {
        return saveLegacyPenBolusEntry(injectionTime, insulinType, SIX_UNITS, false)
    }

    /**
     * Runs under the persistence service's manual-entry synchronization, the same wrapper the
     * legacy save uses. The read, the remote deletes and the local marking therefore do not
     * interleave with a manual save made through it.
     */
    override suspend fun deleteQATestEntries() {
        logEntryPersistenceService.synchronizedCallForManualEntry {
            releaseGuard()

            // An entry is selected when any one of its verifications names either QA source id,
            // whatever device its other verifications name.
            val entries = logEntryDao.getAll(false).filter {
                it.verifications.any { verification ->
                    verification.sourceId == NOVO_QA_DEVICE_ID.value ||
                        verification.sourceId == RICKY_QA_DEVICE_ID.value
                }
            }

            // Each entry is deleted on the server first. If one call throws, markToDelete below is
            // not reached and the local entries stay as they were.
            entries.forEach {
                logEntryHttpService.deleteLogEntry(it.id)
            }

            // The same filtered list is passed on, and an empty list still reaches this call.
            markToDelete(entries)
        }
    }

    /**
     * Returns the QA device id and model that a synthetic entry is attributed to. It also runs the
     * guard, which covers the legacy path, since that path has no guard call of its own.
     */
    private fun getDeviceFromInsulinType(insulinType: InsulinType?): Pair<DeviceId, DeviceModel> {
        releaseGuard()

        // The when is an expression covering every InsulinType constant plus null, so adding a
        // constant fails compilation until it is placed in one of the two groups.
        return when (insulinType) {
            // These types, the unknown ones and a missing type all map to the RICKY QA device.
            InsulinType.HUMALOGU_100,
            InsulinType.LYUMJEV_U100,
            InsulinType.BASAGLARU_100,
            InsulinType.UNKNOWN_BOLUS,
            InsulinType.UNKNOWN_BASAL,
            null,
            -> RICKY_QA_DEVICE_ID to RICKY_MODEL_ID

            // These types map to the NOVO QA device, which switches the missing-amount flag to
            // NOVO_CRC_CORRUPTED_ERROR.
            InsulinType.LEVEMIR,
            InsulinType.NOVORAPID,
            InsulinType.FIASP,
            InsulinType.TRESIBA,
            InsulinType.ACTRAPID,
            InsulinType.INSULATARD,
            InsulinType.PROTAPHANE,
            -> NOVO_QA_DEVICE_ID to NOVO_MODEL_ID
        }
    }

    /**
     * Throws IllegalArgumentException when the build type is RELEASE; every other build type
     * passes.
     */
    private fun releaseGuard() {
        if (buildConfig.buildType == BuildType.RELEASE) {
            throw IllegalArgumentException("This method is for debug and testing purpose only.")
        }
    }

    /**
     * Builds a merge entry with a fresh injection id, saves it as a one-element list and, if
     * asked, marks it as an airshot.
     */
    private suspend fun saveBolusEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType,
        insulinAmount: FixedPointNumber,
        markAsAirshot: Boolean = false,
    ) {
        releaseGuard()
        require(insulinType.insulinCategory == InsulinCategory.BOLUS)

        val entry = createBolusInjectionMergeLogEntry(injectionTime, insulinType, insulinAmount)

        penInsulinDataService.saveInsulinEntries(listOf(entry))

        if (markAsAirshot) {
            // createBolusInjectionMergeLogEntry always sets the device id and injection id, so the
            // non-null assertions hold. They become the source id and record reference that the
            // airshot lookup searches for.
            markEntryAsAirshot(entry.device!!.id!!.value, entry.injectionId!!.value)
        }
    }

    /**
     * Same steps as saveBolusEntry, with the BASAL category check and the basal builder.
     */
    private suspend fun saveBasalEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType,
        insulinAmount: FixedPointNumber,
        markAsAirshot: Boolean = false,
    ) {
        releaseGuard()
        require(insulinType.insulinCategory == InsulinCategory.BASAL)

        val entry = createBasalInjectionMergeLogEntry(injectionTime, insulinType, insulinAmount)

        penInsulinDataService.saveInsulinEntries(listOf(entry))

        if (markAsAirshot) {
            markEntryAsAirshot(entry.device!!.id!!.value, entry.injectionId!!.value)
        }
    }

    /**
     * Status flags are derived from which of time, type and amount are missing. The category is
     * not checked, so a null type or any type is accepted.
     */
    private suspend fun saveIncompleteEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType?,
        insulinAmount: FixedPointNumber?,
        isTimeMarkedAsMissing: Boolean = false,
    ) {
        releaseGuard()
        val entry = createIncompleteInjectionMergeLogEntry(
            injectionTime,
            insulinType,
            insulinAmount,
            isTimeMarkedAsMissing,
        )

        penInsulinDataService.saveInsulinEntries(listOf(entry))
    }

    /**
     * Unlike the other paths, this builds a LogEntry directly and stores it as a manual entry,
     * with verifications that tie it to the QA device.
     */
    private suspend fun saveLegacyPenBolusEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType,
        insulinAmount: FixedPointNumber?,
        isTimeMarkedAsMissing: Boolean,
        markAsAirshot: Boolean = false,
    ) {
        require(insulinType.insulinCategory == InsulinCategory.BOLUS)
        // This random id becomes the verifications' record reference, and markEntryAsAirshot later
        // matches on it.
        val injectionId = UUID.randomUUID().toString()

        val penInjection = LogEntry().apply {
            dateWithOffset = injectionTime
            // createdAt and dateOfEntry both take the injection time in epoch seconds, so a past
            // injection time is also stored as the creation time.
            createdAt = injectionTime.toEpochSecond()
            dateOfEntry = injectionTime.toEpochSecond()
            penBolusInjectionUnits = insulinAmount?.asFloatInUnits()

            // Flags follow the incomplete path's rules, except that there is no missing-type bit,
            // because the type is required here.
            var statusFlags = 0
            if (isTimeMarkedAsMissing) {
                statusFlags = statusFlags or RICKY_BASE_TIME_ERROR
            }
            if (insulinAmount == null) {
                if (getDeviceFromInsulinType(insulinType).second == NOVO_MODEL_ID) {
                    statusFlags = statusFlags or NOVO_CRC_CORRUPTED_ERROR
                } else {
                    statusFlags = statusFlags or RICKY_INJECTED_UNITS_ERROR
                }
            }

            penExtension = PenExtension().apply {
                this.airshotAmount = null
                this.insulinType = insulinType
                // The computed flags go in the second constructor argument with 0 in the first, as
                // in createIncompleteInjectionMergeLogEntry.
                this.statusFlags = BasicPenStatusFlags(0, statusFlags)
            }
        }

        // Both verifications share the entry time, device model, QA source id and injection id.
        // They differ only in field name and boolean: true for dateOfInjection and false for
        // penBolusInjectionUnits. dateOfEntry was set just above, so its non-null assertion holds.
        penInjection.verifications = listOf(
            createLogEntryVerification(
                Instant.ofEpochSecond(penInjection.dateOfEntry!!),
                "dateOfInjection",
                true,
                "device",
                getDeviceFromInsulinType(insulinType).second.id,
                getDeviceFromInsulinType(insulinType).first.value,
                injectionId,
            ),
            createLogEntryVerification(
                Instant.ofEpochSecond(penInjection.dateOfEntry!!),
                "penBolusInjectionUnits",
                false,
                "device",
                getDeviceFromInsulinType(insulinType).second.id,
                getDeviceFromInsulinType(insulinType).first.value,
                injectionId,
            ),
        )

        // Only the save runs inside the synchronized manual-entry call; the airshot marking below
        // runs after it returns.
        logEntryPersistenceService.synchronizedCallForManualEntry { saveManualEntry(penInjection) }

        // An airshot is marked only when the amount is present and the time is not missing.
        // saveEntry can pass true here only with a non-null amount.
        if (markAsAirshot && insulinAmount != null && !isTimeMarkedAsMissing) {
            markEntryAsAirshot(getDeviceFromInsulinType(insulinType).first.value, injectionId)
        }
    }

    /**
     * The bolus and basal builders have the same body. Neither sets status flags, unlike the
     * incomplete builder.
     */
    private fun createBolusInjectionMergeLogEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType,
        insulinAmount: FixedPointNumber?,
    ): InsulinMergeLogEntry {
        releaseGuard()

        return InsulinMergeLogEntry(
            date = injectionTime,
            bloodGlucose = null,
            amount = insulinAmount,
            injectionId = InjectionId(UUID.randomUUID().toString()),
            device = InsulinDeliveryDevice(
                getDeviceFromInsulinType(insulinType).first,
                getDeviceFromInsulinType(insulinType).second.id,
            ),
            insulinType = insulinType,
        )
    }

    private fun createBasalInjectionMergeLogEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType,
        insulinAmount: FixedPointNumber?,
    ): InsulinMergeLogEntry {
        releaseGuard()

        return InsulinMergeLogEntry(
            date = injectionTime,
            bloodGlucose = null,
            amount = insulinAmount,
            injectionId = InjectionId(UUID.randomUUID().toString()),
            device = InsulinDeliveryDevice(
                getDeviceFromInsulinType(insulinType).first,
                getDeviceFromInsulinType(insulinType).second.id,
            ),
            insulinType = insulinType,
        )
    }

    /**
     * Example: a NOVO-mapped type with a null amount and the time present gives
     * NOVO_CRC_CORRUPTED_ERROR alone, which is 256. A null type with a null amount gives
     * RICKY_VENDOR_MEDICATION_ERROR plus RICKY_INJECTED_UNITS_ERROR, which is 3072.
     */
    private fun createIncompleteInjectionMergeLogEntry(
        injectionTime: OffsetDateTime,
        insulinType: InsulinType?,
        insulinAmount: FixedPointNumber?,
        isTimeMarkedAsMissing: Boolean,
    ): InsulinMergeLogEntry {
        releaseGuard()

        // Each condition ORs in its own bit, so the flags combine independently.
        var statusFlags = 0
        if (isTimeMarkedAsMissing) {
            statusFlags = statusFlags or RICKY_BASE_TIME_ERROR
        }
        if (insulinType == null) {
            statusFlags = statusFlags or RICKY_VENDOR_MEDICATION_ERROR
        }
        if (insulinAmount == null) {
            if (getDeviceFromInsulinType(insulinType).second == NOVO_MODEL_ID) {
                statusFlags = statusFlags or NOVO_CRC_CORRUPTED_ERROR
            } else {
                statusFlags = statusFlags or RICKY_INJECTED_UNITS_ERROR
            }
        }

        return InsulinMergeLogEntry(
            date = injectionTime,
            bloodGlucose = null,
            amount = insulinAmount,
            injectionId = InjectionId(UUID.randomUUID().toString()),
            device = InsulinDeliveryDevice(
                getDeviceFromInsulinType(insulinType).first,
                getDeviceFromInsulinType(insulinType).second.id,
            ),
            insulinType = insulinType,
            statusFlags = BasicPenStatusFlags(0, statusFlags),
        )
    }

    /**
     * Finds the stored entry for a just-saved injection by source id and record reference,
     * converts it and marks it as an airshot.
     */
    private suspend fun markEntryAsAirshot(sourceId: String, recordReference: String) {
        val limit = 100L
        val startTime = CurrentTime.clock.millis()
        // The query is bounded by the current clock time from CurrentTime, the source id and a
        // limit of 100 entries.
        val logEntries = logEntryDao.getLogEntriesBeforeAndVerifiedBy(startTime, sourceId, limit)
        // first throws NoSuchElementException when none of the returned entries carries the record
        // reference. By then the entry has already been saved, so it stays unmarked.
        val correspondingEntry = logEntries.first { logEntry ->
            logEntry.verifications.any { it.recordReference == recordReference }
        }

        // The DAO entry is converted to its entity form before the airshot converter is called.
        val correspondingEntityLogEntry = entityLogEntryConverter.convertToEntityLogEntry(correspondingEntry)
        logEntryBridgeAirshotConverter.markAsAirshot(correspondingEntityLogEntry)
    }

    private companion object {
        /**
         * These flags are single bits (8, 10, 11 and 12), so they can be ORed together without
         * overlap.
         */
        @Deprecated("This is for QA flows only.")
        const val NOVO_CRC_CORRUPTED_ERROR = 0b1_0000_0000

        @Deprecated("This is for QA flows only.")
        const val RICKY_VENDOR_MEDICATION_ERROR = 0b100_0000_0000

        @Deprecated("This is for QA flows only.")
        const val RICKY_INJECTED_UNITS_ERROR = 0b1000_0000_0000

        @Deprecated("This is for QA flows only.")
        const val RICKY_BASE_TIME_ERROR = 0b1_0000_0000_0000

        /**
         * Amounts are given in hundredths, so 100 is one unit. The save methods use distinct fixed
         * amounts from zero to six units.
         */
        val ZERO_UNITS: FixedPointNumber = FixedPointNumber.ofCentis(0)
        val ONE_UNIT: FixedPointNumber = FixedPointNumber.ofCentis(100)
        val TWO_UNITS: FixedPointNumber = FixedPointNumber.ofCentis(200)
        val THREE_UNITS: FixedPointNumber = FixedPointNumber.ofCentis(300)
        val FOUR_UNITS: FixedPointNumber = FixedPointNumber.ofCentis(400)
        val FIVE_UNITS: FixedPointNumber = FixedPointNumber.ofCentis(500)
        val SIX_UNITS: FixedPointNumber = FixedPointNumber.ofCentis(600)

        /**
         * A virtual pen model whose id feeds the QA source id below. The flag choice compares
         * device models with NOVO_MODEL_ID.
         */
        val RICKY_MODEL_ID = @Suppress("ktlint:standard:property-naming") object : DeviceModel {
            override val id: String = "VirtualRickyPenCap"
            override val name: String = "Virtual Ricky Pen Cap™"
            override val type: DeviceType = Pen
            override val manufacturer: DeviceManufacturer = Roche
            override val enabledFeature = EnabledFeature.PEN_INTEGRATION
        }

        /**
         * Gives the source id QAVirtualRickyPenCap, the other value deleteQATestEntries matches
         * on.
         */
        val RICKY_QA_DEVICE_ID = DeviceId("QA${RICKY_MODEL_ID.id}")

        val NOVO_MODEL_ID = @Suppress("ktlint:standard:property-naming") object : DeviceModel {
            override val id: String = "RalneNex"
            override val name: String = "RalneNex Echo 6 / Plus"
            override val type: DeviceType = Pen
            override val manufacturer: DeviceManufacturer = Novo
            override val enabledFeature = EnabledFeature.NFC_NOVO_PEN
        }

        /**
         * This gives the source id "QARalneNex". deleteQATestEntries matches on this value.
         */
        val NOVO_QA_DEVICE_ID = DeviceId("QA${NOVO_MODEL_ID.id}")
    }
}

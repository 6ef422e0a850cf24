/*
 * Imports the dose history of one pen, chosen by serial number, from the SDK persistence layer
 * into the app's private dose table and device record. sync() loads the device and compares the
 * SDK's last sync time with the one stored on the device. It then reports no new doses, or reports
 * an SDK import error flag as a failure, or stages both funnels, stores the new doses and updates
 * the device. The newest stored dose is the cursor that decides which retrieved doses count as
 * new. Both the success path and the error-flag path reset the regular-scan card and notification.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sync

import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.pen.FailurePenSyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.core.toRalneNexInsulinDose
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.history.RalneNexInsulinHistoryProvider
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexStatusFlags
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RetrieveInvalidatedValtaVexPeriodUseCase
import com.meldalio.logbook.feature.pen.ralnenex.sdk.hasFlag
import com.meldalio.logbook.feature.pen.ralnenex.sdk.retrieveValtaVexImportErrorFlag
import com.meldalio.logbook.feature.pen.ralnenex.sdk.retrieveDoses
import com.meldalio.logbook.feature.pen.ralnenex.sdk.retrieveLastSyncTime
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Bound to one serial number; every device lookup and SDK call below uses it.
 */
internal class RalneNexSyncProvider(
    private val serialNumber: String,
    private val deviceStore: DeviceStore,
    private val persistenceManager: NovoSdkPersistenceManager,
    private val dosesDao: RalneNexInsulinDoseDao,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val dismissedCardsStore: DismissedCardsStore,
    private val notificationScheduler: NfcPenNotificationScheduler,
    private val userPreferences: UserPreferences,
    private val retrieveInvalidatedValtaVexPeriodUseCase: RetrieveInvalidatedValtaVexPeriodUseCase,
) : SyncProvider {

    /**
     * single() throws if no stored device, or more than one, has this serial number.
     */
    override suspend fun sync(): SyncResult {
        val ralneNex = DeviceTraitOperation(
            deviceStore,
            traitClass = RalneNex::class.java,
            predicate = { it.serialNumber == serialNumber },
        ).get().single()

        // Null means the SDK has no sync recorded, and sync() then ends with the no-new-doses
        // failure.
        val retrieveLastSyncTime = persistenceManager.retrieveLastSyncTime(serialNumber)
        // Instant.MIN makes any SDK time count as newer when the device has never stored one; both
        // sides are truncated so only whole-second differences count, e.g. 10:00:00.700 against a
        // stored 10:00:00 is not after.
        val lastSyncDateTimeFromSDK = ralneNex.lastSdkSyncTime?.toInstant()?.truncatedTo(ChronoUnit.SECONDS) ?: Instant.MIN
        if (retrieveLastSyncTime != null && retrieveLastSyncTime.truncatedTo(ChronoUnit.SECONDS).isAfter(lastSyncDateTimeFromSDK)) {
            // A non-null flag turns this SDK sync into a failure instead of an import.
            val logImportErrorFlag = persistenceManager.retrieveValtaVexImportErrorFlag(serialNumber)

            if (logImportErrorFlag != null) {
                // This call also sets the matching error field on ralneNex, so it must run before
                // the save below.
                val errorMessage = generateValtaVexErrorMessage(ralneNex, logImportErrorFlag)
                // The failure keeps the previous lastSyncTime, because nothing was imported.
                val result = FailurePenSyncResult(
                    id = ralneNex.modelIdentifier.id,
                    lastSuccessfulSync = ralneNex.lastSyncTime,
                    name = serialNumber,
                    message = errorMessage,
                )

                ralneNex.syncError = PenError.DETECTED
                // Advancing only lastSdkSyncTime makes the next call see no newer SDK sync and
                // return the no-new-doses failure, while lastSyncTime still marks the last real
                // import.
                ralneNex.lastSdkSyncTime = retrieveLastSyncTime.atOffset(CurrentTime.getNowZonedDateTime().offset)
                deviceStore.save(ralneNex)
                resetConditionsForScanRegularlyCard(ralneNex)
                return result
            }

            // Staging starts for both funnels before any dose is saved, keyed by the device model
            // and its syncable id.
            historyEventToLogEntryFunnel.startStagingEntriesForDevice(
                dataSourceDeviceModel = ralneNex.modelIdentifier,
                dataSourceId = ralneNex.getSyncableDeviceId(),
            )
            historyEventToDawnFunnel.startStagingEntriesForDevice(
                dataSourceDeviceModel = ralneNex.modelIdentifier,
                dataSourceId = ralneNex.getSyncableDeviceId(),
            )

            // The first stored dose is treated as the newest, as in detectNewDoses; it is read
            // before this sync saves anything, so its CRC flag reflects the earlier sync.
            val firstStoredDose = dosesDao.allDoses().firstOrNull()
            val crcCorruptionError = firstStoredDose != null &&
                (firstStoredDose.penStatusFlags and RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue) != 0

            val newDoses = storeDosesInPrivateDb(ralneNex)
            // The result uses the offset at the time of the call, the same way the device
            // timestamps are derived.
            val result = SuccessfulPenSyncResult(
                id = ralneNex.modelIdentifier.id,
                lastSuccessfulSync = retrieveLastSyncTime.atOffset(CurrentTime.getNowZonedDateTime().offset),
                name = serialNumber,
            )
            updateDeviceAfterSuccessfulSync(retrieveLastSyncTime, newDoses, ralneNex, crcCorruptionError)
            return result
        }
        return FailurePenSyncResult(
            id = ralneNex.modelIdentifier.id,
            lastSuccessfulSync = ralneNex.lastSyncTime,
            name = serialNumber,
            message = ERROR_MESSAGE_NO_NEW_DOSES,
        )
    }

    /**
     * requireNotNull throws only when at least one dose is mapped; with no new doses the brand is
     * never read.
     */
    private suspend fun storeDosesInPrivateDb(
        ralneNex: RalneNex
    ): List<RalneNexDose> {
        val newDoses = detectNewDoses(serialNumber)
        dosesDao.saveAll(newDoses.map { it.toRalneNexInsulinDose(requireNotNull(ralneNex.insulinBrand)) })
        return newDoses
    }

    private fun resetConditionsForScanRegularlyCard(ralneNex: RalneNex) {
        // Reset conditions for scanning the pen again regularly
        dismissedCardsStore.setNotDismissed(CardDefinition.ScanNfcPenRegularlyCard)
        notificationScheduler.scheduleScanNfcPenRegularlyNotification(
            penDevice = ralneNex,
        )
    }

    /**
     * With an empty table all retrieved doses are new. Otherwise the last retrieved dose, by time,
     * whose clock seconds equal the newest stored rtcSeconds is the anchor, and only doses
     * synchronized strictly after it are returned. last throws if no retrieved dose matches.
     * Example: stored rtcSeconds 500, retrieved 400, 500 and 600 with rising synchronized dates,
     * returns only 600.
     */
    private suspend fun detectNewDoses(
        serialNumber: String
    ): List<RalneNexDose> {
        val storedDoses = dosesDao.allDoses()
        val retrievedDoses = persistenceManager.retrieveDoses(serialNumber)
        return if(storedDoses.isEmpty()) {
            retrievedDoses.sortedBy { it.time }
        } else {
            val mostRecentStoredDose = storedDoses.first()
            retrievedDoses
                .sortedBy { it.time }
                .last {
                    it.secondsSinceInternalClockStart == mostRecentStoredDose.rtcSeconds
                }
                .let { lastSynchronizedDose ->
                    retrievedDoses
                        .filter { receivedDose ->
                            receivedDose.synchronizedDate.isAfter(lastSynchronizedDose.synchronizedDate)
                        }
                }.sortedBy { it.time }
        }
    }

    /**
     * Filters the doses, asks the use case for an untrustworthy period, then rewrites the stored
     * device inside saveSingle; the lambda changes the freshly loaded pen, not the ralneNex
     * argument.
     */
    private suspend fun updateDeviceAfterSuccessfulSync(
        retrieveLastSyncTime: Instant,
        newDoses: List<RalneNexDose>,
        ralneNex: RalneNex,
        crcCorruptionError: Boolean,
    ) {
        val newPen = applyImportLimitOnFirstImport(newDoses, ralneNex)
        // A CRC error found on the stored doses asks the use case for a full-sync evaluation.
        val invalidatedLogsPeriod = retrieveInvalidatedValtaVexPeriodUseCase.invoke(
            pen = ralneNex,
            doses = newPen,
            isFullSync = crcCorruptionError
        )
        // the pen to update is matched by its serial number
        DeviceTraitOperation(
            deviceStore,
            traitClass = RalneNex::class.java,
            predicate = { it.serialNumber == serialNumber },
        ).saveSingle { pen ->
            // Updates the stored RalneNex device data after the sync is completed
            val timezoneOffset = CurrentTime.getNowZonedDateTime().offset
            pen.syncError = PenError.NOT_DETECTED

            // Battery low is only ever raised here, never cleared.
            if (pen.batteryLow == PenError.NOT_DETECTED &&
                newPen.any { it.hasFlag(RalneNexStatusFlags.WARNING_EOL) }) {
                pen.batteryLow = PenError.DETECTED
            }

            // Once a dose memory error is recorded, later periods are ignored, so the first
            // untrustworthy range stays.
            if (pen.doseMemoryError != PenError.DETECTED) {
                invalidatedLogsPeriod?.let {
                    pen.untrustworthyRangeStart = it.start?.atOffset(timezoneOffset)
                    pen.untrustworthyRangeEnd = it.end.atOffset(timezoneOffset)
                    pen.doseMemoryError = PenError.DETECTED
                    updateInvalidTimeRangeInUserPreferences(it)
                }
            }

            // A null lastSyncTime means this is the pen's first successful import.
            if (pen.lastSyncTime == null) {
                dismissedCardsStore.setNotDismissed(CardDefinition.HistoryImportedCard)
            }

            // Both timestamps get the same value, so the next sync compares against this one.
            val timestamp = retrieveLastSyncTime.atOffset(timezoneOffset)
            pen.lastSyncTime = timestamp
            pen.lastSdkSyncTime = timestamp
        }
        resetConditionsForScanRegularlyCard(ralneNex)
    }

    /**
     * Keeps the later of the stored end and the new end, in epoch seconds; stored 1000 and new 800
     * keeps 1000, and a missing stored value takes the new end.
     */
    private fun updateInvalidTimeRangeInUserPreferences(invalidatedLogsPeriod: InvalidatedLogsPeriod) {
        val endOfLastTrustedTimeRange = userPreferences.getValue<Number>(UserPreferenceKey.PEN_LAST_INVALID_TIMERANGE_END)
            ?.toLong()
        val endOfTrustedRangeUntilNow =
            listOfNotNull(invalidatedLogsPeriod.end.epochSecond, endOfLastTrustedTimeRange).maxOrNull()
        userPreferences.setValue(UserPreferenceKey.PEN_LAST_INVALID_TIMERANGE_END, endOfTrustedRangeUntilNow)
        userPreferences.save()
    }

    /**
     * Only a first import is limited: doses strictly after createdAt minus IMPORT_LIMIT are kept,
     * so a dose exactly at that bound is dropped; after any earlier sync every dose passes.
     */
    private fun applyImportLimitOnFirstImport(newDoses: List<RalneNexDose>, ralneNex: RalneNex): List<RalneNexDose> {
        val importHistoryLimit = RalneNexInsulinHistoryProvider.IMPORT_LIMIT
        return newDoses.filter {
            // on the first import, skip doses that are not after the import limit
            ralneNex.lastSyncTime != null || it.time.isAfter(ralneNex.createdAt.minus(importHistoryLimit))
        }
    }

    /**
     * Matches exact flag values only, sets the matching error field on the given device and
     * returns its message; any other value gets the generic message and sets no field.
     */
    private fun generateValtaVexErrorMessage(ralneNex: RalneNex, retrieveValtaVexImportErrorFlag: Int): String {
        return when (retrieveValtaVexImportErrorFlag) {
            RalneNexStatusFlags.DOSE_IN_PROGRESS.flagValue -> {
                ralneNex.doseInProgress = PenError.DETECTED
                ERROR_MESSAGE_DOSE_IN_PROGRESS
            }
            RalneNexStatusFlags.UNRECOVERABLE_ERROR.flagValue -> {
                ralneNex.unrecoverableError = PenError.DETECTED
                ERROR_MESSAGE_UNRECOVERABLE_ERROR
            }
            RalneNexStatusFlags.EXP_END_OF_LIFE.flagValue -> {
                ralneNex.endOfLife = PenError.DETECTED
                ERROR_MESSAGE_END_OF_LIFE
            }
            else -> {
                "Unexpected exception while importing doses"
            }
        }
    }

    /**
     * Messages carried by the failure results above.
     */
    companion object {
        const val ERROR_MESSAGE_NO_NEW_DOSES = "No new doses"
        const val ERROR_MESSAGE_DOSE_IN_PROGRESS = "Dose in progress"
        const val ERROR_MESSAGE_UNRECOVERABLE_ERROR = "Unrecoverable error"
        const val ERROR_MESSAGE_END_OF_LIFE = "End of life"
    }

}
